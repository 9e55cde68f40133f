/*
 * Runs the main screen: a bottom RadioGroup of tab buttons plus a separate gold entry, which map
 * to lazily built fragments in one container. showFragment hides the previous fragment instead of
 * replacing it, so visited tabs keep their state. onCheckedChanged maps the checked button to a
 * fragment and records mCheckedTabId, which locked and login-gated tabs fall back to. Other
 * screens steer it through RxBus events and public setters that click tabs in code, while
 * lifecycle callbacks start network refreshes of user info, read flags and unread counts that feed
 * red points and badges. Back presses leave landscape video first, then return to the home tab,
 * then need a second press to exit.
 */
package com.a3733.gamebox.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.rank.MainUpHomeRankFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.UpWelfareCenterFragment;
import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.classify.ClassifyActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;
import com.a3733.gamebox.ui.gamehall.ClassifyFragment;
import com.a3733.gamebox.ui.gamehall.MainHomePageFragment;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.blankj.utilcode.util.ClickUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.reyun.tracking.sdk.Tracking;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AdManager;
import lu.torrarix.foza.SleepyFox.BadgeHelper;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.PushManager;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.StatisticsManager;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.HomeTabEvent;
import lu.torrarix.foza.SleepyFox.ThemeStyler;
import lu.torrarix.foza.SleepyFox.RedirectManager;
import lu.torrarix.foza.SleepyFox.AgentInfo;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.GiftGuideHelper;
import lu.torrarix.foza.SleepyFox.UserStorage;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.CouponUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.OneKeyLoginHelper;
import lu.torrarix.foza.SleepyFox.GoldRequestEvent;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.WechatLoginManager;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * rgTab is wired to this listener in onCreate, so each change of the checked button, whether from
 * a touch, check, clearCheck or performClick, runs onCheckedChanged.
 */
