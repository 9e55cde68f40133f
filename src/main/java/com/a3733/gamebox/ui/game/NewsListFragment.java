/*
 * Fragment that lists news items from GameBoxApi in a swipe-refresh recycler, one page at a time.
 * onRefresh loads page 1 and onLoadMore loads the page held in the inherited pageSize field, which
 * a successful response increments, so that field works as the next-page counter.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 新闻
 */
@Deprecated
public class NewsListFragment extends BaseRecyclerFragment {

    public NewsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new NewsAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    public final void loadNews(final int page) {
        // A fixed category argument is passed, with null as the first argument.
        GameBoxApi.getInstance().getNewsIndex(null, "23", page, activity, new HttpCallback<JBeanNewsList>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(JBeanNewsList jBeanNewsList) {
                // Reads the list nested inside the response's data object.
                List<BeanNews> list = jBeanNewsList.getData().getList();
                // The flag is true only when page 1 is loaded.
                adapter.addItems(list, page == 1);
                // Incremented only on success, so after a failure onLoadMore asks for the same
                // page again.
                pageSize++;
                recyclerView.onOk(list.size() > 0, jBeanNewsList.getMsg());
            }

        });
    }

    @Override
    public void onRefresh() {
        // Resets the counter before loading page 1; the first success then moves it to 2.
        pageSize = 1;
        loadNews(1);
    }

    @Override
    public void onLoadMore() {
        loadNews(pageSize);
    }

}
