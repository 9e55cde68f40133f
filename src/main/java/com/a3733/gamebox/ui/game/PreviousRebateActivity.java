/*
 * Shows a game's past rebate activities as a paged list grouped into titled sections. onCreate
 * builds the adapter for the game passed in the intent; onRefresh and onLoadMore then fetch pages
 * through loadPreviousRebates, which runs each page through groupNewsByTimeType before adding it
 * to the adapter. The pageSize field is shared as the next page number: reset to 1 on refresh and
 * advanced after each successful load.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsFanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 往期返利活动
 */
public class PreviousRebateActivity extends BaseRecyclerActivity {

    /**
     * These values are compared with each item's getTimeType(); items with any other value are
     * dropped by groupNewsByTimeType.
     */
    public static final int TIME_TYPE_LONG_TERM = 1;      // 长期活动
    public static final int TIME_TYPE_TIME_LIMITED = 2;   // 时间限定活动
    public static final int TIME_TYPE_CURRENCY_REBATE = 3; // 通货返利活动

    /**
     * Read from the "extra_game" intent extra in initView2; when it stays null, initView sets
     * nothing up and adapter stays null.
     */
    public BeanGame game;
    public GameDetailNewsFanliAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_previous_rebate;
    }

    @Override
    public void initView2() {
        if (getIntent() != null) {
            game = (BeanGame) getIntent().getSerializableExtra("extra_game");
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.previous_activities));
        initStatusBar();
    }

    public final void initView() {
        if (game == null) return;

        adapter = new GameDetailNewsFanliAdapter(activity, game, true);
        recyclerView.setAdapter(adapter);

        // 初始化空布局
        initEmptyView();

        // 禁用下拉刷新
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    public final void initEmptyView() {
        View emptyLayout = View.inflate(activity, R.layout.layout_empty, null);
        LinearLayout llRoot = emptyLayout.findViewById(R.id.llRoot);
        TextView tvEmpty = emptyLayout.findViewById(R.id.tvEmpty);
        // this.emptyLayout is the inherited HMEmptyLayout field, while the local emptyLayout is
        // the inflated view; empty and error messages both go to the same TextView.
        this.emptyLayout.setEmptyView(emptyLayout, new HMEmptyLayout.EmptyViewCallback() {
            @Override
            public void onEmpty(String emptyMsg) {
                tvEmpty.setText(emptyMsg);
            }

            @Override
            public void onError(String error) {
                tvEmpty.setText(error);
            }
        });

        // 空布局铺满
        swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        // Layout params are changed only after setEmptyView, because a view inflated with a null
        // parent has none until it is added to one.
        llRoot.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        emptyLayout.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
        emptyLayout.requestLayout();
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, which also makes onSuccess replace the adapter's
        // items instead of appending.
        pageSize = 1;
        loadPreviousRebates(pageSize);
    }

    @Override
    public void onLoadMore() {
        // pageSize already holds the next page because each successful load increments it; a
        // failed load leaves it unchanged, so the same page is asked for again.
        loadPreviousRebates(pageSize);
    }

    public final void loadPreviousRebates(int page) {
        GameBoxApi.getInstance().getGameNewsListWithOverdue(activity, game.getId(), 1, page, "40", 1
                , new HttpCallback<JBeanNewsList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanNewsList jBeanNewsList) {
                        List<BeanNews> list = jBeanNewsList.getData().getList();

                        // 将活动按类型分组
                        List<BeanNews> groupedList = groupNewsByTimeType(list);

                        // Each page is grouped on its own, so a later page adds its own section
                        // headers rather than extending earlier sections.
                        adapter.addItems(groupedList, page == 1);
                        pageSize++;

                        String emptyMsg = getString(R.string.no_previous_activities);
                        // Reports more data only when the page produced at least one section; a
                        // page whose items all have unknown time types counts as empty.
                        recyclerView.onOk(groupedList.size() > 0, emptyMsg);
                    }
                });
    }

    /**
     * 将新闻列表按活动类型分组
     */
    public final List<BeanNews> groupNewsByTimeType(List<BeanNews> originalList) {
        // Builds at most three header items, each a new BeanNews holding a title and its members,
        // in the fixed order currency rebate, time-limited, long-term. For example, two long-term
        // items and one time-limited item yield two headers: time-limited (1 item) then long-term
        // (2 items). Items keep their relative order; empty sections get no header.
        List<BeanNews> resultList = new ArrayList<>();
        List<BeanNews> longTermNews = new ArrayList<>();
        List<BeanNews> timeLimitedNews = new ArrayList<>();
        List<BeanNews> currencyRebateNews = new ArrayList<>();

        // 按类型分类
        for (BeanNews news : originalList) {
            if (news.getTimeType() == TIME_TYPE_LONG_TERM) {
                longTermNews.add(news);
            } else if (news.getTimeType() == TIME_TYPE_TIME_LIMITED) {
                timeLimitedNews.add(news);
            } else if (news.getTimeType() == TIME_TYPE_CURRENCY_REBATE) {
                currencyRebateNews.add(news);
            }
        }

        // 添加通货返利活动（如果有）
        if (currencyRebateNews.size() > 0) {
            BeanNews header = new BeanNews();
            header.setTitle(getString(R.string.currency_rebate));
            header.setBeanNewsList(currencyRebateNews);
            resultList.add(header);
        }

        // 添加时间限定活动（如果有）
        if (timeLimitedNews.size() > 0) {
            BeanNews header = new BeanNews();
            header.setTitle(getString(R.string.time_limited_activities));
            header.setBeanNewsList(timeLimitedNews);
            resultList.add(header);
        }

        // 添加长期活动（如果有）
        if (longTermNews.size() > 0) {
            BeanNews header = new BeanNews();
            header.setTitle(getString(R.string.long_term_activities));
            header.setBeanNewsList(longTermNews);
            resultList.add(header);
        }

        return resultList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs right after super.onCreate, so recyclerView, swipeRefreshLayout and
        // emptyLayout must already be available from the base class by then.
        initView();
    }
}
