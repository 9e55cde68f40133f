/*
 * Shows one page of speed-up games for a given tab type and loads it page by page. Each request
 * reads the current size id from the parent TabSpeedupFragment. The list reloads from page 1 in
 * two cases: when a "game_list" RxBus message arrives while the page is shown, or when the page
 * becomes shown and the parent's size id differs from the one last requested.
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
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 游戏加速
 */
public class TabSpeedupListFragment extends BaseRecyclerFragment {

    /**
     * This comes from the arguments and is null for the parent's single fallback page.
     */
    private String type;
    /**
     * This is the size id sent with the last request, and stays null until the first load.
     * onShownChanged compares it with the parent's value to detect a changed filter.
     */
    private String sizeId;
    private GameAdapter adapter;

    private Disposable disposable;

    private TabSpeedupFragment parentFragment;

    public static TabSpeedupListFragment newInstance(String type) {
        TabSpeedupListFragment fragment = new TabSpeedupListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
    }

    @Override
    public void initViews(View parentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(parentView, container, savedInstanceState);
        // The cast assumes the fragment is always nested in a TabSpeedupFragment. getSizeId is
        // read through this reference on every load.
        parentFragment = (TabSpeedupFragment) getParentFragment();
        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
        // The subscription lives until onDestroyView disposes it, which stops a destroyed view
        // from reacting to later messages.
        disposable = RxBus.getInstance().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                // Hidden pages ignore the message. For example, after the size changes on
                // "Newest", the "Hottest" page reloads only once it is shown, through
                // onShownChanged.
                if ("game_list".equals(s) && isShown()) {
                    adapter.clear();
                    emptyLayout.startLoading(true);
                    onRefresh();
                }
            }
        });
    }

    private void loadPage(final int page) {
        // The id is read fresh on every page load, so paging always matches the current filter.
        sizeId = parentFragment.getSizeId();
        GameBoxApi.getInstance().getSpeedUpList(page, type, sizeId,
                activity, new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanGameList bean) {
                        List<BeanGame> list = bean.getData().getList();
                        adapter.addItems(list, page == 1);
                        // pageSize holds the next page to request. It is reset to 1 by onRefresh
                        // and moves up after each successful load, so onLoadMore asks for the
                        // following page.
                        pageSize++;
                        recyclerView.onOk(list.size() > 0, bean.getMsg());
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // The subscription is disposed before the base class tears down the view, because the
        // consumer uses the adapter and the empty layout.
        RxBus.dispose(disposable);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageSize);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShow) {
        super.onShownChanged(isShown, isFirstShow);
        // A null sizeId means this page has never loaded. That case is covered as well, so it
        // loads when first shown.
        if(isShown && (sizeId == null || !sizeId.equals(parentFragment.getSizeId()))){
            adapter.clear();
            emptyLayout.startLoading(true);
            onRefresh();
        }
    }
}
