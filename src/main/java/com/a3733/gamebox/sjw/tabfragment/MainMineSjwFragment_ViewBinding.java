/*
 * Binds each view field of a MainMineSjwFragment to its view in the inflated layout, looked up by
 * resource id. The constructor assigns every field before returning, so the fragment can use them
 * as soon as binding is done. unbind sets the same fields back to null and can run once only. The
 * two lists must match: a field added to one and not the other is either never set or never
 * released.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;

/**
 * Fills the fragment's view fields from the inflated layout and clears them again in unbind.
 */
public class MainMineSjwFragment_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  public MainMineSjwFragment target;

  @UiThread
  public MainMineSjwFragment_ViewBinding(MainMineSjwFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw at bind time. The quoted field
    // name is only used in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", ViewGroup.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvSvipMark = Utils.findRequiredViewAsType(source, R.id.tvSvipMark, "field 'tvSvipMark'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
    // expIcon and richIcon are app widgets, so their layout entries must use those exact classes
    // or the typed lookup fails.
    target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    // The untyped lookup returns a plain View. These fields (redPoint, the layout* containers,
    // btnPtbCharge) are only used as View, so no class check is made.
    target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
    target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
    target.layoutGold = Utils.findRequiredView(source, R.id.layoutGold, "field 'layoutGold'");
    target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
    target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
    target.layoutPtb = Utils.findRequiredView(source, R.id.layoutPtb, "field 'layoutPtb'");
    target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
    target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
    target.btnPtbCharge = Utils.findRequiredView(source, R.id.btnPtbCharge, "field 'btnPtbCharge'");
    // btnClockIn is bound as a TextView, unlike btnPtbCharge above, so its layout view must be a
    // TextView or a subclass of it.
    target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
    // The SettingItem rows from itemService to itemFeedback are all typed lookups; each layout
    // entry must be a SettingItem.
    target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
    target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
    target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
    target.itemMessage = Utils.findRequiredViewAsType(source, R.id.itemMessage, "field 'itemMessage'", SettingItem.class);
    target.itemInviteFriends = Utils.findRequiredViewAsType(source, R.id.itemInviteFriends, "field 'itemInviteFriends'", SettingItem.class);
    target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    target.itemAppManager = Utils.findRequiredViewAsType(source, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
    target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    // The last binding; unbind below clears the fields in the same order.
    target.dynamicItems = Utils.findRequiredViewAsType(source, R.id.dynamicItems, "field 'dynamicItems'", DynamicItems.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMineSjwFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeat call fails at the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree; any later use of a
    // field throws a NullPointerException.
    target.refreshLayout = null;
    target.layoutTop = null;
    target.ivAvatar = null;
    target.btnDebug = null;
    target.tvNickname = null;
    target.tvSvipMark = null;
    target.ivQrCode = null;
    target.expIcon = null;
    target.richIcon = null;
    target.redPoint = null;
    target.layoutCoupon = null;
    target.layoutGold = null;
    target.tvGoldNum = null;
    target.tvCouponSum = null;
    target.layoutPtb = null;
    target.tvPtbNum = null;
    target.layoutPay = null;
    target.btnPtbCharge = null;
    target.btnClockIn = null;
    target.itemService = null;
    target.itemMyGame = null;
    target.itemMyGift = null;
    target.itemMessage = null;
    target.itemInviteFriends = null;
    target.itemClearCache = null;
    target.itemAppManager = null;
    target.itemCheckUpdate = null;
    target.itemSettings = null;
    target.itemFeedback = null;
    target.dynamicItems = null;
  }
}
