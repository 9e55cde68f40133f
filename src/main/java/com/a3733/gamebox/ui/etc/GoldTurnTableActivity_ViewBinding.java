/*
 * Butter Knife view binding for GoldTurnTableActivity. The constructor finds each view by id under
 * the given root and writes it into the activity's field, and unbind nulls those fields again.
 * Utils.findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
 * or has another type. So every id here must stay in the layout with a matching type. unbind may
 * run only once per binding.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.bridaro.view.LuckyMonkeyPanelView;

/**
 * Binds the turntable views; the activity sets its own click listeners.
 */
public class GoldTurnTableActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    public GoldTurnTableActivity target;

    @UiThread
    public GoldTurnTableActivity_ViewBinding(GoldTurnTableActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldTurnTableActivity_ViewBinding(GoldTurnTableActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tvGoldNum, "field 'tvGoldNum'", TextView.class);
        // tvLogin and tvMyPrize are bound as ImageView whatever their names suggest, so the layout
        // must put images under these ids.
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", ImageView.class);
        target.tvMyPrize = Utils.findRequiredViewAsType(source, R.id.tvMyPrize, "field 'tvMyPrize'", ImageView.class);
        // rlBless, ivKnow, rlTurnTop and llTenGoodLuckDraw are bound as plain View, so any view
        // type under these ids passes.
        target.rlBless = Utils.findRequiredView(source, R.id.rlBless, "field 'rlBless'");
        target.tvBless = Utils.findRequiredViewAsType(source, R.id.tvBless, "field 'tvBless'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvOpenBox = Utils.findRequiredViewAsType(source, R.id.tvOpenBox, "field 'tvOpenBox'", TextView.class);
        target.tvBlessTip = Utils.findRequiredViewAsType(source, R.id.tvBlessTip, "field 'tvBlessTip'", TextView.class);
        target.ivKnow = Utils.findRequiredView(source, R.id.ivKnow, "field 'ivKnow'");
        target.rlTurnTop = Utils.findRequiredView(source, R.id.rlTurnTop, "field 'rlTurnTop'");
        // The custom widgets must match exactly: GoldRewardSwitcher for goldSwitcher and
        // LuckyMonkeyPanelView for luckyPanelView.
        target.goldSwitcher = Utils.findRequiredViewAsType(source, R.id.goldSwitcher, "field 'goldSwitcher'", GoldRewardSwitcher.class);
        target.luckyPanelView = Utils.findRequiredViewAsType(source, R.id.luckyPanelView, "field 'luckyPanelView'", LuckyMonkeyPanelView.class);
        target.flGoodLuckDraw = Utils.findRequiredViewAsType(source, R.id.flGoodLuckDraw, "field 'flGoodLuckDraw'", FrameLayout.class);
        target.tvGoldRaffleTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTips, "field 'tvGoldRaffleTips'", TextView.class);
        target.ivLuckyDraw = Utils.findRequiredViewAsType(source, R.id.ivLuckyDraw, "field 'ivLuckyDraw'", ImageView.class);
        target.llTenGoodLuckDraw = Utils.findRequiredView(source, R.id.llTenGoodLuckDraw, "field 'llTenGoodLuckDraw'");
        target.tvGoldRaffleTenTips = Utils.findRequiredViewAsType(source, R.id.tvGoldRaffleTenTips, "field 'tvGoldRaffleTenTips'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoldTurnTableActivity target = this.target;
        // A second unbind throws here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a failure part-way still marks the binding
        // as used.
        this.target = null;

        // Nulling each field leaves the activity holding no views after unbind.
        target.ivBack = null;
        target.ivUserAvatar = null;
        target.tvUserNickName = null;
        target.tvGoldNum = null;
        target.tvLogin = null;
        target.tvMyPrize = null;
        target.rlBless = null;
        target.tvBless = null;
        target.progressBar = null;
        target.tvOpenBox = null;
        target.tvBlessTip = null;
        target.ivKnow = null;
        target.rlTurnTop = null;
        target.goldSwitcher = null;
        target.luckyPanelView = null;
        target.flGoodLuckDraw = null;
        target.tvGoldRaffleTips = null;
        target.ivLuckyDraw = null;
        target.llTenGoodLuckDraw = null;
        target.tvGoldRaffleTenTips = null;
        target.tvRule = null;
    }
}
