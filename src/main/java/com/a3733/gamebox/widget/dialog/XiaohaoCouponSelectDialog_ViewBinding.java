/*
 * Connects XiaohaoCouponSelectDialog to its layout for ButterKnife. It looks up tvXiaohaoTag,
 * tvXiaohao and btnGet and stores them in the dialog's fields, and it routes taps on tvXiaohao,
 * btnGet and btnCancel to the dialog's onClick through DebouncingOnClickListener. It keeps each
 * clicked view so that unbind can detach the listeners and clear the fields.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaohaoCouponSelectDialog_ViewBinding implements Unbinder {
  public XiaohaoCouponSelectDialog target;

  public View tvXiaohaoView;
  public View btnGetView;
  public View btnCancelView;

  @UiThread
  public XiaohaoCouponSelectDialog_ViewBinding(XiaohaoCouponSelectDialog target) {
    // Searches the dialog's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiaohaoCouponSelectDialog_ViewBinding(final XiaohaoCouponSelectDialog target,
      View source) {
    this.target = target;

    View view;
    target.tvXiaohaoTag = Utils.findRequiredViewAsType(source, R.id.tvXiaohaoTag, "field 'tvXiaohaoTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvXiaohao, "field 'tvXiaohao' and method 'onClick'");
    target.tvXiaohao = Utils.castView(view, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
    tvXiaohaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGet, "field 'btnGet' and method 'onClick'");
    target.btnGet = Utils.castView(view, R.id.btnGet, "field 'btnGet'", TextView.class);
    btnGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnCancel has no field in the dialog; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XiaohaoCouponSelectDialog target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiaohaoTag = null;
    target.tvXiaohao = null;
    target.btnGet = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the dialog.
    tvXiaohaoView.setOnClickListener(null);
    tvXiaohaoView = null;
    btnGetView.setOnClickListener(null);
    btnGetView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
