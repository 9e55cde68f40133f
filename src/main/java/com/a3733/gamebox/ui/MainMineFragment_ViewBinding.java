/*
 * Wires the views of MainMineFragment's layout into that fragment's fields and later releases
 * them, as a Butter Knife Unbinder. The constructor looks up each view by resource id under the
 * given root and assigns it straight into the fragment's fields, so the fragment may only use
 * those fields after this constructor has run. unbind() reverses this by nulling the same fields
 * and may be called at most once per binding. The set of fields it clears matches the set the
 * constructor fills.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;

/**
 * One instance exists per bound view hierarchy. It holds the fragment only until unbind(), which
 * lets a second unbind be detected.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind() and null afterwards; unbind() checks for that null
     * to reject repeat calls.
     */
    public MainMineFragment target;

    /**
     * Runs on the UI thread because it reads a live view tree. A missing id, or a view that is not
     * of the requested class, makes Butter Knife throw an IllegalStateException whose message uses
     * the field string given here. Binding stops at that lookup, and the fields after it stay
     * unset.
     */
    @UiThread
    public MainMineFragment_ViewBinding(MainMineFragment target, View source) {
        this.target = target;

        target.btnClockIn = Utils.findRequiredViewAsType(source, R.id.btnClockIn, "field 'btnClockIn'", TextView.class);
        target.ivMessageCenter = Utils.findRequiredViewAsType(source, R.id.ivMessageCenter, "field 'ivMessageCenter'", ImageView.class);
        // redMessagePoint, redPoint and empty are fetched as plain View with no class check, so
        // the layout may use any widget type for them.
        target.redMessagePoint = Utils.findRequiredView(source, R.id.redMessagePoint, "field 'redMessagePoint'");
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.ivSetting, "field 'ivSetting'", ImageView.class);
        target.layoutTopAction = Utils.findRequiredViewAsType(source, R.id.layoutTopAction, "field 'layoutTopAction'", RelativeLayout.class);
        target.llUserItemLayout = Utils.findRequiredViewAsType(source, R.id.llUserItemLayout, "field 'llUserItemLayout'", LinearLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
        target.llLoginLayout = Utils.findRequiredViewAsType(source, R.id.llLoginLayout, "field 'llLoginLayout'", LinearLayout.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.ivVisitorTag = Utils.findRequiredViewAsType(source, R.id.ivVisitorTag, "field 'ivVisitorTag'", ImageView.class);
        target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tvLoginTips, "field 'tvLoginTips'", TextView.class);
        target.tvSvipMark = Utils.findRequiredViewAsType(source, R.id.tvSvipMark, "field 'tvSvipMark'", TextView.class);
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.llExpAndRich = Utils.findRequiredViewAsType(source, R.id.llExpAndRich, "field 'llExpAndRich'", LinearLayout.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        target.layoutGold = Utils.findRequiredViewAsType(source, R.id.layoutGold, "field 'layoutGold'", LinearLayout.class);
        target.tvCouponSum = Utils.findRequiredViewAsType(source, R.id.tvCouponSum, "field 'tvCouponSum'", TextView.class);
        target.redPoint = Utils.findRequiredView(source, R.id.redPoint, "field 'redPoint'");
        target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layoutCoupon, "field 'layoutCoupon'", LinearLayout.class);
        target.tvPtbNum = Utils.findRequiredViewAsType(source, R.id.tvPtbNum, "field 'tvPtbNum'", TextView.class);
        target.layoutPtb = Utils.findRequiredViewAsType(source, R.id.layoutPtb, "field 'layoutPtb'", LinearLayout.class);
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
        target.ivSvipIcon = Utils.findRequiredViewAsType(source, R.id.ivSvipIcon, "field 'ivSvipIcon'", ImageView.class);
        target.tvSvipTips = Utils.findRequiredViewAsType(source, R.id.tvSvipTips, "field 'tvSvipTips'", TextView.class);
        target.layoutSvip = Utils.findRequiredViewAsType(source, R.id.layoutSvip, "field 'layoutSvip'", LinearLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
        target.llLimitWelfare = Utils.findRequiredViewAsType(source, R.id.llLimitWelfare, "field 'llLimitWelfare'", LinearLayout.class);
        target.llGoldBigWheel = Utils.findRequiredViewAsType(source, R.id.llGoldBigWheel, "field 'llGoldBigWheel'", LinearLayout.class);
        target.ivInviteFriend = Utils.findRequiredViewAsType(source, R.id.ivInviteFriend, "field 'ivInviteFriend'", ImageView.class);
        // The SettingItem rows all share one custom widget class. A layout that swaps any of them
        // for another type fails the class check at bind time.
        target.itemMyGame = Utils.findRequiredViewAsType(source, R.id.itemMyGame, "field 'itemMyGame'", SettingItem.class);
        target.itemMyGift = Utils.findRequiredViewAsType(source, R.id.itemMyGift, "field 'itemMyGift'", SettingItem.class);
        target.itemPlatFormIntroduce = Utils.findRequiredViewAsType(source, R.id.itemPlatFormIntroduce, "field 'itemPlatFormIntroduce'", SettingItem.class);
        target.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
        target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", SettingItem.class);
        // refreshLayout must be the library's HMSwipeRefreshLayout rather than the AndroidX
        // SwipeRefreshLayout, or the class check throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        target.llSvip = Utils.findRequiredViewAsType(source, R.id.llSvip, "field 'llSvip'", LinearLayout.class);
        target.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
        target.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    }

    /**
     * Clears every field the constructor set, so the fragment stops referencing views of a
     * destroyed hierarchy. Call it once per constructor call.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainMineFragment target = this.target;
        // A second call finds target already null and throws, so double unbinding is reported
        // rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, which drops this binding's hold on the fragment and makes the check above
        // reject any later call.
        this.target = null;

        // The fields are nulled in the same order they were bound. Adding a view to the
        // constructor needs a matching line here, or the fragment keeps a stale view after unbind.
        target.btnClockIn = null;
        target.ivMessageCenter = null;
        target.redMessagePoint = null;
        target.ivSetting = null;
        target.layoutTopAction = null;
        target.llUserItemLayout = null;
        target.ivAvatar = null;
        target.llLoginLayout = null;
        target.tvNickname = null;
        target.ivVisitorTag = null;
        target.tvLoginTips = null;
        target.tvSvipMark = null;
        target.expIcon = null;
        target.richIcon = null;
        target.llExpAndRich = null;
        target.tvGoldNum = null;
        target.layoutGold = null;
        target.tvCouponSum = null;
        target.redPoint = null;
        target.layoutCoupon = null;
        target.tvPtbNum = null;
        target.layoutPtb = null;
        target.ivSvip = null;
        target.ivSvipIcon = null;
        target.tvSvipTips = null;
        target.layoutSvip = null;
        target.layoutTop = null;
        target.llLimitWelfare = null;
        target.llGoldBigWheel = null;
        target.ivInviteFriend = null;
        target.itemMyGame = null;
        target.itemMyGift = null;
        target.itemPlatFormIntroduce = null;
        target.itemFeedback = null;
        target.itemService = null;
        target.refreshLayout = null;
        target.btnDebug = null;
        target.empty = null;
        target.llSvip = null;
        target.llExpIcon = null;
        target.llRichIcon = null;
    }
}
