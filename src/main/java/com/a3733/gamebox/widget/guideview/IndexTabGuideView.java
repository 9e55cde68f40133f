/*
 * Shows a first-run overlay that darkens the screen above and below a target view, leaving a clear
 * band over it, with a hint image just under the band and a dismiss button near the bottom. The
 * static show(Context, View) checks the index-tab guide preference, builds the overlay and posts
 * the instance show(View) to the target. The instance show sizes the masks and hint from the
 * target's window position and height, attaches the overlay to the activity's decor view and
 * stores that container. The button removes the overlay only once setClickable(true) has been
 * called on it, because that method is overridden to set the field the click handler checks.
 */
package com.a3733.gamebox.widget.guideview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 首页Tab切换的新手引导提示
 */
public class IndexTabGuideView extends FrameLayout {

    /**
     * Covers from the top of the window down to the target's top edge once show has set its
     * height.
     */
    public View maskTop;
    /**
     * Covers from the target's bottom edge downwards through the top margin set in show.
     */
    public View maskBottom;

    public ImageView hintImage;

    public IndexTabGuideView(Context context) {
        super(context);

        maskTop = new View(context);
        maskTop.setBackgroundColor(0x88000000);
        // show() later trims the top mask's height and pushes the bottom mask
        // down with a margin.
        addView(maskTop, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        maskBottom = new View(context);
        maskBottom.setBackgroundColor(0x88000000);
        addView(maskBottom, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        hintImage = new ImageView(context);
        hintImage.setImageResource(R.mipmap.ic_scroller_know_more);
        LayoutParams hintLp = new LayoutParams(DensityUtil.dp2px(186),
                DensityUtil.dp2px(35));
        // Centred horizontally only; show gives it a top margin to set its vertical position.
        hintLp.gravity = Gravity.CENTER_HORIZONTAL;
        hintImage.setLayoutParams(hintLp);
        addView(hintImage, hintLp);

        ImageView knowMoreBtn = new ImageView(context);
        knowMoreBtn.setImageResource(R.mipmap.bg_guide_know_new);
        LayoutParams btnLp = new LayoutParams(DensityUtil.dp2px(180), DensityUtil.dp2px(70));
        btnLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Anchored to the bottom and lifted 330 dp, so its position does not depend on the target.
        btnLp.bottomMargin = DensityUtil.dp2px(330);
        knowMoreBtn.setLayoutParams(btnLp);
        addView(knowMoreBtn, btnLp);

        // Goes to FrameLayout directly, bypassing the override below, so the overlay consumes
        // touches while the clickable field stays false.
        super.setClickable(true);
        RxView.clicks(knowMoreBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    public void accept(Object o) throws Exception {
                        // Dismissal is ignored until setClickable(true) has set the flag on this
                        // overlay.
                        if (isGuideClickable(IndexTabGuideView.this)) {
                            getDecorContainer(IndexTabGuideView.this).removeView(IndexTabGuideView.this);
                        }
                    }
                });
    }

    /**
     * Stored by show; the click handler removes the overlay from it.
     */
    public ViewGroup decorContainer;

    public void show(View targetView) {
        if (targetView == null) return;

        int[] outLoc = new int[2];
        // Window coordinates drive the layout below. Example at 3x density: target top 300 and
        // height 150 give maskTop height 300, maskBottom topMargin 450, and hint topMargin 450 +
        // 60 = 510.
        targetView.getLocationInWindow(outLoc);

        ((LayoutParams) maskTop.getLayoutParams()).height = outLoc[1];
        ((LayoutParams) maskBottom.getLayoutParams()).topMargin = outLoc[1] + targetView.getHeight();
        ((LayoutParams) hintImage.getLayoutParams()).topMargin = outLoc[1] + targetView.getHeight()
                + DensityUtil.dp2px(20);
        // The layout params were changed in place, so a layout pass is requested for the new sizes
        // to apply.
        requestLayout();

        decorContainer = (ViewGroup) JCUtils.scanForActivity(getContext()).getWindow().getDecorView();
        decorContainer.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns null when the preference disables the guide. With a null target it still returns a
     * view, but that view is never attached.
     */
    public static IndexTabGuideView show(Context context, View targetView) {
        if (showTabGuide()) {
            IndexTabGuideView tabGuideView = new IndexTabGuideView(context);
            if (targetView != null) {
                // Posting defers positioning until the target's queued layout has run, so its
                // location and height are measured values rather than zeros.
                targetView.post(new Runnable() {
                    @Override
                    public void run() {
                        tabGuideView.show(targetView);
                    }
                });
            }
            return tabGuideView;
        }
        return null;
    }

    public static boolean showTabGuide() {
        return AppPreferences.getInstance().isIndexTabGuide();
    }

    /**
     * Starts false; only the overridden setClickable changes it.
     */
    public boolean clickable;

    /**
     * Only stores the flag for the dismiss handler and leaves the view's own clickable state as it
     * is.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public static boolean isGuideClickable(IndexTabGuideView guideView) {
        return guideView.clickable;
    }

    public static ViewGroup getDecorContainer(IndexTabGuideView guideView) {
        return guideView.decorContainer;
    }

}
