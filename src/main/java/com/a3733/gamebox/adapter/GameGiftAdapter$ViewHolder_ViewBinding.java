/*
 * Connects the twelve views of a gift row to GameGiftAdapter.ViewHolder and later detaches them.
 * The constructor resolves each id in the row view and assigns it to the matching holder field.
 * unbind takes the target and clears its own reference, so a repeated call throws. It then nulls
 * every field so the holder no longer points at the views.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class GameGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGiftAdapter.ViewHolder target;

  @UiThread
  public GameGiftAdapter$ViewHolder_ViewBinding(GameGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from the row layout
    // or the view is not of the requested class. A layout change therefore fails here, at bind
    // time, instead of surfacing later as a null field.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // The holder only toggles visibility on layoutRemain, so it is fetched as a plain View with no
    // type check.
    target.layoutRemain = Utils.findRequiredView(source, R.id.layoutRemain, "field 'layoutRemain'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.btnJoinGroup = Utils.findRequiredViewAsType(source, R.id.btnJoinGroup, "field 'btnJoinGroup'", Button.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llCardPass = Utils.findRequiredViewAsType(source, R.id.llCardPass, "field 'llCardPass'", LinearLayout.class);
    target.tvCardPass = Utils.findRequiredViewAsType(source, R.id.tvCardPass, "field 'tvCardPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvExtra = null;
    target.layoutRemain = null;
    target.progressBar = null;
    target.tvRemain = null;
    target.btnGiftCode = null;
    target.btnJoinGroup = null;
    target.llContainer = null;
    target.llCardPass = null;
    target.tvCardPass = null;
  }
}
