/*
 * Loads a paged game list into a swipe-refresh recycler from getTpList and, once that source
 * returns an empty page, switches to getUcGames and starts its numbering over at page 1. The
 * ucMode flag and the inherited pageSize counter are shared state. onRefresh resets both,
 * onLoadMore picks the source by ucMode, and each successful callback raises pageSize so the next
 * load-more asks for the following page. UC entries are filtered, converted to BeanGame and
 * appended to the same adapter. Callbacks return early once the view is destroyed.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameUcAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.uc.BeanUcGame;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabUcGameFragment extends BaseRecyclerFragment {

    public GameUcAdapter adapter;
    /**
     * Becomes true when the main source runs dry and stays true until onRefresh, so every later
     * load-more goes to loadUcGames.
     */
    public boolean ucMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View layout, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(layout, container, savedInstanceState);
        
        adapter = new GameUcAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    public final void loadGames(int page) {
        GameBoxApi.getInstance().getTpList(page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList jBeanHomeGame) {
                // The response can arrive after the view is gone, and adapter or recyclerView must
                // not be touched then.
                if (viewDestroyed)
                    return;
                
                List<BeanGame> list = jBeanHomeGame.getData().getList();

                if (list == null || list.isEmpty()) {
                    // Only a first-page empty result clears old rows. An empty later page keeps
                    // the main rows already shown, and UC games are appended below them.
                    if (page == 1) {
                        adapter.clear();
                    }
                    // Main list exhausted: continue with UC games from the first page
                    ucMode = true;
                    // The UC source has its own numbering. For example, after main pages 1 to 3
                    // pageSize is 4, so it is reset to 1 here, and the UC success then raises it
                    // to 2.
                    pageSize = 1;
                    loadUcGames(pageSize);
                } else {
                    // The flag is true only for page 1, which is the page onRefresh requests.
                    adapter.addItems(list, page == 1);
                    pageSize++;
                    // The first argument is always true in this branch, because empty lists took
                    // the other branch.
                    recyclerView.onOk(list.size() > 0, jBeanHomeGame.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void loadUcGames(int page) {
        GameBoxApi.getInstance().getUcGames(activity, page, new HttpCallback<BeanUcGame>() {
            @Override
            public void onSuccess(BeanUcGame ucGame) {
                if (viewDestroyed)
                    return;
                
                List<BeanUcGame.Data.UcGameBean> list = ucGame.getDataBean().getList();
                // A missing list is reported through onNg, using the code and message from the
                // response's state rather than a transport failure.
                if (list == null) {
                    recyclerView.onNg(ucGame.getState().getCode(), ucGame.getState().getMsg());
                    return;
                }

                List<BeanGame> games = new ArrayList<>();
                for (Iterator<BeanUcGame.Data.UcGameBean> iterator = list.iterator(); iterator.hasNext(); ) {
                    BeanUcGame.Data.UcGameBean bean = iterator.next();
                    // A deleted entry, or one with no platforms or packages, is removed from the
                    // response list itself. So list.size() below counts only kept entries, and a
                    // page where every entry is dropped passes false to onOk.
                    if (bean.getDeleted() == 1 || bean.getPlatforms() == null ||
                            bean.getPlatforms().isEmpty() || bean.getPackages() == null
                            || bean.getPackages().isEmpty()) {
                        iterator.remove();
                        continue;
                    }
                    games.add(bean.toBeanGame(activity));
                }

                // UC results are always appended, even for UC page 1, because they follow the main
                // list.
                adapter.addItems(games, false);
                pageSize++;
                recyclerView.onOk(list.size() > 0, ucGame.getState().getMsg());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Clearing ucMode makes a pull-to-refresh start again from main page 1.
        pageSize = 1;
        ucMode = false;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        if (ucMode) {
            loadUcGames(pageSize);
        } else {
            loadGames(pageSize);
        }
    }

}
