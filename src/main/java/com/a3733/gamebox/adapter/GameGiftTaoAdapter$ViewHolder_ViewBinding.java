/*
 * Connects the five views of a gift-code row to GameGiftTaoAdapter.ViewHolder and later
 * disconnects them. The constructor looks up each id in the row view with a type check, failing if
 * one is missing. unbind drops its target reference first, so a second call throws, then nulls all
 * five holder fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GameGiftTaoAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGiftTaoAdapter.ViewHolder target;

  @UiThread
  public GameGiftTaoAdapter$ViewHolder_ViewBinding(GameGiftTaoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvCarddate = Utils.findRequiredViewAsType(source, R.id.tvCarddate, "field 'tvCarddate'", TextView.class);
    target.tvCardname = Utils.findRequiredViewAsType(source, R.id.tvCardname, "field 'tvCardname'", TextView.class);
    target.tvCardpass = Utils.findRequiredViewAsType(source, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
    // btnGetCode is requested as a TextView, matching the holder field, so the layout may use any
    // TextView subclass for it.
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftTaoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvCarddate = null;
    target.tvCardname = null;
    target.tvCardpass = null;
    target.btnGetCode = null;
  }
}
