/*
 * Connects the trade screen's back, help and "my trading" views to its fields, and clears them
 * again in `unbind`.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameTradeMainActivity_ViewBinding implements Unbinder {
  public GameTradeMainActivity target;

  @UiThread
  public GameTradeMainActivity_ViewBinding(GameTradeMainActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTradeMainActivity_ViewBinding(GameTradeMainActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has the wrong class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvMyTrading = Utils.findRequiredViewAsType(source, R.id.tvMyTrading, "field 'tvMyTrading'", TextView.class);
    target.ivTradeToKnow = Utils.findRequiredViewAsType(source, R.id.ivTradeToKnow, "field 'ivTradeToKnow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Fails if the bindings are already cleared; otherwise it nulls the target first and then each
    // bound field.
    GameTradeMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.ivBack = null;
    target.tvMyTrading = null;
    target.ivTradeToKnow = null;
  }
}
