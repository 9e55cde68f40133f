/*
 * Gives typed access to the item_up_new_game_list layout: an included game-list binding plus the
 * views of its top row. Static factories inflate the layout or bind to an existing tree of it.
 * Those without a component argument use DataBindingUtil's default component and delegate to the
 * overloads that take one, which call inflateInternal or the inherited bind and cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemUpNewGameListBinding extends ViewDataBinding {
  /**
   * The included game list comes as a binding of its own, so its views are reached through
   * gameView rather than through fields here.
   */
  @NonNull
  public final ItemUpGameListBinding gameView;

  @NonNull
  public final View ivSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTitle;

  public ItemUpNewGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemUpGameListBinding gameView, View ivSign, LinearLayout llTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameView = gameView;
    this.ivSign = ivSign;
    this.llTop = llTop;
    this.tvTitle = tvTitle;
  }

  public static ItemUpNewGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpNewGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUpNewGameListBinding)bind(component, view, R.layout.item_up_new_game_list);
  }

  @Deprecated
  @NonNull
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUpNewGameListBinding)inflateInternal(inflater, R.layout.item_up_new_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUpNewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemUpNewGameListBinding)inflateInternal(inflater, R.layout.item_up_new_game_list, null, false, component);
  }
}
