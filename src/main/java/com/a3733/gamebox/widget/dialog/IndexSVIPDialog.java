/*
 * Shows a modal SVIP promotion dialog whose background image comes from the cached splash URL. The
 * constructor runs initView, which prepares a transparent, untitled window, binds ivClose and
 * ivBg, attaches throttled clicks and loads the image. Tapping the background opens the SVIP page
 * and dismisses only for a logged-in user; otherwise it starts login and leaves the dialog
 * showing. Tapping close only dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class IndexSVIPDialog extends Dialog {

    // 统一参数初始化类区
    public Activity activity;

    // 统一控件声明类区
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivBg)
    ImageView ivBg;

    public IndexSVIPDialog(@NonNull Activity activity) {
        super(activity);
        initView(activity);
    }

    public final void initView(Activity activity) {
        // Stored before the listeners are attached, because the background handler and checkLogin
        // use it.
        this.activity = activity;
        // 去除系统自带的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置windows背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View view = View.inflate(activity, R.layout.dialog_index_svip, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initClickListeners();
        setCanceledOnTouchOutside(false);

        // A null or empty cached URL skips loading, so ivBg keeps the image from its layout.
        String splash = AppCache.getInstance().getSplashUrl();
        if (!TextUtils.isEmpty(splash)) {
            ImageLoader.display(activity, splash, ivBg, -1);
        }

    }

    public final void initClickListeners() {
        RxView.clicks(ivBg)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // checkLogin(true) starts LoginActivity when no user is logged in.
                        // Returning here leaves the dialog open.
                        if(!checkLogin(true)) return;
                        ActionRouter.openSvipPage(activity);
                        dismiss();
                    }
                });

        RxView.clicks(ivClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }


    /**
     * Returns the login state read once from UserManager2. The flag only decides whether a
     * logged-out user is also sent to LoginActivity.startForResult; a logged-in user never causes
     * navigation.
     */
    public final boolean checkLogin(boolean isNavigationToLogin) {
        boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
        if(!isLoggedIn && isNavigationToLogin){
            LoginActivity.startForResult(activity);
        }
        return isLoggedIn;
    }
}
