/*
 * A ButterKnife binder for the activity. The constructor finds ivTopBg in the source view, which
 * defaults to the window's decor view, and stores it on the activity. unbind clears that field
 * again.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AllCouponActivity_ViewBinding implements Unbinder {
  public AllCouponActivity target;

  @UiThread
  public AllCouponActivity_ViewBinding(AllCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCouponActivity_ViewBinding(AllCouponActivity target, View source) {
    this.target = target;

    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCouponActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
  }
}
