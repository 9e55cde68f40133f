/*
 * Binds the activity's view fields to the views found by id under a root view. Clicks on the tip
 * text and on the sub-account row are routed to the activity's onClick through debouncing
 * listeners. unbind nulls every bound field and removes those two listeners; it may run only once
 * per binding.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class CouponListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as already cleared.
     */
    public CouponListActivity target;

    /**
     * The tip and account-row views are kept here so that unbind can detach their click listeners.
     */
    public View tvTipView;

    public View rlXiaoHaoView;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found under source, so a layout missing any
        // of these views fails at bind time.
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.btnDesc = Utils.findRequiredView(source, R.id.btnDesc, "field 'btnDesc'");
        target.clWeekMonth = Utils.findRequiredView(source, R.id.clWeekMonth, "field 'clWeekMonth'");
        target.tvAllReceive = Utils.findRequiredViewAsType(source, R.id.tvAllReceive, "field 'tvAllReceive'", RadiusTextView.class);
        target.llAllReceive = Utils.findRequiredViewAsType(source, R.id.llAllReceive, "field 'llAllReceive'", LinearLayout.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");

        View view;
        view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        tvTipView = view;
        // The debouncing listener filters rapid repeat clicks before the activity's own fast-click
        // check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rlXiaoHao, "field 'rlXiaoHao' and method 'onClick'");
        target.rlXiaoHao = Utils.castView(view, R.id.rlXiaoHao, "field 'rlXiaoHao'", RelativeLayout.class);
        rlXiaoHaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CouponListActivity target = this.target;
        // A second call to unbind throws instead of silently clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutContainer = null;
        target.rvContainer = null;
        target.ivClose = null;
        target.btnDesc = null;
        target.clWeekMonth = null;
        target.tvAllReceive = null;
        target.llAllReceive = null;
        target.bottomLine = null;
        target.viewStatusBar = null;
        target.tvTip = null;
        target.tvXiaoHao = null;
        target.rlXiaoHao = null;

        // Clearing the listeners releases the anonymous classes that hold the activity, so the
        // detached views no longer keep it reachable.
        tvTipView.setOnClickListener(null);
        tvTipView = null;
        rlXiaoHaoView.setOnClickListener(null);
        rlXiaoHaoView = null;
    }
}
