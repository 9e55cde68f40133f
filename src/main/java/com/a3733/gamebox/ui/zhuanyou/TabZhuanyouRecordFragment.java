/*
 * Pages through zhuanyou records from getZhuanyouRecord into a list that has its own empty view.
 * onRefresh resets pageSize to 1 and loads page 1, and onLoadMore loads the page held in pageSize.
 * Each success adds the items and then raises pageSize by one.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouRecordAdapter;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabZhuanyouRecordFragment extends BaseRecyclerFragment {

    public ZhuanyouRecordAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        recordAdapter = new ZhuanyouRecordAdapter(activity);
        recyclerView.setAdapter(recordAdapter);

        // The record-specific empty layout is inflated with no parent and given to emptyLayout.
        emptyLayout.setEmptyView(View.inflate(activity, R.layout.layout_trans_form_record_empty, null));
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadRecords(1);
    }

    @Override
    public void onLoadMore() {
        loadRecords(pageSize);
    }

    public final void loadRecords(int page) {
        GameBoxApi.getInstance().getZhuanyouRecord(activity, page, new HttpCallback<JBeanZhuanyouRecord>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanZhuanyouRecord jBeanZhuanyouRecord) {
                List<JBeanZhuanyouRecord.DataBean.ListBean> list = jBeanZhuanyouRecord.getData().getList();
                // The pageSize == 1 check runs before pageSize++, so it marks the first page.
                // After page 1 succeeds, pageSize is 2 and the next load-more asks for page 2.
                recordAdapter.addItems(list, pageSize == 1);
                recyclerView.onOk(list.size() > 0, null);
                pageSize++;
            }
        });
    }

}
