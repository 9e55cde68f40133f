/*
 * Finds each view that ZybViewHolder's five annotated fields need in the row layout and assigns
 * it, then clears those fields again on unbind. The constructor does every lookup at once, so the
 * holder is fully wired when it returns.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MTextView;

import com.a3733.gamebox.R;

public class NewsZybAdapter$ZybViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null value is what marks the bindings as
   * cleared.
   */
  public NewsZybAdapter.ZybViewHolder target;

  @UiThread
  public NewsZybAdapter$ZybViewHolder_ViewBinding(NewsZybAdapter.ZybViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the requested type.
    target.ivPlayStart = Utils.findRequiredViewAsType(source, R.id.ivPlayStart, "field 'ivPlayStart'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsZybAdapter.ZybViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's fields are nulled so that it no longer holds references to the row's views.
    target.ivPlayStart = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvReport = null;
    target.ivImg = null;
  }
}
