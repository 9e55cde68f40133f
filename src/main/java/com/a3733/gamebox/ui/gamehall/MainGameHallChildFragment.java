/*
 * Shows a paged list of games for one class and one sub-type, both passed in as BeanIdTitle
 * arguments. newInstance stores the two titles, init2 reads them back, and initViews attaches a
 * GameAdapter to the inherited recycler view. onRefresh resets the inherited pageSize counter to 1
 * before loading, and onLoadMore requests whatever page the counter holds. Each successful
 * response feeds the adapter and advances the counter, so the counter always names the next page
 * to fetch.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class MainGameHallChildFragment extends BaseRecyclerFragment {

    public static final String BEAN_ID_TITLE_CLASS = "bean_id_title_class";
    public static final String BEAN_ID_TITLE_TYPE = "bean_id_title_type";

    /**
     * Class whose games are listed; null when the arguments lacked it, in which case no class id
     * is sent.
     */
    public BeanIdTitle titleClass; // 分类
    /**
     * Sub-type within the class; null is sent as a null type id.
     */
    public BeanIdTitle titleType; // 子项
    public GameAdapter adapter;

    public static MainGameHallChildFragment newInstance(BeanIdTitle titleClass, BeanIdTitle titleType) {
        MainGameHallChildFragment fragment = new MainGameHallChildFragment();
        Bundle args = new Bundle();
        args.putSerializable(BEAN_ID_TITLE_CLASS, titleClass);
        args.putSerializable(BEAN_ID_TITLE_TYPE, titleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        if (args != null) {
            titleClass = (BeanIdTitle) args.getSerializable(BEAN_ID_TITLE_CLASS);
            titleType = (BeanIdTitle) args.getSerializable(BEAN_ID_TITLE_TYPE);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the request from the two ids and the given page number, then hands the result to the
     * adapter and the recycler view.
     */
    public final void loadData(int page) {
        String classId = null, typeId = null;
        if (titleClass != null)
            classId = titleClass.getId();
        if (titleType != null)
            typeId = titleType.getId();
        String purify = "1";
        GameBoxApi.getInstance().getGameIndexWithSize(typeId, purify, classId, "0", page, activity,
                new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onSuccess(JBeanGameList jBean) {
                        List<BeanGame> games = jBean.getData().getList();
                        // page == 1 is passed as the adapter's flag, so a refresh's first page is
                        // treated differently from appended later pages.
                        adapter.addItems(games, page == 1);
                        // The counter advances only on success, so a failed load-more asks for the
                        // same page again; e.g. refresh sets 1, success makes it 2, the next
                        // load-more requests 2.
                        pageSize++;
                        // An empty list reports false, which tells the recycler view no further
                        // page arrived.
                        recyclerView.onOk(games.size() > 0, jBean.getMsg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Restarting at 1 makes the next success pass true to addItems and leaves the counter at
        // 2.
        pageSize = 1;
        loadData(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadData(pageSize);
    }

    @Override
    public void onShownChanged(boolean show, boolean fromChild) {
        super.onShownChanged(show, fromChild);

    }
}
