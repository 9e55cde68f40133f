/*
 * Shows pay records for one tab type in a pull-to-refresh, load-more recycler list. The tab type
 * goes from newInstance through the fragment arguments and is read back in init2. Refresh and
 * load-more both call loadData, which passes the inherited pageSize as the page number to request.
 * Refresh resets that counter, and each successful response advances it, so page 1 replaces the
 * adapter contents and later pages are appended.
 */
package com.a3733.gamebox.ui.order.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.pay.record.BeanPayRecord;
import com.a3733.gamebox.bean.pay.record.JBeanPayRecord;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.order.adapter.MyPayRecordAdapter;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MyPayRecordFragment extends BaseRecyclerFragment {

    public static final String TAB_TYPE_KEY = "tab_type";
    @BindView(R.id.container)
    FrameLayout container;
    public MyPayRecordAdapter adapter;

    public int tabType;

    public static MyPayRecordFragment newInstance(int tabType) {
        MyPayRecordFragment fragment = new MyPayRecordFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TYPE_KEY, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Reads the value newInstance stored. When the key is absent, the tab type defaults to 2.
        tabType = getArguments().getInt(TAB_TYPE_KEY, 2);
    }

    @Override
    public void initViews(View view, ViewGroup group, Bundle bundle) {
        super.initViews(view, group, bundle);
        refreshLayout.setBackgroundResource(R.color.ysf_grey_F9F9F9);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.ysf_grey_F9F9F9));
        adapter = new MyPayRecordAdapter(activity);
        recyclerView.setAdapter(adapter);
        initEmptyView();
    }

    public final void initEmptyView() {
        View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        view.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(view);
    }

    public final void loadData() {
        GameBoxApi.getInstance().getPayRecordList(activity, tabType, pageSize, new HttpCallback<JBeanPayRecord>() {
            @Override
            public void onSuccess(JBeanPayRecord beanJson) {
                List<BeanPayRecord> beanList = beanJson.getData();
                // The flag is true only when pageSize is 1, so a refresh replaces the list while
                // later pages append. onOk then gets whether this page returned any items.
                adapter.addItems(beanList, pageSize == 1);
                recyclerView.onOk(beanList.size() > 0, null);
                // Advanced only after a success, so a failed page is requested again on the next
                // load-more. For example, refresh loads page 1, then pageSize becomes 2 for the
                // following onLoadMore.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures are not reported to the list while the inherited isRequesting flag is
                // true.
                if (isRequesting) return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next successful response replace the adapter contents instead
        // of appending to them.
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

}
