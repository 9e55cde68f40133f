/*
 * Shows news messages of category "22" as a paged list in a swipe-refresh recycler, backed by
 * HomeStrategyLeftImageAdapter. onRefresh resets the page counter pageSize to 1 and then loads,
 * and onLoadMore loads the page that pageSize points to next. Each page that comes back with a
 * non-null list goes into the adapter and moves pageSize forward by one.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeStrategyLeftImageAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 首页-攻略
 */
public class HomeStrategyLeftFragment extends BaseRecyclerFragment {

    public HomeStrategyLeftImageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View viewRoot,
                          @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        adapter = new HomeStrategyLeftImageAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    public final void loadData() {
        GameBoxApi.getInstance().getNewsMessage(activity, "22", pageSize, new HttpCallback<JBeanNewsMessage>() {
            @Override
            public void onFailure(int code, String msg) {
                // While isRequesting is true, a failure is dropped and the list view is not told
                // about it.
                if (isRequesting) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanNewsMessage jBeanNewsMessage) {
                JBeanNewsMessage.DataBean dataBean = jBeanNewsMessage.getData();
                // A response without data ends here, so neither onOk nor onNg is called and
                // pageSize stays where it was.
                if (dataBean == null) {
                    return;
                }

                dataBean.getHotList();
                List<BeanNewsMessage> beans = dataBean.getList();
                if (beans != null) {
                    // The second argument is true only for page 1, which is the first page after
                    // onRefresh.
                    adapter.addItems(beans, pageSize == 1);
                    // onOk gets false when the page came back empty.
                    recyclerView.onOk(beans.size() > 0, null);
                    // The counter moves only after a usable page, so a later load more asks for
                    // the same page again after a null result.
                    ++pageSize;
                }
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
