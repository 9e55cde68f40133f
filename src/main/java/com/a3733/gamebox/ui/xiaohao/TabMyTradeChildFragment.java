/*
 * Shows the user's own orders (types 1–3) or trade listings (types 4–8) as a paged recycler list,
 * with the type chosen through the fragment arguments. initViews, loadData and showEmptyView each
 * switch on the same two groups. Orders use OrderAdapter and the order-list API, and trades use
 * TradeAdapter and the trade-list API. getOrderStatus turns the tab type into the status value
 * sent with every request. pageSize is the shared page counter: onRefresh resets it to 1, and each
 * successful response raises it. Results from launched screens with certain request and result
 * codes trigger a refresh.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.OrderAdapter;
import com.a3733.gamebox.adapter.TradeAdapter;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabMyTradeChildFragment extends BaseRecyclerFragment {

    public static final int TAB_MY_ORDER_ALL = 1;       // 全部
    public static final int TAB_MY_ORDER_WAIT_PAY = 2;  // 等待付款
    public static final int TAB_MY_ORDER_HAVE_PAY = 3;  // 已购买

    public static final int TAB_MY_TRADE_ALL = 4;       // 全部
    public static final int TAB_MY_TRADE_CHECKING = 5;  // 审核中
    public static final int TAB_MY_TRADE_SELLIING = 6;  // 出售中
    public static final int TAB_MY_TRADE_SELLED = 7;    // 已出售
    public static final int TAB_MY_TRADE_SOLDOUT = 8;   // 已下架

    public static final String EXTRA_CHILD_TYPE = "child_Type";

    public TradeAdapter tradeAdapter;
    public OrderAdapter orderAdapter;

    /**
     * Only values 1–8 select an adapter and a loader. Any other value, such as the -1 default,
     * leaves both adapters null and makes loadData do nothing.
     */
    public int childType;


    public static TabMyTradeChildFragment newInstance(int childType) {
        TabMyTradeChildFragment fragment = new TabMyTradeChildFragment();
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
        // The arguments are read without a null check, so the fragment is expected to be created
        // through newInstance.
        childType = arguments.getInt(EXTRA_CHILD_TYPE, -1);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // Only one of the two adapters is created, and it matches the loader that loadData picks
        // for the same type. So each success callback only touches the adapter that exists.
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY: {
                orderAdapter = new OrderAdapter(activity, this);
                recyclerView.setAdapter(orderAdapter);
                break;
            }
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                tradeAdapter = new TradeAdapter(activity, this);
                recyclerView.setAdapter(tradeAdapter);
                break;
        }
        showEmptyView();
    }

    public final void loadData() {
        switch (childType) {
            case TAB_MY_ORDER_ALL:
            case TAB_MY_ORDER_WAIT_PAY:
            case TAB_MY_ORDER_HAVE_PAY:
                loadOrderList();
                break;
            case TAB_MY_TRADE_ALL:
            case TAB_MY_TRADE_CHECKING:
            case TAB_MY_TRADE_SELLIING:
            case TAB_MY_TRADE_SELLED:
            case TAB_MY_TRADE_SOLDOUT:
                loadTradeList();
                break;
        }
    }

    /**
     * The two "all" tabs and unknown types keep -1. The others map to fixed status values; for
     * example, tab 6 sends 3 and tab 2 sends 0. The value 0 appears in both groups, and each group
     * goes to a different API.
     */
    public final int getOrderStatus() {
        int status = -1;
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                // all
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                status = 0;
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                status = 1;
                break;

            case TAB_MY_TRADE_CHECKING:
                status = 0;
                break;
            case TAB_MY_TRADE_SELLIING:
                status = 3;
                break;
            case TAB_MY_TRADE_SELLED:
                status = 7;
                break;
            case TAB_MY_TRADE_SOLDOUT:
                status = 4;
                break;
            case TAB_MY_TRADE_ALL:
                // all
                break;
            case -1:
                break;
        }
        return status;
    }

    public final void showEmptyView() {
        // For types outside 1–8 no case matches, so msg stays null and the text view is left
        // empty.
        String msg = null;
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        switch (childType) {
            case TAB_MY_ORDER_ALL:
                msg = getString(R.string.no_information);
                break;
            case TAB_MY_ORDER_WAIT_PAY:
                msg = getString(R.string.no_pending_payment_information);
                break;
            case TAB_MY_ORDER_HAVE_PAY:
                msg = getString(R.string.no_purchased_information);
                break;
            case TAB_MY_TRADE_CHECKING:
                msg = getString(R.string.no_information_under_review);
                break;
            case TAB_MY_TRADE_SELLIING:
                msg = getString(R.string.no_information_on_sale);
                break;
            case TAB_MY_TRADE_SELLED:
                msg = getString(R.string.no_sold_information);
                break;
            case TAB_MY_TRADE_SOLDOUT:
                msg = getString(R.string.no_offline_information);
                break;
            case TAB_MY_TRADE_ALL:
                msg = getString(R.string.no_information);
                break;
        }
        tvEmpty.setText(msg);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadTradeList() {
        // The status is sent as a string; for example, the all-trades tab sends "-1".
        GameBoxApi.getInstance().getMyTradeList(activity, pageSize, String.valueOf(getOrderStatus()), new HttpCallback<JBeanXiaoHaoTrade>() {
            @Override
            public void onSuccess(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                JBeanXiaoHaoTrade.DataBean dataBean = jBeanXiaoHaoTrade.getData();
                if (dataBean != null) {
                    List<BeanXiaoHaoTrade> list = dataBean.getList();
                    // This is checked before the increment, so the first response after a refresh
                    // replaces the list and the counter then moves to 2.
                    boolean firstPage = pageSize == 1;
                    tradeAdapter.addItems(list, firstPage);
                    // Unlike the order list, this passes the response's own message along with the
                    // has-more flag.
                    recyclerView.onOk(!list.isEmpty(), jBeanXiaoHaoTrade.getMsg());
                    pageSize++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
                // A failure is reported both to the list and to the empty layout.
                emptyLayout.onNg(true, null);
            }
        });
    }

    public final void loadOrderList() {
        GameBoxApi.getInstance().getMyOrderList(activity, pageSize, String.valueOf(getOrderStatus()), new HttpCallback<JBeanXiaoHaoOrder>() {
            @Override
            public void onSuccess(JBeanXiaoHaoOrder t) {
                JBeanXiaoHaoOrder.DataBean dataBean = t.getData();
                if (dataBean != null) {
                    List<BeanXiaoHaoOrder> list = dataBean.getList();
                    boolean firstPage = pageSize == 1;
                    orderAdapter.addItems(list, firstPage);
                    recyclerView.onOk(!list.isEmpty(), null);
                    pageSize++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure that arrives after the view has been destroyed is dropped instead of
                // being reported to the list.
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 refreshes only on RESULT_OK, and request 2 refreshes only for result codes 4
        // or 5. Every other combination is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK)
                    onRefresh();
                break;
            case 2:
                if (resultCode == 4 || resultCode == 5)
                    onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Load-more reuses the current counter, which the last successful response has already
        // advanced.
        loadData();
    }

}
