/*
 * One tab of the order list. The type read from its arguments selects the status filter sent to
 * the server and the empty-view text. Refresh resets paging to the first page, while load-more
 * requests the next one. Each successful response replaces or appends adapter items and advances
 * the page. A result for request code 1 with RESULT_OK triggers a refresh.
 */
package com.a3733.gamebox.ui.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class PickUpTradeChildFragment extends BaseRecyclerFragment {

    /**
     * The three valid tab types; any other value leaves the adapter null and loading switched off.
     */
    public static final int TAB_MY_ORDER_ALL = 1;
    public static final int TAB_MY_ORDER_WAIT_PAY = 2;
    public static final int TAB_MY_ORDER_HAVE_PAY = 3;

    public int childType;

    public static final String ARG_CHILD_TYPE = "child_Type";

    public PickUpOrderAdapter adapter;
    /**
     * Next page to request, starting at 1; it only advances after a successful response that
     * carries data.
     */
    public int page = 1;

    public static PickUpTradeChildFragment newInstance(int type) {
        PickUpTradeChildFragment fragment = new PickUpTradeChildFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHILD_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // A missing argument gives -1, which matches no tab constant, so no adapter is created and
        // no request is made.
        childType = getArguments().getInt(ARG_CHILD_TYPE, -1);
    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // loadIfValid repeats this same check, so requestOrders never runs while the adapter is
        // null.
        if (childType == TAB_MY_ORDER_ALL
                || childType == TAB_MY_ORDER_WAIT_PAY
                || childType == TAB_MY_ORDER_HAVE_PAY) {
            adapter = new PickUpOrderAdapter(activity, this);
            recyclerView.setAdapter(adapter);
        }
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before loading makes the response replace the current items instead of
        // appending to them.
        page = 1;
        loadIfValid();
    }

    @Override
    public void onLoadMore() {
        loadIfValid();
    }

    // Order status parameter sent with the request for the current tab
    public final int getStatusCode() {
        // Sent as a string; for example, WAIT_PAY gives "0", HAVE_PAY "1", and ALL or any unknown
        // type "-1".
        int statusCode = -1;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                statusCode = -1;
                break;

            case TAB_MY_ORDER_HAVE_PAY:
                statusCode = 1;
                break;

            case TAB_MY_ORDER_WAIT_PAY:
                statusCode = 0;
                break;
        }
        return statusCode;
    }

    public final void loadIfValid() {
        if (childType == TAB_MY_ORDER_ALL
                || childType == TAB_MY_ORDER_WAIT_PAY
                || childType == TAB_MY_ORDER_HAVE_PAY) {
            requestOrders();
        }
    }

    public final void showEmptyView() {
        // For an unknown type the tip stays null, so the empty view shows blank text.
        String tip = null;
        View inflate = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView emptyTip = inflate.findViewById(R.id.tvEmpty);
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                tip = getString(R.string.no_information);
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                tip = getString(R.string.no_purchased_information);
                break;

            case TAB_MY_ORDER_WAIT_PAY:
                tip = getString(R.string.no_pending_payment_information);
                break;
        }
        emptyTip.setText(tip);

        emptyLayout.setEmptyView(inflate);
    }

    public final void requestOrders() {
        // The page and status are read when the call is made, so a refresh that already reset page
        // asks for page 1.
        GameBoxApi.getInstance().getMyOrderListJL(activity, page, String.valueOf(getStatusCode()), new HttpCallback<JBeanXiaoHaoOrder>() {
            @Override
            public void onSuccess(JBeanXiaoHaoOrder data) {
                JBeanXiaoHaoOrder.DataBean dataBean = data.getData();
                if (dataBean != null) {
                    List<BeanXiaoHaoOrder> list = dataBean.getList();
                    // When page is 1 the list replaces the old items; otherwise it is appended.
                    adapter.addItems(list, page == 1);
                    // Passes whether this page returned any items.
                    recyclerView.onOk(list.size() > 0, null);
                    // Advanced only after success, so a failed load retries the same page; for
                    // example, a refresh sets 1 and success moves it to 2.
                    ++page;
                }
            }


            @Override
            public void onFailure(int code, String msg) {
                // Failures that arrive after the view is destroyed are ignored.
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    //刷新页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            onRefresh();
        }
    }

}
