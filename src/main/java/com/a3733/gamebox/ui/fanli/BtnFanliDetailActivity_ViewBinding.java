/*
 * Connects each view field of BtnFanliDetailActivity to the view with the matching id in its
 * layout, and sets those fields back to null on unbind. The fields are usable only between
 * construction and unbind, and unbind can run only once.
 */
package com.a3733.gamebox.ui.fanli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BtnFanliDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind clears it, and unbind uses the null value to spot a
   * second call.
   */
  public BtnFanliDetailActivity target;

  @UiThread
  public BtnFanliDetailActivity_ViewBinding(BtnFanliDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BtnFanliDetailActivity_ViewBinding(BtnFanliDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws an exception whose message names the field
    // given in the string.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    // layoutError is stored as a plain View, so its lookup needs no type cast.
    target.layoutError = Utils.findRequiredView(source, R.id.layoutError, "field 'layoutError'");
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tvErrorMsg, "field 'tvErrorMsg'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tvRoleName, "field 'tvRoleName'", TextView.class);
    target.tvRoleId = Utils.findRequiredViewAsType(source, R.id.tvRoleId, "field 'tvRoleId'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tvQQ, "field 'tvQQ'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tvSubmitTime, "field 'tvSubmitTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the view fields can still be
    // cleared through it.
    BtnFanliDetailActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding on to the views after unbind.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvServer = null;
    target.tvState = null;
    target.layoutError = null;
    target.tvErrorMsg = null;
    target.btnSubmit = null;
    target.tvAccount = null;
    target.tvRoleName = null;
    target.tvRoleId = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvItem = null;
    target.tvQQ = null;
    target.tvExtra = null;
    target.tvSubmitTime = null;
    target.tvTip = null;
  }
}
