/*
 * Renders the account tab: a header with avatar, nickname, SVIP mark, level badges and gold,
 * platform-coin and coupon totals, and a list of rows that open other screens. The base class
 * drives it through initViews, which fills the static row texts and wires throttled click
 * handlers, and onShownChanged, which redraws the header from the user held by UserManager2 and
 * then refreshes from the server. Fresh data takes the path syncUserInfo, saveUser,
 * updateUserHeader, fetchBalance, updateBalanceViews, so the user store is written before the
 * views read it back. Network callbacks check viewDestroyed before touching views, and most
 * entries open the login screen instead of their target when nobody is signed in.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBalance;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.ui.user.MyGameTabActivity;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;
import com.a3733.gamebox.ui.order.MyPayRecordActivity;
import com.a3733.gamebox.widget.DynamicItems;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtils2;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.LoadListener;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import com.bumptech.glide.load.DataSource;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import com.bumptech.glide.request.target.Target;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.FileUtils;
import com.bumptech.glide.load.engine.GlideException;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.LevelPages;
import lu.torrarix.foza.SleepyFox.DrawableUtils;

/**
 * Keeps no user data in its own fields; the header is drawn from what UserManager2 returns, so
 * changes to the user must go through that store to show up here.
 */
public class MainMineSjwFragment extends BaseFragment {

    // ==================== Constants ====================
    public static final long CLICK_THROTTLE_MS = 1000L;

