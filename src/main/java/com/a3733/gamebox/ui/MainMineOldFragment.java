/*
 * Shows the user's account tab: avatar, nickname, balances, membership badge and clock-in state,
 * plus entries that open other screens. Each time the tab becomes visible, onShownChanged first
 * paints the cached user from UserManager2 through bindUserView. For a logged-in user it then
 * refreshes from the server with fetchUserInfo, or with fetchJBeanBalance alone; the results are
 * written back to UserManager2 before updateUserInfo repaints the numbers. Pull-to-refresh takes
 * the same fetchUserInfo path. Click handlers are bound once in initViews and throttled, and most
 * of them pass through checkLogin, which sends a logged-out user to the login screen instead. The
 * user-info and balance callbacks check viewDestroyed before touching any view.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.SettingsOldActivity;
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

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.DrawableUtils;
import lu.torrarix.foza.SleepyFox.FileUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.IconNavigator;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtils2;
import lu.torrarix.foza.SleepyFox.UpdateChecker;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class MainMineOldFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    /**
     * updateUserInfo copies layoutTop's measured height onto ivTopBg, so the background image is
     * stretched to the header's height.
     */
    @BindView(R.id.layoutTop)
    ViewGroup layoutTop;
    @BindView(R.id.ivTopBg)
    ImageView ivTopBg;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.expIcon)
    ExpIcon expIcon;
    @BindView(R.id.richIcon)
    RichIcon richIcon;
    @BindView(R.id.ivSvip)
    ImageView ivSvip;



    /**
     * Balance labels are filled by updateUserInfo and show "0" when there is no user.
     */
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.tvCouponSum)
    TextView tvCouponSum;
    /**
     * Text, colour, tinted icon and background all switch on the clocked-in flag through
     * updateClockInButton.
     */
    @BindView(R.id.btnClockIn)
    TextView btnClockIn;
    @BindView(R.id.btnPtbCharge)
    View btnPtbCharge;
    @BindView(R.id.layoutGold)
    View layoutGold;
    @BindView(R.id.layoutPtb)
    View layoutPtb;
    @BindView(R.id.layoutCoupon)
    View layoutCoupon;
    /**
     * Opens the membership page for logged-in users; the ivSvip badge swaps between two images
     * according to user.getIsSvip().
     */
    @BindView(R.id.layoutSvip)
    View layoutSvip;


    @BindView(R.id.itemService)
    SettingItem itemService;
    @BindView(R.id.itemMyGame)
    SettingItem itemMyGame;
    @BindView(R.id.itemMyGift)
    SettingItem itemMyGift;
    @BindView(R.id.layoutPay)
    View layoutPay;
    @BindView(R.id.layoutTopAction)
    View layoutTopAction;
    @BindView(R.id.itemMessage)
    SettingItem itemMessage;
    /**
     * Shown only when TagUtils.isAdPackage is true, as decided in initViews.
     */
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
    /**
     * Visible only while a user is logged in and UserManager2 reports isOfficial; onShownChanged
     * toggles it on every show.
     */
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    /**
     * Dot driven by AppCache.hasRedPoint, and hidden whenever nobody is logged in.
     */
    @BindView(R.id.redPoint)
    View redPoint;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    /**
     * Extra entries built in initViews from the actions held by UserManager2.
     */
    @BindView(R.id.dynamicItems)
    DynamicItems dynamicItems;
    @BindColor(R.color.red_normal)
    int red_normal;

    /**
     * Window for RxView throttleFirst on every clickable view. The first tap passes and later taps
     * are dropped until 1000 ms have passed. Taps at 0 ms and 400 ms open one screen, and a tap at
     * 1200 ms opens another.
     */
    public static final long CLICK_THROTTLE_MS = 1000L;

    /**
     * Stores the status-bar flag under "trans_status_bar" in the arguments bundle rather than in a
     * field, because Android keeps arguments when it recreates the fragment.
     */
    public static MainMineOldFragment newInstance(boolean transStatusBar) {
        MainMineOldFragment fragment = new MainMineOldFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mine_old;
    }

    @Override
    public void init2() {

    }

    /**
     * Sets the fixed texts and visibilities and wires every click listener and the refresh
     * gesture; the user data itself is painted later by bindUserView.
     */
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // 清除缓存
        itemClearCache.setRightText(FileUtils.getCacheSizeText(activity));
        // 检测更新
        itemCheckUpdate.setRightText(String.format(getString(R.string.current_version1), PackageUtils.getVersionName(activity)));
        // 邀请好友
        boolean isAdPackage = TagUtils.isAdPackage(activity);
        // The invite entry's right-hand text is the largest invite prize stored in AppPreferences.
        itemInviteFriends.setVisibility(isAdPackage ? View.VISIBLE : View.GONE);
        itemInviteFriends.setRightText(AppPreferences.getInstance().getInviteMaxPrize());

        dynamicItems.init(activity, UserManager2.getInstance().getActions());

        // Caps the nickname at 40% of the screen width. For example, a 1080 px wide screen gives
        // 1080 / 2.5 = 432 px.
        tvNickname.setMaxWidth((int) (getResources().getDisplayMetrics().widthPixels / 2.5));// 最大宽度

        bindClickEvents();

        // Only the top padding is replaced, by the status bar height, so the action bar's content
        // sits below the status bar; the other three paddings keep their layout values.
        layoutTopAction.setPadding(layoutTopAction.getPaddingLeft(), DensityUtil.getStatusBarHeight(getResources()),
                layoutTopAction.getPaddingRight(), layoutTopAction.getPaddingBottom());

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A logged-out pull must stop the spinner itself, because no request will run to
                // clear it. It then prompts the user and opens login.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtils2.showToast(activity, getString(R.string.please_login2));
                    LoginActivity.startForResult(activity);
                    return;
                }

                // fetchUserInfo clears the spinner in both its success and failure callbacks.
                fetchUserInfo();
            }
        });
    }

    /**
     * Glide shows the gray oval while loading and the default user image if the load fails, and
     * crops the result to a circle. The URL first goes through ImageLoader.buildImageUrl with a
     * fixed suffix. bindUserView calls this with null when nobody is logged in.
     */
    private void loadAvatar(String url) {
        GlideOptions myOptions = ((GlideOptions) new GlideOptions()
                .placeholder(R.drawable.shape_oval_gray)//设置占位图
                .error(R.mipmap.img_user_default))
                .transform(new CircleCrop());
        ImageUrl imageUrl = ImageLoader.buildImageUrl(url, "?x-oss-process=style/square_middle");
        Glide.with(activity)
                .load(imageUrl)
                .apply(myOptions)
                .into(ivAvatar);
    }

    /**
     * Returns the current login state. When login is true and nobody is logged in, it also opens
     * the login screen for a result. Handlers write if (!checkLogin(true)) return;, so a
     * logged-out tap opens login and skips the target screen, while a logged-in tap gets true and
     * continues.
     */
    private boolean checkLogin(boolean login) {
        boolean loggedIn = UserManager2.getInstance().isLoggedIn();
        if (!loggedIn && login) {
            LoginActivity.startForResult(activity);
        }
        return loggedIn;
    }





    /**
     * When clockIn is true: the tomorrow text, grey text, a gray-tinted gift icon and a light gray
     * background. When false: the sign-in prompt in orange, with an orange icon on a white
     * background. The icon goes on the left with 3 dp of padding converted to pixels.
     */
    private void updateClockInButton(boolean clockIn) {
        btnClockIn.setText(getString(clockIn ? R.string.tomorrow_add10_gold_coins : R.string.sign_in_to_get_gold_coins));
        btnClockIn.setTextColor(getResources().getColor(clockIn ? R.color.trade_grey888
                : R.color.orange_normal));
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_gift_small_white);
        DrawableUtils.setTint(drawable, clockIn ?  Color.GRAY
                : getResources().getColor(R.color.orange_normal));
        btnClockIn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        btnClockIn.setCompoundDrawablePadding(DensityUtil.dpToPx(3.0f));
        btnClockIn.setBackgroundResource(clockIn ? R.drawable.shape_light_gray_radius5 : R.drawable.shape_white_radius5);
    }





    /**
     * Paints the balances, badge and clock-in state. A null user resets every number to "0" and
     * shows the not-member badge and the unclocked button.
     */
    private void updateUserInfo(BeanUser user) {

        // Posted so it runs after layoutTop has been laid out; read right away, getHeight() can
        // still be 0 on the first bind.
        layoutTop.post(new Runnable() {
            @Override
            public void run() {
                ivTopBg.getLayoutParams().height = layoutTop.getHeight();
                ivTopBg.requestLayout();
            }
        });

        if (user == null){
            tvGoldNum.setText("0");
            tvPtbNum.setText("0");
            tvCouponSum.setText("0");
            ivSvip.setImageResource(R.mipmap.ic_svip_text_not);
            updateClockInButton(false);
            return;
        }

        tvGoldNum.setText(String.valueOf(user.getGold()));
        tvPtbNum.setText(String.valueOf(user.getPtb()));
        tvCouponSum.setText(String.valueOf(user.getCoupon()));

        if (user.getIsSvip()) {
            ivSvip.setImageResource(R.mipmap.ic_svip_text);
        } else {
            ivSvip.setImageResource(R.mipmap.ic_svip_text_not);
        }

        updateClockInButton(user.getClockedIn());
    }




    /**
     * Paints the identity from UserManager2's cached user without any request. It then hands that
     * same user, null or not, to expIcon, richIcon and updateUserInfo.
     */
    private void bindUserView() {
        BeanUser user = UserManager2.getInstance().getCurrentUser();
        // Logged-out state: a placeholder avatar through loadAvatar(null), the login prompt as the
        // name, no red dot and the not-member badge.
        if (user == null){
            loadAvatar(null);
            tvNickname.setText(getString(R.string.register_login));
            redPoint.setVisibility(View.GONE);
            ivSvip.setImageResource(R.mipmap.ic_svip_text_not);
        } else {
            redPoint.setVisibility(AppCache.getInstance().hasRedPoint() ? View.VISIBLE : View.GONE);
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an empty nickname is swapped for the edit prompt; a null one goes to setText as
            // it is.
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }
            tvNickname.setText(nickname);
        }

        // The message dot is set from AppCache whether or not a user is logged in.
        itemMessage.setShowRedPoint(AppCache.getInstance().hasMessageRedPoint());
        expIcon.setData(activity, user);
        richIcon.setData(activity, user);
        updateUserInfo(user);
    }

    /**
     * Failures are ignored, so the numbers already on screen stay.
     */
    private void fetchJBeanBalance() {
        GameBoxApi.getInstance().getBalance(activity, new HttpCallback<JBeanBalance>() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(JBeanBalance jBeanBalance) {
                // updateBalance runs before the viewDestroyed check. The cached balance is
                // therefore refreshed even when the view is gone; only the repaint is skipped.
                BeanUser user = UserManager2.getInstance().updateBalance(jBeanBalance.getData());
                if (viewDestroyed) return;
                updateUserInfo(user);
            }
        });
    }

    /**
     * Returns at once when the cached user has already clocked in. Otherwise it shows a loading
     * dialog, which both onSuccess and onFailure dismiss.
     */
    private void clockIn() {
        if (UserManager2.getInstance().getCurrentUser().getClockedIn()) {
            return;
        }

        LoadingDialog.show(activity);
        GameBoxApi.getInstance().clockInForBalance(activity, new HttpCallback<JBeanBalance>() {

            @Override
            public void onSuccess(JBeanBalance jBeanBalance) {
                LoadingDialog.dismiss();
                // The gold total from the response is stored in UserManager2 and shown, and the
                // button switches to its clocked-in look.
                int gold = jBeanBalance.getData().getGold();
                UserManager2.getInstance().updateGold(gold);
                tvGoldNum.setText(String.valueOf(gold));
                updateClockInButton(true);
            }

            @Override
            public void onRewardSuccess(Activity activity, List<BeanPoints> beanPointsList) {
                // The callback's own activity parameter shadows the field, so the fragment's
                // activity is named explicitly as the dialog host.
                DialogUtils.showMessageDialog(MainMineOldFragment.this.activity,
                        getString(R.string.congratulations_on_signing_in), formatPoints(beanPointsList));
            }

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * On success it saves the user, repaints, then fetches the balance as a second request. Both
     * callbacks stop the pull spinner, and a failure leaves the cached view unchanged.
     */
    private void fetchUserInfo() {
        GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
            @Override
            public void onSuccess(JBeanUser jBeanUser) {
                if (viewDestroyed) return;

                refreshLayout.setRefreshing(false);
                BeanUser user = jBeanUser.getData();
                // bindUserView takes no argument and reads UserManager2's current user, so the
                // save comes first for the new data to show.
                UserManager2.getInstance().saveUser(activity, user);
                bindUserView();
                // Chained here, so a fromMainPage show makes two requests in sequence.
                fetchJBeanBalance();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Every view's clicks go through the same 1000 ms throttle. Service, clear cache, app manager,
     * update check, settings, QR code and debug open without a login; all other targets call
     * checkLogin(true) first.
     */
    private void bindClickEvents() {

        // Avatar and nickname both lead to the profile screen.
        RxView.clicks(ivAvatar)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MyProfileActivity.class);
                    }
                });
        RxView.clicks(tvNickname)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(layoutSvip)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActionRouter.openSvipPage(activity);
                    }
                });
        // The clock-in button opens the clock-in screen rather than calling clockIn.
        RxView.clicks(btnClockIn)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, ClockInActivity.class);
                    }
                });
        RxView.clicks(layoutGold)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        // Opens the gold URL from AppPreferences in a web view, with a custom menu
                        // entry that links to the gold-coin detail page.
                        WebViewActivity.start(activity, AppPreferences.getInstance().getGoldUrl(),
                                new WebViewActivity.CustomMenu(getString(R.string.gold_coin_details),
                                        ApiEndpoints.FloatBoxUrls.getGoldCoinDetailUrl()), true);
                    }
                });
        RxView.clicks(layoutCoupon)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MyCouponActivity.class);
                    }
                });
        // layoutPtb and btnPtbCharge open the same page: the Ptb URL, with a platform-currency
        // detail menu.
        RxView.clicks(layoutPtb)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        String url = AppPreferences.getInstance().getPtbUrl();
                        WebViewActivity.start(activity, url,
                                new WebViewActivity.CustomMenu(getString(R.string.platform_currency_details),
                                        ApiEndpoints.FloatBoxUrls.getPlatCoinDetailUrl()), true);
                    }
                });
        RxView.clicks(layoutPay)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MyPayRecordActivity.class);
                    }
                });
        RxView.clicks(btnPtbCharge)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        String url = AppPreferences.getInstance().getPtbUrl();
                        WebViewActivity.start(activity, url,
                                new WebViewActivity.CustomMenu(getString(R.string.platform_currency_details),
                                        ApiEndpoints.FloatBoxUrls.getPlatCoinDetailUrl()), true);
                    }
                });
        RxView.clicks(itemService)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ServiceCenterActivity.start(activity);
                    }
                });
        RxView.clicks(itemMyGame)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MyGameTabActivity.class);
                    }
                });
        RxView.clicks(itemMyGift)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MyGiftTabActivity.class);
                    }
                });
        RxView.clicks(itemMessage)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, MessageCenterActivity.class);
                    }
                });
        RxView.clicks(itemInviteFriends)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        ActivityNavigator.start(activity, InviteFriendsActivity.class);
                    }
                });
        RxView.clicks(itemClearCache)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing runs only after the user confirms. The size text is then read
                        // again, so it shows what is left.
                        DialogUtils.showConfirmDialog(activity,
                                getString(R.string.ok_to_clear_the_cache),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The loading dialog is shown and dismissed in the same
                                        // synchronous block around the clear.
                                        LoadingDialog.show(activity);
                                        FileUtils.clearCache(activity);
                                        itemClearCache.getTvRight()
                                                .setText(FileUtils.getCacheSizeText(activity));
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
                        AppManagerActivity.start(activity, AppManagerActivity.ITEM_INSTALLED);
                    }
                });
        RxView.clicks(itemCheckUpdate)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A new UpdateChecker is built on each tap.
                        new UpdateChecker(activity).checkUpdate();
                    }
                });
        RxView.clicks(itemSettings)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.start(activity, SettingsOldActivity.class);
                    }
                });
        RxView.clicks(itemFeedback)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        // Feedback opens in a web view without a toolbar.
                        WebViewActivity.startNoToolBar(activity, ApiEndpoints.MainPageUrls.getFeedbackUrl(), true);
                    }
                });
        RxView.clicks(expIcon)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        IconNavigator.openExpPage(activity);
                    }
                });
        RxView.clicks(richIcon)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLogin(true)) return;
                        IconNavigator.openRichPage(activity);
                    }
                });
        RxView.clicks(ivQrCode)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(activity);
                    }
                });
        RxView.clicks(btnDebug)
                .throttleFirst(CLICK_THROTTLE_MS, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.start(activity, DebugActivity.class);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    /**
     * Runs on each visibility change, but only the shown case does any work. The cached user is
     * painted first, so the tab is filled at once. Requests follow only when logged in:
     * fromMainPage triggers the full fetchUserInfo, and any other show refreshes just the balance.
     */
    @Override
    public void onShownChanged(boolean shown, boolean fromMainPage) {
        super.onShownChanged(shown, fromMainPage);
        if (shown) {
            // Checked again on every show, so it follows a login or logout that happened while the
            // tab was hidden.
            if (UserManager2.getInstance().isLoggedIn() && UserManager2.getInstance().isOfficial()) {
                btnDebug.setVisibility(View.VISIBLE);
            } else {
                btnDebug.setVisibility(View.GONE);
            }

            // Coupon tile visibility follows AppCache on each show.
            layoutCoupon.setVisibility(AppCache.getInstance().isCouponVisible() ? View.VISIBLE : View.GONE);
            bindUserView();

            if (UserManager2.getInstance().isLoggedIn()) {
                if (fromMainPage) {
                    fetchUserInfo();
                } else {
                    fetchJBeanBalance();
                }
            }
        }
    }
}
