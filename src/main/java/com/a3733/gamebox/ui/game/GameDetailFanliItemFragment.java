/*
 * Lists a game's activity news as titled sections. initViews builds the adapter and a custom empty
 * view only when the game is known, and turns pull-to-refresh off. loadNews fetches one page,
 * groupNewsByType folds the items into at most three section entries, and the adapter receives
 * them with a first-page flag. pageSize holds the next page to request, and it is reset by
 * onRefresh and advanced after each success. Tapping tvHistory opens the history page for the same
 * game.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PageJumper;

public class GameDetailFanliItemFragment extends BaseRecyclerFragment {

    // 游戏活动
    public static final int TYPE_LONG_TERM = 1; // 长期活动
    /**
     * These values are matched against getTimeType; groupNewsByType drops items with any other
     * value.
     */
    public static final int TYPE_TIME_LIMITED = 2; // 限时活动
    public static final int TYPE_CURRENCY_REBATE = 3; // 返礼优惠活动

    public BeanGame game;
    public GameDetailNewsFanliAdapter adapter;

    public static GameDetailFanliItemFragment newInstance(BeanGame item) {
        GameDetailFanliItemFragment fragment = new GameDetailFanliItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_fanli_item;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Without a game no adapter or empty view is set up, and refresh stays enabled.
        if (game == null) return;

        adapter = new GameDetailNewsFanliAdapter(activity, game);
        adapter.setNoMoreTip("");
        recyclerView.setAdapter(adapter);
        initEmptyView();
        // The pull gesture is turned off; pages still load through onRefresh and onLoadMore.
        setRefreshEnable(false);
    }

    public final void loadNews(int page) {
        // The literal 1 and "40" are passed through to the API unchanged.
        GameBoxApi.getInstance().getGameNewsListWithSize(activity, game.getId(), 1, page, "40", new HttpCallback<JBeanNewsList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanNewsList bean) {
                // Each page is grouped on its own, so sections from different pages are not merged
                // into one.
                List<BeanNews> newsList = groupNewsByType(bean.getData().getList());
                adapter.addItems(newsList, page == 1);
                pageSize++;

                String emptyText = GameDetailFanliItemFragment.this.getString(R.string.no_rebate_activity);
                // The size tested is the number of sections, not of items: a page with five
                // long-term items gives a list of size 1.
                recyclerView.onOk(newsList.size() > 0, emptyText);
            }
        });
    }

    /**
     * Inflates layout_empty and registers it with emptyLayout, whose listener copies the empty or
     * error text into tvEmpty.
     */
    public final void initEmptyView() {
        View view = View.inflate(getContext(), R.layout.layout_empty, null);
        LinearLayout llRoot = view.findViewById(R.id.llRoot);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        emptyLayout.setEmptyView(view, new HMEmptyLayout.OnEmptyListener() {
            @Override
            public void onEmpty(String emptyText) {
                tvEmpty.setText(emptyText);
            }

            @Override
            public void onError(String errorText) {
                tvEmpty.setText(errorText);
            }
        });
        refreshLayout.setBackgroundColor(Color.WHITE);
        // The layout params are changed only after setEmptyView, because a view inflated without a
        // parent has none until it is attached.
        llRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.requestLayout();
    }

    @Override
    public void onLoadMore() {
        loadNews(pageSize);
    }

    @Override
    public void onRefresh() {
        // Restarts paging so pageSize becomes 2 after page 1 succeeds.
        pageSize = 1;
        loadNews(1);
    }

    /**
     * Output order is always currency rebate, then time-limited, then long-term, each a BeanNews
     * holding a title and its items; empty groups are left out. For types 1, 3, 1, 5 the result is
     * a rebate section with one item and a long-term section with two.
     */
    public final List<BeanNews> groupNewsByType(List<BeanNews> originalList) {
        List<BeanNews> groupedList = new ArrayList<>();

        // 分组数据
        List<BeanNews> longTermActivities = new ArrayList<>();
        List<BeanNews> timeLimitedActivities = new ArrayList<>();
        List<BeanNews> currencyRebateActive = new ArrayList<>();

        for (BeanNews news : originalList) {
            if (news.getTimeType() == TYPE_LONG_TERM) {
                longTermActivities.add(news);
            } else if (news.getTimeType() == TYPE_TIME_LIMITED) {
                timeLimitedActivities.add(news);
            } else if (news.getTimeType() == TYPE_CURRENCY_REBATE) {
                currencyRebateActive.add(news);
            }
        }

        if (currencyRebateActive.size() > 0) {
            BeanNews bean = new BeanNews();
            bean.setTitle(getString(R.string.currency_rebate));
            bean.setBeanNewsList(currencyRebateActive);
            groupedList.add(bean);
        }

        // 添加到最终的分组列表中，确保顺序正确
        if (timeLimitedActivities.size() > 0) {
            BeanNews bean = new BeanNews();
            bean.setTitle(getString(R.string.time_limited_activities));
            bean.setBeanNewsList(timeLimitedActivities);
            groupedList.add(bean);
        }

        if (longTermActivities.size() > 0) {
            BeanNews bean = new BeanNews();
            bean.setTitle(getString(R.string.long_term_activities));
            bean.setBeanNewsList(longTermActivities);
            groupedList.add(bean);
        }

        return groupedList;
    }

    @OnClick({R.id.tvHistory})
    public void onClick(View v) {
        // Repeated fast taps are ignored before the switch is reached.
        if (ClickUtils2.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvHistory: {
                PageJumper.openFanliHistory(getActivity(), game);
                break;
            }
        }
    }
}
