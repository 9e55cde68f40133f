/*
 * Shows one of the current user's trade-related lists, chosen by the integer extra passed to
 * start. Buy and sell lists come from a child fragment placed in the flContent container.
 * Collected trades and the user's own small accounts are loaded page by page into the inherited
 * recycler view. initView2 reads the type, setupToolbar and initView branch on it, and onRefresh
 * and onLoadMore call loadData, which runs the loader for that type. Both loaders share the page
 * counter: refresh resets it to 1 and each successful response moves it up by one.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.adapter.TransactionCollectXiaohaoAdapter;
import com.a3733.gamebox.tab.adapter.TransactionXiaoHaoAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 我的买号、卖号、收藏与小号列表页面
 */
public class TransactionMineListActivity extends BaseRecyclerActivity {

    /**
     * Intent extra key for the list type. The four int constants below are its accepted values,
     * and any other value, including the default 0 when the extra is absent, matches no branch in
     * this class.
     */
    public static String LIST_TYPE = "list_type";
    public static int LIST_TYPE_MY_ACCOUNT_BUY = 3;
    public static int LIST_TYPE_MY_ACCOUNT_SELL = 2;
    public static int LIST_TYPE_MY_COLLECT = 1;
    public static int LIST_TYPE_MY_XIAO_HAO = 4;
    private int listType = 0;
    private TextView titleView;
    private FrameLayout layout;
    private TransactionCollectXiaohaoAdapter collectAdapter;
    private TransactionXiaoHaoAdapter xiaoHaoAdapter;
    /**
     * Next page to request; when it is 1, the next response replaces the adapter's items instead
     * of appending to them.
     */
    private int page = 1;

    /**
     * Launches the screen with the given type; callers should pass one of the LIST_TYPE_*
     * constants.
     */
    public static void start(Context context, int listType) {
        Intent i = new Intent(context, TransactionMineListActivity.class);
        i.putExtra(TransactionMineListActivity.LIST_TYPE, listType);
        ActivityNavigator.startActivity(context, i);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The centered TextView carries the title, and the toolbar's own title is cleared below so
        // it does not show beside it. This method branches on listType, so it relies on initView2
        // having read the extra first.
        initTitleView(toolbar);
        if (listType == LIST_TYPE_MY_ACCOUNT_BUY) { // 我的买号
            titleView.setText(R.string.my_buying_number);
        } else if (listType == LIST_TYPE_MY_ACCOUNT_SELL) { // 我的卖号
            titleView.setText(R.string.my_selling_number);
        } else if (listType == LIST_TYPE_MY_COLLECT) { // 我的收藏
            titleView.setText(R.string.my_collection);
        } else if (listType == LIST_TYPE_MY_XIAO_HAO) { // 我的小号
            titleView.setText(R.string.my_trumpet);
        }

        toolbar.setTitleTextColor(getResources().getColor(R.color.color_222222));
        toolbar.setBackgroundColor(Color.WHITE);
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_list;
    }

    @Override
    public void initView2() {
        // A missing extra gives 0, which leaves the title blank and sets up no list.
        if (getIntent() != null)
            listType = getIntent().getIntExtra(LIST_TYPE, 0);
    }

