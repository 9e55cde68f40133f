/*
 * Runs the gold-coin tab: it shows the user's gold balance and consecutive clock-in figures,
 * toggles red dots on three mission entries, and opens activities or web pages when entries are
 * tapped. Each time the fragment becomes shown, refreshData reloads the user and the red-dot
 * status, and requestClockIn tries a clock-in that is skipped once the current user is marked
 * clocked in. The three mission URL fields are shared state: requestRedPointStatus writes them and
 * the mission click handlers read them, falling back to fixed endpoints while they are empty.
 * Fields marked BindView are filled and cleared by MainGoldFragment_ViewBinding.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanReadPointStatus;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.widget.dialog.ClockInSuccessDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class MainGoldFragment extends BaseFragment {

    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.ivFirstReceiveCoupon)
    ImageView ivFirstReceiveCoupon;
    @BindView(R.id.rlClockIn)
    RelativeLayout rlClockIn;
    @BindView(R.id.tvClockIn)
    TextView tvClockIn;
    @BindView(R.id.tvClockInReward)
    TextView tvClockInReward;
    @BindView(R.id.rlPtbLayout)
    View rlPtbLayout;
    @BindView(R.id.llInviteFriend)
    View llInviteFriend;
    @BindView(R.id.llLimitTimeWelfare)
    View llLimitTimeWelfare;
    @BindView(R.id.llDownLoadTask)
    View llDownLoadTask;
    @BindView(R.id.llGoldTurnTable)
    View llGoldTurnTable;
    @BindView(R.id.llEveryDayMission)
    View llEveryDayMission;
    @BindView(R.id.llNewPeopleMission)
    View llNewPeopleMission;
    @BindView(R.id.llSuccessMission)
    View llSuccessMission;
    @BindView(R.id.rlTopLayout)
    View rlTopLayout;
    @BindView(R.id.redPointEveryDay)
    View redPointEveryDay;
    @BindView(R.id.redPointNewPeople)
    View redPointNewPeople;
    @BindView(R.id.redPointSuccess)
    View redPointSuccess;

    public boolean transStatusBar;

    /**
     * Stores the flag under the key that init2 reads back. init2 reads the arguments Bundle
     * directly, so it depends on the arguments set here.
     */
    public static MainGoldFragment newInstance(boolean transStatusBar) {
        MainGoldFragment fragment = new MainGoldFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_gold;
    }

    @Override
    public void init2() {
        // getBoolean falls back to false when the key is absent, but the Bundle itself must exist.
        Bundle arguments = getArguments();
        transStatusBar = arguments.getBoolean("trans_status_bar", false);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Posting queues the padding change on the view's message queue instead of applying it
        // immediately; with a status bar height of 72 px the top layout gets 72 px of top padding,
        // so its content starts below the status bar.
        rlTopLayout.post(new Runnable() {
            @Override
            public void run() {
                rlTopLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
                rlTopLayout.requestLayout();
            }
        });
        // Click streams are subscribed once per initViews call; the handlers read the URL fields
        // at tap time, so URLs loaded later are still picked up.
        bindClickEvents();
    }

    /**
     * 执行签到
     */
    public final void requestClockIn() {
        // Nothing is sent without a current user, and nothing is sent again once that user object
        // is marked clocked in; this guard is what makes the repeated calls from onShownChanged
        // cheap.
        BeanUser beanUser = UserManager2.getInstance().getCurrentUser();
        if (beanUser == null) return;
        if (beanUser.getClockedIn()) return;

        // The loading dialog is dismissed in both onFailure and onSuccess, so every request path
        // closes it.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().clockIn(activity, new HttpCallback<JBeanClockIn>() {
            // Filled by onPoints; the success dialog appears only if a non-empty list has been
            // stored here by the time onSuccess runs.
            public List<BeanPoints> beanPoints;

            @Override
            public void onFailure(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onPoints(Activity activity, List<BeanPoints> hotList) {
                beanPoints = hotList;
            }

            @Override
            public void onSuccess(JBeanClockIn result) {
                LoadingDialog.dismiss();
                // The returned gold value is handed to UserManager2 to update the stored balance.
                int gold = result.getData().getGold();
                UserManager2.getInstance().updateGold(gold);
                // Marks the same user object returned by getCurrentUser, so later calls stop at
                // the clockedIn check without a network request.
                beanUser.setClockedIn(true);
                if (beanPoints != null && !beanPoints.isEmpty()) {
                    ClockInSuccessDialog dialog = new ClockInSuccessDialog(MainGoldFragment.this.activity);
                    dialog.setMsg(HttpCallback.formatPoints(beanPoints), result.getData().isSvip());
                    dialog.show();
                }
            }

        });
    }

    /**
     * Every entry uses throttleFirst with a one-second window: the first tap passes and later taps
     * inside that second are dropped, e.g. taps at 0 ms and 400 ms open one screen, and a tap at
     * 1200 ms opens another.
     */
    public final void bindClickEvents() {
        RxView.clicks(rlPtbLayout)//金币明细
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The page URL comes from preferences, while the custom menu item points
                        // at the gold-coin detail endpoint; the final true is passed to
                        // WebViewActivity.start with them.
                        String goldUrl = AppPreferences.getInstance().getGoldUrl();
                        WebViewActivity.CustomMenu customMenu = new WebViewActivity.CustomMenu(getString(R.string.gold_coin_details),
                                ApiEndpoints.FloatBox.getGoldCoinDetailUrl());
                        WebViewActivity.start(activity, goldUrl, customMenu, true);
                        // Records in preferences that this entry has been opened.
                        AppPreferences.getInstance().setShowMakeGold(true);
                    }
                });

        RxView.clicks(rlClockIn)//签到
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, ClockInActivity.class);
                    }
                });
        RxView.clicks(llInviteFriend)//邀请好友
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, InviteFriendsActivity.class);
                    }
                });
        RxView.clicks(llLimitTimeWelfare)//限时福利
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, LimitTimeWelfareActivity.class);
                    }
                });
        RxView.clicks(llDownLoadTask)//下载试玩赚金币
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, BtnMakeGoldActivity.class);
                    }
                });

        RxView.clicks(llGoldTurnTable)//抽金币
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, GoldTurnTableActivity.class);
                    }
                });
        RxView.clicks(llEveryDayMission)//每日任务
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url;
                        // dailyUrl stays null until requestRedPointStatus succeeds, so early taps
                        // or a failed request open the built-in daily mission endpoint instead.
                        if (isEmpty(dailyUrl)) {
                            url = ApiEndpoints.HelpPage.getDailyMissionUrl();
                        } else {
                            url = dailyUrl;
                        }
                        WebViewActivity.start(activity, url);
                    }
                });
        RxView.clicks(llNewPeopleMission)//新手任务
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url;
                        // Same fallback rule as the daily entry, using the newcomer URL from the
                        // last red-dot response.
                        if (isEmpty(newcomerUrl)) {
                            url = ApiEndpoints.HelpPage.getNewcomerUrl();
                        } else {
                            url = newcomerUrl;
                        }
                        WebViewActivity.start(activity, url);
                        // This flag is what refreshData reads to hide ivFirstReceiveCoupon, so
                        // after the newcomer page is opened once the coupon image disappears on
                        // the next refresh.
                        AppPreferences.getInstance().setShowMakeTask(true);
                    }
                });
        RxView.clicks(llSuccessMission)//成就任务
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String url;
                        // Same fallback rule, using the achievement URL from the last red-dot
                        // response.
                        if (isEmpty(achievementUrl)) {
                            url = ApiEndpoints.HelpPage.getAchievementUrl();
                        } else {
                            url = achievementUrl;
                        }
                        WebViewActivity.start(activity, url);
                    }
                });

    }

    public final void refreshData() {
        // Reads the make-task flag set by the newcomer mission entry: once it is true the coupon
        // image is GONE, otherwise it is VISIBLE.
        boolean showMakeGold = AppPreferences.getInstance().isShowMakeTask();
        ivFirstReceiveCoupon.setVisibility(showMakeGold ? View.GONE : View.VISIBLE);

        // The invite entry is shown only while the cached version-switch info allows it.
        llInviteFriend.setVisibility(AppCache.getVersionSwitchInfo().isShowInviteFriend() ? View.VISIBLE : View.GONE);

        // When not logged in, neither the user fetch nor the red-dot request runs, so the gold,
        // clock-in texts and red dots keep whatever they last showed.
        if (UserManager2.getInstance().isLoggedIn()) {
            UserManager2.getInstance().fetchUser(activity, UserManager2.getInstance().getToken(), new UserManager2.UserListener() {
                @Override
                public void onUserChanged(BeanUser user) {
                    // A null user leaves all three text views unchanged.
                    if (user != null) {
                        int gold = user.getGold();
                        int totalClockDays = user.getTotalClockDays();//连续签到天数
                        int extraGetGold = user.getExtraGetGold();//当前可以领取额外金币
                        tvGoldNum.setText(String.valueOf(gold));

                        // With totalClockDays = 5 the day count is formatted into the string
                        // resource, and "5" is passed with the color resource to
                        // ClickUtils2.highlightText for tvClockIn.
                        String clockInText = String.format(getString(R.string.bonus_for_continuous_check_in_2), totalClockDays);
                        ClickUtils2.highlightText(tvClockIn, clockInText,
                                String.valueOf(totalClockDays), R.color.color_ff303e);
                        // The extra gold figure is formatted into a second string resource for the
                        // reward line.
                        tvClockInReward.setText(String.format(getString(R.string.bonus_for_continuous_check_in), extraGetGold));
                    }
                }

                @Override
                public void onError(String error) {

                }
            });

            // Runs alongside the user fetch rather than after it; the two callbacks update
            // separate views.
            requestRedPointStatus();
        }
    }

    /**
     * 成就任务、每日任务、新手任务红点提醒状态获取
     */
    public final void requestRedPointStatus() {
        GameBoxApi.getInstance().getGoldTask(activity, new HttpCallback<JBeanReadPointStatus>() {
            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onSuccess(JBeanReadPointStatus result) {
                // A response with no data leaves the red dots and stored URLs from the previous
                // response in place.
                if (result.getData() == null) return;
                JBeanReadPointStatus.DataBean data = result.getData();
                // Each red dot is VISIBLE only when its task flag is true, and GONE otherwise.
                redPointEveryDay.setVisibility(data.isDailyTask() ? View.VISIBLE : View.GONE);
                redPointNewPeople.setVisibility(data.isNewcomerTask() ? View.VISIBLE : View.GONE);
                redPointSuccess.setVisibility(data.isAchievementTask() ? View.VISIBLE : View.GONE);

                // These values may be null or empty; the click handlers check with isEmpty and
                // fall back to fixed endpoints.
                dailyUrl = data.getDailyUrl();//每日任务url
                newcomerUrl = data.getNewcomerUrl();//新手任务url
                achievementUrl = data.getAchievementUrl();//成就任务url
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 101 triggers another clock-in attempt, still subject to the
        // guards in requestClockIn.
        if (requestCode == 101) {
            requestClockIn();
        }
    }

    /**
     * Written only by requestRedPointStatus and read only by the three mission click handlers.
     */
    public String achievementUrl, dailyUrl, newcomerUrl;

    @Override
    public void onShownChanged(boolean shown, boolean changed) {
        // Runs on every change to shown, so returning to the tab reloads the data each time, while
        // requestClockIn sends a request only until the user is marked clocked in.
        super.onShownChanged(shown, changed);
        if (shown) {
            refreshData();
            requestClockIn();
        }
    }

}
