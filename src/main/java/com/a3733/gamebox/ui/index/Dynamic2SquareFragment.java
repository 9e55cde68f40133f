/*
 * Pages through the square's dynamics with getDynamics, using type TYPE_SQUARE and LIST_ROWS rows
 * per page. onRefresh sets pageSize to 1 and reuses onLoadMore, so both paths share one request.
 * Each successful page raises pageSize by one.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * The community square: every user's dynamics, newest first, paged.
 */
public class Dynamic2SquareFragment extends BaseRecyclerFragment {

    /** The find endpoint's type for the square; the followed list is type 2. */
    public static final int TYPE_SQUARE = 1;
    public static final int LIST_ROWS = 20;

    public Dynamic2SquareAdapter adapter;

    public static Dynamic2SquareFragment newInstance() {
        return new Dynamic2SquareFragment();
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
        adapter = new Dynamic2SquareAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The page is copied before the request, so the callback treats the reply as page 1 based
        // on the page that was asked for. This holds even if pageSize changes while the request
        // runs, for instance through a refresh.
        final int page = pageSize;
        GameBoxApi.getInstance().getDynamics(TYPE_SQUARE, page, LIST_ROWS, activity, new HttpCallback<JBeandDynamic>() {
            @Override
            public void onSuccess(JBeandDynamic jBean) {
                List<JBeandDynamic.DataBean.Dynamic2SquareBean> list = jBean.getData().getList();
                // The flag is true only for the first page.
                adapter.addItems(list, page == 1);
                pageSize++;
                // A null or empty list ends paging; pageSize has already moved on either way.
                recyclerView.onOk(list != null && list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
