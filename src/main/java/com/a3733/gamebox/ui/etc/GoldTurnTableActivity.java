/*
 * Runs a gold-coin prize wheel screen. It loads the wheel's prizes and blessing-box state from the
 * server, shows the user's avatar, nickname and gold balance, and sends draw or box-claim requests
 * when buttons are tapped. The dial, dialList and freeNum fields are shared by the network
 * callbacks and the click handlers. They decide the tips text, which draw type a single tap sends,
 * and where the wheel stops. A draw response starts the panel spinning, and a DelaySpinRunnable
 * posted on the shared handler stops it at the matched prize no sooner than five seconds after the
 * spin began, then opens a result dialog.
 */
package com.a3733.gamebox.ui.etc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGoldDial;
import com.a3733.gamebox.bean.BeanGoldRaffle;
import com.a3733.gamebox.bean.BeanGoldWon;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanGoldDial;
import com.a3733.gamebox.bean.JBeanGoldRaffle;
import com.a3733.gamebox.bean.JBeanGoldWon;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.GoldRewardSwitcher;
import com.a3733.gamebox.widget.dialog.GoldRaffleDialog;
import com.a3733.gamebox.widget.dialog.GoldTrunMyPrizeDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnBlessDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnTableTipsDialog;
import com.a3733.gamebox.widget.dialog.GoldTurnTipDialog;
import com.bumptech.glide.Glide;
import com.bridaro.view.LuckyMonkeyPanelView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ImageUrl;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.LuckyPanelItem;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.AppPreferences;

/**
 * 元宝转盘
 */
