/*
 * A paged list of the user's games whose source depends on the type given to newInstance.
 * TYPE_SUBSCRIBED loads from getUserSubscribeGames. The other types share getDownloadedGames and
 * differ only in its last string argument: "1" for downloaded and "" for played. Both paths use
 * the same callback, which adds each page and advances pageSize. onRefresh sets pageSize to 1 and
 * then runs onLoadMore, so refreshing and paging share one code path.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * One list of the user's games in MyGameTabActivity: the played, the downloaded or the reserved
 * games.
 */
public class MyGameListFragment extends BaseRecyclerFragment {

    /**
     * Passed through the "type" argument by newInstance; MyGameTabActivity uses all three.
     */
    public static final int TYPE_PLAYED = 0;
    public static final int TYPE_DOWNLOADED = 1;
    public static final int TYPE_SUBSCRIBED = 2;

    public int type;
    public GameAdapter adapter;

    public static MyGameListFragment newInstance(int type) {
        MyGameListFragment fragment = new MyGameListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        // Expects the bundle set by newInstance; it picks the source in onLoadMore.
        type = getArguments().getInt("type");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        HttpCallback<JBeanGameList> callback = new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList jBean) {
                List<BeanGame> list = jBean.getData() == null ? null : jBean.getData().getList();
                // A missing data block or list becomes an empty page, so it ends paging the same
                // way.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.addItems(list, pageSize == 1);
                // Advanced even for an empty page; a failure leaves it unchanged for the next try.
                pageSize++;
                // Paging stops at the first empty page, e.g. page 3 returning 0 games ends
                // loading.
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        };
        if (type == TYPE_SUBSCRIBED) {
            GameBoxApi.getInstance().getUserSubscribeGames(pageSize, activity, callback);
        } else {
            // Any type other than TYPE_DOWNLOADED, TYPE_PLAYED included, sends "".
            GameBoxApi.getInstance().getDownloadedGames(pageSize, activity, false,
                    type == TYPE_DOWNLOADED ? "1" : "", callback);
        }
    }
}
