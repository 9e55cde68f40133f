/*
 * Shows the recommended games list through TuijianAdapter, loaded one page at a time from
 * GameBoxApi. onRefresh starts again from page 1, and onLoadMore asks for the page stored in the
 * inherited pageSize counter. That counter moves up after each successful response.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TuijianAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 推荐
 */
public class TabTuijianFragment extends BaseRecyclerFragment {

    private TuijianAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View parentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(parentView, container, savedInstanceState);
        adapter = new TuijianAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The list gets a small top inset above its first item.
        recyclerView.setPaddingTop(5);
    }

    private void loadPage(final int page) {
        GameBoxApi.getInstance().getTuijianGames(page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList data) {
                List<BeanGame> list = data.getData().getList();
                // Page 1 replaces the adapter's items; later pages are appended. An empty list
                // tells the recycler there is nothing more to load.
                adapter.addItems(list, page == 1);
                pageSize++;
                recyclerView.onOk(list.size() > 0, data.getMsg());
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        // The adapter's last animated position is reset to -1 before page 1 reloads.
        adapter.setLastAnimPosition(-1);
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }
}
