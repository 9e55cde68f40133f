/*
 * Holds typed references to the views of the item_index_sandbox layout and provides the static
 * entry points that create the binding. The inflate overloads inflate R.layout.item_index_sandbox
 * and bind its views in one step, while bind attaches to a view tree that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the ones that
 * take one, so each pair ends in the same call. The subclass fills every field once in its
 * constructor, and the fields never change after that.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ItemRecycleView;
import com.a3733.gamebox.R;

/**
 * Binding for R.layout.item_index_sandbox, exposing the views the code looks up by id.
 */
public abstract class ItemIndexSandboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnfold;

  /**
   * layoutTop is the binding of the included layout_up_index_top layout, not a plain view; its own
   * fields give access to the views inside that include.
   */
  @NonNull
  public final LayoutUpIndexTopBinding layoutTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ItemRecycleView rvApp;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNote;

  /**
   * The views arrive in the order the subclass reads them from its bindings array, and each is
   * stored once in a final field; _localFieldCount is the number of observable fields the subclass
   * watches, which it passes as 0.
   */
  public ItemIndexSandboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnfold,
      LayoutUpIndexTopBinding layoutTop,
      LinearLayout ll,
      LinearLayout llContent,
      ItemRecycleView rvApp,
      TextView tvAdd,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnfold = ivUnfold;
    this.layoutTop = layoutTop;
    this.ll = ll;
    this.llContent = llContent;
    this.rvApp = rvApp;
    this.tvAdd = tvAdd;
    this.tvNote = tvNote;
  }

  @NonNull
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexSandboxBinding>inflateInternal(inflater, R.layout.item_index_sandbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is attached to nothing and
    // the caller must add it to a container itself.
    return ViewDataBinding.<ItemIndexSandboxBinding>inflateInternal(inflater, R.layout.item_index_sandbox, null, false, component);
  }

  public static ItemIndexSandboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexSandboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view's tree onto the binding for R.layout.item_index_sandbox and casts the
    // result; the view is expected to be the root of that layout.
    return (ItemIndexSandboxBinding)bind(component, view, R.layout.item_index_sandbox);
  }
}