public class MainActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Each fragment field is filled on first use by its getter and reused afterwards, so a tab
     * keeps its state between visits.
     */
    public Fragment mTab1Fragment; // 主页
    public Fragment mSocialFragment; // 交友
    public Fragment mGameLibraryFragment; // 游戏库
    public Fragment mClassifyFragment; // 游戏大厅
    public Fragment mMySelfFragment; // 我的
    public Fragment mWelfareFragment; // 福利
    public Fragment mServiceCenterFragment; // 客服
    public Fragment mRankFragment; // 排行榜
    public Fragment mSpareFragment1;
    public Fragment mSpareFragment2;
    public Fragment mSpareFragment3;
    /**
     * The fragment that showFragment last displayed; the next call hides it.
     */
    public Fragment mCurrentFragment;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press on
     * the home tab shows the hint.
     */
    public long mLastBackPressTime;

    public Disposable mMessageSubscription;
    public Disposable mClassifySubscription;
    public Disposable mLogoutSubscription;

    public BeanPushAd mPushAd;
    /**
     * Guards the startup popups in onPostCreate so they run at most once for this activity
     * instance.
     */
    public boolean isFirstLaunch = true;

    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.layoutContainer)
    FrameLayout layoutContainer;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rbTab1)
    RedPointRadioButton rbTab1;
    @BindView(R.id.viewMiddle)
    View viewMiddle;
    @BindView(R.id.rbTab5)
    RedPointRadioButton rbTab5;
    @BindView(R.id.tvTab4Tips)
    TextView tvTab4Tips;
    @BindView(R.id.rlMainGold)
    RelativeLayout rlMainGold;
    @BindView(R.id.rbTab6)
    RedPointRadioButton rbTab6;
    @BindView(R.id.rbTab9)
    RedPointRadioButton rbTab9;

    @BindView(R.id.rbTab7)
    RedPointRadioButton rbTab7;
    @BindView(R.id.rbTab8)
    RedPointRadioButton rbTab8;

    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.vMask)
    View vMask;

    /**
     * Last accepted tab id. onCheckedChanged reverts to it while tabs are locked or when the
     * login-gated tab is refused. It becomes -1 after clearCheck from the gold entry, because that
     * id matches no case and is still recorded.
     */
    public int mCheckedTabId = R.id.rbTab1;
    public boolean mTabLocked;

    public int mScreenWidth;

    /**
     * When true, onBackPressed returns at once and the press is swallowed; set through
     * setDispatchBack.
     */
    public boolean mDispatchBack;
    /**
     * Read in onActivityResult: only a login result with this flag set opens FanliMainActivity,
     * and the flag is reset so this happens once.
     */
    public boolean mPendingLoginResult;

    public String mGameHallClassIndex;

    public Disposable mJumpSubscription;
    public Disposable mGoldSubscription;

    /**
     * Navigation codes compared with NavAngleBean.getNavigation(); of these, only NAVIGATION_TRAD
     * is compared here, in showNavAngleTips.
     */
    public static final int NAVIGATION_INDEX = 1; // 主页
    public static final int NAVIGATION_CLASS = 2; // 分类
    public static final int NAVIGATION_WELFARE = 3;
    public static final int NAVIGATION_TRAD = 4;
    public static final int NAVIGATION_MYSELF = 5; // 我的
    public static final int TAB_COUNT = 5;

    /**
     * onCheckedChanged only clears this, when rbTab7 is selected.
     */
    public boolean mSkipGameHallRefresh;

    /**
     * When set and the user is logged in, the next onResume shows the loading dialog once and
     * clears the flag.
     */
    public boolean mPendingLoginCheck;

    // 主页Tab已选中时，再次点击会刷新
    public boolean mTab1RefreshPending = true;
    // 切到主页时不重置首页子Tab
    public boolean mSuppressTabSwitch = false;

    /**
     * Both start overloads store their data under the extra keys that initView2 and
     * handleMainWithData read back; a null ad or an empty data string leaves that extra out.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainActivity.class);
        if( pushAd != null ) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityNavigator.launchIntent(context, intent);
    }

    public static void start(Context context, BeanPushAd pushAd, String mainWithData) {
        Intent intent = new Intent(context, MainActivity.class);
        if( pushAd != null ) {
            intent.putExtra("serializable", pushAd);
        }
        if (!TextUtils.isEmpty(mainWithData)) {
            intent.putExtra("main_with_data", mainWithData);
        }
        ActivityNavigator.launchIntent(context, intent);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Reads the push ad passed by start(); onPostCreate later hands it to TagUtils when it is not
     * null. A missing extra leaves mPushAd null.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            mPushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    /**
     * 交友
     * @return 交友 Fragment
     */
    public final Fragment getSocialFragment() {
        if (mSocialFragment == null) {
            mSocialFragment = MainSocialFragment.newInstance(immersive);
        }
        return mSocialFragment;
    }

    /**
     * 检查用户是否回归
     */
    public final void checkUserRegression() {
        // Does nothing when logged out. On success, only a regression flag in a non-null payload
        // sends float_image_user_regression_show over RxBus; failures are ignored.
        if (UserManager2.getInstance().isLoggedIn()) { // 如果用户已登陆
            GameBoxApi.getInstance().isRegression(activity, new HttpCallback<JBeanUserRegression>() {
                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onSuccess(JBeanUserRegression bean) {
                    JBeanUserRegression.DataBean data = bean.getData();
                    if (data == null) {
                        return;
                    }
                    if (data.isRegression()) { // 是否回归
                        RxBus.getInstance().send("float_image_user_regression_show");
                    }
                }
            });
        }
    }

    /**
     * 检查用户是否认证
     */
    public final void checkCertification() {
        if (UserManager2.getInstance().isLoggedIn()) { // 如果用户已登陆
            GameBoxApi.getInstance().getUserInfoEx(activity, new HttpCallback<JBeanUserEx>() {
                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onSuccess(JBeanUserEx bean) {
                    BeanUserEx data = bean.getData();
                    // A missing payload is replaced by a fresh BeanUserEx so the status check
                    // still runs; any status other than 2 sends the certification float-image
                    // event.
                    if (data == null){
                        data = new BeanUserEx();
                    }
                    if (data.getAuthStatus() != 2) { // 是否认证
                        RxBus.getInstance().send("float_image_certification_show");
                    }
                }
            });
        }
    }

    /**
     * Home, game library, welfare and rank fragments come from companion factories without the
     * immersive flag, while the social, game hall, my and service-center fragments receive it.
     */
    public final Fragment getHomeFragment() {
        if (mTab1Fragment == null) {
            mTab1Fragment = MainUpHomeFragment.Companion.newInstance();
        }
        return mTab1Fragment;
    }

    public final Fragment getGameLibraryFragment(){
        if (mGameLibraryFragment == null) {
            mGameLibraryFragment = MainUpGameLibraryFragment.Companion.newInstance();
        }
        return mGameLibraryFragment;
    }

    public final Fragment getGameHallFragment() {
        if (mClassifyFragment == null) {
            mClassifyFragment = ClassifyFragment.newInstance(immersive);
        }
        return mClassifyFragment;
    }

    public final Fragment getMySelfFragment() {
        if (mMySelfFragment == null) {
            mMySelfFragment = MainMySelfFragment.newInstance(immersive);
        }
        return mMySelfFragment;
    }

    public final Fragment getWelfareFragment() {
        if (mWelfareFragment == null ) {
            mWelfareFragment = UpWelfareCenterFragment.Companion.newInstance();
        }
        return mWelfareFragment;
    }

    public final Fragment getServiceCenterFragment() {
        if (mServiceCenterFragment == null) {
            // The service-center page is built once, with the agent id sent as an agent_id header
            // along with its URL; a later agent change does not rebuild it.
            Map<String, String> headers = new HashMap<>();
            headers.put("agent_id", AgentInfo.getInstance().getAgentId());
            mServiceCenterFragment = MainServiceCenterFragment.newInstance(immersive,
                    ApiEndpoints.MainPageUrls.getServiceUrl(), headers);
        }
        return mServiceCenterFragment;
    }

    public final Fragment getRankFragment() {
        if (mRankFragment == null) {
            mRankFragment = MainUpHomeRankFragment.Companion.newInstance();
        }
        return mRankFragment;
    }

    //处理意图
    public final void handleMainWithData() {
        Intent mainWithData = getIntent();
        String data = mainWithData.getStringExtra("main_with_data");
        // Opens the URI from main_with_data inside this app's own package. Logged-in users go
        // straight there; otherwise one-key login runs first and the URI opens only from its
        // success callback. An empty or absent extra does nothing.
        if (!TextUtils.isEmpty(data)) {
            if (UserManager2.getInstance().isLoggedIn()){
                Intent intent = new Intent();
                intent.setData(Uri.parse(data));
                intent.setPackage(getPackageName());
                ActivityNavigator.launchIntent(this, intent);
            }else {
                UserManager2.getInstance().loginWithOneKey(this, false, new UserManager2.LoginCallback() {
                    @Override
                    public void onSuccess(BeanUser user) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(data));
                        intent.setPackage(getPackageName());
                        ActivityNavigator.launchIntent(MainActivity.this, intent);
                    }
                });
            }
        }
    }

    /**
     * Hides the tab tip bubble and records through AppPreferences that it was shown; runs whenever
     * rbTab6 is selected.
     */
    public final void hideTab4Tips() {
        tvTab4Tips.setVisibility(View.GONE);
        AppPreferences.getInstance().markTabTipShown();
    }

    /**
     * Both reads use the same cached flag, so rlMainGold and viewMiddle are either both visible or
     * both gone.
     */
    public final void updateGoldVisibility() {
        rlMainGold.setVisibility(AppCache.getInstance().isGoldHidden() ? View.GONE : View.VISIBLE);
        viewMiddle.setVisibility(!AppCache.getInstance().isGoldHidden() ? View.VISIBLE : View.GONE);
    }

    public final void layoutGoldButton() {
        CouponUtil.bindCouponTab(activity, rbTab6);
        if (CouponUtil.isCouponTabHidden(activity)) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlMainGold.getLayoutParams();
            int sw = getResources().getDisplayMetrics().widthPixels;
            // When the coupon tab is hidden, the gold entry is right-aligned with a right margin
            // of one and a half quarter-widths minus 30dp. Example: width 1080 gives qw 270 and
            // 270/2 = 135; if dp(30) is 90 px, the margin is 135 - 90 + 270 = 315 px. Integer
            // division drops remainders.
            int qw = sw / 4;
            int rightMargin = qw / 2 - DensityUtil.dp(30.0F);
            rightMargin += qw;
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.setMargins(0, 0, rightMargin, 0);
            rlMainGold.setLayoutParams(lp);
        }
    }

    /**
     * With flavor 3 the bar drops the gold entry and middle spacer, shows rbTab8 and rbTab9,
     * removes its background and shows the mask view.
     */
    public final void applyReviewLayout() {
        if (AppPreferences.getInstance().getFlavor() == 3) {
            viewMiddle.setVisibility(View.GONE);
            rlMainGold.setVisibility(View.GONE);
            rbTab8.setVisibility(View.VISIBLE);
            rbTab9.setVisibility(View.VISIBLE);
            rlBottomBar.setBackgroundResource(0);
            vMask.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 用户的已读状态（已读、回复、反馈、通知）
     */
    public final void requestReadPoints() {
        // Logged-out users trigger no request. The four read flags are cached in AppCache first,
        // because updateRedPoint reads the my-tab dot from that cache. Runs on every window focus
        // gain and after user info loads.
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().getCommentReadStatus(activity, new HttpCallback<JBeanReadPointStatus>() {
                @Override
                public void onFailure(int code, String msg) {
                }

                @Override
                public void onSuccess(JBeanReadPointStatus bean) {
                    if (bean.getData() == null) {
                        return;
                    }
                    AppCache.getInstance().setPointRead(bean.getData().isRead());
                    AppCache.getInstance().setReplyRead(bean.getData().isReply_read());
                    AppCache.getInstance().setFeedbackRead(bean.getData().isFeedbackRead());
                    AppCache.getInstance().setInformRead(bean.getData().isInformRead());

                    updateRedPoint();

                    // 刷新首页红点view
                    if (mTab1Fragment != null && mTab1Fragment instanceof MainHomePageFragment) {
                        ((MainHomePageFragment) mTab1Fragment).refreshRedPointView();
                    }
                }
            });
        }
    }

    /**
     * Visited fragments stay attached and only their visibility changes: the current one is
     * hidden, and the target is shown if already added or added to layoutContainer otherwise.
     * commitAllowingStateLoss avoids an exception when called after state is saved. The commit
     * runs later, but mCurrentFragment is updated at once so the next call hides the right
     * fragment.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.layoutContainer, fragment);
        }
        ft.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    /**
     * Only the first matching branch applies: flavor 3 relabels rbTab6, schedules the gift guide
     * and rebuilds the bar; otherwise an enabled gift flag sets the gift label, and failing that,
     * isKefuEnabled being false gives rbTab6 the 客服 label and icon. Returns early if the view is
     * not bound.
     */
    public final void updateGiftTab() {
        if (rbTab6 == null) {
            return;
        }
        if (AppPreferences.getInstance().getFlavor() == 3) {
            rbTab6.setText("礼包库");
            Drawable dw = getResources().getDrawable(R.drawable.selector_main_gift);
            // setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
            // minimum size first.
            dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
            rbTab6.setCompoundDrawables(null, dw, null, null);
            // Posted on rbTab6 with a 1000 ms delay, so the guide runs after the rest of this
            // method, including the bar rebuild below.
            rbTab6.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GiftGuideHelper.getInstance().showGiftGuide(activity, rbTab6);

                }
            }, 1000);
            // Rebuilds the bar with these five buttons in this order, leaving out rbTab7 and every
            // other child; this also changes which buttons checkTab indices point to.
            rgTab.removeAllViews();
            rgTab.addView(rbTab1);
            rgTab.addView(rbTab6);
            rgTab.addView(rbTab8);
            rgTab.addView(rbTab9);
            rgTab.addView(rbTab5);
        } else if (AppCache.getInstance().isGiftEnabled()) {
            rbTab6.setText(getString(R.string.tab_gift));
        } else if (!AppCache.getInstance().isKefuEnabled()) {
            rbTab6.setText("客服");
            Drawable dw = getResources().getDrawable(R.drawable.selector_main_kefu);
            dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
            rbTab6.setCompoundDrawables(null, dw, null, null);
        }
    }

    /**
     * 更新底部的我的那个Tab的红点显示
     */
    public final void updateRedPoint() {
        // The my-tab dot shows when either an unread notice or an unread reply is cached. An
        // OnErrorNotImplementedException is only logged, and only if it has a message; other
        // exceptions propagate.
        if (rbTab5 != null) {
            try {
                rbTab5.setShowRedPosint(AppCache.getInstance().hasUnreadNotice() || AppCache.getInstance().hasUnreadReply());
            } catch (OnErrorNotImplementedException e) {
                if( e.getMessage() != null ) {
                    Log.d("exception", e.getMessage());
                }
            }
        }
    }

    public final void showNavAngleTips() {
        // Skipped for flavor 3, when isKefuEnabled is false, and when no nav angles are cached.
        if (AppPreferences.getInstance().getFlavor() == 3 || !AppCache.getInstance().isKefuEnabled()) {
            return;
        }
        List<JBeanIndexExtra.NavAngleBean> navAngles = AppCache.getInstance().getNavAngles();
        if (navAngles == null || navAngles.size() <= 0) {
            return;
        }
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        for (JBeanIndexExtra.NavAngleBean angle : navAngles) {
            if (angle.getNavigation() == NAVIGATION_TRAD && AppPreferences.getInstance().isTabTipDue()) {
                // Integer division runs first, then the result is scaled by 3.5 and truncated:
                // width 1080 gives 1080/5 = 216 and 216 * 3.5 = 756 px of left margin. If several
                // entries match, the text of the last one stays.
                int mMarginLeft = (int) (mScreenWidth / 5 * 3.5);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvTab4Tips.getLayoutParams();
                lp.setMargins(mMarginLeft, 0, 0, 0);
                tvTab4Tips.setVisibility(View.VISIBLE);
                tvTab4Tips.setText(angle.getAngle());
            }
        }
    }

    /**
     * Failure clears the saved user. Success saves the user, even a null one, then starts the
     * certification, regression and read-point requests, each of which checks login itself. Device
     * info is sent only for a non-null user, and its result is ignored.
     */
    public final void loadUserInfo() {
        GameBoxApi.getInstance().getUserInfo(false, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int code, String msg) {
                UserManager2.getInstance().saveUser(activity, null);
            }

            @Override
            public void onSuccess(JBeanUser bean) {
                final BeanUser user = bean.getData();
                UserManager2.getInstance().saveUser(activity, user);
                checkCertification();
                checkUserRegression();
                requestReadPoints();
                if( user != null ) {
                    GameBoxApi.getInstance().submitDeviceInfo(activity, new HttpCallback<JBeanBase>(){
                        @Override public void onSuccess(JBeanBase bean){}
                        @Override public void onFailure(int code, String msg){}
                    });
                }
            }
        });
    }

    /**
     * Selects the child at this position in rgTab, so the index follows the current child order.
     * Out-of-range indices and children that are not RadioButtons are ignored; a real change runs
     * onCheckedChanged.
     */
    public void checkTab(int index) {
        if (index >= 0 && index < rgTab.getChildCount()) {
            View childAt = rgTab.getChildAt(index);
            if (childAt instanceof RadioButton) {
                ((RadioButton) childAt).setChecked(true);
            }
        }
    }

    public final void initListener() {
        // 游戏库点击
        RxView.clicks(rlMainGold).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clicks within 1000 ms of an accepted one are dropped. clearCheck reports -1 to
                // onCheckedChanged, which deselects the gold entry, so setSelected(true) must come
                // after it.
                rgTab.clearCheck();
                rlMainGold.setSelected(true);
                showFragment(getGameLibraryFragment());
                ActivityNavigator.setTransStatusBar(activity, true);
            }
        });

        // 刷新点击 主界面刷新
        RxView.clicks(rbTab1).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mTab1Fragment != null && mTab1Fragment instanceof MainHomePageFragment) {
                    // Tapping the home tab while it is already checked refreshes it. A switch to
                    // home runs onCheckedChanged before this click consumer, and that clears the
                    // flag, so the switching click only re-arms it. A tap while home is already
                    // checked fires no checked change and finds the flag true.
                    if (mTab1RefreshPending) {
                        ((MainHomePageFragment) mTab1Fragment).refresh();
                    } else {
                        mTab1RefreshPending = true;
                    }
                }
            }
        });

        // 游戏大厅刷新
        rbTab7.setOnClickListener(new ClickUtils.OnMultiClickListener(2) {
            @Override
            public void onTriggerClick(View v) {
                // Two quick clicks on rbTab7 refresh the game hall, but only when
                // mClassifyFragment is an attached ClassifyFragment.
                if (mClassifyFragment != null) {
                    if (mClassifyFragment instanceof ClassifyFragment) {
                        if (mClassifyFragment.isAdded()) {
                            ((ClassifyFragment) mClassifyFragment).refresh();
                        }
                    }
                }
            }

            @Override
            public void onBeforeTriggerClick(View v, int triggerCount) {
            }
        });
    }

    public final void updateUnreadBadge() {
        GameBoxApi.getInstance().getUnreadCount(activity, new HttpCallback<BeanUnReadCount>() {
            @Override
            public void onFailure(int code, String msg) {}

            @Override
            public void onSuccess(BeanUnReadCount bean) {
                // The unread sum is shown on the my tab; a positive sum also sets the launcher
                // badge, while zero or less clears it. Failures and empty payloads change nothing.
                if (bean != null && bean.getData() != null) {
                    rbTab5.showBadge(bean.getData().getSum());
                    if (bean.getData().getSum() > 0) {
                        BadgeHelper.show(activity, bean.getData().getSum());
                    } else {
                        BadgeHelper.clear(activity);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 with a logged-in user opens FanliMainActivity, once for each time
        // mPendingLoginResult is raised.
        if (requestCode == 1001 && UserManager2.getInstance().isLoggedIn()) {
            if( mPendingLoginResult ) {
                mPendingLoginResult = false;
                ActivityNavigator.launchClass(activity, FanliMainActivity.class);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mDispatchBack) {
            return;
        }
        // In sensor landscape the screen is first put back to portrait; if the player's full-screen
        // view sits in the content root it is removed and this press goes no further.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Translucent navigation is cleared on the way back to portrait. If no full-screen
            // player view is found, the press goes on to the tab checks below.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup vg = this.findViewById(android.R.id.content);
            // 全屏播放器的视图
            View view = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if( view != null ) {
                vg.removeView(view);
                JCVideoPlayer.backPress();
                return;
            }
        }

        // From any other tab, the press only returns to home.
        if (!rbTab1.isChecked()) { // 主页
            rbTab1.setChecked(true);
            return;
        }

        if (mTab1Fragment != null && rbTab1.isChecked()) {
            if (mTab1Fragment instanceof MainGameFragment) {
                // The home fragment may consume the press itself, but only when it is a
                // MainGameFragment.
                if( ((MainGameFragment)(mTab1Fragment)).onBackPressed() ) {
                    return;
                }
            }
        }

        // Two presses within 2000 ms exit. A press at 0 ms shows the hint; a press at 1500 ms
        // resets the theme, sets both tip flags and passes to super.onBackPressed. A press at 2500
        // ms instead shows the hint again and restarts the window.
        if( System.currentTimeMillis() - mLastBackPressTime < 2000 ) {
            ThemeStyler.getInstance().reset();
            AppPreferences.getInstance().setXiaoHaoCouponTipsExit(true);
            AppPreferences.getInstance().setPickUpTipsExit(true);
            super.onBackPressed();
        } else {
            mLastBackPressTime = System.currentTimeMillis();
            ToastUtil.showToast(activity, getString(R.string.exit_once_again));
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // While locked, any change is undone by checking the last accepted tab, or rbTab1 if that
        // id is 0. The nested callback this causes still sees the lock and checks the same id
        // again, which RadioGroup ignores.
        if (mTabLocked) {
            rgTab.check(mCheckedTabId != 0 ? mCheckedTabId : R.id.rbTab1);
            return;
        }
        // Any tab change deselects the gold entry.
        rlMainGold.setSelected(false);

        switch (checkedId) {
            case R.id.rbTab1:
                showFragment(getHomeFragment());
                ActivityNavigator.setTransStatusBar(activity, !ThemeStyler.getInstance().hasTopBg());
                if (getHomeFragment() instanceof MainUpHomeFragment) {
                    // Switching to home resets its inner tab to id 0 unless mSuppressTabSwitch was
                    // set by an event or a redirect; both flags are reset for the next switch.
                    if (!mSuppressTabSwitch) {
                        ((MainUpHomeFragment) getHomeFragment()).checkTabById("0");
                    }
                }
                mTab1RefreshPending = false;
                mSuppressTabSwitch = false;
                break;

            case R.id.rbTab5: // 我的
                showFragment(getMySelfFragment());
                ActivityNavigator.setTransStatusBar(activity, true);
                break;

            case R.id.rbTab6:
                showFragment(getWelfareFragment());
                ActivityNavigator.setTransStatusBar(activity, !ThemeStyler.getInstance().hasTopBg());
                hideTab4Tips();
                break;

            case R.id.rbTab7:
                showFragment(getRankFragment());
                ActivityNavigator.setTransStatusBar(activity, !ThemeStyler.getInstance().hasTopBg());
                mSkipGameHallRefresh = false;
                break;

            // rbTab8 shows the same rank fragment as rbTab7, without touching the status bar.
            case R.id.rbTab8:
                showFragment(getRankFragment());
                break;

            case R.id.rbTab9:
                // rbTab9 needs login. Otherwise the login screen opens and the previous tab is
                // checked again, and its nested callback shows that tab again; the return keeps
                // rbTab9 from being recorded.
                if (UserManager2.getInstance().isLoggedIn()) {
                    showFragment(getWelfareFragment());
                    ActivityNavigator.setTransStatusBar(activity, true);
                } else {
                    LoginActivity.startForResult(activity);
                    rgTab.check(mCheckedTabId);
                    return;
                }
                break;
        }
        // Reached for every unlocked change except the refused rbTab9 case, including unmatched
        // ids such as -1 from clearCheck.
        mCheckedTabId = checkedId;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        ActivityNavigator.setTransStatusBar(activity, true);
        rgTab.setOnCheckedChangeListener(this);
        // Fragments restored after recreation are removed, and the home tab is shown anew.
        if( savedInstanceState != null ) {
            removeRestoredFragments(R.id.layoutContainer);
        }
        // Fields start null in a recreated activity, so a new home fragment is built here;
        // removing the restored copies first keeps them from stacking in layoutContainer.
        showFragment(getHomeFragment());

        // Routes plain string events from other screens. Tab jumps use performClick, so the
        // throttles, click consumers and onCheckedChanged run as for a touch. Unknown strings are
        // ignored.
        mMessageSubscription = RxBus.getInstance().observe(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String extra) throws Exception {
                if ("destroy_activity".equals(extra)) {
                    finish();
                } else if ("tab_new_game".equals(extra)) {
                    ActivityNavigator.launchClass(activity, GameNewGameActivity.class);
                } else if ("show_notice".equals(extra)) {
                    updateRedPoint();

                } else if ("jump_make_gold".equals(extra)) {
                    // With flavor 3, jump_make_gold clicks rbTab9 instead of the gold entry.
                    if( AppPreferences.getInstance().getFlavor() == 3 ) {
                        rbTab9.performClick();
                    } else {
                        rlMainGold.performClick();
                    }

                } else if ("jump_xiao_hao_trans".equals(extra)) {
                    rbTab6.performClick();
                }else if("home_tab_collect".equals(extra)){
                    // home_tab_collect switches to home but keeps the home fragment's current
                    // inner tab.
                    mSuppressTabSwitch = true;
                    rbTab1.performClick();
                }
            }
        });

        mClassifySubscription = RxBus.getInstance().observe(RxBusClassifyMessage.class).subscribe(new Consumer<RxBusClassifyMessage>() {
            @Override public void accept(@NonNull RxBusClassifyMessage message) throws Exception {
                ClassifyActivity.start(activity);
            }
        });

        // The logout, home-tab and gold events use method references; all five subscriptions are
        // disposed in onDestroy.
        mLogoutSubscription = RxBus.getInstance().observe(LogoutEvent.class).subscribe(MainActivity.this::onLogout);

        mJumpSubscription = RxBus.getInstance().observe(HomeTabEvent.class).subscribe(MainActivity.this::onHomeTabRequested);

        mGoldSubscription = RxBus.getInstance().observe(GoldRequestEvent.class).subscribe(MainActivity.this::onGoldRequested);

        initListener();

        AppCache.getInstance().setFirstLaunchPending(false);

        // Handles the launch intent here; onNewIntent runs the same check for later intents.
        parseIntent();

        SandboxMagic.INSTANCE.initSandbox(activity);
    }

    /**
     * Logout clears both the unread count and the red point on the my tab.
     */
    private void onLogout(LogoutEvent e) throws Exception {
        rbTab5.showBadge(0);
        rbTab5.setShowRedPosint(false);
    }

    /**
     * Like home_tab_collect, this switches to home without resetting the inner tab; it does
     * nothing if the view is not bound.
     */
    private void onHomeTabRequested(HomeTabEvent e) throws Exception {
        if (rbTab1 != null) {
            mSuppressTabSwitch = true;
            rbTab1.performClick();
        }
    }

    private void onGoldRequested(GoldRequestEvent e) throws Exception {
        if (rlMainGold != null) {
            rlMainGold.performClick();
        }
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before super.onDestroy, so bus events stop reaching this
        // activity before teardown; the bus itself is released last.
        RxBus.dispose(mMessageSubscription);
        RxBus.dispose(mClassifySubscription);
        RxBus.dispose(mLogoutSubscription);
        RxBus.dispose(mJumpSubscription);
        RxBus.dispose(mGoldSubscription);
        ToastUtil.cancel();
        OneKeyLoginHelper.getInstance().setCallback(null);
        super.onDestroy();
        if (AppCache.getInstance().isTrackingEnabled()) {
            Tracking.exitSdk();
        }
        RxBus.getInstance().release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes parseIntent and handleMainWithData read the new intent. If parseIntent
        // consumes a notification, it swaps in an empty intent, so any main_with_data in that
        // intent is not opened.
        setIntent(intent);
        parseIntent();

        handleMainWithData();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate( savedInstanceState );
        OneKeyLoginHelper.getInstance().initAuthSdk( activity );
        WechatLoginManager.getInstance().checkPendingLogin( activity );
        PushManager.getInstance( activity ).registerPush( activity );
        // loadUserInfo is asynchronous, so the layout and tip steps below run before its result
        // arrives.
        loadUserInfo();
        if( mPushAd != null ) {
            TagUtils.handlePushAd( activity, mPushAd);
        }
        AdManager.getInstance().init(getApplication());
        // layoutGoldButton sets the gold entry's position, then updateGoldVisibility decides
        // whether it shows at all.
        layoutGoldButton();
        updateGoldVisibility();

        handleMainWithData();

        showNavAngleTips();

        TagUtils.isUpPackage( activity );
        if( isFirstLaunch ) {
            isFirstLaunch = false;
            StatisticsManager.getInstance().showStartupPopups(activity);
        }
    }

    @Override
    public void onResume() {
        Analytics.getInstance().trackResume(activity);
        if( UserManager2.getInstance().isLoggedIn() ) {
            // The loading dialog appears only when a login check is pending and the user is now
            // logged in.
            if( mPendingLoginCheck ) {
                LoadingDialog.show(activity);
                mPendingLoginCheck = false;
            }
        }


        // The red point uses cached flags, while the badge count is fetched again on every resume.
        updateRedPoint();
        updateUnreadBadge();

        // A pending home redirect clicks rbTab1 without the inner-tab reset. If home is already
        // checked, no checked change fires, so mSuppressTabSwitch stays set until the next switch
        // to home.
        if (RedirectManager.getInstance().shouldRedirectHome()) {
            mSuppressTabSwitch = true;
            rbTab1.performClick();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Read flags are fetched each time the window regains focus, for example after a dialog or
        // another activity closes.
        if (hasFocus) {
            requestReadPoints();
        }
    }

    public final void parseIntent() {
        // A notification-content extra is handled once; the intent is then replaced by an empty
        // one, so later getIntent reads, including handleMainWithData, find no extras.
        if (getIntent().hasExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT")) {
            UserStorage.handleNimNotify(this);
            setIntent(new Intent());
        }
    }


    public void setDispatchBack(boolean dispatchBack) {
        mDispatchBack = dispatchBack;
    }

    public void setGameHallFragmentClassIndex(String classIndex) {
        // A non-empty index is stored and rbTab7 clicked. The index reaches the view pager only if
        // mClassifyFragment already holds a ClassifyFragment. An empty index opens
        // ClassifyActivity in special mode and otherwise only clicks rbTab7.
        if (!TextUtils.isEmpty(classIndex)) {
            mGameHallClassIndex = classIndex;
            rbTab7.performClick();
            if( mClassifyFragment instanceof ClassifyFragment) {
                ((ClassifyFragment) mClassifyFragment).setGameHallViewPagerClassIndex(classIndex);
            }
        } else if( TagUtils.isSpecialMode() ) {
            ClassifyActivity.start(activity);
        }
        else {
           rbTab7.performClick();
        }
    }

    /**
     * While locked, onCheckedChanged undoes every tab change; unlocking does not replay a change
     * that was undone.
     */
    public void setLockTab(boolean lockTab) {
        mTabLocked = lockTab;
    }
}
