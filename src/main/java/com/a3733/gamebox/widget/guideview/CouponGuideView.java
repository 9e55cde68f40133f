/*
 * Keeps one shared instance whose activity, callback and overlay live across the calls the host
 * makes. The overlay is built lazily on the first locate and is made of two dimmed views above and
 * below the target plus a button. That button's throttled click calls dismiss(), which removes the
 * overlay, drops the activity and fires onComplete once. Until dismiss, the singleton keeps
 * holding the activity passed to show().
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 首页领券入口的新手引导：遮罩在福利入口处留出一条透明带，点“知道了”结束。
 * show() finds the entry and hands it to the host, which scrolls it into view and then calls
 * locateTarget() and attach().
 */
public class CouponGuideView {

    public interface Callback2 {
        void onComplete();

        void onTargetClick(View view);
    }

    /**
     * Static singleton: it keeps the last activity and callback until dismiss() clears them.
     */
    public static CouponGuideView instance;

    public Activity activity;
    public Callback2 callback;
    public FrameLayout layer;
    public View maskTop;
    public View maskBottom;

    public static CouponGuideView getInstance() {
        if (instance == null) {
            instance = new CouponGuideView();
        }
        return instance;
    }

    /**
     * With no welfare entry on screen the guide completes at once.
     */
    public void show(Activity activity, Callback2 callback) {
        this.activity = activity;
        this.callback = callback;
        // The entry is looked up in the activity just passed; a null activity is treated the same
        // as a missing entry.
        View target = activity == null ? null : activity.findViewById(R.id.llWelfareEnter);
        if (target == null || target.getVisibility() != View.VISIBLE) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // A visible entry needs a non-null callback, which receives the target to scroll and
        // measure.
        callback.onTargetClick(target);
    }

    /**
     * Sizes the two masks around the target's current window position.
     */
    public void locateTarget(View target) {
        // The layer is built on the first locate, so buildLayer uses the activity stored by
        // show().
        if (layer == null) {
            buildLayer();
        }
        int[] outLoc = new int[2];
        // Window coordinates match the decor view the layer is added to, so outLoc[1] is the
        // layer's y. A target at y 600 with height 200 gives a top mask 600 tall and a bottom mask
        // starting at 800, leaving 600 to 800 clear.
        target.getLocationInWindow(outLoc);
        ((FrameLayout.LayoutParams) maskTop.getLayoutParams()).height = outLoc[1];
        ((FrameLayout.LayoutParams) maskBottom.getLayoutParams()).topMargin = outLoc[1] + target.getHeight();
        // The layout params were changed in place, so a layout request is needed for the new sizes
        // to take effect.
        layer.requestLayout();
    }

    public void attach() {
        // The parent check stops a second attach from adding the same layer twice, which would
        // throw IllegalStateException.
        if (layer == null || activity == null || layer.getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        // Clearing layer makes the next locateTarget build a new overlay for whatever activity
        // show() stored by then.
        layer = null;
        activity = null;
        if (callback != null) {
            // The callback is cleared before it is called, so onComplete fires at most once even
            // if it leads back into dismiss().
            Callback2 done = callback;
            callback = null;
            done.onComplete();
        }
    }

    public final void buildLayer() {
        layer = new FrameLayout(activity);
        // The layer swallows touches so the page below stays still until the guide ends.
        layer.setClickable(true);

        maskTop = new View(activity);
        maskTop.setBackgroundColor(0x88000000);
        // Both masks start full size; locateTarget shortens the top one and pushes the bottom one
        // down.
        layer.addView(maskTop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        maskBottom = new View(activity);
        maskBottom.setBackgroundColor(0x88000000);
        layer.addView(maskBottom, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView knowBtn = new ImageView(activity);
        knowBtn.setImageResource(R.mipmap.bg_guide_know_new);
        // The button is 180 by 70 dp and is centred 120 dp above the bottom edge.
        FrameLayout.LayoutParams btnLp = new FrameLayout.LayoutParams(DensityUtil.dp2px(180), DensityUtil.dp2px(70));
        btnLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        btnLp.bottomMargin = DensityUtil.dp2px(120);
        layer.addView(knowBtn, btnLp);

        RxView.clicks(knowBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }
}
