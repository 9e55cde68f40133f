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

 * 关注: posts of the users followed, under a strip of recommended users. With no such posts the
 * page lists the recommended users to follow instead.
 */
public class DynamicFollowedFragment extends BaseRecyclerFragment {
    public static final int TYPE_FOLLOWED = 2;
    public static final int LIST_ROWS = 20;

    public Dynamic2AttentionHasDataAdapter hasDataAdapter;
    public Dynamic2AttentionNoDataAdapter noDataAdapter;

    public static DynamicFollowedFragment newInstance() {
        return new DynamicFollowedFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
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
        final int page = pageSize;
        GameBoxApi.getInstance().getAttention(TYPE_FOLLOWED, page, LIST_ROWS, activity, new HttpCallback<JBeanAttention>() {
            @Override
            public void onSuccess(JBeanAttention jBean) {
                JBeanAttention.DataBean data = jBean.getData();
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = data.getList();
                boolean hasData = list != null && !list.isEmpty();
                if (page == 1 && !hasData) {
                    recyclerView.setAdapter(noDataAdapter);
                    noDataAdapter.addItems(data.getRecommendFollow(), true);
                    recyclerView.onOk(false, jBean.getMsg());
                    return;
                }
                if (page == 1) {
                    recyclerView.setAdapter(hasDataAdapter);
                    hasDataAdapter.recommendList = data.getRecommendFollow();
                }
                if (hasData) {
                    hasDataAdapter.addItemData(list, page);
                    hasDataAdapter.notifyDataSetChanged();
                    pageSize++;
                }
                recyclerView.onOk(hasData, jBean.getMsg());
    public final void loadData() {
        GameBoxApi.getInstance().getAttention(TYPE_FOLLOWED, pageSize, LIST_ROWS, activity, new HttpCallback<JBeanAttention>() {
            @Override
            public void onSuccess(JBeanAttention jBeanAttention) {
                JBeanAttention.DataBean data = jBeanAttention.getData();
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = data == null ? null : data.getList();
                List<JBeanAttention.DataBean.RecommendFollowBean> recommend = data == null ? null : data.getRecommendFollow();
                boolean empty = list == null || list.isEmpty();
                if (pageSize == 1 && empty) {
                    recyclerView.setAdapter(noDataAdapter);
                    noDataAdapter.attItemsData(recommend, 1);
                    recyclerView.onOk(false, null);
                    return;
                }
                if (pageSize == 1) {
                    recyclerView.setAdapter(hasDataAdapter);
                    hasDataAdapter.recommendList = recommend;
                }
                if (!empty) {
                    hasDataAdapter.addItemData(list, pageSize);
                    hasDataAdapter.notifyDataSetChanged();
                }
                recyclerView.onOk(!empty, null);
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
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
}
