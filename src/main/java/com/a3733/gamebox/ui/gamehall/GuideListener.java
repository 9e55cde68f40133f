/*
 * Drives the home page coupon guide. When the guide's target is clicked, onTargetClick measures
 * the available space and posts a GuideScrollRunnable. That runnable scrolls the content list if
 * needed and then calls postShowGuide, which posts a GuideShowRunnable to place and attach the
 * guide. onComplete unlocks the main tab, marks the service alert as shown, scrolls the home list
 * to the top, refreshes the first-coupon view and reports a statistic.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Handler;
import android.view.View;

import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.widget.guideview.CouponGuideView;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.StatisticsManager;

/**
 * Coupon guide callbacks for the home page.
 */
public class GuideListener implements CouponGuideView.Callback2 {

    public final MainHomePageFragment fragment;

    public GuideListener(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    public static void callPostShowGuide(GuideListener listener, View view) {
        listener.postShowGuide(view);
    }

    @Override
    public void onComplete() {
        // The tab lock is released only when the host is a MainActivity; any other host skips the
        // cast.
        if (MainHomePageFragment.getHostActivity(fragment) instanceof MainActivity) {
            ((MainActivity) MainHomePageFragment.getOwnerActivity(fragment)).setLockTab(false);
        }
        MainHomePageFragment.setServiceAlertShown(fragment, true);
        MainHomePageFragment.getHomeRecyclerView(fragment).smoothScrollToPosition(0);
        MainHomePageFragment.updateFirstCouponVisibility(fragment);
        StatisticsManager.getInstance().showFirstCoupon(MainHomePageFragment.getAttachedActivity(fragment));
    }

    @Override
    public void onTargetClick(View view) {
        // The 66dp offset is converted to pixels so GuideScrollRunnable can compare it with screen
        // coordinates.
        final int offset = DensityUtil.dp2px(66.0F);
        final int visibleHeight = MainHomePageFragment.getListView(fragment).getHeight();
        // Posting to a Handler on the current looper defers the measurement to a later message,
        // after pending layout work.
        new Handler().post(new GuideScrollRunnable(this, view, offset, visibleHeight));
    }

    public final void postShowGuide(View view) {
        new Handler().post(new GuideShowRunnable(this, view));
    }
}
