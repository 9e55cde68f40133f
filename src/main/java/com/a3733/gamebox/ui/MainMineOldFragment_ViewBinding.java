/*
 * Binds the views of MainMineOldFragment's layout into that fragment's fields and resolves one
 * color resource, then releases the views again on unbind(). The constructor walks the given root
 * view once, assigning each found view straight into the fragment, and reads the color through the
 * root view's Context. unbind() may run only once. It nulls the view fields but leaves the color
 * int in place, since it is a value rather than a view reference.
 */
package com.a3733.gamebox.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;

/**
 * Holds the fragment from construction until unbind(). This reference is the only state the two
 * methods share.
 */
public class MainMineOldFragment_ViewBinding implements Unbinder {
    public MainMineOldFragment target;

    /**
     * Must run on the UI thread. If an id is absent from the layout or has the wrong class, Butter
     * Knife throws an IllegalStateException naming the field. Binding stops at the first mismatch,
     * and the fields after it stay unset.
     */
    @UiThread
    public MainMineOldFragment_ViewBinding(MainMineOldFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        // layoutTop is checked only as ViewGroup, so any container type in the layout passes.
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", ViewGroup.class);
        target.itemMessage = Utils.findRequiredViewAsType(source, R.id.itemMessage, "field 'itemMessage'", SettingItem.class);
        target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
        target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
        target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
        target.itemInviteFriends = Utils.findRequiredViewAsType(source, R.id.itemInviteFriends, "field 'itemInviteFriends'", SettingItem.class);
        target.itemAppManager = Utils.findRequiredViewAsType(source, R.id.itemAppManager, "field 'itemAppManager'", SettingItem.class);
        target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
        target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
        target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
        target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
        // dynamicItems must be the app's DynamicItems widget. Most rows above are SettingItem
        // instances, which are checked the same way.
        target.dynamicItems = Utils.findRequiredViewAsType(source, R.id.dynamicItems, "field 'dynamicItems'", DynamicItems.class);
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
        target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
        target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        // These containers and buttons are fetched as plain View without a class check, so the
        // layout may change their widget type freely.
        target.layoutGold = Utils.findRequiredView(source, R.id.layoutGold, "field 'layoutGold'");
        target.layoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'layoutCoupon'");
        target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
        target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
        target.layoutPtb = Utils.findRequiredView(source, R.id.layoutPtb, "field 'layoutPtb'");
        target.btnPtbCharge = Utils.findRequiredView(source, R.id.btnPtbCharge, "field 'btnPtbCharge'");
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
        target.layoutSvip = Utils.findRequiredView(source, R.id.layoutSvip, "field 'layoutSvip'");
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
        target.layoutTopAction = Utils.findRequiredView(source, R.id.layoutTopAction, "field 'layoutTopAction'");
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);
        // The root view's Context is used, so the color resolves against the same theme and
        // configuration the views were inflated with.
        Context context = source.getContext();
        // Read once at bind time. A later configuration change does not update it unless a new
        // binding is created.
        target.red_normal = ContextCompat.getColor(context, R.color.red_normal);
    }

    /**
     * Nulls each view field so the fragment no longer keeps the destroyed hierarchy alive.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainMineOldFragment target = this.target;
        // A repeat call sees target already null and throws, so a second unbind is an error, not a
        // no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field bound above needs its own line here. red_normal has none because an int
        // holds no view reference.
        target.refreshLayout = null;
        target.ivAvatar = null;
        target.ivQrCode = null;
        target.tvNickname = null;
        target.layoutTop = null;
        target.itemMessage = null;
        target.itemService = null;
        target.itemMyGame = null;
        target.itemMyGift = null;
        target.itemInviteFriends = null;
        target.itemAppManager = null;
        target.itemClearCache = null;
        target.itemCheckUpdate = null;
        target.itemFeedback = null;
        target.itemSettings = null;
        target.dynamicItems = null;
        target.expIcon = null;
        target.richIcon = null;
        target.tvGoldNum = null;
        target.tvCouponSum = null;
        target.tvPtbNum = null;
        target.btnClockIn = null;
        target.layoutGold = null;
        target.layoutCoupon = null;
        target.redPoint = null;
        target.layoutPay = null;
        target.layoutPtb = null;
        target.btnPtbCharge = null;
        target.btnDebug = null;
        target.layoutSvip = null;
        target.ivSvip = null;
        target.layoutTopAction = null;
        target.ivTopBg = null;
    }
}
