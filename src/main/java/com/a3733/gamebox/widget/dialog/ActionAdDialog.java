/*
 * Shows a full-screen ad image for a BeanAction and routes that action when the image is tapped.
 * The constructor inflates the layout, binds the two image views, loads the image and wires the
 * clicks. Loading waits for a layout pass if the image view has no drawable yet. Tapping the image
 * routes the action and dismisses, while the close icon only dismisses. shouldShow is separate
 * from display: from the bean's pop type and a value kept in AppPreferences it decides whether to
 * show, and for types 1 and 3 it also overwrites that stored value.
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
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class ActionAdDialog extends Dialog {

    /**
     * Both views are null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.iv_ad_image)
    ImageView ivAdImage;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;
    public Activity activity;

    public ActionAdDialog(@NonNull Activity activity, BeanAction adAction) {
        super(activity);
        // The feature request must come before setContentView or the framework throws. The
        // transparent background lets the layout draw its own shape.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.activity = activity;

        View view = View.inflate(activity, R.layout.layout_interstitial_action, null);
        setContentView(view);
        // Binding needs the inflated view and must come before prepareAdImage and
        // bindClickListeners, which read the bound fields.
        ButterKnife.bind(this, view);

        prepareAdImage(adAction);
        bindClickListeners(adAction);
    }

    public final void bindClickListeners(final BeanAction adAction) {
        // throttleFirst keeps only the first tap in each 1000 ms window, so a double tap routes
        // the action once. A null adAction still dismisses.
        RxView.clicks(ivAdImage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (adAction != null) {
                    ActionRouter.routeAction(activity, adAction);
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

    public final void prepareAdImage(final BeanAction adAction) {
        // With no drawable yet, loading is deferred to a layout change. The listener stays
        // attached, so showAdImage runs again on every later layout change of the view.
        if (ivAdImage.getDrawable() == null) {
            ivAdImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    showAdImage(adAction);
                }
            });
        } else {
            showAdImage(adAction);
        }
    }

    public final void showAdImage(BeanAction adAction) {
        // adAction is read without a null check here, so callers must pass a non-null bean.
        ImageLoader.load(activity, adAction.getBgImgUrl(), ivAdImage, R.drawable.shape_place_holder_black80);

        Window window = this.getWindow();

        // The window is stretched to fill the screen, centred, with the show and hide animation
        // style.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setWindowAnimations(R.style.anim_show_hide);
    }

    /**
     * A null bean returns false. Pop type 1 shows once per calendar day, 2 shows every time, and 3
     * shows when the bean's update day differs from the stored value. Any other type returns false
     * and stores nothing.
     */
    public boolean shouldShow(BeanAction adAction) {
        boolean shouldShow = false;
        if (adAction == null) {
            return false;
        }
        // Only case 3 reads beanDayString. Times are passed in seconds, as the
        // currentTimeMillis()/1000 call in case 1 shows.
        String beanDayString = CountdownUtil.formatDate(adAction.getUpdateTime(), CountdownUtil.DATE_FORMAT);
        switch (adAction.getPopType()) {
            case 1: // 每天一次
                String currentDayString = CountdownUtil.formatDate(System.currentTimeMillis() / 1000, CountdownUtil.DATE_FORMAT);
                String lastShowTime = AppPreferences.getInstance().getPopAdShowTime();
                // The check is plain string equality between today's formatted date and whatever
                // getPopAdShowTime returns.
                shouldShow = !currentDayString.equals(lastShowTime);
                // The value is stored whatever the result, so calling shouldShow counts as a show
                // even if the caller never displays the dialog.
                AppPreferences.getInstance().setPopAdShowTime(System.currentTimeMillis() / 1000);
                break;
            case 2: // 每次弹窗
                shouldShow = true;
                break;
            case 3: // 配置更新一次
                shouldShow = !beanDayString.equals(AppPreferences.getInstance().getPopAdShowTime());
                // Case 3 stores the bean's update time, not the current time.
                AppPreferences.getInstance().setPopAdShowTime(adAction.getUpdateTime());
                break;
        }

        return shouldShow;
    }
}
