/*
 * Looks up Down2GetExpandDialog's cost text, both gift images and the cancel and confirm buttons
 * in a root view and stores them in the dialog's fields. Both buttons get debouncing listeners
 * that call the same onClick, so the dialog tells them apart by id. unbind() runs once: it clears
 * the target, nulls the five fields and removes both listeners, and it throws if called again.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class Down2GetExpandDialog_ViewBinding implements Unbinder {
  public Down2GetExpandDialog target;

  public View viewBtnCancel;

  public View viewBtnConfirm;

  @UiThread
  public Down2GetExpandDialog_ViewBinding(Down2GetExpandDialog target) {
    // The decor view is the window's root, so this form works only after the dialog's content has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Down2GetExpandDialog_ViewBinding(final Down2GetExpandDialog target, View source) {
    this.target = target;

    target.tvGoldPay = Utils.findRequiredViewAsType(source, R.id.tvGoldPay, "field 'tvGoldPay'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    target.ivGiftExpand = Utils.findRequiredViewAsType(source, R.id.ivGiftExpand, "field 'ivGiftExpand'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view is reused for the second button, while viewBtnCancel already holds the first one for
    // unbind().
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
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
    Down2GetExpandDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoldPay = null;
    target.ivGift = null;
    target.ivGiftExpand = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Removing the listeners drops their captured reference to the dialog, along with the
    // references to the views.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
