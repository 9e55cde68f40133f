/*
 * Loads page by page through the base class's pageSize field: refresh resets it to 1 and each
 * successful load moves it on, so load-more asks for the next page. A failure leaves the number
 * where it was, so the next load-more repeats the same page.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CircleZybAdapter;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * The zyb shell's circle tab: circle posts page by page; a post opens its comments.
 */
public class CircleZybTabFragment extends BaseRecyclerFragment {

    public CircleZybAdapter adapter;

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
        adapter = new CircleZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * pageSize is the page number, as in NewsZybChildFragment.
     */
    public final void loadData() {
        GameBoxApi.getInstance().getZybCircleList(activity, pageSize, new HttpCallback<JBeanZybCircle>() {
            @Override
            public void onSuccess(JBeanZybCircle jBeanZybCircle) {
                List<JBeanZybCircle.DataBeanX> data = jBeanZybCircle.getData();
                // The second argument is true only for page 1, which tells the adapter this is the
                // first page.
                adapter.addItems(data, pageSize == 1);
                // A null or empty page tells the list there is nothing more to load.
                recyclerView.onOk(data != null && !data.isEmpty(), null);
                // The number moves on only after the list is updated: after page 1 succeeds, the
                // next load-more requests page 2.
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
