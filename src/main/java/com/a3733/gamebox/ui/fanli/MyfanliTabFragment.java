/*
 * Shows one pageable list for a single tab type. newInstance stores the type in the fragment
 * arguments, init2 reads it back, and initViews attaches a MyFanliAdapter and an empty-state view
 * to the inherited recycler and empty layout. onRefresh resets the inherited pageSize to 1 and
 * onLoadMore leaves it as it is. Both then call loadData, which requests that page and advances
 * pageSize after each successful response.
 */
package com.a3733.gamebox.ui.fanli;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyFanliAdapter;
import com.a3733.gamebox.bean.BeanMyFanli;
import com.a3733.gamebox.bean.JBeanMyFanli;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MyfanliTabFragment extends BaseRecyclerFragment {

    @BindView(R.id.container)
    FrameLayout container;

    public MyFanliAdapter adapter;

    public int tabType;
    public static final String TAB_TYPE = "tab_type";

    public static MyfanliTabFragment newInstance(int tabType) {
        MyfanliTabFragment fragment = new MyfanliTabFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_TYPE, tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // A fragment created without newInstance gets type 0 here.
        tabType = getArguments().getInt(TAB_TYPE, 0);
    }

    @Override
    public void initViews(View view, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.initViews(view, viewGroup, savedInstanceState);

        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));

        adapter = new MyFanliAdapter(activity);
        recyclerView.setAdapter(adapter);

        initEmptyView();
    }

    public final void initEmptyView() {
        // The inflated view's background is cleared so the gray245 color set on emptyLayout shows
        // through behind it.
        View viewEmpty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        viewEmpty.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = viewEmpty.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(viewEmpty);
    }

    public final void loadData() {
        GameBoxApi.getInstance().getRebateList(activity, tabType, pageSize, new HttpCallback<JBeanMyFanli>() {

            @Override
            public void onFailure(int errorType, String message) {
                // The response can arrive after the fragment's views are gone, so the recycler is
                // only told about the failure while they still exist.
                if (viewDestroyed) return;
                recyclerView.onNg(errorType, message);
            }

            @Override
            public void onSuccess(JBeanMyFanli data) {
                List<BeanMyFanli> items = data.getData();
                // pageSize serves as the page number, so the flag is true only for page 1. This
                // lets the adapter tell a first page from the pages that follow.
                adapter.addItems(items, pageSize == 1);

                // An empty page passes false. For example, page 3 returning 0 items reports that
                // no data came back.
                recyclerView.onOk(items.size() > 0, null);
                // The page only advances on success, so after a failure the next load-more asks
                // for the same page again.
                pageSize++;
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 before loading makes the next response page 1 again.
        pageSize = 1;
        loadData();
    }
}
