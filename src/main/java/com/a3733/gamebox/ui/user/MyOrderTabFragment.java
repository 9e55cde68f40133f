package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * One state of my orders (status -1 all, 0 to be paid, 1 paid), filtered by the keyword of the
 * host screen.
 */
public class MyOrderTabFragment extends BaseRecyclerFragment {

    public static final int STATUS_ALL = -1;
    public static final int STATUS_WAIT_PAY = 0;
    public static final int STATUS_PAID = 1;
    public static final String ARG_STATUS = "status";

    public int status;
    public OrderMyAdapter adapter;

    public static MyOrderTabFragment newInstance(int status) {
        MyOrderTabFragment fragment = new MyOrderTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        status = getArguments().getInt(ARG_STATUS, STATUS_ALL);
    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new OrderMyAdapter(activity, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        requestOrders();
    }

    @Override
    public void onLoadMore() {
        requestOrders();
    }

    public final void requestOrders() {
        String keyword = activity instanceof MyOrderTabActivity ? ((MyOrderTabActivity) activity).keyword : "";
        GameBoxApi.getInstance().getOrderIndex(activity, pageSize, status, keyword, new HttpCallback<JBeanMyOrder>() {
            @Override
            public void onSuccess(JBeanMyOrder data) {
                if (viewDestroyed || data.getData() == null) return;
                List<JBeanMyOrder.BeanMyOrderList> list = data.getData().getList();
                adapter.addItems(list, pageSize == 1);
                recyclerView.onOk(list != null && list.size() > 0, null);
                ++pageSize;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Back from paying or from the order detail: the list reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }
}
