/*
 * Shows the user's bargain records as a paged, swipe-to-refresh list for one of two tab types,
 * passed in through the fragment arguments. newInstance stores the type, init2 reads it back, and
 * initViews hands it to the adapter. Each refresh or load-more sends the shared pageSize counter
 * and that type to the bargain API. onRefresh resets pageSize to 1, and each successful response
 * then raises it, so the next load-more asks for the following page. A RESULT_OK from request code
 * 7 triggers a full refresh.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyBargainAdapter;
import com.a3733.gamebox.bean.BeanMyBargain;
import com.a3733.gamebox.bean.JBeanMyBargain;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabMyBargainFragment extends BaseRecyclerFragment {

    public static final int TAB_MY_SELL = 1;
    public static final int TAB_MY_OFFER = 2;
    public static final String EXTRA_CHILD_TYPE = "child_Type";

    /**
     * Set to -1 when the arguments lack the key; if there are no arguments at all it keeps the int
     * default of 0.
     */
    public int childType;

    public MyBargainAdapter myBargainAdapter;

    public static TabMyBargainFragment newInstance(int childType) {
        TabMyBargainFragment fragment = new TabMyBargainFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_CHILD_TYPE, childType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            childType = arguments.getInt(EXTRA_CHILD_TYPE, -1);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        myBargainAdapter = new MyBargainAdapter(activity, this, childType);
        recyclerView.setAdapter(myBargainAdapter);
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        // The counter is reset before the request, so the response is handed to the adapter as the
        // first page.
        pageSize = 1;
        loadCurrentPage();
    }

    @Override
    public void onLoadMore() {
        loadCurrentPage();
    }

    public final void loadPage(int type) {
        GameBoxApi.getInstance().getMyBargain(activity, pageSize, type, new HttpCallback<JBeanMyBargain>() {
            @Override
            public void onSuccess(JBeanMyBargain jBeanMyBargain) {
                JBeanMyBargain.DataBean dataBean = jBeanMyBargain.getData();
                if (dataBean != null) {
                    List<BeanMyBargain> list = dataBean.getList();
                    // This is read before the increment below. For example, the first response
                    // after a refresh is flagged as the first page, and the counter then moves to
                    // 2.
                    boolean firstPage = pageSize == 1;
                    myBargainAdapter.addItems(list, firstPage);
                    // The has-more flag is true only when this page returned items, and no message
                    // is passed.
                    recyclerView.onOk(!list.isEmpty(), null);
                    pageSize++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.view_empty, null);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadCurrentPage() {
        loadPage(childType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == 7) {
            onRefresh();
        }
    }
}
