/*
 * Shows a full-screen image overlay for a BeanAction over an Activity by adding itself to the
 * window's decor view. Callers pass the action to setAction, which starts loading its image, and
 * then call show. If the image has no drawable yet, show waits for a layout change, and showAd
 * attaches the view only when shouldShow agrees. Tapping the image routes the action and closes
 * the overlay, while tapping the close icon only closes it.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class InterstitialActionView extends FrameLayout {
    public static final String TAG = "InterstitialActionView";

    public Activity activity;
    public ViewGroup decorView;
    public BeanAction action;
    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;

    public InterstitialActionView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        View popView = View.inflate(activity, R.layout.layout_interstitial_action, this);
        // ButterKnife.bind locates the matching _ViewBinding class, which fills ivAdImage and
        // ivAdClose; the click subscriptions below use those fields, so binding must come first.
        ButterKnife.bind(this, popView);
        // throttleFirst passes the first tap and drops any others within the next 1000 ms, so a
        // double tap cannot route the action twice.
        RxView.clicks(ivAdImage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (action != null) {
                    ActionRouter.routeAction(InterstitialActionView.this.activity, action);
                }
                dismiss();
            }
        });
        RxView.clicks(ivAdClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }

    /**
     * Reads and rewrites the stored pop time as a side effect, so a second call can return a
     * different answer. Type 1 compares today's date with the stored value and then stores the
     * current time. Type 2 always shows. Type 3 compares the action's update date with the stored
     * value and then stores the update time. Any other type, or a missing action, gives false.
     */
    public final boolean shouldShow() {
        if (action == null) {
            return false;
        }
        boolean should = false;
        String preDate;
        preDate = CountdownUtil.formatTime(action.getUpdateTime(), CountdownUtil.DATE_FORMAT);
        switch (action.getPopType()) {
            case 1: {
                // Seconds, the same unit that formatTime receives for the action's update time.
                long nowTime = System.currentTimeMillis() / 1000;
                String nowDate = CountdownUtil.formatTime(nowTime, CountdownUtil.DATE_FORMAT);
                String popDate = AppPreferences.getInstance().getPopAdShowTime();
                should = !nowDate.equals(popDate);
                AppPreferences.getInstance().setPopAdShowTime(System.currentTimeMillis() / 1000);
                break;
            }
            case 2:
                should = true;
                break;
            case 3:
                String popDate = AppPreferences.getInstance().getPopAdShowTime();
                should = !preDate.equals(popDate);
                AppPreferences.getInstance().setPopAdShowTime(action.getUpdateTime());
                break;
            default:
                break;
        }
        return should;
    }

    public final void showAd() {
        if (!shouldShow()) return;

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        decorView.addView(this, lp);
        // Fades from fully transparent to opaque over 100 ms, once.
        Animation animation = new AlphaAnimation(0f, 1.0f);
        animation.setDuration(100);
        animation.setRepeatCount(0);
        startAnimation(animation);
    }

    public void dismiss() {
        if (null != decorView)
            decorView.removeView(this);
    }

    /**
     * A null action is ignored, leaving any earlier action and image in place; the method returns
     * this so that show can be chained.
     */
    public InterstitialActionView setAction(BeanAction action) {
        if (action != null) {
            this.action = action;
            ImageLoader.loadWithPlaceholder(activity, action.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);
        }
        return this;
    }

    public void show() {
        if (null == decorView) {
            return;
        }
        // With no drawable yet, showing waits until the image view is laid out again; once a
        // drawable exists, the overlay is shown at once.
        if (ivAdImage.getDrawable() == null) {
            ivAdImage.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    showAd();
                }
            });
        } else {
            showAd();
        }
    }
}
