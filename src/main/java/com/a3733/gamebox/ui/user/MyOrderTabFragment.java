/*
 * Shows one order status as a paged list from GameBoxApi.getOrderIndex, created through
 * newInstance with the status in its arguments. Each load reads keyword from the host
 * MyOrderTabActivity when the request is made, so a refresh after searchKeyword uses the new
 * filter. onRefresh sets pageSize to 1 and onLoadMore reuses it, and loadPage advances it after
 * each reply that holds a list. The adapter receives this fragment as well as the activity.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * One status of my orders (0 all, 1 awaiting payment, 2 successful), filtered by the host's
 * keyword; coming back paid from the pay page reloads it.
 */
public class MyOrderTabFragment extends BaseRecyclerFragment {

    public int status;
    public OrderMyAdapter adapter;

    public static MyOrderTabFragment newInstance(int status) {
        MyOrderTabFragment fragment = new MyOrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Expects the bundle set by newInstance; the status is sent with every request.
        status = getArguments().getInt("status");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new OrderMyAdapter(activity, this);
        recyclerView.setAdapter(adapter);
    }

    public final void loadPage(final int page) {
        // Casts the host, so this fragment works only inside MyOrderTabActivity; any other host
        // throws ClassCastException here.
        String keyword = ((MyOrderTabActivity) activity).keyword;
        GameBoxApi.getInstance().getOrderIndex(activity, page, status, keyword, new HttpCallback<JBeanMyOrder>() {
            @Override
            public void onSuccess(JBeanMyOrder bean) {
                // Missing data or list ends paging with the server message and leaves pageSize as
                // it is.
                if (bean.getData() == null || bean.getData().getList() == null) {
                    recyclerView.onOk(false, bean.getMsg());
                    return;
                }
                List<JBeanMyOrder.BeanMyOrderList> list = bean.getData().getList();
                // Page 1 is the only page passed as true.
                adapter.addItems(list, page == 1);
                // The next onLoadMore asks for page + 1.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK reloads from page 1; any other result, e.g.
        // RESULT_CANCELED, leaves the list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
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
