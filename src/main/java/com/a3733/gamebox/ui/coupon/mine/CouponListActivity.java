/*
 * Shows the vouchers of a single game for one of the user's game sub-accounts and lets the user
 * claim them all at once. On every resume it loads the game's sub-accounts and picks one. It keeps
 * the static previous selection if its id is still listed; otherwise it takes the first account.
 * Selecting an account stores its id and reloads the voucher list with it. With no accounts, a tip
 * replaces the account row and the list loads without an id. Claiming all sets a coupon-changed
 * flag, posts an RxBus message, sends the optional refresh broadcast and then reloads the list.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ScreenUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 单个游戏领券中心
 */
public class CouponListActivity extends BaseRecyclerActivity {
    public static final String EXTRA_GAME_ID = "gameId";
    public static final String EXTRA_REFRESH_ACTION = "refreshAction";
    public static final String EXTRA_SHOW_DESC = "isShowDesc";

    public static void start(Activity activity, String gameId) {
        // A null literal cannot bind to a primitive boolean, so this call resolves to the String
        // overload; no show-desc extra is put, and initView2 then defaults showDesc to true.
        start(activity, gameId, null);
    }

    public static void start(Activity activity, String gameId, boolean isShowDesc) {
        // An empty or null game id returns silently: nothing is started and no transition is
        // changed.
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_SHOW_DESC, isShowDesc);
        ActivityNavigator.startActivity(activity, intent);
        // Zero enter and exit animations make the new screen appear without a transition.
        activity.overridePendingTransition(0, 0);
    }

    public static void start(Activity activity, String gameId, String refreshAction) {
        if (TextUtils.isEmpty(gameId)) {
            return;
        }
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        if (!TextUtils.isEmpty(refreshAction)) {
            intent.putExtra(EXTRA_REFRESH_ACTION, refreshAction);
        }
        ActivityNavigator.startActivity(activity, intent);
        activity.overridePendingTransition(0, 0);
    }

    @BindView(R.id.layoutContainer)
    View layoutContainer;

    @BindView(R.id.rvContainer)
    View rvContainer;

    @BindView(R.id.ivClose)
    View ivClose;

    @BindView(R.id.btnDesc)
    View btnDesc;

    @BindView(R.id.clWeekMonth)
    View clWeekMonth;

    @BindView(R.id.tvAllReceive)
    RadiusTextView tvAllReceive;

    @BindView(R.id.llAllReceive)
    LinearLayout llAllReceive;

    @BindView(R.id.bottomLine)
    View bottomLine;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    @BindView(R.id.tvTip)
    TextView tvTip;

    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;

    @BindView(R.id.rlXiaoHao)
    RelativeLayout rlXiaoHao;

    public CouponGameDetailNewAdapter adapter;
    public String gameId;
    public String refreshAction;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts;
    /**
     * Static, so the choice outlives this activity and is shared by every instance;
     * loadXiaoHaoAccounts reuses it only if its id appears in the newly loaded account list.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    public XiaohaoCouponSelectDialog selectDialog;
    /**
     * Stays null until selectAccount runs; both the voucher fetch and the claim-all request send
     * whatever value it holds, null included.
     */
    public String tipXiaoHaoId = null;
    /**
     * Set by refreshWhenResume and cleared when the user-info request finishes, whether it
     * succeeds or fails, so the reload happens once per request.
     */
    public boolean refreshOnResume;
    public boolean showDesc;

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView2() {
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        refreshAction = getIntent().getStringExtra(EXTRA_REFRESH_ACTION);
        // Defaults to true, so the description button is hidden only when a caller explicitly
        // passed false.
        showDesc = getIntent().getBooleanExtra(EXTRA_SHOW_DESC, true);
    }

    /**
     * 一键领取
     */
    public final void receiveAllCoupons() {
        // A signed-out user is sent to login and no claim request is made.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().takeCouponByGame(activity, gameId, tipXiaoHaoId, new HttpCallback<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onOk(JBeanBase jBean) {
                LoadingDialog.dismiss();
                AppCache.getInstance().setCouponChanged(true);
                // Code 10000 with empty text notifies RxBus subscribers that vouchers were
                // claimed.
                RxBus.getDefault().post(new RxBusBaseMessage(10000, ""));
                ToastUtil.show(activity, jBean.getMsg());
                // 发送刷新广播
                if (!TextUtils.isEmpty(refreshAction)) {
                    Intent intent = new Intent();
                    intent.setAction(refreshAction);
                    activity.sendBroadcast(intent);
                }
                // Reloading shows the claimed state of each voucher.
                onRefresh();
            }
        });
    }

    // 显示空布局
    public final void showEmptyView() {
        // Installed once at creation; the claim-all bar and bottom line start hidden and onRefresh
        // shows them only when a load returns at least one voucher.
        View empty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ImageView ivEmpty = empty.findViewById(R.id.ivEmpty);
        TextView tvEmpty = empty.findViewById(R.id.tvEmpty);
        ivEmpty.setImageResource(R.mipmap.ic_coupon_empty);
        tvEmpty.setText(R.string.there_are_no_vouchers_for_this_game);
        emptyLayout.setEmptyView(empty);
        llAllReceive.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
    }


    /**
     * Every path ends in onRefresh, either directly or through selectAccount, so the voucher list
     * always reloads after the account lookup. The loading dialog is dismissed here because
     * onResume may have shown it.
     */
    public final void loadXiaoHaoAccounts() {
        GameBoxApi.getInstance().getChooseAccountByGameId(activity, gameId, new HttpCallback<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onNg(int code, String msg) {
                LoadingDialog.dismiss();
                onRefresh();
            }

            @Override
            public void onOk(JBeanXiaoHaoChooseAccount jBean) {
                LoadingDialog.dismiss();
                if (jBean != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = jBean.getData();
                    if (data != null) {
                        accounts = data.getList();
                        if (accounts == null || accounts.isEmpty()) {
                            rlXiaoHao.setVisibility(View.GONE);
                            tvTip.setVisibility(View.VISIBLE);
                            // Server text takes priority; the fixed prompt is used only when the
                            // server text is empty.
                            if (!isTextEmpty(data.getText())) {
                                tvTip.setText(data.getText());
                            } else {
                                tvTip.setText("请先创建游戏账号，再领代金券哦");
                            }
                            onRefresh();
                        } else {
                            tvTip.setVisibility(View.GONE);
                            rlXiaoHao.setVisibility(View.VISIBLE);

                            // 默认选第一个
                            if (selectedAccount == null) {
                                selectAccount(accounts.get(0));
                            } else {
                                if (isSelectedAccountInList()) {
                                    selectAccount(selectedAccount);
                                } else {
                                    selectAccount(accounts.get(0));
                                }
                            }
                        }
                    } else {
                        onRefresh();
                    }
                } else {
                    onRefresh();
                }
            }
        });
    }


    /**
     * Expects both accounts and selectedAccount to be non-null; its only caller checks both first.
     * Matching is done by id only, not by object identity.
     */
    public final boolean isSelectedAccountInList() {
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : accounts) {
            if (selectedAccount.getId() == account.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * throttleFirst passes only the first click in each one-second window, so a double tap cannot
     * open two pages or send two claim requests.
     */
    public final void bindClickListeners() {
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        RxView.clicks(btnDesc)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getCouponExplainUrl());
                    }
                });

        RxView.clicks(clWeekMonth)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionRouter.openFunCardPage(activity);
                    }
                });

        RxView.clicks(tvAllReceive)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        receiveAllCoupons();
                    }
                });
    }

    /**
     * The dialog instance is reused, but its data and listener are reset on every open, so it
     * always reflects the current account list and selection.
     */
    public final void showAccountSelectDialog() {
        if (selectDialog == null) {
            selectDialog = new XiaohaoCouponSelectDialog(activity);
        }
        // Passes accounts as loaded, which may be null or empty if the lookup has not finished or
        // returned nothing.
        selectDialog.initData(accounts, selectedAccount);
        selectDialog.setOnSelectListener(new XiaohaoCouponSelectDialog.AccountSelectListener() {
            @Override
            public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                if (account != null) {
                    selectAccount(account);
                }
            }
        });
        selectDialog.show();
    }

    /**
     * Confirming only finishes this screen; cancelling does nothing beyond closing the dialog.
     */
    public final void showDownloadConfirmDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity);
        // 自定义文本
        confirmDialog.setContent("请进入游戏创建小号再领取代金券")
                .setConfirmText(getString(R.string.download_game))
                .setCancelText(getString(R.string.download_later));
        confirmDialog.setOnClickCallback(new ConfirmDialog.OnClickCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }


    /**
     * Updates the shared selection, derives the id string (for example, id 42 becomes "42"),
     * pushes it to the adapter if it exists and reloads the list.
     */
    public final void selectAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        selectedAccount = account;
        tipXiaoHaoId = String.valueOf(selectedAccount.getId());
        tvXiaoHao.setText(selectedAccount.getNickname());
        // The adapter is created in onCreate; the null check covers any call that arrives before
        // then.
        if (adapter != null) {
            adapter.setTipXiaoHaoId(tipXiaoHaoId);
        }
        onRefresh();
    }

    @OnClick({R.id.rlXiaoHao, R.id.tvTip})
    public void onClick(View v) {
        // Repeated clicks in quick succession are ignored before any dialog opens.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rlXiaoHao:
                showAccountSelectDialog();
                break;
            case R.id.tvTip:
                showDownloadConfirmDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClickListeners();
        // The spacer view's height is set to the status bar's height, so content starts below the
        // bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ScreenUtils.getStatusBarHeight();
        }
        ActivityNavigator.setLightStatusBar(this, true);
        adapter = new CouponGameDetailNewAdapter(activity);
        adapter.setCouponCenter(true);
        adapter.setRefreshAction(refreshAction);
        // Spacing values are given in dp and converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(DensityUtil2.dip2px(12.0F), DensityUtil2.dip2px(18.0F), true));
        recyclerView.setAdapter(adapter);
        btnDesc.setVisibility(showDesc ? View.VISIBLE : View.GONE);
        showEmptyView();
        // The first list load comes from onResume through loadXiaoHaoAccounts, once an account id
        // may be known.
        skipInitialRefresh = true;
    }

    @Override
    public void onRefresh() {
        // Fetches the vouchers for this game, filtered by the selected sub-account id or by none
        // when no id is set.
        GameBoxApi.getInstance().getCouponForGame(activity, gameId, tipXiaoHaoId, new HttpCallback<JBeanAllCoupon>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(JBeanAllCoupon jBean) {
                JBeanAllCoupon.DataBean data = jBean.getData();
                if (data == null) {
                    // When no data comes back, the list, the buttons and the recycler state are
                    // left as they are.
                    return;
                }

                List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = data.getList();
                adapter.addItems(list, true);
                // There is a single page; onLoadMore does nothing, so the whole list comes back in
                // one response.
                recyclerView.onOk(false, "");
                if (list != null && list.size() > 0) {
                    llAllReceive.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The user-info reload runs alongside the account lookup below; the loading dialog is
        // dismissed by whichever callback finishes first.
        if (refreshOnResume) {
            LoadingDialog.show(activity);
            GameBoxApi.getInstance().getUserInfo(true, activity, new HttpCallback<JBeanUser>() {
                @Override
                public void onNg(int code, String msg) {
                    LoadingDialog.dismiss();
                    refreshOnResume = false;
                }

                @Override
                public void onOk(JBeanUser jBean) {
                    refreshOnResume = false;
                    LoadingDialog.dismiss();
                    BeanUser data = jBean.getData();
                    // The fetched user is saved through UserManager2 so that other screens read
                    // the updated data.
                    UserManager2.getInstance().saveUser(activity, data);
                }
            });
        }

        // Runs on every resume, so returning to this screen always reloads the accounts and the
        // voucher list.
        loadXiaoHaoAccounts();
    }

    /**
     * Marks the next onResume to fetch and save the user's info once before continuing.
     */
    public void refreshWhenResume() {
        this.refreshOnResume = true;
    }

}
