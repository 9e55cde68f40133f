/*
 * Shows a paged list of trade records in a TransactionConclusionAdapter, optionally filtered by
 * one game. Tapping tvSearch opens TransactionXiaoHaoChooseGameActivity for a result, and
 * onActivityResult takes the chosen game's id into gameId. It then swaps the search view for the
 * chip showing the game title, and refreshes. Tapping the chip clears gameId, restores the search
 * view, and refreshes. onRefresh restarts at page 1, and onLoadMore continues from pageSize, which
 * goes up by one after each page that has data.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.tab.adapter.TransactionConclusionAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 首页-小号交易
 */
public class HomeTransactionFragment extends BaseRecyclerFragment {

    /**
     * The filter constants are sent as strings, so each of these zero values goes out as "0".
     */
    public static final int TYPE_ALL = 0;

    public static final int STATUS_ALL = 0;

    public static final int SORT_NONE = 0;
    /**
     * The keyword sent with every request is always this empty string.
     */
    public static final String KEYWORD_EMPTY = "";
    /**
     * The chosen game is accepted only when the request code and result code are both 1.
     */
    public static final int REQUEST_CHOOSE_GAME = 1; // 选择游戏
    public static final int RESULT_GAME_CHOSEN = 1;

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;

    public boolean transStatusBar;
    public TransactionConclusionAdapter adapter;
    /**
     * Sent with every request. It is empty at start and after the choice is cleared, and otherwise
     * holds the chosen game's id.
     */
    public String gameId = "";

    public static HomeTransactionFragment newInstance(boolean transStatusBar) {
        HomeTransactionFragment fragment = new HomeTransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.tvSearch, R.id.llChooseGameGreen})
    public void OnClick(View v) {
        // Taps for which ClickGuard.isFastClick returns true are ignored.
        if (ClickGuard.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.tvSearch: // 选择游戏
                ActivityNavigator.startForResult(this, TransactionXiaoHaoChooseGameActivity.class, REQUEST_CHOOSE_GAME);
                break;
            case R.id.llChooseGameGreen: // 清除已选游戏
                // Restores the search view and drops the game filter, then reloads from page 1
                // without it.
                tvSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);

                gameId = "";
                onRefresh();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_transaction;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View viewRoot,
                          @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        adapter = new TransactionConclusionAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Replaces the default empty view with one that shows the no_transaction_dynamics text.
        initEmptyView();
        if (transStatusBar) {
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    public final void initEmptyView() {
        // Inflated without a parent, because the empty layout takes ownership of it.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_transaction_dynamics);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData() {
        // gameId is never null here, since only a non-null id is assigned to it, so String.valueOf
        // never turns it into "null".
        GameBoxApi.getInstance().getTradeList(activity, pageSize, String.valueOf(1),
                String.valueOf(TYPE_ALL), String.valueOf(STATUS_ALL), String.valueOf(SORT_NONE),
                String.valueOf(gameId), KEYWORD_EMPTY,
                new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure that arrives while isRequesting is true is not passed to the
                        // list view.
                        if (isRequesting) return;
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade jBeanTransactionGame) {

                        JBeanXiaoHaoTrade.DataBean dataBean = jBeanTransactionGame.getData();
                        // No data object means no view update and no page advance.
                        if (dataBean == null) {
                            return;
                        }

                        List<BeanXiaoHaoTrade> beans = dataBean.getList();
                        if (beans == null) {
                            beans = new ArrayList<>();
                        }
                        // A response with data but no list is treated as an empty page. Page 1
                        // replaces the list, and later pages append.
                        adapter.addItems(beans, pageSize == 1);
                        // An empty page reports false to onOk.
                        recyclerView.onOk(beans.size() > 0, null);
                        // After page 1 loads, the next load more asks for page 2.
                        ++pageSize;

                    }

                });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must pass; anything else, such as a cancelled chooser or a missing
        // Intent, is ignored.
        if (requestCode == REQUEST_CHOOSE_GAME && resultCode == RESULT_GAME_CHOSEN && data != null) {
            BeanGame game = (BeanGame) data.getSerializableExtra("game_bean");
            // Without a game extra, the views and the filter stay unchanged.
            if (game == null) {
                return;
            }
            // This local shadows the field, which is assigned explicitly through this.gameId
            // below.
            String gameId = game.getId();
            // The chip is shown with the game title even when the id is null. In that case gameId
            // keeps its previous value and the list is not reloaded.
            tvSearch.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(game.getTitle());
            if (gameId != null) {
                this.gameId = gameId;
                onRefresh();
            }
        }
    }

}