public class GoldTurnTableActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Draw kinds, sent as the type argument of goldDialRaffle and switched on again when its
     * response arrives.
     */
    public static final int TYPE_DRAW_ONE = 1; // 抽一次
    public static final int TYPE_DRAW_TEN = 2; // 抽十次
    public static final int TYPE_DRAW_VIDEO = 3; // 视频抽
    public static final int TYPE_DRAW_BLESS = 4; // 领取祝福值

    /**
     * Blessing-box states compared with dial.getBoxStatus(); any value other than 1 or 2 gets the
     * not-reached look.
     */
    public static final int TYPE_BLESS_NOT_REACHED = 0; // 还未达到
    public static final int TYPE_BLESS_NOT_CLAIMED = 1; // 已达到，还未领取
    public static final int TYPE_BLESS_RECEIVED = 2; // 领取了

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvLogin)
    ImageView tvLogin;
    @BindView(R.id.tvMyPrize)
    ImageView tvMyPrize;
    @BindView(R.id.rlBless)
    View rlBless;
    @BindView(R.id.tvBless)
    TextView tvBless;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvOpenBox)
    TextView tvOpenBox;
    @BindView(R.id.tvBlessTip)
    TextView tvBlessTip;
    @BindView(R.id.ivKnow)
    View ivKnow;
    @BindView(R.id.rlTurnTop)
    View rlTurnTop;
    @BindView(R.id.goldSwitcher)
    GoldRewardSwitcher goldSwitcher;
    @BindView(R.id.luckyPanelView)
    LuckyMonkeyPanelView luckyPanelView;
    @BindView(R.id.flGoodLuckDraw)
    FrameLayout flGoodLuckDraw;
    @BindView(R.id.tvGoldRaffleTips)
    TextView tvGoldRaffleTips;
    @BindView(R.id.ivLuckyDraw)
    ImageView ivLuckyDraw;
    @BindView(R.id.llTenGoodLuckDraw)
    View llTenGoodLuckDraw;
    @BindView(R.id.tvGoldRaffleTenTips)
    TextView tvGoldRaffleTenTips;
    @BindView(R.id.tvRule)
    TextView tvRule;

    /**
     * Created on first use and reused, so a second tap refills the same dialog instead of stacking
     * a new one.
     */
    public GoldTrunMyPrizeDialog myPrizeDialog;
    /**
     * Null until the first dial fetch succeeds; the rule and box-explanation taps check for null
     * before reading it.
     */
    public BeanGoldDial dial;
    /**
     * Replaced on each dial fetch; the positions in this list are the indexes that matchPrizeIndex
     * returns and stopSpin receives.
     */
    public List<BeanGoldDial.DialListBean> dialList = new ArrayList<>();
    /**
     * Set only when a spin is actually started, and read by delayShowRaffleResult to measure how
     * long the wheel has turned.
     */
    public long lastDrawTime;
    /**
     * Remaining free draws: 0 makes a single tap send TYPE_DRAW_ONE, and any other value sends
     * TYPE_DRAW_VIDEO. Both the raffle response and the won-list response overwrite it.
     */
    public int freeNum;
    public int goldCount;

    /**
     * Built with no looper argument, so it binds to the thread that creates the activity, and the
     * delayed results run there and can touch views.
     */
    public Handler handler = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_turn_table;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
    }

    /**
     * Refetching on every resume means returning from LoginActivity picks up the new login state,
     * the free-draw count and the box status.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        refreshUserInfo();
    }

    /**
     * initView also calls refreshUserInfo, so on first launch the user info is drawn once here and
     * again in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    public final void initListener() {
        ivBack.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        ivKnow.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvMyPrize.setOnClickListener(this);
        flGoodLuckDraw.setOnClickListener(this);
        llTenGoodLuckDraw.setOnClickListener(this);
        tvOpenBox.setOnClickListener(this);
    }

    public final void initView() {
        showTipsDialog();
        refreshUserInfo();

        // In immersive mode the back button and the rules link are pushed down by the status bar
        // height. The shared LayoutParams are changed in place and then relaid out.
        if (immersive) {
            RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            llp.topMargin += DensityUtil.getStatusBarHeight(getResources());
            ivBack.requestLayout();

            llp = (RelativeLayout.LayoutParams) tvRule.getLayoutParams();
            llp.topMargin += DensityUtil.getStatusBarHeight(getResources());
            tvRule.requestLayout();
        }
        if (ivLuckyDraw != null) {

            // Posted so it runs after layout, when luckyPanelView has a real width, because before
            // that getWidth returns 0. For example, a 1000 px panel gives a 197 px square draw
            // button, since the cast truncates 197.0.
            ivLuckyDraw.post(() -> {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivLuckyDraw.getLayoutParams();
                int w = (int) (luckyPanelView.getWidth() * 0.197);
                layoutParams.width = layoutParams.height = w;
                ivLuckyDraw.setLayoutParams(layoutParams);
            });

        }
    }

    public final void initData() {
        fetchDial();
        fetchGoldWon(false);
    }

    /**
     * The progress is allNum measured against the maximum that initDialInfo sets from blessNum,
     * and the box button's text, colour and background follow the status.
     */
    public final void updateBlessProgress(BeanGoldDial dial) {
        tvBless.setText(String.format(getString(R.string.current_blessing_value), dial.getAllNum()));
        progressBar.setProgress(dial.getAllNum());

        int status = dial.getBoxStatus();
        switch (status) {
            case TYPE_BLESS_RECEIVED:
                tvOpenBox.setText(R.string.received);
                tvOpenBox.setTextColor(0xffe28c8c);
                tvOpenBox.setBackgroundResource(R.drawable.shape_crimson_radius_13);
                break;

            case TYPE_BLESS_NOT_CLAIMED:
                tvOpenBox.setText(R.string.receive);
                tvOpenBox.setTextColor(0xffffffff);
                tvOpenBox.setBackgroundResource(R.drawable.ic_gold_turntable_get_bg);
                break;

            case TYPE_BLESS_NOT_REACHED:
            default:
                tvOpenBox.setText(R.string.not_reached);
                tvOpenBox.setTextColor(0xffe28c8c);
                tvOpenBox.setBackgroundResource(R.drawable.shape_crimson_radius_13);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that arrive too fast are dropped before any case runs.
        if (ClickGuard.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.tvLogin:
            case R.id.tvGoldWonTips:
                checkLogin(true);
                break;

            case R.id.tvMyPrize:
                fetchGoldWon(true);
                break;

            case R.id.ivKnow:
                // Does nothing until the dial has loaded and carries a box explanation.
                if (dial == null || isTextEmpty(dial.getBoxText())) {
                    return;
                }
                showTipDialog(getString(R.string.what_is_a_blessing_chest), dial.getBoxText(), false);
                break;

            case R.id.tvRule:
                if (dial == null || isTextEmpty(dial.getText())) {
                    return;
                }

                showTipDialog(getString(R.string.activity_rules), dial.getText(), true);
                break;

            case R.id.flGoodLuckDraw: // 吉运抽
                if (!checkLogin(true)) {
                    return;
                }
                // Uses freeNum from the latest raffle or won-list response to choose between a
                // paid draw and a video draw.
                drawGoldRaffle(freeNum == 0 ? TYPE_DRAW_ONE : TYPE_DRAW_VIDEO);
                break;

            case R.id.llTenGoodLuckDraw: // 吉运抽
                if (!checkLogin(true)) {
                    return;
                }
                drawGoldRaffle(TYPE_DRAW_TEN);
                break;

            case R.id.tvOpenBox:
                if (!checkLogin(true)) {
                    return;
                }
                drawGoldRaffle(TYPE_DRAW_BLESS);
                break;
        }
    }

    /**
     * @param type 转盘类型
     */
    public final void drawGoldRaffle(int type) {
        // While the wheel is turning, a new draw is refused with a toast before any request is
        // sent, so a spin and its pending result are never overlapped.
        if (luckyPanelView.isGameRunning()) {
            ToastUtil.show(activity, getString(R.string.hold_on));
            return;
        }

        // The loading dialog is dismissed on both failure and success.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().goldDialRaffle(activity, type, new HttpCallback<JBeanGoldRaffle>() {
            @Override
            public void onFailure(int failCode, String failMsg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanGoldRaffle bean) {
                LoadingDialog.dismiss();
                // The type is captured from the argument, so each response is handled as the kind
                // of draw that was requested.
                switch (type) {
                    case TYPE_DRAW_ONE:
                    case TYPE_DRAW_TEN:
                    case TYPE_DRAW_VIDEO:
                        // Starts the spin only if it is not already running, so lastDrawTime keeps
                        // the original start time when the wheel is already moving.
                        if (!luckyPanelView.isGameRunning()) { //开始转动
                            lastDrawTime = System.currentTimeMillis();
                            luckyPanelView.startGame();
                        }
                        BeanGoldRaffle raffle = bean.getData();
                        if (raffle != null) {
                            freeNum = raffle.getFreeNum();
                            updateRaffleTips(freeNum);
                            goldCount = raffle.getGold();
                            List<BeanGoldRaffle.ListBean> list = raffle.getList();
                            if (list != null && !list.isEmpty()) {
                                delayShowRaffleResult(raffle, list);
                            }
                        }
                        break;

                    case TYPE_DRAW_BLESS:
                        BeanGoldRaffle raffle1 = bean.getData();
                        // The blessing dialog appears only when the server returns a non-empty
                        // message, and showBlessDialog then marks the box as received.
                        if (raffle1 != null && !isTextEmpty(raffle1.getMessage())) {
                            showBlessDialog(raffle1.getMessage());
                        }
                        break;
                }
            }
        });
    }

    /**
     * @param item 奖品item
     * @return 对应奖品在dialList里的索引index
     */
    public final int matchPrizeIndex(List<BeanGoldRaffle.ListBean> item) {
        // Returns 0 for a null or empty list, for sizes other than 1 and 10, and when nothing
        // matches. One prize is matched by id. For ten prizes, the largest awardGoldNum wins, and
        // the first dial entry with that same award is returned. For example, awards of 5, 20 and
        // 5 give 20, which matches a dial entry at position 3, so the result is 3.
        int index = 0;

        if (item == null || item.isEmpty())
            return index;

        if (item.size() == 1) {
            BeanGoldRaffle.ListBean listBean = item.get(0);
            if (listBean != null) {
                int id = listBean.getId();
                for (int i = 0; i < dialList.size(); i++) {
                    BeanGoldDial.DialListBean bean = dialList.get(i);
                    if (bean != null && id == bean.getId())
                        return i;
                }
            }

        } else if (item.size() == 10) {
            // Starts at 0, so if every award is 0 or below, the first dial entry whose award is 0
            // is matched.
            int maxGold = 0;
            for (int i = 0; i < item.size(); i++) {
                BeanGoldRaffle.ListBean listBean = item.get(i);
                if (listBean != null) {
                    int awardGoldNum = listBean.getAwardGoldNum();
                    if (awardGoldNum > maxGold) {
                        maxGold = awardGoldNum;
                    }
                }
            }

            for (int i = 0; i < dialList.size(); i++) {
                BeanGoldDial.DialListBean bean = dialList.get(i);
                if (bean != null && maxGold == bean.getAwardGoldNum()) {
                    return i;
                }
            }

        }

        return index;
    }

    /**
     * Shows a grey oval while loading, the default avatar if loading fails, and crops the result
     * to a circle. refreshUserInfo passes null when no user is logged in.
     */
    public final void loadAvatar(String avatar) {
        GlideOptions requestOptions = new GlideOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        ImageUrl imageUrl = ImageLoader.buildImageUrl(avatar, "?x-oss-process=style/square_middle");
        Glide.with(activity)
                .load(imageUrl)
                .apply(requestOptions)
                .into(ivUserAvatar);
    }

    /**
     * Entries with an empty name or icon are skipped, so panel positions line up with dialList
     * positions only while every entry has both.
     */
    public final void initLuckyPanel(List<BeanGoldDial.DialListBean> dialList) {
        List<LuckyPanelItem> items = new ArrayList<>();
        if (dialList != null && !dialList.isEmpty()) {
            for (BeanGoldDial.DialListBean bean : dialList) {
                if (bean != null) {
                    String text = bean.getGoodsName();
                    String iconUrl = bean.getGoodsIconUrl();
                    if (!isTextEmpty(text) && !isTextEmpty(iconUrl)) {
                        items.add(new LuckyPanelItem(text, iconUrl));
                    }
                }
            }

        }
        luckyPanelView.init(items);
    }

    /**
     * 抓取转盘信息
     */
    public final void fetchDial() {
        // Failures are ignored and the previous dial stays in place. On success, the panel is
        // rebuilt first, then the reward switcher is filled only when the max-reward list is
        // non-empty, and finally the texts and progress are set.
        GameBoxApi.getInstance().getGoldDialList(activity, new HttpCallback<JBeanGoldDial>() {
            @Override
            public void onFailure(int failCode, String failMsg) {
            }

            @Override
            public void onSuccess(JBeanGoldDial bean) {
                dial = bean.getData();
                dialList = dial.getDialList();
                List<BeanGoldDial.MaxRewardBean> goldLotteryList = dial.getMaxReward();

                initLuckyPanel(dialList);

                if (goldLotteryList != null && !goldLotteryList.isEmpty()) {
                    goldSwitcher.init(activity, goldLotteryList); //祝福奖励
                }

                initDialInfo(dial);
            }
        });
    }

    public final void initDialInfo(BeanGoldDial dial) {
        tvBlessTip.setText(dial.getBoxContent());

        // Shows the ten-draw price from the dial, falling back to "100" when tenGold is empty.
        if (!isTextEmpty(dial.getTenGold())) {
            tvGoldRaffleTenTips.setText(String.format(getString(R.string.gold_coins_each_time),
                    dial.getTenGold()));
        } else {
            tvGoldRaffleTenTips.setText(String.format(getString(R.string.gold_coins_each_time),
                    "100"));
        }

        // The maximum is set before updateBlessProgress, so the progress value is measured against
        // the current blessNum.
        progressBar.setMax(dial.getBlessNum());
        updateBlessProgress(dial);
    }

    /**
     * 抓取我赢得的 元宝
     */
    public final void fetchGoldWon(boolean showLoading) {
        // Returns early when logged out, leaving freeNum and the tips text as they were.
        if (!UserManager2.getInstance().isLoggedIn())
            return;

        if (showLoading) {
            LoadingDialog.show(activity);
        }
        GameBoxApi.getInstance().getMyWonList(activity, new HttpCallback<JBeanGoldWon>() {
            @Override
            public void onFailure(int failCode, String failMsg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanGoldWon bean) {
                // A background refresh (showLoading false) only updates freeNum and the tips,
                // while a tap on the prize button also opens the prize dialog with the list.
                if (showLoading) {
                    LoadingDialog.dismiss();
                }
                BeanGoldWon data = bean.getData();
                if (data != null) {
                    List<BeanGoldWon.ListBean> list = data.getList();
                    freeNum = data.getFreeNum();
                    updateRaffleTips(freeNum);

                    if (showLoading) {
                        showMyPrizeDialog(list);
                    }
                }
            }
        });
    }

    @SuppressLint("DefaultLocale")
    public final void refreshUserInfo() {
        // When logged in, the login button is hidden and the prize button and blessing panel are
        // shown; when logged out, the reverse.
        if (UserManager2.getInstance().isLoggedIn()) { //登录情况下显示祝福盒子信息
            tvLogin.setVisibility(View.GONE);
            tvMyPrize.setVisibility(View.VISIBLE);
            rlBless.setVisibility(View.VISIBLE);

        } else {
            tvLogin.setVisibility(View.VISIBLE);
            tvMyPrize.setVisibility(View.GONE);
            rlBless.setVisibility(View.GONE);
        }

        // With no current user, the default avatar and login prompts replace the nickname and gold
        // balance.
        BeanUser beanUser = UserManager2.getInstance().getCurrentUser();
        if (beanUser != null) {
            String avatar = beanUser.getAvatar();
            String nickname = beanUser.getNickname();
            int gold = beanUser.getGold();

            loadAvatar(avatar);
            tvUserNickName.setText(nickname);
            // The balance is shown as the number followed by the unit string, e.g. "250 " plus
            // that unit.
            tvGoldNum.setText(String.format("%d %s", gold, getString(R.string.individual)));
        } else {
            loadAvatar(null);
            tvUserNickName.setText(R.string.please_login2);
            tvGoldNum.setText(R.string.please_log_in_and_check);
        }
    }

    /**
     * @param redirectToLogin 未登录是否跳转到登录界面
     * @return true表示已登录
     */
    public final boolean checkLogin(boolean redirectToLogin) {
        // When redirectToLogin is true and the user is logged out, this opens LoginActivity for a
        // result; callers return on false, so no draw request is sent.
        boolean isLogin = UserManager2.getInstance().isLoggedIn();
        if (!isLogin) {
            if (redirectToLogin) {
                LoginActivity.startForResult(activity);
            }
        }
        return isLogin;
    }

    public final void showBlessDialog(String message) {
        GoldTurnBlessDialog dialog = new GoldTurnBlessDialog(activity);
        dialog.setContent(message);
        dialog.show();

        // The box is marked as received on the client straight away, without fetching the dial
        // again. When no dial has loaded yet, there is nothing to update.
        if (dial != null) {
            dial.setBoxStatus(TYPE_BLESS_RECEIVED);
            updateBlessProgress(dial); //设置为已领取
        }
    }

    /**
     * The chosen option decides the next step: 0 does nothing more, 1 repeats a single draw using
     * the same freeNum rule as the button, and 2 runs a ten draw. Both go through drawGoldRaffle's
     * running-wheel check.
     */
    public final void showRaffleDialog(List<BeanGoldRaffle.ListBean> item) {
        new GoldRaffleDialog(activity, dial, item)
                .setOnGoldRaffleChooseWayListener(more -> {
                    switch (more) {
                        case 0:
                            break;

                        case 1:
                            drawGoldRaffle(freeNum == 0 ? TYPE_DRAW_ONE : TYPE_DRAW_VIDEO);
                            break;

                        case 2:
                            drawGoldRaffle(TYPE_DRAW_TEN);
                            break;
                    }
                })
                .show();
    }

    /**
     * The argument is the free-draw count. At 0 it shows the single-draw gold price from
     * dial.getOneGold(), or "10" when that is empty or no dial has loaded. Otherwise it shows the
     * count, e.g. 3 free draws formats free_transfer_times with 3.
     */
    public final void updateRaffleTips(int type) {
        if (type == 0) {
            if (tvGoldRaffleTips != null) {
                if (dial != null && !isTextEmpty(dial.getOneGold())) {
                    tvGoldRaffleTips.setText(String.format(getString(R.string.gold_coins_each_time),
                            dial.getOneGold()));
                } else {
                    tvGoldRaffleTips.setText(String.format(getString(R.string.gold_coins_each_time),
                            "10"));
                }
            }
        } else {
            if (tvGoldRaffleTips != null) {
                tvGoldRaffleTips.setText(String.format(getString(R.string.free_transfer_times),
                        type));
            }
        }
    }

    /**
     * The first-use tips dialog is shown only while the preference flag is set.
     */
    public final void showTipsDialog() {
        if (!AppPreferences.getInstance().isGameGoldTurnTableShowTips())
            return;
         new GoldTurnTableTipsDialog(activity).show();
    }

    /**
     * The same dialog instance is refilled with the new list and shown only if it is not already
     * open.
     */
    public final void showMyPrizeDialog(List<BeanGoldWon.ListBean> list) {
        if (myPrizeDialog == null) {
            myPrizeDialog = new GoldTrunMyPrizeDialog(activity);
        }

        myPrizeDialog.initData(activity, list);
        if (!myPrizeDialog.isShowing()) {
            myPrizeDialog.show();
        }
    }

    /**
     * The flag is passed to showIvClose: the rules dialog passes true, and the box explanation
     * passes false.
     */
    public final void showTipDialog(String title, String message, boolean isScrollToTop) {
        GoldTurnTipDialog dialog = new GoldTurnTipDialog(activity);
        dialog.setContent(title, message);
        dialog.showIvClose(isScrollToTop);
        dialog.show();
    }

    /**
     * 延迟几秒显示
     */
    public final void delayShowRaffleResult(BeanGoldRaffle raffle, List<BeanGoldRaffle.ListBean> list) {
        // Measures how long the wheel has turned and waits out the rest of five seconds. A
        // response arriving 1200 ms after the spin started waits 3800 ms, and one arriving after
        // 6000 ms runs at once.
        long delay = System.currentTimeMillis() - lastDrawTime;
        if (delay < 5000)
            delay = 5000 - delay;
        else
            delay = 0;

        handler.postDelayed(new DelaySpinRunnable(this, list, raffle), delay);
    }

    /**
     * Static and holding the activity only weakly, so a pending post does not keep a closed screen
     * alive; run returns if the activity is gone or finishing.
     */
    static class DelaySpinRunnable implements Runnable {

        private final WeakReference<GoldTurnTableActivity> weakReference;
        private final List<BeanGoldRaffle.ListBean> list;
        private final BeanGoldRaffle raffle;

        public DelaySpinRunnable(GoldTurnTableActivity activity, List<BeanGoldRaffle.ListBean> list,
                                 BeanGoldRaffle raffle) {
            weakReference = new WeakReference<>(activity);
            this.list = list;
            this.raffle = raffle;
        }

        @Override
        public void run() {
            GoldTurnTableActivity activity = weakReference.get();
            if (activity == null || activity.isFinishing()) return;

            int index = activity.matchPrizeIndex(list);
            // Stops the wheel at the matched index only if it is still spinning.
            if (activity.luckyPanelView.isGameRunning()) {
                activity.luckyPanelView.stopSpin(index);
            }

            // A raffle type of 0 opens the dialog with draw-again choices, 1 opens a plain result
            // dialog, and any other value shows nothing.
            int type = raffle.getType();
            switch (type) {
                case 0:
                    activity.showRaffleDialog(list);
                    break;

                case 1: {
                    new GoldRaffleDialog(activity, activity.dial, list).show();
                    break;
                }
            }
        }
    }

}
