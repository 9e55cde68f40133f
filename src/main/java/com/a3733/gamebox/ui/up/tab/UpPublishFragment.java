/*
 * Lists the games published by one user, whose id is passed in the arguments, paging through
 * getUpGameList. newInstance stores the id under "id", and init2 reads it back into userId.
 * initEmptyView compares userId with the logged-in user's id and reads it without a null check, so
 * it depends on init2 having set it first. It uses the result to choose between a view with a
 * publish button and a plain "no data" view. onRefresh restarts at page 1 and onLoadMore requests
 * the current pageSize. Each successful, non-null response gives its games to the adapter and
 * advances pageSize.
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
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.GoToUpActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.CollectionUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * 用户发布的资源Fragment
 */
public class UpPublishFragment extends BaseRecyclerFragment {

    public UpGameListAdapter adapter;

    /**
     * Id of the user whose uploads are shown; it is sent with every page request and decides which
     * empty view is used.
     */
    public String userId;

    public static UpPublishFragment newInstance(String userId) {
        UpPublishFragment fragment = new UpPublishFragment();
        Bundle args = new Bundle();
        // This key must match the one init2 reads.
        args.putString("id", userId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Without arguments, userId keeps its previous value, which is null on a new instance.
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Runs before the adapter exists; it uses only userId and emptyLayout.
        initEmptyView();
        adapter = new UpGameListAdapter(activity);
        // Tags the adapter with "resource_details", while UpResFragment gives the same adapter
        // class "focus_up_res".
        adapter.setType("resource_details");
        recyclerView.setAdapter(adapter);
    }

    public final void initEmptyView() {
        View emptyView;
        // 查看自己的主页时，空页面提供发布入口
        if (userId.equals(UserManager2.getInstance().getUserId())) {
            emptyView = View.inflate(activity, R.layout.layout_myself_up_publish_empty, null);
            View btnPublish = emptyView.findViewById(R.id.btnPublish);
            // throttleFirst keeps only the first click in each 1000 ms window, so a quick double
            // tap opens GoToUpActivity once.
            RxView.clicks(btnPublish)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityNavigator.startActivity(activity, GoToUpActivity.class);
                        }
                    });
        } else {
            emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_data);
        }
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadGames() {
        GameBoxApi.getInstance().getUpGameList(getActivity(), userId, pageSize, new HttpCallback<BeanGameList>() {
            @Override
            public void onSuccess(BeanGameList beanGameList) {
                // Both the outer object and its data part are checked for null.
                if (beanGameList != null && beanGameList.getData() != null) {
                    List<BeanGame> games = beanGameList.getData().getGameList();
                    // The flag is true only on page 1, the request that follows onRefresh.
                    adapter.addItems(games, pageSize == 1);
                    // onOk gets false when the page has no games.
                    recyclerView.onOk(!CollectionUtils.isEmpty(games), null);
                    // Moved forward only after a usable response; a null body or a failure makes
                    // the next load ask for the same page.
                    pageSize++;
                }
            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onRefresh() {
        // Reset before the request so that the callback treats this response as the first page.
        pageSize = 1;
        loadGames();
    }
}
