/*
 * Binding class for GameNewOpenServerLayout, which ButterKnife.bind in its initView finds by class
 * name. It assigns layoutContainer and tvMore from the inflated view and sets them to null in
 * unbind.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameNewOpenServerLayout_ViewBinding implements Unbinder {
  public GameNewOpenServerLayout target;

  @UiThread
  public GameNewOpenServerLayout_ViewBinding(GameNewOpenServerLayout target) {
    this(target, target);
  }

  @UiThread
  public GameNewOpenServerLayout_ViewBinding(GameNewOpenServerLayout target, View source) {
    this.target = target;

    // Lookups throw if either id is missing or has another type, so the layout must hold a
    // LinearLayout container and a TextView link.
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewOpenServerLayout target = this.target;
    // Because target is cleared first, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainer = null;
    target.tvMore = null;
  }
}
