/*
 * Shows a paged list of followed uploaders, fetched with getFocusUp into a swipe-to-refresh
 * recycler. initViews creates the adapter, routes the adapter's refresh callback back to this
 * fragment's onRefresh, and installs a transparent "no data" empty view. The inherited pageSize
 * field works as the page number: onRefresh sets it to 1 and onLoadMore keeps its current value.
 * Each successful, non-null response hands its items to the adapter and moves pageSize to the next
 * page.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.up.UpLoaderAdapter;
import com.a3733.gamebox.bean.BeanUpLoader;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 上传者Fragment
 */
public class UpLoaderFragment extends BaseRecyclerFragment {

    /**
     * Created in initViews; the load callback calls it, so it has to exist before any response
     * arrives.
     */
    public UpLoaderAdapter adapter;

    public static UpLoaderFragment newInstance() {
        UpLoaderFragment fragment = new UpLoaderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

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

        adapter = new UpLoaderAdapter(activity);
        adapter.setListener(new UpLoaderAdapter.RefreshListener() {
            @Override
            public void onRefresh() {
                // Qualified with UpLoaderFragment.this because a bare onRefresh() here would call
                // this listener method itself and recurse without end.
                UpLoaderFragment.this.onRefresh();
            }
        });

        recyclerView.setAdapter(adapter);
        initEmptyView();
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadUpLoaders() {
        GameBoxApi.getInstance().getFocusUp(getActivity(), pageSize, new HttpCallback<BeanUpLoader>() {
            @Override
            public void onSuccess(BeanUpLoader beanUpLoader) {
                // Returning early leaves pageSize unchanged, so the next load asks for the same
                // page again.
                if (beanUpLoader == null || beanUpLoader.getData() == null) {
                    return;
                }

                List<BeanUserIndexInfo.UpBean> items = beanUpLoader.getData().getList();
                // The flag is true only for page 1, which marks a load that follows onRefresh
                // rather than one that continues the list.
                adapter.addItems(items, pageSize == 1);
                // onOk gets false when the page came back with no items.
                recyclerView.onOk(items.size() > 0, null);
                // Advanced only after a successful page, so once pages 1 and 2 have loaded, the
                // next onLoadMore requests page 3.
                pageSize++;
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadUpLoaders();
    }

    @Override
    public void onRefresh() {
        // Reset before the request, so the callback sees page 1 and passes true to addItems.
        pageSize = 1;
        loadUpLoaders();
    }
}
