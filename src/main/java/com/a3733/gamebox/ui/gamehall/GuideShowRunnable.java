package com.a3733.gamebox.ui.gamehall;

import android.view.View;

import com.a3733.gamebox.widget.guideview.CouponGuideView;

/**
 * Points the coupon guide at the given view and shows it.
 */
public class GuideShowRunnable implements Runnable {

    public final GuideListener listener;
    public final View view;

    public GuideShowRunnable(GuideListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // The target is located before the guide is attached, so it is drawn around the view's
        // current position.
        CouponGuideView.getInstance().locateTarget(view);
        CouponGuideView.getInstance().attach();
    }
}
