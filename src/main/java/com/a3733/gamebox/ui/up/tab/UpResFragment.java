/*
 * Shows a paged list of games from followed uploaders, fetched with getFocusUpGame. The list uses
 * a UpGameListAdapter tagged "focus_up_res" and a transparent "no data" empty view. onRefresh sets
 * pageSize to 1 and onLoadMore requests the current value. A successful response hands its games
 * to the adapter and advances pageSize. A failure passes the error code and message on to the
 * recycler through onNg, and pageSize stays where it was.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.cwbgamebox.adapter.UpGameListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUpRes;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 上传资源Fragment
 */
public class UpResFragment extends BaseRecyclerFragment {

    public UpGameListAdapter adapter;

    public static UpResFragment newInstance() {
        UpResFragment fragment = new UpResFragment();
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

        initEmptyView();
        adapter = new UpGameListAdapter(activity);
        // Type tag "focus_up_res" sets this list apart from UpPublishFragment, which uses the same
        // adapter class with "resource_details".
        adapter.setType("focus_up_res");
        recyclerView.setAdapter(adapter);
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadUpRes() {
        GameBoxApi.getInstance().getFocusUpGame(getActivity(), pageSize, new HttpCallback<BeanUpRes>() {
            @Override
            public void onSuccess(BeanUpRes beanUpRes) {
                if (beanUpRes != null && beanUpRes.getData() != null) {
                    List<BeanGame> games = beanUpRes.getData().getList();
                    // The flag is true only for page 1, the request issued by onRefresh.
                    adapter.addItems(games, pageSize == 1);
                    // onOk gets false when the page returned zero games.
                    recyclerView.onOk(games.size() > 0, null);
                    // Incremented only on a usable response, so after page 2 loads, the next
                    // request is page 3.
                    pageSize++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The recycler gets the server's code and message, and pageSize keeps its value so
                // a retry asks for the same page.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadUpRes();
    }

    @Override
    public void onRefresh() {
        // Reset before the request so the response is treated as the first page.
        pageSize = 1;
        loadUpRes();
    }
}
