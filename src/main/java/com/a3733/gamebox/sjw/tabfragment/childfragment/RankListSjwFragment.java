/*
 * Shows one ranking list, chosen by an order key, as a paged recycler list. A newInstance factory
 * puts the order, an optional rank name and an optional list-mode flag into the arguments; init2
 * reads them back and initViews hands them to a new GameRankSjwAdapter. onRefresh and onLoadMore
 * both go through loadPage, which fetches one page by order and the inherited pageSize counter.
 * Only page 1 sets the adapter's top header settings.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameRankSjwAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class RankListSjwFragment extends BaseRecyclerFragment {

    public GameRankSjwAdapter adapter;
    public String order;
    public String rankName;
    public boolean listMode;

    public static final String LIST_MODE_KEY = "list_mode";

    /**
     * Only the order is set, so rankName reads back as null and listMode as false.
     */
    public static RankListSjwFragment newInstance(String order) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No list-mode flag is stored, so listMode reads back as false.
     */
    public static RankListSjwFragment newInstance(String order, String rankName) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", rankName);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RankListSjwFragment newInstance(String order, String rankName, boolean listMode) {
        RankListSjwFragment fragment = new RankListSjwFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("name", rankName);
        bundle.putBoolean(LIST_MODE_KEY, listMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Keys missing from the arguments give null for the strings and false for the flag.
        order = getArguments().getString("order");
        rankName = getArguments().getString("name");
        listMode = getArguments().getBoolean(LIST_MODE_KEY);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new GameRankSjwAdapter(activity);
        adapter.setOrder(order);
        adapter.setListMode(listMode);
        // A null or empty name leaves the adapter's rank name untouched.
        if (!isTextEmpty(rankName)) {
            adapter.setRankName(rankName);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * page is final because the callback reads it after the request returns, to tell the first
     * page from later ones.
     */
    public final void loadPage(final int page) {
        GameBoxApi.getInstance().getRanking(order, page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                JBeanGameList.DataBean data = jBeanGameList.getData();
                List<BeanGame> games = data.getList();
                // Top mode, background image and colour come only with the first page, so later
                // pages keep whatever page 1 set.
                if (page == 1) {
                    adapter.setTopMode(data.isTopMode());
                    adapter.setTopBgImg(data.getBgImg());
                    adapter.setTopBgColor(data.getBgColor());
                }
                // The flag is true only for page 1.
                adapter.addItems(games, page == 1);
                // The counter moves on only after a success, so a failed request is retried at the
                // same page. After a refresh sets 1 and the page loads, the counter is 2 and the
                // next load-more asks for page 2.
                pageSize++;
                // An empty page reports false here.
                recyclerView.onOk(games.size() > 0, jBeanGameList.getMsg());
            }
        });
    }

    public String getOrder() {
        return order;
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        HMBaseAdapter baseAdapter = adapter;
        // adapter stays null until initViews has run.
        if (baseAdapter != null) {
            baseAdapter.setLastAnimPosition(-1);
        }
        loadPage(pageSize);
    }
}
