/*
 * Shows one tab of the mod game list for a fixed order string, loading it from the server page by
 * page with the size taken from the parent activity. Refreshes come from the list's own refresh
 * and load-more callbacks and from RxBus "game_list" posts that arrive while the fragment is
 * shown. The bus subscription lives from initViews until onDestroyView.
 */
package com.a3733.gamebox.ui.index.mod;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameModAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

public class ModGameListFragment extends BaseRecyclerFragment {

    public GameModAdapter adapter;
    public Disposable refreshSubscription;

    /**
     * The order string is kept in the arguments, so it survives fragment re-creation and is read
     * back in init2.
     */
    public static ModGameListFragment newInstance(String order) {
        ModGameListFragment fragment = new ModGameListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    public String order;
    public ModGameListActivity parentActivity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            order = bundle.getString("order");
            // Assumes the host is a ModGameListActivity; the cast throws otherwise.
            parentActivity = (ModGameListActivity) activity;
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new GameModAdapter(activity);
        adapter.setMod(true);
        recyclerView.setAdapter(adapter);

        // Events that arrive while this page is not shown are ignored, so only the visible tab
        // reloads after a size change.
        refreshSubscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String opt) throws Exception {
                        if ("game_list".equals(opt) && isShown()) {
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    public final void loadGames() {
        // pageSize acts as the page number: onRefresh resets it to 1, and each successful load
        // moves it on by one.
        String sizeId = parentActivity.getSizeId();
        GameBoxApi.getInstance().getModGameList(activity, pageSize, order, sizeId,
                new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        recyclerView.onNg(errorCode, msg);
                    }

                    @Override
                    public void onSuccess(JBeanGameList list) {
                        List<BeanGame> games = list.getData().getList();
                        // The second argument is true only for page 1, e.g. right after a refresh,
                        // and false for pages 2, 3 and so on.
                        adapter.addItems(games, pageSize == 1);
                        pageSize++;

                        // Passes whether this page had any games, together with the server
                        // message.
                        recyclerView.onOk(games.size() > 0, list.getMsg());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bus subscription together with the view, so later events no longer reach the
        // discarded list.
        RxBus.dispose(refreshSubscription);
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadGames();
    }
}
