/*
 * Fragment form of the paged topic list, hosted in a swipe-refresh layout. initViews builds the
 * adapter once super.initViews has provided recyclerView. loadIndex pages through getZhuantiIndex
 * with the inherited pageSize, passing page == 1 to the adapter and advancing pageSize on each
 * success. onRefresh restarts at page 1 and onLoadMore continues from the current page.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabZhuantiFragment extends BaseRecyclerFragment {

    public ZhuantiAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View layout, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(layout, container, savedInstanceState);

        // recyclerView is used only after super.initViews has run.
        adapter = new ZhuantiAdapter(activity);
        recyclerView.setAdapter(adapter);

        recyclerView.setPaddingTop(8);
        refreshLayout.setScrollUpChild(recyclerView);
    }

    public final void loadIndex(int page) {
        GameBoxApi.getInstance().getZhuantiIndex(page, activity, new HttpCallback<JBeanZhuantiIndex>() {
            @Override
            public void onSuccess(JBeanZhuantiIndex jBeanZhuantiIndex) {
                List<BeanZhuanti> data = jBeanZhuantiIndex.getData();
                adapter.addItems(data, page == 1);
                // pageSize advances only on success, so after a failure the next load-more asks
                // for the same page again.
                pageSize++;
                // data.size() > 0 reports whether this page added any rows; an empty page passes
                // false.
                recyclerView.onOk(data.size() > 0, jBeanZhuantiIndex.getMsg());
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
        // Reset along with pageSize so animation tracking starts over for the reloaded first page.
        adapter.setLastAnimPosition(-1);
        loadIndex(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadIndex(pageSize);
    }


}
