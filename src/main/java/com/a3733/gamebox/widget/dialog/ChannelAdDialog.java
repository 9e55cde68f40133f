/*
 * Shows a channel advertisement as a full-screen dialog with a transparent background. Tapping the
 * image opens the ad's target, and tapping the close icon only dismisses. The constructor inflates
 * the layout and binds the views, then loads the image and wires the clicks. When the image view
 * has no drawable yet, loading waits for its first layout change. shouldShow uses the ad's popType
 * and a time stored in app preferences to decide whether the ad should appear, and records a new
 * time as it does so.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ChannelAdDialog extends Dialog {
    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;
    public Activity activity;

    /**
     * Order matters here: the views must be bound before loadAdImageOrWait and setClickListeners
     * touch ivAdImage and ivAdClose.
     */
    public ChannelAdDialog(@NonNull Activity activity, JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = View.inflate(activity, R.layout.layout_interstitial_action, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        loadAdImageOrWait(channelAdInfo);
        setClickListeners(channelAdInfo);
    }

    public static Activity activityOf(ChannelAdDialog channelAdDialog) {
        return channelAdDialog.activity;
    }

    public final void setClickListeners(JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // routes the ad once.
        RxView.clicks(ivAdImage).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null ad still lets the click dismiss the dialog; it only skips
                        // routing.
                        if (channelAdInfo != null) {
                            ActionRouter.handleChannelAd(activity, channelAdInfo);
                        }
                        dismiss();
                    }
                });
        RxView.clicks(ivAdClose).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    public final void loadAdImageOrWait(JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        // With no drawable yet, loading waits for the image view's layout pass. The listener stays
        // attached, so every later layout change also calls showAdImage.
        if (ivAdImage.getDrawable() == null) {
            ivAdImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    showAdImageFor(ChannelAdDialog.this, channelAdInfo);
                }
            });
        } else {
            showAdImage(channelAdInfo);
        }
    }

    public static void showAdImageFor(ChannelAdDialog channelAdDialog, JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        channelAdDialog.showAdImage(channelAdInfo);
    }

    public final void showAdImage(JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        ImageLoader.load(activity, channelAdInfo.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);

        // Stretches the window to match the parent in both directions and centres it, so the
        // transparent backdrop covers the screen behind the ad.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.anim_show_hide);
    }

    // popType 1: once per day, 2: always, 3: once per ad update
    public boolean shouldShow(JBeanIndexExtra.ChannelAdInfoBean channelAdInfo) {
        // Types other than 1, 2 or 3 leave isValid false. For types 1 and 3, each call overwrites
        // the stored show time before returning, so this should be called once per display
        // decision.
        if (channelAdInfo == null) return false;
        boolean isValid = false;
        String updateTime = CountdownUtil.formatTime(channelAdInfo.getUpdateTime(), CountdownUtil.DATE_PATTERN);
        int key = channelAdInfo.getPopType();
        switch (key) {
            case 1:
                // Type 1 formats the current time with the same date pattern and compares it
                // against the stored value; a match means the ad was already shown that day.
                isValid = !CountdownUtil.formatTime(System.currentTimeMillis() / 1000, CountdownUtil.DATE_PATTERN).equals(AppPreferences.getInstance().getChannelAdShowTime());
                AppPreferences.getInstance().setChannelAdShowTime(System.currentTimeMillis() / 1000);
                break;
            case 2:
                isValid = true;
                break;
            case 3:
                // Type 3 compares the ad's formatted update time instead, so a changed update time
                // lets the ad show again.
                isValid = !updateTime.equals(AppPreferences.getInstance().getChannelAdShowTime());
                AppPreferences.getInstance().setChannelAdShowTime(channelAdInfo.getUpdateTime());
                break;
        }
        return isValid;
    }

}
