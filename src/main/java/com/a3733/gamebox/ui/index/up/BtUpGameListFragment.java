/*
 * Shows one paged tab of the host activity's game list, sorted by its "order" argument and
 * filtered by the host's size id. Each request reads getSizeId and stores it in sizeId. When the
 * fragment becomes visible, onShownChanged compares that value with the host's current one and
 * reloads if they differ. The RxBus "game_list" event reloads only the fragment that is currently
 * shown. pageSize holds the next page number: onRefresh resets it to 1 and each successful reply
 * advances it.
 */
package com.a3733.gamebox.ui.index.up;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SearchResultGameAdapter;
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

public class BtUpGameListFragment extends BaseRecyclerFragment {

    public SearchResultGameAdapter adapter;

    /**
     * Released in onDestroyView through RxBus.unregister.
     */
    public Disposable gameListSubscription;

    /**
     * Cast from the host activity in init2, so this fragment only works inside
     * BtUpGameListActivity; any other host throws ClassCastException.
     */
    public BtUpGameListActivity hostActivity;

    public String orderType;

    /**
     * Size id used by the last request, null before the first one, which forces a load the first
     * time the fragment is shown.
     */
    public String sizeId;

    public static BtUpGameListFragment newInstance(String order) {
        BtUpGameListFragment fragment = new BtUpGameListFragment();
        Bundle args = new Bundle();
        args.putString("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderType = bundle.getString("order");
            hostActivity = (BtUpGameListActivity) activity;
        }
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        adapter = new SearchResultGameAdapter(activity);
        recyclerView.setAdapter(adapter);

        gameListSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String key) throws Exception {
                        if ("game_list".equals(key)) {
                            // Hidden fragments ignore the event here and catch up in
                            // onShownChanged.
                            if (isShown()) {
                                adapter.clear();
                                emptyLayout.startLoading(true);
                                onRefresh();
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.unregister(gameListSubscription);
    }

    @Override
    public void onLoadMore() {
        requestGameList();
    }

    @Override
    public void onRefresh() {
        // Despite its name, pageSize is a page number here, restarting at 1.
        pageSize = 1;
        requestGameList();
    }

    public final void requestGameList() {
        sizeId = hostActivity.getSizeId();
        // The page is captured so the callback works with the number that was requested: page 1
        // replaces the list, later pages append, and the next request uses page + 1.
        final int page = pageSize;
        GameBoxApi.getInstance().getBtUpList(activity, page, orderType, sizeId, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                List<BeanGame> gameList = jBeanGameList.getData().getList();
                adapter.addItems(gameList, page == 1);

                pageSize = page + 1;
                // A non-empty page tells the list that more may follow; an empty page ends paging.
                recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
            }
        });
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isInit) {
        super.onShownChanged(isShown, isInit);
        if (isShown) {
            // For example, if the user picks a new size while the other tab is visible, this tab's
            // sizeId is still the old one, so showing it clears the list and reloads from page 1.
            if (sizeId == null || !sizeId.equals(hostActivity.getSizeId())) {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

}