    // ==================== Views ====================
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    @BindView(R.id.layoutTop)
    ViewGroup layoutTop;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    /**
     * Shown only when a user is signed in; its selected state marks whether that user is SVIP, so
     * the layout can style the two states differently.
     */
    @BindView(R.id.tvSvipMark)
    TextView tvSvipMark;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;
    /**
     * Visibility follows AppCache's red-point flag and is recomputed on every show or hide.
     */
    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.layoutCoupon)
    View layoutCoupon;

    @BindView(R.id.layoutGold)
    View layoutGold;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    /**
     * Written only by fetchBalance from the balance response; updateBalanceViews does not touch
     * it, so it keeps its last value after logout.
     */
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;
    @BindView(R.id.layoutPtb)
    View layoutPtb;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.layoutPay)
    View layoutPay;
    @BindView(R.id.btnPtbCharge)
    View btnPtbCharge;
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;

    @BindView(R.id.itemService)
    SettingItem itemService;

    @BindView(R.id.itemMyGame)
    SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    SettingItem itemMyGift;
    @BindView(R.id.itemMessage)
    SettingItem itemMessage;
    @BindView(R.id.itemInviteFriends)
    SettingItem itemInviteFriends;

    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemAppManager)
    SettingItem itemAppManager;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemSettings)
    SettingItem itemSettings;
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;
    @BindView(R.id.dynamicItems)
    DynamicItems dynamicItems;

    /**
     * Nickname color for official accounts; all other nicknames are black.
     */
    @BindColor(R.color.red_normal)
    int red_normal;


    /**
     * The flag goes into the arguments bundle rather than a field, so the framework restores it
     * when it recreates the fragment.
     */
    public static MainMineSjwFragment newInstance(boolean transStatusBar) {

        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);

        MainMineSjwFragment fragment = new MainMineSjwFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_sjw_mine;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // Row texts set once when the view is built; only the cache size is refreshed later, after
        // clearing.
        itemClearCache.setRightText(FileUtils.getCacheSizeText(activity));
        itemCheckUpdate.setRightText(String.format(getString(
                R.string.current_version1), PackageUtils.getVersionName(activity)));
        itemInviteFriends.setRightText(AppPreferences.getInstance().getInviteMaxPrize());

        // Extra rows come from the action list stored with the current user state at view creation
        // time.
        dynamicItems.init(activity, UserManager2.getInstance().getActions());
        bindClickListeners();
        // Top padding equal to the status bar height keeps the header below the status bar when
        // the screen draws behind it.
        refreshLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh without a login has nothing to fetch, so the spinner is stopped
                // at once and the login screen opened; otherwise syncUserInfo stops the spinner
                // when its request ends.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtils2.show(activity, getString(R.string.please_login));
                    LoginActivity.startForResult(activity);
                    return;
                }
                syncUserInfo();
            }
        });
    }

    @Override
    public void init2() {

    }

    /**
     * Redraws the header from the cached user. A null user gives the logged-out state: default
     * avatar, register/login prompt, black text, no SVIP mark, and zeros from updateBalanceViews.
     */
    private void updateUserHeader() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();

        if (user == null) {
            loadAvatar(null);
            tvNickname.setText(R.string.register_login);
            tvNickname.setTextColor(Color.BLACK);
            tvSvipMark.setVisibility(View.GONE);
        } else {
            tvSvipMark.setVisibility(View.VISIBLE);
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an empty string is replaced by the edit-nickname prompt; a null nickname is
            // passed to setText unchanged.
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }
            tvNickname.setText(nickname);

            // Official accounts get red_normal, everyone else black.
            int nicknameColor = user.getIsOfficial() ?
                    red_normal : Color.BLACK;
            tvNickname.setTextColor(nicknameColor);
        }

        // The badges and balances receive the user even when it is null, so they must draw their
        // own logged-out state.
        expIcon.setData(activity, user);
        richIcon.setData(activity, user);
        updateBalanceViews(user);
    }

    /**
     * Shared by updateUserHeader and fetchBalance. Null resets gold and platform coins to "0",
     * clears the SVIP selection and shows the not-yet-clocked-in button; otherwise each value is
     * copied from the user.
     */
    private void updateBalanceViews(BeanUser user) {
        if (user == null) {
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvSvipMark.setSelected(false);
            updateClockInButton(false);
        } else {
            tvGoldNum.setText(String.valueOf(user.getGold()));
            tvPtbNum.setText(String.valueOf(user.getPtb()));

            if (user.getIsSvip()) {
                tvSvipMark.setSelected(true);
            } else {
                tvSvipMark.setSelected(false);
            }
            if (user.getClockedIn()) {
                updateClockInButton(true);
            } else {
                updateClockInButton(false);
            }
        }
    }

    /**
     * Loads the avatar as a circle: a gray oval shows while loading and the default user image on
     * failure, so a null URL from the logged-out case ends on the default image.
     */
    private void loadAvatar(String avatarUrl) {
        GlideOptions options = ((GlideOptions) new GlideOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());

        // Adds a fixed image-processing style suffix to the URL, so the server returns a resized
        // square copy rather than the full image.
        ImageUrl avatarUri = ImageLoader.createUrl(avatarUrl, "?x-oss-process=style/square_middle");
        Glide.with(activity)
                .load(avatarUri)
                .apply(options)
                .listener(avatarRequestListener())
                .into(ivAvatar);
    }

    @NonNull
    private LoadListener<Drawable> avatarRequestListener() {
        return new LoadListener<Drawable>() {
            public final void onSizeReady(int i, int j) {

            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        };
    }

    /**
     * Each view's clicks pass through throttleFirst, which lets the first click through and drops
     * any others within CLICK_THROTTLE_MS; taps at 0, 400 and 1100 ms fire the handler twice, for
     * 0 and 1100. This stops double taps from opening a screen twice.
     */
    private void bindClickListeners() {
        RxView.clicks(ivAvatar)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvNickname)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvSvipMark)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActionRouter.openSvipPage(activity);
                    }
                });

        RxView.clicks(btnClockIn)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, ClockInActivity.class);
                    }
                });

        RxView.clicks(layoutGold)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        // Opens the gold details page; the custom menu entry shown in that page
                        // carries its own title and a second gold URL.
                        WebViewActivity.start(activity, AppPreferences.getInstance().getGoldDetailUrl(),
                                new WebViewActivity.CustomMenu(getString(R.string.gold_coin_details), ApiEndpoints.FloatBoxUrls.getGoldUrl()), true);
                    }
                });

        RxView.clicks(layoutCoupon)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyCouponActivity.class);
                    }
                });

        RxView.clicks(layoutPtb)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        // Opens the platform-coin details page with a menu entry leading to the
                        // platform-coin URL.
                        String url = AppPreferences.getInstance().getPtbDetailUrl();
                        WebViewActivity.start(activity, url, new WebViewActivity
                                .CustomMenu(getString(R.string.platform_currency_details), ApiEndpoints.FloatBoxUrls.getPtbUrl()), true);
                    }
                });

        RxView.clicks(layoutPay)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyPayRecordActivity.class);
                    }
                });

        RxView.clicks(btnPtbCharge)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        // Same page and menu as the platform-coin row, so the charge button and
                        // the balance row lead to the same place.
                        String url = AppPreferences.getInstance().getPtbDetailUrl();
                        WebViewActivity.start(activity, url, new WebViewActivity
                                .CustomMenu(getString(R.string.platform_currency_details), ApiEndpoints.FloatBoxUrls.getPtbUrl()), true);
                    }
                });

        RxView.clicks(itemService)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens without a login check, as do the cache, app manager, update,
                        // settings, QR code and debug entries.
                        ServiceCenterActivity.start(activity);
                    }
                });

        RxView.clicks(itemMyGame)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyGameTabActivity.class);
                    }
                });

        RxView.clicks(itemMyGift)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MyGiftTabActivity.class);
                    }
                });

        RxView.clicks(itemMessage)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, MessageCenterActivity.class);
                    }
                });

        RxView.clicks(itemInviteFriends)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        ActivityNavigator.start(activity, InviteFriendsActivity.class);
                    }
                });

        RxView.clicks(itemClearCache)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clears only after the user confirms. The loading dialog wraps
                        // clearCache, and the size text is recomputed right after it returns so
                        // the row shows what is left.
                        DialogUtils.showConfirm(activity, getString(R.string.ok_to_clear_the_cache),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LoadingDialog.show(activity);
                                        FileUtils.clearCache(activity);
                                        itemClearCache.getTvRight().setText(
                                                FileUtils.getCacheSizeText(activity));
                                        LoadingDialog.dismiss();
                                    }
                                });
                    }
                });

        RxView.clicks(itemAppManager)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the app manager on its installed-apps tab.
                        AppManagerActivity.start(activity, AppManagerActivity.ITEM_INSTALLED);
                    }
                });

        RxView.clicks(itemCheckUpdate)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A new checker is built per click, so each click starts its own check.
                        new UpdateChecker(activity).check();
                    }
                });

        RxView.clicks(itemSettings)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.start(activity, SettingsActivity.class);
                    }
                });

        RxView.clicks(itemFeedback)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        // Opens the feedback page without a toolbar, and only after the login
                        // check passes.
                        WebViewActivity.startNoToolBar(activity, ApiEndpoints.MainPageUrls.getFeedbackUrl(), true);
                    }
                });

        RxView.clicks(expIcon)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        LevelPages.openExpLevel(activity);
                    }
                });

        RxView.clicks(richIcon)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoginAndRedirect(true)) {
                            return;
                        }
                        LevelPages.openRichLevel(activity);
                    }
                });

        RxView.clicks(ivQrCode)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the QR code screen whether or not a user is signed in.
                        QRCodeActivity.start(activity);
                    }
                });

        RxView.clicks(btnDebug)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the debug screen; the button itself is shown only to signed-in
                        // official accounts, as set in onShownChanged.
                        ActivityNavigator.start(activity, DebugActivity.class);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as a contributor to the host activity's options menu.
        setHasOptionsMenu(true);
    }


    /**
     * Returns true when signed in. Otherwise it returns false and, if asked, opens the login
     * screen for a result; every caller in this class passes true, so a blocked click always leads
     * to login.
     */
    private boolean checkLoginAndRedirect(boolean shouldRedirect) {
        if (UserManager2.getInstance().isLoggedIn()) {
            return true;
        }
        if (shouldRedirect) {
            LoginActivity.startForResult(activity);
        }
        return false;
    }

    /**
     * Switches the clock-in button between two looks: before clocking in it shows the earn-gold
     * text in white on the today background with a white gift icon; after, the tomorrow text in
     * gray on the tomorrow background with the icon tinted gray.
     */
    private void updateClockInButton(boolean clockedIn) {
        btnClockIn.setText(getString(clockedIn ? R.string.tomorrow_add10_gold_coins : R.string.sign_in_to_get_gold_coins));
        btnClockIn.setTextColor(getResources().getColor(clockedIn ? R.color.trade_grey888 : R.color.white));
        Drawable giftIcon = getResources().getDrawable(R.mipmap.ic_gift_small_white);
        if (clockedIn) {
            DrawableUtils.setTint(giftIcon, Color.GRAY);
        }
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(giftIcon, null, null, null);
        // Gap of 3 dp, converted to pixels, between the gift icon and the text.
        btnClockIn.setCompoundDrawablePadding(DensityUtil.dp2px(3.0F));
        btnClockIn.setBackgroundResource(clockedIn ? R.drawable.shape_tomorow_clock_in_mine :
                R.drawable.shape_today_clock_in_mine);
    }

    /**
     * Reads the balance from the server and writes it into the user store before any view work. A
     * failure is ignored, so the header keeps the values it already shows.
     */
    private void fetchBalance() {
        GameBoxApi.getInstance().getBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanBalance jBeanBalance) {
                // The store is updated first and its returned user drawn, so the cached user stays
                // current even when the view is already gone.
                BeanUser user = UserManager2.getInstance().updateBalance(jBeanBalance.getData());
                // The response can arrive after the view has been destroyed; from here on only
                // views are touched, so they are skipped.
                if (viewDestroyed) {
                    return;
                }
                updateBalanceViews(user);

                // Coupon totals come only from this response and are not stored on the user.
                int coupon = jBeanBalance.getData().getCoupon();
                tvCouponSum.setText(String.valueOf(coupon));
            }
        });
    }

    /**
     * Requires a signed-in user, since the current user is read without a null check; an already
     * clocked-in user returns before any request is sent.
     */
    private void doClockIn() {

        BeanUser user = UserManager2.getInstance().getCurrentUser();
        if (user.getClockedIn()) {
            return;
        }
        // The loading dialog stays up until onFailure or onSuccess dismisses it.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().clockInForBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            // The callback's own activity parameter hides the fragment's field, so the message
            // dialog names the fragment's activity explicitly.
            @Override
            public void onPoints(Activity activity, List<BeanPoints> pointsList) {
                // Shows the points earned by this clock-in, formatted by HttpCallback, in a
                // congratulation dialog.
                DialogUtils.showMessage(MainMineSjwFragment.this.activity, getString(R.string.congratulations_on_signing_in),
                        HttpCallback.formatPoints(pointsList));
            }

            @Override
            public void onSuccess(JBeanBalance jBeanBalance) {
                LoadingDialog.dismiss();
                // Only gold is taken from the clock-in response; it goes to the store and the
                // label, and the button switches to its clocked-in look.
                int gold = jBeanBalance.getData().getGold();
                UserManager2.getInstance().updateGold(gold);
                tvGoldNum.setText(String.valueOf(gold));
                updateClockInButton(true);
            }
        });

    }

    /**
     * Fetches the full user profile. Both outcomes stop the refresh spinner, each after the
     * viewDestroyed check, since that spinner belongs to the view.
     */
    private void syncUserInfo() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) {
                    return;
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                if (viewDestroyed) {
                    return;
                }
                refreshLayout.setRefreshing(false);
                // Saving must come first: updateUserHeader reads the user back from UserManager2
                // rather than from this response.
                UserManager2.getInstance().saveUser(activity, jBeanUser.getData());
                updateUserHeader();
                // The balance is requested only after the profile has been saved, so its
                // updateBalance call works on the fresh user.
                fetchBalance();
            }
        });
    }


    /**
     * Called when the tab's visibility changes. The red point is updated on both show and hide;
     * everything else runs only when the tab becomes visible.
     */
    @Override
    public void onShownChanged(boolean isShown, boolean isOnCreate) {
        super.onShownChanged(isShown, isOnCreate);

        redPoint.setVisibility(AppCache.getInstance().hasRedPoint() ? View.VISIBLE : View.GONE);
        if (isShown) {
            // The debug entry needs both a login and an official account.
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            // The coupon block is hidden entirely when coupons are turned off in AppCache.
            layoutCoupon.setVisibility(AppCache.getInstance().isCouponEnabled() ? View.VISIBLE : View.GONE);

            // Draws the cached user straight away, so the header is filled before any network
            // reply arrives.
            updateUserHeader();

            // On the first show the whole profile is synced, which itself ends with fetchBalance;
            // on later shows only the balance is fetched. Logged-out users trigger no request.
            if (UserManager2.getInstance().isLoggedIn()) {
                if (isOnCreate) {
                    syncUserInfo();
                } else {
                    fetchBalance();
                }
            }
        }
    }

}
