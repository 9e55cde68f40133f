/*
 * Fills the seventeen view fields of a square-detail comment row from its item view, and nulls the
 * same seventeen on unbind so the holder no longer points at them. The constructor sets every
 * field before the holder reads any of them. unbind first marks the binding released, then clears
 * each field it set.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.floorview.IndentChildView;

public class Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared, and a later
   * unbind throws.
   */
  public Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$SquareDetailCommentsViewHolder_ViewBinding(
      Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the item layout lacks the id or the view is not the requested
    // class, so a layout change that drops a view fails during row creation instead of in the
    // adapter's bind code.
    target.ll_showInfo = Utils.findRequiredViewAsType(source, R.id.ll_showInfo, "field 'll_showInfo'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.tvTitleType = Utils.findRequiredViewAsType(source, R.id.tvTitleType, "field 'tvTitleType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    // Uses the untyped lookup because the field only needs a plain View, so no class check is
    // made.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.layoutTitleType = Utils.findRequiredViewAsType(source, R.id.layoutTitleType, "field 'layoutTitleType'", LinearLayout.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", FrameLayout.class);
    target.indentChildView = Utils.findRequiredViewAsType(source, R.id.indentChildView, "field 'indentChildView'", IndentChildView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so the binding already reads as
    // released while the view fields are being cleared.
    Dynamic2SquareDetailAdapter.SquareDetailCommentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; any view added to the lookups above must
    // also be nulled here, or the holder keeps a reference after unbind.
    target.ll_showInfo = null;
    target.tvNoData = null;
    target.tvTitleType = null;
    target.tvCount = null;
    target.lineHorLighterGray = null;
    target.layoutTitleType = null;
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserNickname = null;
    target.tvUserTime = null;
    target.tvContent = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.layoutItem = null;
    target.indentChildView = null;
    target.nineView = null;
  }
}
