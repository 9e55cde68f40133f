/*
 * Lists an UP user's dynamic comments page by page in a recycler with a timeline decoration, using
 * the user id passed as an argument. onRefresh resets the page counter to 1 and onLoadMore reuses
 * it; each successful response replaces or appends items and advances the counter. The first
 * response also chooses the empty view: a lock message when the data is marked hidden, worded
 * differently on the signed-in user's own page, or a plain no-data notice otherwise.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.up.UpDynamicAdapter;
import com.a3733.gamebox.bean.BeanUpDynamic;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.TimelineDecoration;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * UP主详情 - 动态Fragment
 */
public class UpDynamicFragment extends BaseRecyclerFragment {

    private String userId;
    private UpDynamicAdapter dynamicAdapter;
    private View emptyView;

    public static UpDynamicFragment newInstance(String id) {
        UpDynamicFragment fragment = new UpDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        dynamicAdapter = new UpDynamicAdapter(activity);
        recyclerView.setAdapter(dynamicAdapter);

        TimelineDecoration timelineDecoration = new TimelineDecoration();
        timelineDecoration.setColor(Color.parseColor("#E9EDF2"))
                .setRadius(5)
                .setXOffset(26);
        recyclerView.addItemDecoration(timelineDecoration);
    }

    /**
     * Builds the view that emptyLayout shows when the list is empty; returns without change on a
     * null bean.
     */
    private void showDynamicState(BeanUpDynamic bean) {
        if (bean == null) {
            return;
        }
        BeanUpDynamic.BeanData data = bean.getData();
        // An is_hide of 1 selects the lock layout; any other value, or missing data, selects the
        // plain empty layout.
        if (data != null && data.getIs_hide() == 1) {
            emptyView = View.inflate(activity, R.layout.layout_up_dynamic_lock, null);
            View ivLock = emptyView.findViewById(R.id.ivLock);
            TextView tvHint = emptyView.findViewById(R.id.tvHint);

            // On the current user's own page the lock icon is hidden and a different hint is shown
            // than other visitors see.
            if (userId.equals(UserManager2.getInstance().getUserId())) {
                tvHint.setText(getString(R.string.myself_dynamic_hint));
                ivLock.setVisibility(View.GONE);
            } else {
                tvHint.setText(getString(R.string.user_dynamic_hint));
                ivLock.setVisibility(View.VISIBLE);
            }
        } else {
            emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_data);
        }

        // A transparent background lets whatever lies behind the empty layout show through.
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        emptyLayout.setEmptyView(emptyView);
    }

    private void loadDynamics() {
        GameBoxApi.getInstance().getUpComment(getActivity(), userId, pageSize, new HttpCallback<BeanUpDynamic>() {
            @Override
            public void onSuccess(BeanUpDynamic bean) {
                // Responses that arrive after the view is destroyed are ignored.
                if (viewDestroyed) return;
                // The empty view is chosen once, from the first response that reaches this point.
                if (emptyView == null) {
                    showDynamicState(bean);
                }

                if (bean == null || bean.getData() == null) {
                    return;
                }

                List<BeanComment> items = bean.getData().getComment_list();
                // An empty page ends paging, since hasMore is false when the page has no items.
                boolean hasMore = items.size() > 0;
                // pageSize acts as the page counter: refresh loads page 1, which replaces the
                // items and moves the counter to 2, so the next load-more asks for page 2 and
                // appends.
                boolean isRefresh = pageSize == 1;
                dynamicAdapter.addItems(items, isRefresh);
                recyclerView.onOk(hasMore, null);
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });

    }


    @Override
    public void onRefresh() {
        pageSize = 1;
        loadDynamics();
    }

    @Override
    public void onLoadMore() {
        loadDynamics();
    }

}
