/*
 * Shows a paged topic list in a full-screen activity with a toolbar titled game_topics. The
 * adapter is created in initView2 and attached to the recycler in onCreate. Each getZhuantiIndex
 * success passes page == 1 to the adapter and advances the inherited pageSize, so onLoadMore
 * fetches the next page while onRefresh restarts at 1.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuantiAdapter;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabZhuantiActivity extends BaseRecyclerActivity {

    public ZhuantiAdapter adapter;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The title is set before the base setup receives the toolbar.
        toolbar.setTitle(R.string.game_topics);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initView2() {
        adapter = new ZhuantiAdapter(activity);
    }

    public final void loadIndex(int page) {
        GameBoxApi.getInstance().getZhuantiIndex(page, activity, new HttpCallback<JBeanZhuantiIndex>() {
            @Override
            public void onSuccess(JBeanZhuantiIndex jBeanZhuantiIndex) {
                List<BeanZhuanti> data = jBeanZhuantiIndex.getData();
                adapter.addItems(data, page == 1);
                // pageSize moves on only after a success, so a failed page is requested again by
                // the next load-more.
                pageSize++;
                // An empty page passes false, telling the recycler this request brought no rows.
                recyclerView.onOk(data.size() > 0, jBeanZhuantiIndex.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setScrollUpChild(recyclerView);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        // Reset together with pageSize, so the adapter's animation position starts over for the
        // reloaded first page.
        adapter.setLastAnimPosition(-1);
        loadIndex(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadIndex(pageSize);
    }

}
