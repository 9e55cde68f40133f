/*
 * Shows a paged ranking of games for one "order" value, with transparent backgrounds so the host
 * screen shows through. onRefresh restarts pageSize at 1 and requestRankList fetches that page.
 * Page 1 replaces the adapter's items, later pages append, and pageSize advances after each reply
 * that has data.
 */
package com.a3733.gamebox.ui.index.up;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpGameRankAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.CollectionUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class UpRankListFragment extends BaseRecyclerFragment {

    public UpGameRankAdapter rankAdapter;
    public String orderType;

    public static UpRankListFragment newInstance(String order) {
        UpRankListFragment fragment = new UpRankListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_up_ranking_list;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            orderType = getArguments().getString("order");
        }
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // The refresh layout and empty layout backgrounds are cleared so the ranking sits on the
        // host's background.
        refreshLayout.setBackgroundResource(0);
        emptyLayout.setBackgroundColor(Color.TRANSPARENT);

        rankAdapter = new UpGameRankAdapter(getActivity());
        recyclerView.setAdapter(rankAdapter);
        recyclerView.setPaddingTop(25);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        requestRankList();
    }

    @Override
    public void onLoadMore() {
        requestRankList();
    }

    public final void requestRankList() {
        GameBoxApi.getInstance().getUpRankGameList(getActivity(), orderType, pageSize, new HttpCallback<BeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(BeanGameList jBeanGame) {
                // A null reply or null data leaves the adapter and pageSize unchanged.
                if (jBeanGame != null && jBeanGame.getData() != null) {
                    List<BeanGame> data = jBeanGame.getData().getList();
                    // pageSize is read when the reply arrives: 1 replaces the existing items, any
                    // higher value appends.
                    rankAdapter.addItems(data, pageSize == 1);
                    // A null or empty list is reported as no more data, and no message is passed.
                    recyclerView.onOk(!CollectionUtil.isEmpty(data), null);

                    // pageSize advances only after a reply with data, so the next onLoadMore asks
                    // for the following page.
                    ++pageSize;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView returns null if the fragment has no view; otherwise its root background is made
        // transparent as well.
        View view = getView();
        if (view != null) {
            view.setBackgroundResource(R.color.transparent);
        }
    }
}
