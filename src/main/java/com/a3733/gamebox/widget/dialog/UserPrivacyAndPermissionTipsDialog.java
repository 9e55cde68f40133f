/*
 * Shows the first-run privacy notice in a full-screen translucent window that back cannot dismiss.
 * Its HTML text and background depend on whether the app is the official build, coupon mode, or
 * neither. The constructor must request the window feature, set flags, inflate and bind views
 * before `setupContent` touches them, and only then wire the clicks. Agreeing clears the
 * preference that asks for these tips to be shown and reports true; disagreeing reports false
 * without touching the preference. Both then dismiss. Links in the text open in a
 * `WebViewActivity` without a status bar.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.CouponUtil;

public class UserPrivacyAndPermissionTipsDialog extends Dialog {

    /**
     * Kept for callers; within this class it is only used while building content in the
     * constructor.
     */
    public Activity activity;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.tvDisAgree)
    TextView tvDisAgree;

    /**
     * Optional; when null, both buttons still dismiss, but the choice is not reported.
     */
    public PrivacyChooseListener mListener;

    public UserPrivacyAndPermissionTipsDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // Window features have to be requested before `setContentView`, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setWindowFlags();
        View view = View.inflate(activity, R.layout.dialog_privacy_permission_tips, null);
        setContentView(view);
        // Back does not close it, so the user must pick one of the two buttons.
        setCancelable(false);
        // Binding has to come before `setupContent` and `initClickListeners`, since both use the
        // bound views.
        ButterKnife.bind(this, view);

        setupContent(activity);
        initClickListeners();
    }

    public final void initClickListeners() {
        // Clicks are throttled to one per 1000 ms so the choice cannot be reported twice by a
        // double tap.
        RxView.clicks(tvAgree)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The preference is written before the listener runs, so listener code
                        // already sees the tips marked as not to be shown.
                        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(false);
                        if (mListener != null) {
                            mListener.onChoose(true);
                        }
                        dismiss();
                    }
                });

        RxView.clicks(tvDisAgree)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Disagree leaves the preference alone and only reports false.
                        if (mListener != null) {
                            mListener.onChoose(false);
                        }
                        dismiss();
                    }
                });
    }

    /**
     * 设置内容
     *
     * @param activity
     */
    public final void setupContent(Activity activity) {
        String simpleContent;
        String agreementLink;
        String privacyLink;
        // The two `%s` placeholders receive the agreement and privacy URLs in that order through
        // the `String.format` below.
        String agreementTip = "<br><br>" +
                "请您阅读完整版<a href=%s>《用户协议》</a>、<a href=%s>《隐私协议》</a>";
        // The same flag drives both the styling block and the text block below.
        boolean boxaxe = AppCache.getInstance().isOfficialApp();
        if (boxaxe) {
            rootLayout.setBackgroundResource(R.mipmap.ic_3733_bg_white);
            rootLayout.requestLayout();
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            rootLayout.setBackgroundResource(R.drawable.shape_white_normal_radius);
            rootLayout.requestLayout();
            ivLogo.setVisibility(View.GONE);
        }
        // All three branches use the same two URLs; they differ only in greeting and whether the
        // link line is kept.
        if (boxaxe) {
            agreementLink = ApiEndpoints.HelpPageUrls.getAgreementUrl();
            privacyLink = ApiEndpoints.HelpPageUrls.getPrivacyUrl();
            simpleContent = "欢迎来到3733游戏平台：";
        } else if (CouponUtil.isCouponMode(activity)) {
            agreementLink = ApiEndpoints.HelpPageUrls.getAgreementUrl();
            privacyLink = ApiEndpoints.HelpPageUrls.getPrivacyUrl();
            simpleContent = "欢迎来到游戏平台：";
            // 此模式下不显示协议链接
            agreementTip = "";
        } else {
            agreementLink = ApiEndpoints.HelpPageUrls.getAgreementUrl();
            privacyLink = ApiEndpoints.HelpPageUrls.getPrivacyUrl();
            simpleContent = "欢迎来到游戏平台：";
        }

        // For example, in the non-coupon cases the tip's first `%s` becomes the agreement URL,
        // giving `<a href=URL>《用户协议》</a>`.
        String content = String.format(simpleContent +
                "<br>" +
                "1、为了更好提供游戏推荐和游戏内容浏览、发布评论、用户注册、购买SVIP等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（设备、账号信息、实名认证信息等相关信息）；" +
                "<br>" +
                "2、未经授权，我们不会与第三方共享或对外提供您的信息；" +
                "<br>" +
                "3、您可以访问、更正、删除您的个人信息，我们也提供注销和更正方式。" +
                agreementTip
                , agreementLink, privacyLink);

        // `Html.fromHtml` turns `<br>` into line breaks and each `<a>` into a URL span, which
        // `URLSpanUtil` then restyles.
        tvContent.setText(Html.fromHtml(content));
        // Links are drawn in opaque ARGB blue (0xFF57A0FA), and a tap opens the URL in the in-app
        // web view.
        URLSpanUtil.process(tvContent, 0xFF57A0FA, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.startNoStatusBar(getContext(), url);
            }
        });
    }

    /**
     * 设置屏幕属性
     */
    public final void setWindowFlags() {
        Window window = getWindow();
        // Translucent status and navigation bars let the dialog's window extend behind both system
        // bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    /**
     * Returns `this`, so it can be chained after the constructor before `show()`.
     */
    public UserPrivacyAndPermissionTipsDialog setOnPrivacyChoose(PrivacyChooseListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public interface PrivacyChooseListener {
        void onChoose(boolean accept);
    }

}
