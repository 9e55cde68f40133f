/*
 * Shows the user's "mine" tab: avatar, nickname, SVIP state, level badges, gold, platform-coin and
 * coupon balances, and entry points to related screens. initViews first sizes a few views, then
 * wires throttled click handlers, most of which check login and open the login screen instead when
 * signed out. Each time the tab becomes visible, onShownChanged redraws at once from the user
 * cached in UserManager2, then asks the server for fresh data. A tab switch or pull-to-refresh
 * runs fetchUserInfo, which saves the user, redraws and chains fetchUserBalance; any other show
 * fetches only the balance. refreshUserInfo, bindUserBalances and updateSvipView all read that
 * shared cached user, so each network result is stored in UserManager2 before the views are
 * redrawn.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.LevelIconRouter;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.OneKeyLoginHelper;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Views are bound from getLayoutId's layout and exist only while the fragment's view does, which
 * is why the network callbacks below test viewDestroyed before touching them.
 */
@Deprecated
public class MainMineFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; its spinner is stopped by hand on every refresh path, both the
     * signed-out branch and each fetchUserInfo outcome.
     */
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    /**
     * Top bar whose height grows by the status bar height once it has been measured, in
     * adjustLayoutSizes.
     */
    @BindView(R.id.layoutTopAction)
    RelativeLayout layoutTopAction;
    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.llUserItemLayout)
    LinearLayout llUserItemLayout;
    @BindView(R.id.tvSvipTips)
    TextView tvSvipTips;
    @BindView(R.id.ivSvipIcon)
    ImageView ivSvipIcon;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;
    @BindView(R.id.layoutSvip)
    LinearLayout layoutSvip;
    @BindView(R.id.layoutGold)
    LinearLayout layoutGold;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;
    @BindView(R.id.layoutCoupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.layoutPtb)
    LinearLayout layoutPtb;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.ivSetting)
    ImageView ivSetting;
    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;
    @BindView(R.id.llLoginLayout)
    LinearLayout llLoginLayout;
    @BindView(R.id.tvLoginTips)
    TextView tvLoginTips;
    /**
     * Sign-in button; updateClockInButton swaps its text and left icon between the signed-in and
     * not-yet-signed-in states.
     */
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.tvSvipMark)
    TextView tvSvipMark;
    @BindView(R.id.layoutTop)
    LinearLayout layoutTop;
    @BindView(R.id.itemMyGame)
    SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    SettingItem itemMyGift;
    @BindView(R.id.itemPlatFormIntroduce)
    SettingItem itemPlatFormIntroduce;
    @BindView(R.id.itemService)
    SettingItem itemService;
    /**
     * Debug entry, shown only while the user is logged in and isOfficial() is true, and
     * re-evaluated on every show.
     */
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.ivVisitorTag)
    ImageView ivVisitorTag;
    @BindView(R.id.ivInviteFriend)
    ImageView ivInviteFriend;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;
    @BindView(R.id.llSvip)
    LinearLayout llSvip;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.llExpIcon)
    LinearLayout llExpIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;
    @BindView(R.id.llRichIcon)
    LinearLayout llRichIcon;
    @BindView(R.id.llLimitWelfare)
    LinearLayout llLimitWelfare;
    @BindView(R.id.llExpAndRich)
    LinearLayout llExpAndRich;
    @BindView(R.id.llGoldBigWheel)
    LinearLayout llGoldBigWheel;
    /**
     * Spacer whose height is set at runtime so that the content below itemService fills the rest
     * of the screen.
     */
    @BindView(R.id.empty)
    View empty;

    /**
     * The flag goes into the arguments bundle under "trans_status_bar", so it survives when the
     * framework re-creates the fragment.
     */
    public static MainMineFragment newInstance(boolean transparentStatusBar) {
        MainMineFragment fragment = new MainMineFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transparentStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // Layout that the bound fields above are looked up in; every @BindView id must exist in
        // it.
        return R.layout.fragment_main_mine;
    }

    @Override
    public void init2() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host activity's options menu callbacks.
        setHasOptionsMenu(true);

    }

    @Override
    public void initViews(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        // Sizing runs before the listeners are wired; both only need the bound views, and the size
        // changes themselves are deferred by post().
        adjustLayoutSizes();

        bindClickListeners();
    }

    private void bindClickListeners() {
        // A signed-out pull stops the spinner at once, shows a toast and opens login, so no
        // request goes out without a user. A signed-in pull runs fetchUserInfo, whose success and
        // error paths both stop the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!UserManager2.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtil.showToast(activity, getString(R.string.please_login2));
                    LoginActivity.startForResult(activity);
                    return;
                }
                fetchUserInfo();
            }
        });

        // 签到
        RxView.clicks(btnClockIn).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, ClockInActivity.class);
                    }
                });

        // Message center needs a logged-in user; when signed out, checkLoginState has already
        // opened login.
        RxView.clicks(ivMessageCenter).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, MessageCenterActivity.class);
                    }
                });

        // 设置
        RxView.clicks(ivSetting).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        ActivityNavigator.startActivity(activity, SettingsActivity.class);
                    }
                });

        // 个人资料
        RxView.clicks(llUserItemLayout).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, MyProfileActivity.class);
                    }
                });
        // The visitor tag opens account security with no login check; updateVisitorTag shows the
        // tag only when visitor mode is on and the cached user is a visitor.
        RxView.clicks(ivVisitorTag).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        ActivityNavigator.startActivity(activity, AccountSafeActivity.class);
                    }
                });
        // Svip
        RxView.clicks(llSvip).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActionRouter.openSvipPage(activity);
                    }
                });

        // 等级详情
        RxView.clicks(llExpIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        LevelIconRouter.openExpIconPage(activity);
                    }
                });

        // 财富等级详情
        RxView.clicks(llRichIcon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        LevelIconRouter.openRichIconPage(activity);
                    }
                });


        // 金币
        RxView.clicks(layoutGold).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        // Gold details open a web page whose URL comes from preferences, with a
                        // custom menu entry for the gold detail page. The trailing true is passed
                        // through unchanged to WebViewActivity.
                        WebViewActivity.start(activity, AppPreferences.getInstance().getGoldUrl(),
                                new WebViewActivity.CustomMenu(getString(R.string.gold_coin_details),
                                        ApiEndpoints.FloatBoxUrls.getGoldCoinDetailUrl()), true);
                    }
                });

        // 优惠券
        RxView.clicks(layoutCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, MyCouponActivity.class);
                    }
                });

        // 平台币
        RxView.clicks(layoutPtb).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        // Same pattern as the gold entry, using the platform-coin URL and detail
                        // page.
                        String url = AppPreferences.getInstance().getPtbUrl();
                        WebViewActivity.start(activity, url,
                                new WebViewActivity.CustomMenu(getString(R.string.platform_currency_details),
                                        ApiEndpoints.FloatBoxUrls.getPlatCoinDetailUrl()), true);
                    }
                });

        // Svip
        RxView.clicks(layoutSvip).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActionRouter.openSvipPage(activity);
                    }
                });

        // 限时福利
        RxView.clicks(llLimitWelfare).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        ActivityNavigator.startActivity(activity, LimitTimeWelfareActivity.class);
                    }
                });

        // 金币大转盘
        RxView.clicks(llGoldBigWheel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        ActivityNavigator.startActivity(activity, GoldTurnTableActivity.class);
                    }
                });

        // 邀请好友
        RxView.clicks(ivInviteFriend).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, InviteFriendsActivity.class);
                    }
                });

        // 我的游戏
        RxView.clicks(itemMyGame).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, MyGameTabActivity.class);
                    }
                });

        // 福利
        RxView.clicks(itemMyGift).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        ActivityNavigator.startActivity(activity, MyGiftTabActivity.class);
                    }
                });


        // 简介
        RxView.clicks(itemPlatFormIntroduce).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        // When no intro URL is cached, the tap does nothing. refreshUserInfo also
                        // hides this item in that case, so the check only matters if the cache
                        // changes between a redraw and the click.
                        String url = AppCache.getInstance().getPlatformIntroUrl();
                        if (isTextEmpty(url)) {
                            return;
                        }

                        // The intro URL is wrapped as a video with a fixed title and played in the
                        // in-app player with no game attached.
                        BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
                        videoBean.setTitle("平台介绍");
                        videoBean.setUrl(url);
                        VideoPlayerActivity.start(activity, null, videoBean, true);
                    }
                });

        // 意见反馈
        RxView.clicks(itemFeedback).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        if (!checkLoginState(true)) {
                            return;
                        }
                        // Feedback opens in a web view with no toolbar and needs a logged-in user.
                        WebViewActivity.startNoToolBar(activity, ApiEndpoints.MainPageUrls.getFeedbackUrl(), true);
                    }
                });

        // The service center opens without a login check.
        RxView.clicks(itemService).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        ServiceCenterActivity.start(activity);
                    }
                });

        // Reachable only while btnDebug is visible, which onShownChanged allows only for a
        // logged-in official user.
        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object v) throws Exception {
                        ActivityNavigator.startActivity(activity, DebugActivity.class);
                    }
                });
    }

    /**
     * Returns the current login state. When the user is signed out and the flag is true, it also
     * opens login for a result; callers return early on false so the target screen is not opened.
     */
    private boolean checkLoginState(boolean isStartLoginActivity) {
        boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
        if (!isLoggedIn && isStartLoginActivity) {
            LoginActivity.startForResult(activity);
        }
        return isLoggedIn;
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromSwitch) {
        super.onShownChanged(shown, fromSwitch);
        if (shown) {
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            if (AppCache.getInstance().isCouponEnabled()) {
                layoutCoupon.setVisibility(View.VISIBLE);
            } else {
                layoutCoupon.setVisibility(View.GONE);
            }

            // Draws the cached user right away so the tab shows data before the network answers.
            refreshUserInfo();

            if (UserManager2.getInstance().isLoggedIn()) {
                if (fromSwitch) {
                    fetchUserInfo();
                } else {
                    fetchUserBalance();
                }
            } else {
                OneKeyLoginHelper.getInstance().accelerateLoginPage(true);
            }
        }
    }

    /**
     * Loads the profile from the server. On success the new user is saved before refreshUserInfo,
     * because refreshUserInfo reads from UserManager2 rather than from the response; the balance
     * is requested only afterwards. Both outcomes return early if the view is gone.
     */
    private void fetchUserInfo() {
        // 请求接口，刷新用户信息
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser beanUser) {
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
                BeanUser newUserInfo = beanUser.getData();
                UserManager2.getInstance().saveUser(activity, newUserInfo);
                refreshUserInfo();
                // 请求钱包数据
                fetchUserBalance();
            }

            @Override
            public void onError(int errorCode, String message) {
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Signs the user in for gold. It returns at once if the cached user is already signed in
     * today, and otherwise shows a loading dialog that the success and error callbacks dismiss. On
     * success the new gold total goes to UserManager2 and the gold label, and the button flips to
     * its signed-in state. A points reward is shown in a congratulation dialog with the formatted
     * points.
     */
    private void doClockIn() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user.getClockedIn()) {
            return;
        }
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().clockInForBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onSuccessWithPoints(Activity activity, List<BeanPoints> points) {
                DialogUtils.showMessage(MainMineFragment.this.activity,
                        getString(R.string.congratulations_on_signing_in), HttpCallback.formatPoints(points));
            }

            @Override
            public void onSuccess(JBeanBalance data) {
                LoadingDialog.dismiss();
                int gold = data.getData().getGold();
                UserManager2.getInstance().updateGold(gold);
                tvGoldNum.setText(String.valueOf(gold));
                updateClockInButton(true);
            }

            @Override
            public void onError(int errorCode, String message) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Requests only the wallet numbers. The merge into the stored user happens even when the view
     * is gone, so the cache stays current; errors are ignored and leave the old figures on screen.
     */
    private void fetchUserBalance() {
        GameBoxApi.getInstance().getBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onSuccess(JBeanBalance data) {
                // The balance is merged into the stored user and the merged user is drawn. Like
                // fetchUserInfo(), this callback checks viewDestroyed before touching views.
                BeanUser user = UserManager2.getInstance().updateBalance(data.getData());
                if (viewDestroyed) return;
                bindUserBalances(user);
            }

            @Override
            public void onError(int errorCode, String message) {
            }
        });
    }

    /**
     * Caps the nickname width at widthPixels / 2.5; on a 1080 px wide screen that is 432 px, so a
     * long name cannot push the neighbouring views out. The SVIP mark gets its grey rounded
     * background, and updateSvipView later replaces it according to SVIP state.
     */
    private void adjustLayoutSizes() {
        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.5));

        tvSvipMark.setBackgroundDrawable(createRoundedBackground(getResources().getColor(R.color.gray160)));

        // Posted because the bar has no measured height until layout has run. If it measures 144
        // px and the status bar is 72 px, the bar becomes 216 px, leaving room to draw under a
        // transparent status bar.
        layoutTopAction.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams pParams = layoutTopAction.getLayoutParams();
                pParams.height = layoutTopAction.getHeight() + DensityUtil.getStatusBarHeight(getResources());
                layoutTopAction.requestLayout();
            }
        });

        // Also posted so that itemService has been laid out. The spacer takes the screen height
        // minus itemService's top y, its height and 50 dp. For example, 1920 − 1500 − 120 − 150
        // (50 dp at density 3) gives a spacer of 150 px.
        empty.post(new Runnable() {
            @Override
            public void run() {
                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int location[] = new int[2]; // x,y
                itemService.getLocationOnScreen(location);
                int residueHeight = screenHeight - location[1] - itemService.getHeight() - DensityUtil.dp(50.0F);
                empty.getLayoutParams().height = residueHeight;
                empty.requestLayout();
            }
        });
    }

    /**
     * Builds a solid rounded rectangle in the given colour. The eight radii are x/y pairs for the
     * four corners, all 2 dp, and the null inset arguments mean no inner hole.
     */
    private ShapeDrawable createRoundedBackground(int color) {
        int radius = DensityUtil.dp(2.0F);
        float[] outerR = new float[] {radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape rr = new RoundRectShape(outerR, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    /**
     * Redraws the whole header from the cached user; a null user means signed out. Signed out
     * shows the login prompt, a default avatar path, zero balances and a hidden SVIP mark. Signed
     * in shows avatar, nickname, the unread-reply dot and the level badges. The intro item and
     * message dot come from the app cache whatever the login state.
     */
    private void refreshUserInfo() {
        itemPlatFormIntroduce.setVisibility(isTextEmpty(AppCache.getInstance().getPlatformIntroUrl()) ?
                View.GONE : View.VISIBLE);
        BeanUser beanUser = UserManager2.getInstance().getCurrentUser();
        updateVisitorTag(beanUser);
        if (beanUser == null) { // 未登录
            loadAvatar(null);
            redPoint.setVisibility(View.GONE);
            tvNickname.setText(R.string.login_register);
            tvSvipMark.setVisibility(View.GONE);
        } else { // 已登录
            tvSvipMark.setVisibility(View.VISIBLE);

            redPoint.setVisibility(AppCache.getInstance().hasUnreadReply() ?
                    View.VISIBLE : View.GONE);

            loadAvatar(beanUser.getAvatar());

            String nickname = beanUser.getNickname();
            String defNickname;
            // An empty nickname is replaced by a prompt to set one; any other value is shown as it
            // is.
            if ("".equals(nickname)) {
                defNickname = getString(R.string.click_Modify_nickname);
            } else {
                defNickname = nickname;
            }
            tvNickname.setText(defNickname);
        }

        updateSvipView(beanUser);

        redMessagePoint.setVisibility(AppCache.getInstance().hasUnreadNotice() ?
                View.VISIBLE : View.GONE);

        // Both badges receive the user even when it is null, so their own setData handles the
        // signed-out state.
        expIcon.setData(activity, beanUser);
        richIcon.setData(activity, beanUser);

        tvLoginTips.setVisibility(beanUser == null ? View.VISIBLE : View.GONE);
        llExpAndRich.setVisibility(beanUser == null ? View.GONE : View.VISIBLE);

        // Balances are drawn last; for a logged-in user this runs updateSvipView a second time
        // with the same user.
        bindUserBalances(beanUser);
    }

    /**
     * The tag is visible only when the app is in visitor mode and the cached user is flagged as a
     * visitor; every other case hides it.
     */
    private void updateVisitorTag(BeanUser user) {
        if (AppCache.getInstance().isVisitorMode()) {
            if (null != user) {
                ivVisitorTag.setVisibility(user.getIsVisitor() ? View.VISIBLE : View.GONE);
            } else {
                ivVisitorTag.setVisibility(View.GONE);
            }
        } else {
            ivVisitorTag.setVisibility(View.GONE);
        }
    }

    /**
     * A null user zeroes the three counters, clears the SVIP mark's selected state and shows the
     * button as not yet signed in. Otherwise the counters come from the user, and the SVIP views
     * and sign-in button are redrawn from it. fetchUserBalance calls this directly with the merged
     * user.
     */
    private void bindUserBalances(BeanUser beanUser) {
        if (beanUser == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvCouponSum.setText("0");
            tvSvipMark.setSelected(false);
            updateClockInButton(false);
        } else {
            tvGoldNum.setText(String.valueOf(beanUser.getGold()));
            tvPtbNum.setText(String.valueOf(beanUser.getPtb()));
            tvCouponSum.setText(String.valueOf(beanUser.getCoupon()));
            updateSvipView(beanUser);
            updateClockInButton(beanUser.getClockedIn());
        }
    }

    /**
     * The SVIP look is used only for a non-null user with isSvip set; any other case, including
     * null, gets the grey set. A positive remaining time builds the tip as the validity label,
     * then the countdown formatted with FORMAT_PATTERN, then the renewal note. A time of zero or
     * less falls back to the cashback text, which is the same text the grey branch uses.
     */
    private void updateSvipView(BeanUser user) {
        if (user != null && user.getIsSvip()) {
            tvSvipMark.setBackgroundDrawable(createRoundedBackground(
                    getResources().getColor(R.color.orange_pressed)));
            layoutSvip.setBackgroundResource(R.mipmap.tab_mine_svip_bg);
            ivSvip.setImageResource(R.mipmap.svip_text);
            ivSvipIcon.setImageResource(R.mipmap.svip_icon);
            ivSvipIcon.setVisibility(View.VISIBLE);
            tvSvipTips.setTextColor(getResources().getColor(R.color.svip_yellow));
            tvSvipTips.setText(user.getSvipTime() > 0 ? getString(R.string.member_validity) +
                    CountdownUtil.formatCountdown(user.getSvipTime(), CountdownUtil.FORMAT_PATTERN) + getString(R.string.the_validity_period_shall_be_extended_after_purchase):
                    getString(R.string.immediate_return_platform_currency));
        } else {
            tvSvipMark.setBackgroundDrawable(createRoundedBackground(
                    getResources().getColor(R.color.gray160)));
            layoutSvip.setBackgroundResource(R.drawable.svip_grey);
            ivSvip.setImageResource(R.mipmap.svip_open_grey);
            ivSvipIcon.setVisibility(View.GONE);
            tvSvipTips.setTextColor(getResources().getColor(R.color.svip_text_color_grey));
            tvSvipTips.setText(R.string.immediate_return_platform_currency);
        }
    }

    private void loadAvatar(String url) {
        // Grey oval placeholder while loading, default user image on error, and a circular crop on
        // the result.
        GlideOptions options = ((GlideOptions) new GlideOptions().placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());
        // The avatar URL is passed through ImageLoader.buildUrl with a square thumbnail style
        // query before loading.
        ImageUrl imageUrl = ImageLoader.buildUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(activity).load(imageUrl).apply(options).into(ivAvatar);
    }

    /**
     * Signed-in state shows the "tomorrow" text and the grey icon; the other state shows the
     * sign-in prompt and the yellow icon. The icon sits left of the text with 5 dp of padding.
     */
    private void updateClockInButton(boolean isClockIn) {
        btnClockIn.setText(getString(isClockIn ? R.string.tomorrow_add10_gold_coins: R.string.sign_in_to_get_gold_coins));
        Drawable drawableLeft = getResources().getDrawable(isClockIn ? R.mipmap.clock_in_grey : R.mipmap.clock_in_yellow);
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        btnClockIn.setCompoundDrawablePadding(DensityUtil.dp(5.0F));
    }
}
