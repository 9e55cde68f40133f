/*
 * Looks up the title text, title picture and news-time views of a left-image row and assigns them
 * to the holder's fields, then releases those references in unbind. Each binding object serves one
 * holder and can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeStrategyRightImageAdapter$LeftImageHolder_ViewBinding implements Unbinder {
  public HomeStrategyRightImageAdapter.LeftImageHolder target;

  @UiThread
  public HomeStrategyRightImageAdapter$LeftImageHolder_ViewBinding(
      HomeStrategyRightImageAdapter.LeftImageHolder target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception naming the field if the row layout lacks the id or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitlePic = Utils.findRequiredViewAsType(source, R.id.ivTitlePic, "field 'ivTitlePic'", ImageView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tvNewsTime, "field 'tvNewsTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeStrategyRightImageAdapter.LeftImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above instead of
    // clearing the fields again.
    this.target = null;

    target.tvTitle = null;
    target.ivTitlePic = null;
    target.tvNewsTime = null;
  }
}
