/*
 * Lists system notices page by page from GameBoxApi.getUserInform inside the message center.
 * initViews sets up a transparent empty view with the no_data text and connects the adapter's read
 * callback to markPushMsgRead. The reply to that mark request, success or failure, is ignored.
 * onRefresh sets pageSize to 1 and onLoadMore reuses it, and loadPage advances pageSize after each
 * reply that holds a list.
 */
package com.a3733.gamebox.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MessageAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanInform;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * System notices of the message center; opening an unread one reports it read.
 */
public class MyMessageFragment extends BaseRecyclerFragment {

    public MessageAdapter messageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Inflated without a parent and given to emptyLayout; the transparent background lets the
        // page behind show through.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);

        messageAdapter = new MessageAdapter(activity);
        messageAdapter.setOnPushMsgReadListener(new MessageAdapter.OnPushMsgReadListener() {
            @Override
            public void onPushMsgRead(String id) {
                // Neither result changes the list, so a failed mark is not retried here.
                GameBoxApi.getInstance().markPushMsgRead(activity, id, new HttpCallback<JBeanBase>() {
                    @Override
                    public void onSuccess(JBeanBase bean) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }
        });
        recyclerView.setAdapter(messageAdapter);
    }

    /**
     * page is captured per request, so addItems gets true only for page 1.
     */
    public final void loadPage(final int page) {
        GameBoxApi.getInstance().getUserInform(page, activity, new HttpCallback<JBeanInform>() {
            @Override
            public void onSuccess(JBeanInform bean) {
                List<JBeanInform.Data> list = bean.getData();
                // A null list ends paging with the server message and keeps pageSize; an empty
                // list ends paging through the onOk below.
                if (list == null) {
                    recyclerView.onOk(false, bean.getMsg());
                    return;
                }
                messageAdapter.addItems(list, page == 1);
                // Moves to the next page after a usable reply.
                pageSize++;
                recyclerView.onOk(list.size() > 0, null);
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
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }
}
