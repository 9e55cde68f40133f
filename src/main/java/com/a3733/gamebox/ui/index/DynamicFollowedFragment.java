/*
 * Pages through followed users' dynamics with getAttention and switches the list between two
 * adapters. On page 1 with no dynamics, the list shows noDataAdapter filled with the recommended
 * users, and paging stops. On page 1 with dynamics, it shows hasDataAdapter and gives it the
 * recommended list. Later pages only add to hasDataAdapter, and onRefresh resets pageSize to 1 and
 * reuses onLoadMore.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2AttentionHasDataAdapter;
import com.a3733.gamebox.adapter.Dynamic2AttentionNoDataAdapter;
import com.a3733.gamebox.bean.JBeanAttention;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Dynamics of the users the player follows, under a strip of users recommended to follow; when the
 * player follows nobody with dynamics, only the recommended users are listed.
 */
public class DynamicFollowedFragment extends BaseRecyclerFragment {

    public static final int TYPE_FOLLOWED = 2;
    public static final int LIST_ROWS = 20;

    public Dynamic2AttentionHasDataAdapter hasDataAdapter;
    /**
     * Both adapters live as long as the fragment; the list switches between them rather than
     * rebuilding one.
     */
    public Dynamic2AttentionNoDataAdapter noDataAdapter;

    public static DynamicFollowedFragment newInstance() {
        return new DynamicFollowedFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        hasDataAdapter = new Dynamic2AttentionHasDataAdapter(activity);
        noDataAdapter = new Dynamic2AttentionNoDataAdapter(activity);
        recyclerView.setAdapter(hasDataAdapter);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // Copied so the callback uses the page that was asked for.
        final int page = pageSize;
        GameBoxApi.getInstance().getAttention(TYPE_FOLLOWED, page, LIST_ROWS, activity, new HttpCallback<JBeanAttention>() {
            @Override
            public void onSuccess(JBeanAttention jBean) {
                JBeanAttention.DataBean data = jBean.getData();
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = data.getList();
                boolean hasData = list != null && !list.isEmpty();
                // Example: a player with no followed dynamics gets an empty list on page 1 and
                // sees only the recommended users.
                if (page == 1 && !hasData) {
                    recyclerView.setAdapter(noDataAdapter);
                    noDataAdapter.addItems(data.getRecommendFollow(), true);
                    recyclerView.onOk(false, jBean.getMsg());
                    return;
                }
                if (page == 1) {
                    // Set again on every page 1, so a refresh after an empty result moves the list
                    // back from noDataAdapter.
                    recyclerView.setAdapter(hasDataAdapter);
                    hasDataAdapter.recommendList = data.getRecommendFollow();
                }
                if (hasData) {
                    hasDataAdapter.addItemData(list, page);
                    hasDataAdapter.notifyDataSetChanged();
                    // pageSize rises only when rows arrive; an empty later page ends paging and
                    // keeps the number.
                    pageSize++;
                }
                recyclerView.onOk(hasData, jBean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