    private void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_comment_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.no_data);
        // The inherited empty layout shows this placeholder when a list has no items.
        emptyLayout.setEmptyView(emptyView);
    }

    private void loadData() {
        // Buy and sell issue no request here because their content comes from the fragment added
        // in initView. Only the loader for the matching type may run, because the other adapter
        // field is never created and stays null.
        if (listType == LIST_TYPE_MY_ACCOUNT_BUY) { // 我的买号
        } else if (listType == LIST_TYPE_MY_ACCOUNT_SELL) { // 我的卖号
        } else if (listType == LIST_TYPE_MY_COLLECT) { // 我的收藏
            loadTradeList();
        } else if (listType == LIST_TYPE_MY_XIAO_HAO) { // 我的小号
            loadXiaoHaoList();
        }
    }

    private void loadXiaoHaoList() {

        // Requests the user's own small accounts at the current page, passing "0" as the filter
        // argument and an empty keyword.
        GameBoxApi.getInstance().getAllPlayerList(activity, page, String.valueOf(0), "", new HttpCallback<JBeanXiaoHaoAllPlayer>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoAllPlayer jBeanXiaoHaoAllPlayer) {
                if (jBeanXiaoHaoAllPlayer != null) {
                    JBeanXiaoHaoAllPlayer.DataBean data = jBeanXiaoHaoAllPlayer.getData();
                    if (data != null) {
                        List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> lists = data.getList();
                        // The header is cleared on every response, so an empty-state header left
                        // by an earlier empty first page goes away once items arrive.
                        xiaoHaoAdapter.setHeaderViewHolder(null);
                        // Only an empty first page gets the 300dp header saying there is nothing
                        // to recycle; an empty later page just ends loading.
                        if (page == 1 && (lists == null || lists.isEmpty())) {
                            View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
                            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(300));
                            view.setLayoutParams(layoutParams);
                            TextView textView = view.findViewById(R.id.tvEmpty);
                            textView.setText(R.string.no_recyclable_trumpet);
                            xiaoHaoAdapter.setHeaderViewHolder(new HMBaseViewHolder(view) {
                                @Override
                                public void bind(int position) {
                                }
                            });
                        }
                        // When page is 1 the items are replaced, and later pages are appended.
                        xiaoHaoAdapter.addItems(lists, page == 1);
                        // The first argument is true only when this page returned items: 20 items
                        // give true, while an empty or null list gives false. The page is advanced
                        // either way.
                        recyclerView.onOk(lists != null && lists.size() > 0, null);
                        page++;
                    }
                }
            }
        });
    }

    private void loadTradeList() {
        // Unlike the other list, the response body is used without a null check.
        GameBoxApi.getInstance().getCollectedTrades(String.valueOf(5), page, activity, new HttpCallback<JBeanXiaoHaoTrade>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                // A missing data object or list becomes an empty list, so the loop and the adapter
                // always get a non-null list.
                List<BeanXiaoHaoTrade> dataList = jBeanXiaoHaoTrade.getData() != null ? jBeanXiaoHaoTrade.getData().getList() : null;
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                List<BeanXiaoHaoTrade> list = new ArrayList<>();

                for (BeanXiaoHaoTrade beanXiaoHaoTrade : dataList) {
                    // Entries with status 7 get view type 2 and every other status gets view type
                    // 1, keeping their order. For example, statuses [3, 7, 1] become view types
                    // [1, 2, 1].
                    if (beanXiaoHaoTrade.getStatus() == 7) {
                        beanXiaoHaoTrade.setViewType(2);
                        list.add(beanXiaoHaoTrade);
                        continue;
                    }
                    beanXiaoHaoTrade.setViewType(1);
                    list.add(beanXiaoHaoTrade);
                }
                collectAdapter.addItems(list, page == 1);
                page++;
                // Unlike the small-account list, this one passes the response message along with
                // whether any items arrived.
                recyclerView.onOk(list.size() > 0, jBeanXiaoHaoTrade.getMsg());
            }
        });
    }

    private void initTitleView(Toolbar toolbar) {
        // Built in code: 18sp text with fake bold set on the paint, centered in the toolbar
        // through the Toolbar.LayoutParams gravity.
        titleView = new TextView(this);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.color_222222));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.getPaint().setFakeBoldText(true);

        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        titleView.setLayoutParams(layoutParams);
        toolbar.addView(titleView);
    }

    private void initView() {
        layout = findViewById(R.id.flContent);
        // Buy (3) and sell (2) show the fragment container and hide the swipe-refresh list; the
        // fragment gets 1 for buy and 4 for sell. Collect and small-account types do the opposite
        // and install only their own adapter.
        if (listType == LIST_TYPE_MY_ACCOUNT_BUY) { // 我的买号
            layout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, TabMyTradeChildFragment.newInstance(1)).commit();
        } else if (listType == LIST_TYPE_MY_ACCOUNT_SELL) { // 我的卖号
            layout.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, TabMyTradeChildFragment.newInstance(4)).commit();
        } else if (listType == LIST_TYPE_MY_COLLECT) { // 我的收藏
            layout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            collectAdapter = new TransactionCollectXiaohaoAdapter(activity);
            recyclerView.setAdapter(collectAdapter);
        } else if (listType == LIST_TYPE_MY_XIAO_HAO) { // 我的小号
            layout.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            xiaoHaoAdapter = new TransactionXiaoHaoAdapter(activity);
            recyclerView.setAdapter(xiaoHaoAdapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView comes after super.onCreate because it looks up flContent and uses the inherited
        // recycler and refresh views.
        ActivityNavigator.setStatusBarLightMode(activity, true);
        initView();
        initEmptyView();
    }

    @Override
    public void onRefresh() {
        // Resetting page before loading makes the next response replace the list.
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Continues from the page left by the last successful response. After a failure the page
        // is unchanged, so the same page is requested again.
        loadData();
    }
}
