/*
 * Runs the launch screen: it may show a privacy dialog, loads the home configuration, optionally
 * shows a third-party splash ad or the configured in-house ad, then opens the home screen and
 * finishes. Control moves from onPostCreate to showPrivacyDialog, skipToStart, fetchIndexConfig
 * and checkPermissions, then to initAndLoad. That step either hands off to an ad loader or starts
 * a countdown, and every path ends in jumpToMain. The canJump flag is shared by the lifecycle
 * callbacks and every ad or timer callback. It makes sure the home screen is only opened while the
 * activity is in the foreground. Deep-link query parameters are captured first and acted on after
 * the home screen is started.
 */
package com.a3733.gamebox.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexAdConfigExtra;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jakewharton.rxbinding2.view.RxView;
import com.qiyukf.unicorn.api.Unicorn;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppEvent;
import lu.torrarix.foza.SleepyFox.AppMonitor;
import lu.torrarix.foza.SleepyFox.AppMonitorListener;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.ChannelManager;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PageTracker;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;
import lu.torrarix.foza.SleepyFox.PrivacyManager;
import lu.torrarix.foza.SleepyFox.ScreenUtil;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.VideoAdConfig;
import lu.torrarix.foza.SleepyFox.VideoAdSettings;

/**
 * Splash activity; ad-SDK position ids and app ids are written into static fields of VideoAdConfig
 * and VideoAdSettings, so other screens see what this activity loaded.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.layoutAd)
    ViewGroup layoutAd;
    @BindView(R.id.flAd)
    FrameLayout flAd;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.rlLogoHor)
    RelativeLayout rlLogoHor;
    @BindView(R.id.ivAD)
    ImageView ivAD;
    @BindView(R.id.llSplashAd)
    LinearLayout llSplashAd;

    /**
     * The fields from url to classId hold deep-link query parameters read in initView2; each stays
     * null when the launching intent has no data Uri.
     */
    public String url;
    public String gameId;
    public String isDownload;
    public String index;
    public String activityName;
    public String code;
    public String extra;
    public String action;
    public String data;
    /**
     * Taken from the intent's "url" string extra rather than the Uri; handleDeepLink gives it
     * priority over all other targets.
     */
    public String intentUrl;
    public String tradeId;
    public String classId;

    /**
     * Two-step handshake for jumpToMain: a call while this is false only arms it, and onResume
     * finishes a jump armed while the activity was paused.
     */
    public boolean canJump = false;
    /**
     * Splash ad from the index config; when non-null, tapping the ad area passes it on to the home
     * screen.
     */
    public BeanPushAd pushAd;
    /**
     * Countdown length in milliseconds, set by applyPushAdLayout to 1000 by default or 3000 or
     * more when an ad is shown.
     */
    public long displayDuration;
    public CSJSplashAd splashAd;
    /**
     * Guards fetchIndexConfig so a second call while a request is in flight is dropped; it is
     * cleared in both callbacks.
     */
    public boolean requesting;

    public CountDownTimer countDownTimer;
    /**
     * Makes startCountdown start the timer and bind the click listeners only once.
     */
    public boolean timerStarted;
    public AppMonitorListener appMonitorListener;


    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView2() {
        // Query parameters are read only when the activity was launched with a data Uri; otherwise
        // the fields stay null and handleDeepLink skips them.
        Uri uri = getIntent().getData();
        if (uri != null) {
            url = uri.getQueryParameter("url");
            gameId = uri.getQueryParameter("gameId");
            isDownload = uri.getQueryParameter("isDownload");
            index = uri.getQueryParameter("index");
            activityName = uri.getQueryParameter("activity");
            code = uri.getQueryParameter("code");
            extra = uri.getQueryParameter("extra");
            action = uri.getQueryParameter("action");
            data = uri.getQueryParameter("data");
            tradeId = uri.getQueryParameter("tradeId");
            classId = uri.getQueryParameter("classId");
        }

        intentUrl = getIntent().getStringExtra("url");
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public boolean shouldCheckJumpGameDetails() {
        return false;
    }

    /**
     * Safe to call before any timer exists; it is used both when leaving early and in onDestroy.
     */
    public final void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Computes the MD5 of the installed package signature and compares it with the embedded value.
     * A mismatch only shows a toast and does not stop startup.
     */
    public final void verifySignature() {
        String sign = TagUtils.getPackageMd5(this, getPackageName());
        Log.i("sign_md5", sign);
        String s1 = "0C7EF1C64A8197E04A8FEC3586069256";
        Log.i("sign_md5", s1);
        if (!s1.equals(sign)) {
            ToastUtil.showToast(this, getString(R.string.inconsistent_signature));
        }
    }

    /**
     * Opens the screen a deep link points to. The intent url and the push code each end the method
     * early when present. The game, activity, url and trade targets are each checked on their own,
     * so one link can open several screens.
     */
    public final void handleDeepLink() { // 处理deep link
        if (!isTextEmpty(intentUrl)) {
            FullScreenWebViewActivity.start(activity, intentUrl);
            return;
        }

        // A non-empty code is wrapped in a blank BeanPushAd, with extra used as both type id and
        // url, and is routed through the shared push handler.
        if (!TextUtils.isEmpty(code)) {
            BeanPushAd pushAd = new BeanPushAd();
            pushAd.setTitle("");
            pushAd.setDesc("");
            pushAd.setTuiType(code);
            pushAd.setTuiTypeId(extra);
            pushAd.setUrl(extra);
            TagUtils.handlePushAdWithViews(activity, pushAd, null, null, null, null);
            return;
        }

        if (!isTextEmpty(gameId)) {
            BeanGame game = new BeanGame();
            game.setId(gameId);
            game.setClassid(classId);

            // The tab index defaults to 0, and an unparsable index such as "abc" is logged and
            // also falls back to 0.
            int indexPos = 0;
            if (!isTextEmpty(index)) {
                try {
                    indexPos = Integer.parseInt(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The default activation source is reported only once the privacy tips no longer need
            // to be shown.
            if (!AppPreferences.getInstance().isShowPrivacyAndPermissionTips()) {
                PageTracker.phoneActiveDefaultSource("");
            }
            GameDetailActivity.start(activity, game, indexPos, action, isDownload);
        }

        // The activity parameter must be a fully qualified class name; an unknown name throws and
        // is only logged.
        if (!isTextEmpty(activityName)) {
            try {
                ActivityNavigator.openActivity(activity, Class.forName(activityName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only a null url is skipped, so a present but empty url parameter still opens the web
        // view.
        if (url != null) {
            WebViewActivity.start(activity, url);
        }

        // A non-numeric tradeId fails in parseInt, and the account-sale screen is then not opened.
        if (!TextUtils.isEmpty(tradeId)) {
            try {
                AccountSaleDetailActivity.startByTradeId(activity, Integer.parseInt(tradeId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers a listener with AppMonitor and keeps it in a field so that onDestroy can remove
     * that same instance.
     */
    public final void initAppMonitor() {
        AppMonitor.getInstance().addListener(this, appMonitorListener = new AppMonitorListener() {
            @Override
            public void onEvent(AppEvent event) {
            }
        });
    }

    public final void bindClickListeners() {
        // throttleFirst ignores further taps within 1000 ms of the first, so a double tap cannot
        // call jumpToMain twice in a row.
        RxView.clicks(layoutAd).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                jumpToMain(pushAd);
            }
        });
        // Skipping passes null, so the home screen gets no ad, unlike a tap on the ad area.
        RxView.clicks(tvSkip).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                jumpToMain(null);
            }
        });
    }

    /**
     * Chooses whether to ask for phone-state access before loading. Every branch ends in
     * initAndLoad, and tracking is started only on the branch where the permission check is
     * required.
     */
    public final void checkPermissions() {
        boolean needPermission = AppCache.getInstance().isPermissionRequired();
        if (needPermission) {
            // The consume call suggests the permission prompt is shown only on the first launch
            // that asks for it; later launches continue without a request.
            boolean needIsVirtualPhone = AppPreferences.getInstance().consumeFirstGetDevicePermission();
            if (needIsVirtualPhone) {
                // Granted and denied lead to the same continuation, so refusing the permission
                // never blocks startup.
                PermissionHelper.request(this, new String[]{
                                android.Manifest.permission.READ_PHONE_STATE
                        }, "是否允许访问设备信息权限，用于识别设备，进行信息推送和安全保证等功能",
                        new PermissionCallback() {
                            @Override
                            public void onGranted(boolean all) {
                                initAndLoad();
                                initTracking();
                            }

                            @Override
                            public void onDenied() {
                                initAndLoad();
                                initTracking();
                            }
                        });
            } else {
                initAndLoad();
                initTracking();
            }
        } else {
            // When no permission check is required, tracking is not initialised at all.
            initAndLoad();
        }
    }

    /**
     * Leaves the splash for the home screen, then applies any deep link on top, then finishes with
     * a fade transition. The first call while canJump is false only sets it to true, so the real
     * jump happens on the next call or in onResume.
     */
    public final void jumpToMain(BeanPushAd pushAd) {
        if (canJump) {
            cancelTimer();
            navigateToHome(pushAd);
            handleDeepLink();
            finish();
            overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
        } else {
            // Reached when an ad or timer finishes while paused; onResume sees true and completes
            // the jump.
            canJump = true;
        }
    }

    /**
     * Requests the home configuration, where forceNetwork is false on the normal path and true
     * after a retry. On success the data is cached, ad slots are filled, and permissions are
     * checked next.
     */
    public final void fetchIndexConfig(boolean forceNetwork) { // 获取首页配置
        if (requesting) {
            return;
        }
        requesting = true;
        String isVirtualPhone = AppPreferences.getInstance().getIsVirtualPhone();//是否虚拟手机
        // The virtual-phone flag from preferences is sent along with the request.
        GameBoxApi.getInstance().getIndexExtra(activity, true, forceNetwork, isVirtualPhone, new HttpCallback<JBeanIndexExtra>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure the retry dialog is the only way forward, because startup does not
                // continue without a successful response.
                showRetryDialog(msg);
                requesting = false;
            }

            @Override
            public void onSuccess(JBeanIndexExtra jBeanIndexExtra) {

                // A null data object skips caching and ad setup, but checkPermissions still runs
                // below.
                JBeanIndexExtra.DataBean dataBean = jBeanIndexExtra.getData();
                if (dataBean != null) {
                    AppCache.getInstance().saveIndexData(activity, dataBean, true);
                    // When adConfig is present the in-house index ad is not applied; that branch
                    // is taken only when adConfig is null.
                    List<JBeanIndexAdConfigExtra.AdConfigBean> adConfig = dataBean.getAdConfig();
                    if (adConfig != null) {
                        // 类型 1：穿山甲，2：广点通
                        for (JBeanIndexAdConfigExtra.AdConfigBean bean : adConfig) {
                            // Type 1 fills VideoAdConfig and type 2 fills VideoAdSettings, while
                            // other types are ignored. Each matching entry overwrites appId, so
                            // the last entry of a type wins.
                            if (bean.getType() == 1) {
                                VideoAdConfig.appId = bean.getAppId();
                                // State picks the slot from 1 to 5; for example, a type 2 entry
                                // with state 4 sets VideoAdSettings.positionId4, the slot loadAD
                                // uses for splash ads. Other states only update appId.
                                if (bean.getState() == 1) {
                                    VideoAdConfig.positionId1 = bean.getPositionId();
                                } else if (bean.getState() == 2) {
                                    VideoAdConfig.positionId2 = bean.getPositionId();
                                } else if (bean.getState() == 3) {
                                    VideoAdConfig.positionId3 = bean.getPositionId();
                                } else if (bean.getState() == 4) {
                                    VideoAdConfig.positionId4 = bean.getPositionId();
                                } else if (bean.getState() == 5) {
                                    VideoAdConfig.positionId5 = bean.getPositionId();
                                }
                            } else if (bean.getType() == 2) {
                                VideoAdSettings.appId = bean.getAppId();
                                if (bean.getState() == 1) {
                                    VideoAdSettings.positionId1 = bean.getPositionId();
                                } else if (bean.getState() == 2) {
                                    VideoAdSettings.positionId2 = bean.getPositionId();
                                } else if (bean.getState() == 3) {
                                    VideoAdSettings.positionId3 = bean.getPositionId();
                                } else if (bean.getState() == 4) {
                                    VideoAdSettings.positionId4 = bean.getPositionId();
                                } else if (bean.getState() == 5) {
                                    VideoAdSettings.positionId5 = bean.getPositionId();
                                }
                            }
                        }

                        // Both SDKs are initialised after the loop so they see the final app ids
                        // and position ids.
                        VideoAdConfig.initAdSdk(getApplicationContext());
                        VideoAdSettings.initAdSdk(getApplicationContext());
                    } else {
                        BeanPushAd indexAd = dataBean.getIndexAd();
                        if (indexAd != null) {
                            applyPushAdLayout(indexAd);
                        }
                    }
                }

                // Runs whether or not data was present, so a success response always continues
                // startup.
                checkPermissions();
                requesting = false;
            }

            // The dialog is non-cancelable; Retry resets the environment, re-points the API to the
            // reset base URL and forces a fresh network fetch, while Quit closes the splash.
            public final void showRetryDialog(String msg) {
                DialogUtils.showConfirmDialog(activity, getString(R.string.tips), msg, getString(R.string.retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EnvConfig.getInstance().reset();
                        String baseUrl = EnvConfig.getInstance().getBaseUrl();
                        GameBoxApi.getInstance().changeBaseUrl(activity, baseUrl);
                        // requesting is still true when the dialog shows; this call works only
                        // because onFailure clears the flag right after showing the dialog, before
                        // the user can tap Retry.
                        fetchIndexConfig(true);
                    }
                }, getString(R.string.quit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, false);
            }
        });
    }

    /**
     * Fills the ad slots from a separate ad-config endpoint. It handles only states 1 to 3 and
     * leaves failures silent.
     */
    public final void fetchAdConfig() {
        GameBoxApi.getInstance().getIndexAdConfig(activity, new HttpCallback<JBeanIndexAdConfigExtra>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanIndexAdConfigExtra result) {
                // Both the result and its data are null-checked; an empty list leaves the static
                // slots unchanged but still reinitialises both SDKs.
                if (result != null && result.getData() != null) {
                    List<JBeanIndexAdConfigExtra.AdConfigBean> list = result.getData().getList();
                    if (list != null) {
                        // 类型 1：穿山甲，2：广点通
                        for (JBeanIndexAdConfigExtra.AdConfigBean bean : list) {
                            if (bean.getType() == 1) {
                                VideoAdConfig.appId = bean.getAppId();
                                if (bean.getState() == 1) {
                                    VideoAdConfig.positionId1 = bean.getPositionId();
                                } else if (bean.getState() == 2) {
                                    VideoAdConfig.positionId2 = bean.getPositionId();
                                } else if (bean.getState() == 3) {
                                    VideoAdConfig.positionId3 = bean.getPositionId();
                                }
                            } else if (bean.getType() == 2) {
                                VideoAdSettings.appId = bean.getAppId();
                                if (bean.getState() == 1) {
                                    VideoAdSettings.positionId1 = bean.getPositionId();
                                } else if (bean.getState() == 2) {
                                    VideoAdSettings.positionId2 = bean.getPositionId();
                                } else if (bean.getState() == 3) {
                                    VideoAdSettings.positionId3 = bean.getPositionId();
                                }
                            }
                        }
                        VideoAdConfig.initAdSdk(getApplicationContext());
                        VideoAdSettings.initAdSdk(getApplicationContext());
                    }
                }
            }
        });
    }

    /**
     * Starts the tracking SDK with the cached app key and the current channel id.
     */
    public final void initTracking() {
        InitParameters initParameters = new InitParameters();
        String appKey = AppCache.getInstance().getAppKey();
        initParameters.appKey = appKey;
        String channelId = ChannelManager.getInstance().getChannelId();
        initParameters.channelId = channelId;
        Tracking.initWithKeyAndChannelId(getApplication(), initParameters); // 初始化Tracking SDK
    }

    public final void initUnicorn() {
        Unicorn.initSdk();
    }

    /**
     * Builds a timer that runs for displayDuration and ticks every 100 ms, updating the skip label
     * and calling jumpToMain when it finishes.
     */
    public final CountDownTimer createCountDownTimer() {
        return new CountDownTimer(displayDuration, 100) {
            @Override
            public void onFinish() {
                // Callbacks can arrive after the activity is finishing or destroyed, so both
                // callbacks return early rather than touch views or navigate.
                if (ActivityNavigator.isActivityGone(activity)) {
                    return;
                }
                if (tvSkip != null) {
                    tvSkip.setText(String.format(getString(R.string.skip_placeholder), 0));
                }
                jumpToMain(null);
            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                if (ActivityNavigator.isActivityGone(activity)) {
                    return;
                }
                if (tvSkip == null) {
                    return;
                }
                // Rounds the remaining time up to whole seconds; for example, 2999 ms gives 2 + 1
                // = 3, and 999 ms gives 1, so the label never shows 0 before onFinish.
                long seconds = (millisUntilFinished / 1000) + 1;
                tvSkip.setText(String.format(getString(R.string.skip_placeholder), seconds));
            }
        };
    }

    /**
     * Marks privacy as agreed and initialises app settings before the first config fetch, which
     * may use cached data.
     */
    public final void skipToStart() {
        PrivacyManager.getInstance().setPrivacyAgreed(true);
        TagUtils.initAppSettings(activity);
        fetchIndexConfig(false);
    }

    /**
     * Shows the ad container and asks the GDT SplashAD to fetch within 2000 ms and render into
     * flAd. Dismissal or a missing ad both lead to jumpToMain.
     */
    public final void loadGdtAd(String positionId) {
        llSplashAd.setVisibility(View.VISIBLE);
        new SplashAD(this, positionId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                jumpToMain(null);
            }

            @Override
            public void onNoAD(AdError error) {
                jumpToMain(null);
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADTick(long l) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {

            }
        }, 2000).fetchAndShowIn(flAd);
    }

    /**
     * Requests a CSJ splash ad sized to the screen minus 106 dp. Every failure, and the close
     * callback, leads to jumpToMain.
     */
    public final void loadCsjAd(String positionId) {
        TTAdNative ttAdNative = VideoAdConfig.getTtAdNative().createAdNative(this);
        int width = ScreenUtil.getScreenWidth();
        // The express size is given in dp and the image size in px, so each dimension is computed
        // in both units.
        int width2 = DensityUtil2.pxToDp(width);
        // For example, a 1080 x 2340 px screen at density 3 gives a height of 2340 - 318 = 2022
        // px, which is 674 dp, and a width of 360 dp.
        int height = ScreenUtil.getScreenHeight() - DensityUtil2.dpToPx(106);
        int height2 = DensityUtil2.pxToDp(height);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(positionId)//广告位id
                .setExpressViewAcceptedSize(width2, height2)//期望模板广告view的大小，单位dp
                .setImageAcceptedSize(width, height)
                .build();
        // The last argument is the load timeout of 3000 ms.
        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                jumpToMain(null);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // A null ad counts as a failure, so startup continues instead of waiting on a
                // blank container.
                if (csjSplashAd == null) {
                    jumpToMain(null);
                    return;
                }
                // The ad is kept in a field, and the close listener is attached after
                // showSplashView.
                splashAd = csjSplashAd;
                llSplashAd.setVisibility(View.VISIBLE);
                splashAd.showSplashView(flAd);
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        jumpToMain(null);
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                jumpToMain(null);
            }

        }, 3000);
    }

    /**
     * Lays out the logo and optional ad. It also sets displayDuration, which the next countdown
     * reads, so it must run before startCountdown. A null argument resets the screen to logo only
     * with 1000 ms.
     */
    public final void applyPushAdLayout(BeanPushAd pushAd) {
        layoutAd.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);
        // The default display length when no ad is shown.
        displayDuration = 1000;
        this.pushAd = pushAd;
        // The ad image is shown only when the landscape logo style is active; in portrait style a
        // pushAd is stored but not displayed.
        if (AppCache.getInstance().isLandscapeLogo()) { // 横版显示
            rlLogoHor.setVisibility(View.VISIBLE);
            if (this.pushAd != null) { // 有开屏广告
                layoutAd.setVisibility(View.VISIBLE);
                displayDuration = 3000;
                // The duration is the ad's own display time when that is over 3000, otherwise
                // 3000; for example, 5000 gives 5000 and 2000 gives 3000.
                if (this.pushAd.getDisplayTime() > displayDuration) {
                    displayDuration = this.pushAd.getDisplayTime();
                }

                // A full-screen ad hides the logo bar; otherwise the bar is pinned to the bottom
                // below the ad.
                if (this.pushAd.getIsFullScreen()) { // 全屏广告
                    rlLogoHor.setVisibility(View.GONE);
                } else {
                    // addRule changes the existing params in place, so repeated calls keep rules
                    // from earlier calls.
                    RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                    rlLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rlLogoHor.setLayoutParams(rlLp);

                    rlLogoHor.setVisibility(View.VISIBLE);
                }
                ImageLoader.getInstance().loadImage(activity, this.pushAd, ivAD);
            }
        } else { // 竖版显示
            // Tab style pins a 45 dp logo bar 40 dp above the bottom; the other style centres the
            // logo in the parent.
            if (AppCache.getInstance().isTabStyle()) {
                RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rlLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                rlLp.height = DensityUtil.dpToPx(45);
                rlLp.bottomMargin = DensityUtil.dpToPx(40);
                rlLogoHor.requestLayout();

                rlLogoHor.setVisibility(View.VISIBLE);
            } else {
                layoutAd.setVisibility(View.GONE);
                RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) rlLogoHor.getLayoutParams();
                rlLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                rlLogoHor.setLayoutParams(rlLp);

                rlLogoHor.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks for privacy consent when tips are still pending; agreeing continues startup and
     * declining closes the splash. With no tips pending, startup continues at once.
     */
    public final void showPrivacyDialog() {
        boolean isShowTips = AppPreferences.getInstance().isShowPrivacyAndPermissionTips();
        if (isShowTips) {
            new UserPrivacyAndPermissionTipsDialog(activity).setOnPrivacyChoose(new UserPrivacyAndPermissionTipsDialog.PrivacyChooseListener() {
                @Override
                public void onChoose(boolean agree) {
                    if (agree) {
                        skipToStart();
                    } else {
                        finish();
                    }
                }
            }).show();
        } else {
            skipToStart();
        }
    }

    /**
     * When the splash is not the task root, it only forwards the deep link and finishes, without
     * showing a splash or loading config.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 检测是否从 launcher 启动
        if (!isTaskRoot()) {
            handleDeepLink();
            finish();
            return;
        }

        // Registers the app monitor and checks the signature; the load sequence itself starts in
        // onPostCreate.
        initAppMonitor();
        verifySignature();
    }

    /**
     * Decides the flavor once, initialises analytics and the customer-service SDK, and then either
     * starts an ad or starts the countdown.
     */
    public final void initAndLoad() {
        // A flavor of 0 is replaced, becoming 1 for an ad package or landscape logo and 2
        // otherwise; navigateToHome reads it later, and 2 selects the tab home.
        if (AppPreferences.getInstance().getFlavor() == 0) {
            boolean adPackage = TagUtils.isAdPackage(activity);
            boolean landscapeLogo = AppCache.getInstance().isLandscapeLogo();
            boolean flag = adPackage || landscapeLogo;
            AppPreferences.getInstance().setFlavor(flag ? 1 : 2);
        }
        Analytics.getInstance().init(activity);
        initUnicorn();
        // When an ad load has started, the ad callbacks call jumpToMain themselves, so no
        // countdown runs.
        if (!loadAD()) {
            startCountdown();
        }
    }

    /**
     * Builds the timer and, on the first call only, shows the skip label if an ad is set, binds
     * the clicks and starts the timer.
     */
    public final void startCountdown() {
        // A new timer is stored on every call, so cancelTimer acts on the timer from the most
        // recent call.
        countDownTimer = createCountDownTimer();
        if (!timerStarted) {
            timerStarted = true;
            if (pushAd != null) {
                tvSkip.setVisibility(View.VISIBLE);
            }
            bindClickListeners();
            countDownTimer.start();
        }
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Resets the layout to its no-ad state before any config arrives, then begins the privacy
        // and load sequence.
        applyPushAdLayout(null);
        showPrivacyDialog();
    }

    @Override
    public void onDestroy() {
        // Cancels the timer first so its onFinish cannot navigate after the activity is gone, and
        // removes the listener instance stored by initAppMonitor.
        cancelTimer();
        AppMonitor.getInstance().removeListener(appMonitorListener);
        super.onDestroy();
    }

    /**
     * Empty on purpose to swallow the back key, so the splash cannot be dismissed before the jump.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes a jumpToMain call during the pause only arm the jump, so the
        // home screen never opens while the app is in the background.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A jump armed while paused, for example by an ad closing, is completed here on return.
        if (canJump) {
            jumpToMain(null);
        }
        // Set afterwards, so a later jumpToMain from the timer or an ad navigates at once.
        canJump = true;
    }

    /**
     * Starts a splash ad from slot 4 of whichever SDKs are enabled and have that slot filled. It
     * returns true whenever an ad load has started.
     */
    public boolean loadAD() {
        // Slot 4 is the only position used for splash ads, and an empty id disables that SDK for
        // this screen.
        boolean csjValid = VideoAdConfig.enabled && !TextUtils.isEmpty(VideoAdConfig.positionId4);
        boolean gdtValid = VideoAdSettings.enabled && !TextUtils.isEmpty(VideoAdSettings.positionId4);
        if (csjValid && gdtValid) {
            // When both SDKs qualify, the preference call decides: true loads CSJ and false loads
            // GDT.
            boolean toggleCsjSplashAd = AppPreferences.getInstance().toggleCsjSplashAd();
            if (toggleCsjSplashAd) {
                loadCsjAd(VideoAdConfig.positionId4);
            } else {
                loadGdtAd(VideoAdSettings.positionId4);
            }
        } else if (csjValid) {
            loadCsjAd(VideoAdConfig.positionId4);
        } else if (gdtValid) {
            loadGdtAd(VideoAdSettings.positionId4);
        }
        // The result reflects only whether a load was attempted; a failed load still reaches
        // jumpToMain through its own callback.
        return csjValid || gdtValid;
    }

    /**
     * 跳转到首页
     */
    public final void navigateToHome(BeanPushAd pushAd) {
        // Logs the stored web-app URL and flavor before the route is chosen.
        Log.i("Ghunt", "webAppUrl=: " + AppPreferences.getInstance().getWebAppUrl());
        Log.i("Ghunt", "SharedPreferMagic.getInstance().getFlavor()==: " + AppPreferences.getInstance().getFlavor());

        // Flavor 2 opens the tab home, and tab style opens MainActivity with the deep-link data
        // parameter. Other cases choose between the web-app shell and MainActivity.
        if (AppPreferences.getInstance().getFlavor() == 2) {
            MainTabActivity.start(activity, pushAd);
        } else if (AppCache.getInstance().isTabStyle()) {
            MainActivity.start(activity, pushAd, data);
        } else {
            String webAppUrl = AppPreferences.getInstance().getWebAppUrl();
            // The web-app shell is used only when this is neither an ad package nor a tag package
            // and a web-app URL is stored.
            if (!TagUtils.isAdPackage(activity) && !TextUtils.isEmpty(webAppUrl) && !TagUtils.isTagPackage(activity)) {
                // A non-empty test URL replaces the stored web-app URL.
                String webAppUrlTest = AppPreferences.getInstance().getWebAppUrlTest();
                if (!TextUtils.isEmpty(webAppUrlTest)) {
                    webAppUrl = webAppUrlTest;
                }
                // Records which home screen was chosen, true for the web-app shell and false for
                // MainActivity.
                AppPreferences.getInstance().setWebAppIs(true);
                MainWebAppActivity.start(activity, webAppUrl);
            } else {
                AppPreferences.getInstance().setWebAppIs(false);
                MainActivity.start(activity, pushAd, data);
            }
        }
    }
}
