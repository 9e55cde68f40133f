/*
 * Fills the sixteen view fields of the square-detail header row from its item view, and nulls the
 * same sixteen on unbind. All lookups happen in the constructor, so the holder can use any field
 * once the binding exists. unbind may run once; it drops the target first and then clears every
 * field.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;

public class Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null means the views were already released.
   */
  public Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target;

  @UiThread
  public Dynamic2SquareDetailAdapter$SquareDetailHeadsViewHolder_ViewBinding(
      Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the item layout or the view's class differs
    // from the one requested.
    target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
    target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
    target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
    target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
    target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
    target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
    target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
    // Needs only a View, so the untyped lookup is used and no class check is made.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_bottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'll_bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the fields means any repeated unbind hits the null check and
    // throws.
    Dynamic2SquareDetailAdapter.SquareDetailHeadsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must mirror the lookups in the constructor field for field, or a bound view stays referenced
    // after unbind.
    target.tvShowDetail = null;
    target.ivUserAvatar = null;
    target.ivSvip = null;
    target.tvUserNickname = null;
    target.tvUserTime = null;
    target.ivAttention = null;
    target.tvUserAttention = null;
    target.rlUserAttention = null;
    target.tvContent = null;
    target.nineView = null;
    target.tvEquipment = null;
    target.btnPraise = null;
    target.btnReply = null;
    target.llUserLayoutItem = null;
    target.view_line = null;
    target.ll_bottomLayout = null;
  }
}
