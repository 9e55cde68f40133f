/*
 * Shows a paged list of recommended games for the category id passed through newInstance,
 * optionally topped by one synthetic row holding the user's downloaded games. A refresh resets
 * pageSize to 1. When a user is logged in, loadFirstPage fetches the downloaded games first and
 * only then calls loadPage, so the header is ready before page 1 arrives. Each successful page
 * advances pageSize, which onLoadMore reuses as the next page number. Reloads also happen when a
 * "game_list" string arrives on RxBus while the fragment is shown, and on the first showing when
 * the category id is 0.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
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
import lu.torrarix.foza.SleepyFox.UserManager2;

public class BtnGameMoreListFragment extends BaseRecyclerFragment {

    /**
     * Category sent with every recommend request; init2 reads it from the "id" argument.
     */
    public int categoryId;
    public GameAdapter adapter;
    public Disposable subscription;
    /**
     * Synthetic first row built from the downloaded-games response. It is null when logged out,
     * when that call fails or when its list is empty, and then page 1 gets no extra row.
     */
    public BeanGame headerGame;

    public static BtnGameMoreListFragment newInstance(int id) {
        BtnGameMoreListFragment fragment = new BtnGameMoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        // Arguments are set only by newInstance; a fragment created any other way gets a null
        // bundle, and this line throws.
        Bundle bundle = getArguments();
        categoryId = bundle.getInt("id");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Kept so onDestroyView can dispose it. Values other than "game_list" are ignored, and a
        // fragment that is not shown does not reload.
        subscription = RxBus.getInstance().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String value) throws Exception {
                if ("game_list".equals(value)) {
                    if (isShown()) {
                        adapter.clear();
                        emptyLayout.startLoading(true);
                        onRefresh();
                    }
                }
            }
        });

    }

    public final void loadFirstPage() {

        // Failure is not reported: the header is dropped and the recommend list still loads, so a
        // failed downloads call never blocks the main list.
        GameBoxApi.getInstance().getDownloadedGamesDefault(1, activity, false,  new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                headerGame = null;
                loadPage(pageSize);
            }

            @Override
            public void onSuccess(JBeanGameList JBeanGameList) {

                List<BeanGame> gameList = JBeanGameList.getData().getList();
                if (gameList == null || gameList.isEmpty()) {
                    headerGame = null;
                } else {
                    // The whole downloaded list is wrapped in one item tagged with view type 1112,
                    // so it takes a single row.
                    headerGame = new BeanGame();
                    headerGame.setViewType(1112);
                    headerGame.setGameList(JBeanGameList.getData().getList());
                }
                loadPage(pageSize);
            }
        });
    }

    public final void loadPage(int page) {

        GameBoxApi.getInstance().getRecommendGames(page, String.valueOf(categoryId), activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList JBeanGameList) {

                List<BeanGame> newGames = JBeanGameList.getData().getList();
                // The header goes in at index 0 only on page 1, so later pages never repeat it.
                if (headerGame != null && page == 1) {
                    newGames.add(0, headerGame);
                }

                // The second argument is true only for page 1, the refresh case.
                adapter.addItems(newGames, page == 1);
                // Advances only on success. After a refresh sets 1 and the response succeeds, it
                // becomes 2, so the next onLoadMore asks for page 2. A failed page is retried with
                // the same number.
                BtnGameMoreListFragment.this.pageSize++;
                recyclerView.onOk(newGames.size() > 0, JBeanGameList.getMsg());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view is torn down, so later bus events stop reaching this fragment's
        // adapter and layouts.
        RxBus.dispose(subscription);
        super.onDestroyView();
    }

    @Override
    public void onShownChanged(boolean shown, boolean loaded) {
        super.onShownChanged(shown, loaded);
        // Only the first showing, before anything is loaded, starts a load, and only for category
        // 0; other categories are not loaded from here.
        if (shown && !loaded) {
            if (categoryId == 0) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Reset before either branch, so the request and the page == 1 header check both see page
        // 1.
        pageSize = 1;
        if (!UserManager2.getInstance().isLoggedIn()) {
            headerGame = null;
            loadPage(pageSize);
        } else {
            loadFirstPage();
        }
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

}
