/*
 * Shows a refreshable list of account trade dynamics, fetched page by page from
 * GameBoxApi.getTradeList. Pull-to-refresh resets the page counter to the first page, while
 * load-more reuses the current counter. Each successful response replaces the items on the first
 * page or appends them on later pages, then advances the counter. An empty-state view with its own
 * text is installed when the views are created.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BarginXiaoHaoAdapter;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class BargainDynamicFragment extends BaseRecyclerFragment {

    /**
     * Page number that a refresh restarts from; it is also sent as a string in the request,
     * alongside the other fixed filter values.
     */
    public static final int REFRESH_PAGE = 1;
    public static final int TYPE_ALL = 0;
    /**
     * Together with TYPE_ALL, STATUS_ALL and ORDER, this is sent as the string "0" on every
     * request, so the query never changes its filters.
     */
    public static final int TYPE_SORT = 0;
    public static final int STATUS_ALL = 0;
    public static final String KEYWORD = "";
    public static final int ORDER = 0;

    public BarginXiaoHaoAdapter adapter;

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
        adapter = new BarginXiaoHaoAdapter(activity);
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    public final void showEmptyView() {
        View viewEmpty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = viewEmpty.findViewById(R.id.tvEmpty);
        tvEmpty.setText(getString(R.string.no_transaction_dynamics));
        emptyLayout.setEmptyView(viewEmpty);
    }

    @Override
    public void onRefresh() {
        // pageSize serves as the page counter here, not as an item count; loadData sends it, and
        // onSuccess compares it against REFRESH_PAGE.
        pageSize = REFRESH_PAGE;

        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        GameBoxApi.getInstance().getTradeList(activity, pageSize, String.valueOf(REFRESH_PAGE),
                String.valueOf(TYPE_ALL), String.valueOf(TYPE_SORT), String.valueOf(STATUS_ALL), String.valueOf(ORDER),
                KEYWORD, new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The view may be gone by the time the request fails, so the recycler view
                        // is not touched in that case.
                        if (viewDestroyed)
                            return;

                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade jBean) {
                        JBeanXiaoHaoTrade.DataBean dataBean = jBean.getData();
                        if (dataBean != null) {
                            List<BeanXiaoHaoTrade> list = dataBean.getList();
                            // The adapter contents are replaced only for the first page. For
                            // example, after a refresh pageSize is 1, so the items replace the
                            // list; pageSize then becomes 2 and the next load-more appends.
                            adapter.addItems(list, pageSize == REFRESH_PAGE);
                            // More data is signalled only while a page returns at least one item.
                            recyclerView.onOk(list.size() > 0, null);

                            // Advanced only when data was present, so a response without data
                            // makes the next load ask for the same page again.
                            pageSize++;
                        }
                    }
                });

    }
}
