/*
 * Shows the user's rebate records as a paged list with its own empty view. A refresh fetches page
 * one and a load-more fetches the next page, using the pageSize counter from the base class as the
 * page number.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliRecorderAdapter;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabFanliRecorderFragment extends BaseRecyclerFragment {

    public FanliRecorderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void initViews(View inflatedView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(inflatedView, container, savedInstanceState);
        adapter = new FanliRecorderAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The empty view is inflated without a parent and handed to the base class's emptyLayout.
        emptyLayout.setEmptyView(View.inflate(activity, R.layout.layout_rebate_record_empty, null));
    }

    @Override
    public void init2() {

    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore() {
        loadRecords();
    }

    public final void loadRecords() {
        GameBoxApi.getInstance().getMyRebate(activity, pageSize,
                new HttpCallback<JBeanFanli>() {
                    @Override
                    public void onSuccess(JBeanFanli jBeanFanliRecorder) {
                        List<JBeanFanli.BeanFanli> list = jBeanFanliRecorder.getData().getList();
                        // Only page one passes true, so later pages go through with false.
                        // Example: after a refresh the counter is 1, and after that success it
                        // becomes 2 for the next load-more.
                        adapter.addItems(list, pageSize == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        // The counter advances only on success, so a failed page is requested
                        // again on the next load.
                        pageSize++;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The error is reported only while recyclerView is still set.
                        if (recyclerView != null) {
                            recyclerView.onNg(code, msg);
                        }
                    }
                });
    }
}
