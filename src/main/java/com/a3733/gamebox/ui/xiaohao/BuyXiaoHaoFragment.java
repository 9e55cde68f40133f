/*
 * Shows a paged list of trade listings, filtered by sort order, platform, trade status and an
 * optional game. Two dropdown panels pick the sort order and the platform, and togglePanel keeps
 * at most one of them open while rotating each panel's arrow to match. Any filter change updates
 * dataType, platformType or gameId and then calls onRefresh, which resets pageSize to 1 and calls
 * requestTradeList; onLoadMore calls it without the reset. Each request is tagged with its start
 * time in requestFlags, and a reply is used only while its tag is still there, so clearing the map
 * before a filter change drops replies from older requests.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.NoticeManager;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * 购买小号
 */
public class BuyXiaoHaoFragment extends BaseRecyclerFragment {

    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;

    @BindView(R.id.tvLatestRelease)
    TextView tvLatestRelease;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;

    @BindView(R.id.ivArrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.llLatestRelease)
    LinearLayout llLatestRelease;
    @BindView(R.id.ivArrowRight)
    ImageView ivArrowRight;
    @BindView(R.id.llChooseGame)
    LinearLayout llChooseGame;
    @BindView(R.id.flDataType)
    XiaoHaoTradeChooseType flDataType;

    /**
     * DATA_TYPE_PANEL and PLATFORM_PANEL name the panel for togglePanel; OPTION_ALL goes out as
     * the first filter argument of every trade-list request, sent as the string "0".
     */
    public static final int
            OPTION_ALL = 0, OPTION_LATEST = 1, DATA_TYPE_PANEL = 2, PLATFORM_PANEL = 3;
    public static final String EMPTY_GAME_ID = "";

    public BuyXiaoHaoAdapter buyAdapter;
    /**
     * Maps each request's start time to false while its reply may still be used; a reply whose key
     * was removed by clearRequestFlags is ignored.
     */
    public Map<Long, Boolean> requestFlags = new HashMap<>();

    // 排序方式，1 表示最新发布
    public int dataType = 1;
    // 平台筛选，0 表示全部平台
    public int platformType = 0;
    /**
     * Sent with every request unchanged; nothing here assigns it another value.
     */
    public int tradeStatus = 0;
    public String gameId = EMPTY_GAME_ID; // 游戏ID，空字符串表示全部

