/*
 * Binds the five view fields of MyGiftAdapter.MyGiftBagHolder to views found by id in a row.
 * unbind nulls them and the target, and it may run only once.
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
import com.a3733.gamebox.widget.GiftCodeButton;

public class MyGiftAdapter$MyGiftBagHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the bindings are already gone.
   */
  public MyGiftAdapter.MyGiftBagHolder target;

  @UiThread
  public MyGiftAdapter$MyGiftBagHolder_ViewBinding(MyGiftAdapter.MyGiftBagHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so
    // btnGiftCode must be a GiftCodeButton.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCardPass = Utils.findRequiredViewAsType(source, R.id.tvCardPass, "field 'tvCardPass'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGiftAdapter.MyGiftBagHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvCardPass = null;
    target.tvDescribe = null;
    target.btnGiftCode = null;
  }
}
