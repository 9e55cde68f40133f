/*
 * Binds the seven views of ShareCommentDialog by id from a source view into the dialog's
 * package-private fields, and unbind clears them again. The single-argument constructor uses the
 * window's decor view as the source, so the dialog's content must already be set before it is
 * used. Each lookup is required, so a missing id or a view of another type fails at bind time.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ShareCommentView;

public class ShareCommentDialog_ViewBinding implements Unbinder {
  public ShareCommentDialog target;

  @UiThread
  public ShareCommentDialog_ViewBinding(ShareCommentDialog target) {
    // getDecorView only contains the bound ids after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCommentDialog_ViewBinding(ShareCommentDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has a different class.
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rlDialog, "field 'rlDialog'", RelativeLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.shareGameView = Utils.findRequiredViewAsType(source, R.id.shareGameView, "field 'shareGameView'", ShareCommentView.class);
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.llQZone = Utils.findRequiredViewAsType(source, R.id.llQZone, "field 'llQZone'", LinearLayout.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.llWechat, "field 'llWechat'", LinearLayout.class);
    target.llWechatMoments = Utils.findRequiredViewAsType(source, R.id.llWechatMoments, "field 'llWechatMoments'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCommentDialog target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlDialog = null;
    target.ll_share = null;
    target.shareGameView = null;
    target.llQQ = null;
    target.llQZone = null;
    target.llWechat = null;
    target.llWechatMoments = null;
  }
}