    @BindView(R.id.tvAllPlatForm)
    TextView tvAllPlatForm;
    @BindView(R.id.ivArrowDownPlatForm)
    ImageView ivArrowDownPlatForm;
    @BindView(R.id.llAllPlatForm)
    LinearLayout llAllPlatForm;
    @BindView(R.id.flPlatFormType)
    XiaoHaoTradePlatformType flPlatFormType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_buy;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle b) {
        super.initViews(view, parent, b);
        buyAdapter = new BuyXiaoHaoAdapter(activity, true);
        recyclerView.setAdapter(buyAdapter);

        setupEmptyView();
        setupDataTypeChooser();
        setupPlatformChooser();
    }

    public final void clearRequestFlags() {
        requestFlags.clear();
    }

    /**
     * rotate_180_0 with fill-after leaves the arrow at its resting angle once the panel closes;
     * the show methods play the reverse rotation.
     */
    public final void hidePlatformPanel() {
        flPlatFormType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(animation);
    }

    public final void hideDataTypePanel() {
        flDataType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivArrowDown.startAnimation(animation);
    }

    public final void setupDataTypeChooser() {
        flDataType.setUserChooseDataType(new XiaoHaoTradeChooseType.OnTypeChosenListener() {
            @Override
            public void onTypeChosen(int id, String chosenType) {
                // 选项 0 只收起面板
                if (id == 0) {
                    togglePanel(DATA_TYPE_PANEL);
                    return;
                }
                // Ids outside 1 to 3 still change the label and reload, but keep the previous
                // dataType.
                tvLatestRelease.setText(chosenType);
                switch (id) {
                    case 1:
                        dataType = 1;
                        break;
                    case 2:
                        dataType = 2;
                        break;
                    case 3:
                        dataType = 3;
                        break;
                }
                // The panel closes, the spinner shows and old request tags are dropped before
                // onRefresh, so only the reply for the new sort order fills the list.
                togglePanel(DATA_TYPE_PANEL);
                refreshLayout.setRefreshing(true);
                clearRequestFlags();
                onRefresh();
            }
        });
    }

    public final void setupPlatformChooser() {
        flPlatFormType.setUserChoosePlatFormType(new XiaoHaoTradePlatformType.OnTypeSelectListener() {
            @Override
            public void onSelect(int id, String chosenType) {
                // An empty label closes the panel without changing the filter or reloading.
                if (isEmpty(chosenType)) {
                    togglePanel(PLATFORM_PANEL);
                    return;
                }
                tvAllPlatForm.setText(chosenType);
                // Option 1 maps to 0, 2 to 11 and 3 to 12; the code is sent to the server as a
                // string, and any other id keeps the old value.
                switch (id) {
                    case 1:
                        platformType = 0;
                        break;
                    case 2:
                        platformType = 11;
                        break;
                    case 3:
                        platformType = 12;
                        break;
                }
                togglePanel(PLATFORM_PANEL);
                refreshLayout.setRefreshing(true);
                clearRequestFlags();
                onRefresh();
            }
        });
    }

    /**
     * Replaces the list's empty view with one showing the no_game_release text.
     */
    public final void setupEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmpty);
        textView.setText(R.string.no_game_release);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void requestTradeList() {
        // 以请求时间为键，只处理仍登记在表中的请求结果
        final Long requestTime = System.currentTimeMillis();
        requestFlags.put(requestTime, false);
        // Arguments in order are page, OPTION_ALL, sort order, platform, trade status, game id and
        // an empty string; the numbers go out as decimal strings.
        GameBoxApi.getInstance().getTradeList(activity, pageSize,
                String.valueOf(OPTION_ALL), String.valueOf(dataType),
                String.valueOf(platformType), String.valueOf(tradeStatus), gameId,
                "",
                new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures that arrive after the view is destroyed are dropped before
                        // touching the list.
                        if (viewDestroyed) {
                            return;
                        }
                        Boolean flag = requestFlags.get(requestTime);
                        // The flag is null once clearRequestFlags has run, so a failure from a
                        // superseded request shows no error.
                        if (flag != null && !flag) {
                            recyclerView.onNg(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade tradeList) {
                        Boolean flag = requestFlags.get(requestTime);
                        if (flag != null && !flag) {
                            JBeanXiaoHaoTrade.DataBean data = tradeList.getData();
                            // With no data block the list is left as is and pageSize does not
                            // advance.
                            if (data != null) {
                                List<BeanXiaoHaoTrade> list = data.getList();
                                // Passes pageSize == 1 so the adapter can tell a refresh's first
                                // page from a later page.
                                buyAdapter.addItems(list, pageSize == 1);
                                // An empty page tells the list that no more items were found.
                                recyclerView.onOk(list.size() > 0, null);

                                // Advances only after a successful page: a refresh sets 1, success
                                // makes it 2, and the next onLoadMore asks for page 2; after a
                                // failure the same page is asked for again.
                                pageSize++;

                                NoticeManager.getInstance()
                                        .showNoticeIfNeeded(activity, "trade", data.getNotice());
                            }
                        }
                    }
                });
    }

    /**
     * Puts the labels, chooser selections and the two filter fields back to latest-release and
     * all-platforms defaults; gameId and tradeStatus are kept and nothing reloads. The null checks
     * let it run when the views are not bound.
     */
    public final void resetFilters() {
        if (tvLatestRelease != null) {
            tvLatestRelease.setText(R.string.latest_release);
        }
        if (tvAllPlatForm != null) {
            tvAllPlatForm.setText(R.string.all_platforms);
        }

        if (flDataType != null) {
            flDataType.setRgType();
        }
        if (flPlatFormType != null) {
            flPlatFormType.setRgType();
        }

        dataType = 1;
        platformType = 0;
    }

    /**
     * Opening one panel closes the other if it is shown, so at most one is open after each call;
     * any other value does nothing.
     */
    public final void togglePanel(int which) {
        switch (which) {
            case DATA_TYPE_PANEL:
                if (flDataType.isShown()) {
                    hideDataTypePanel();
                } else {
                    showDataTypePanel();
                    if (flPlatFormType.isShown()) {
                        hidePlatformPanel();
                    }
                }
                break;
            case PLATFORM_PANEL:
                if (flPlatFormType.isShown()) {
                    hidePlatformPanel();
                } else {
                    showPlatformPanel();
                    if (flDataType.isShown()) {
                        hideDataTypePanel();
                    }
                }
                break;
        }
    }

    /**
     * rotate_0_180 with fill-after turns the arrow and keeps it turned while the panel is open.
     */
    public final void showDataTypePanel() {
        flDataType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivArrowDown.startAnimation(animation);
    }

    public final void showPlatformPanel() {
        flPlatFormType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(animation);
    }

    @Override
    public void onLoadMore() {
        // Keeps pageSize, so this fetches the page after the last one loaded.
        requestTradeList();
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        requestTradeList();
    }

    @OnClick({R.id.llAllPlatForm, R.id.llChooseGame, R.id.llChooseGameGreen, R.id.llLatestRelease})
    public void OnClick(View view) {
        // A click that comes too soon after the previous one is ignored entirely.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llAllPlatForm:
                togglePanel(PLATFORM_PANEL);
                break;

            case R.id.llChooseGame:
                // Request code 1 is the one onActivityResult checks for.
                ActivityNavigator.startForResult(this, TransactionXiaoHaoChooseGameActivity.class, 1);
                break;

            case R.id.llChooseGameGreen:
                // Swaps back to the plain chooser, removes the game filter and reloads from page
                // 1.
                llChooseGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = EMPTY_GAME_ID;
                onRefresh();
                break;

            case R.id.llLatestRelease:
                togglePanel(DATA_TYPE_PANEL);
                break;
        }
    }

    /**
     * Resets the sort and platform filters, then applies game as the game filter and reloads from
     * page 1; with a null game only the reset happens, and nothing reloads.
     */
    public void loadWithGame(BeanGame game) {
        resetFilters();
        if (game != null) {
            String gameId = game.getId();
            llChooseGame.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(game.getTitle());
            this.gameId = gameId;
            clearRequestFlags();
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with code 1 from the chooser started in OnClick, carrying a BeanGame under
        // game_bean, is applied.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            BeanGame game = (BeanGame) data.getSerializableExtra("game_bean");
            if (game != null) {
                String id = game.getId();
                llChooseGame.setVisibility(View.GONE);
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(game.getTitle());
                // With a null id the chosen title is shown, but gameId keeps its old value and
                // nothing reloads.
                if (id != null) {
                    this.gameId = id;
                    onRefresh();
                }
            }
        }
    }

}
