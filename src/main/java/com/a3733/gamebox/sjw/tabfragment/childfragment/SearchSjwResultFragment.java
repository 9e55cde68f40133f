/*
 * Shows one tab of sjw search results and reloads it whenever SearchSjwActivity posts a SearchTask
 * on RxBus. The type read from the arguments in init2 picks the adapter in initViews. After that,
 * loadResults tells gifts from games only by whether giftAdapter was set. Every request takes its
 * keyword from the host activity's etSearch, and the source field holds the value of the last
 * SearchTask. pageSize works as a page number: onRefresh resets it to 1, and each successful reply
 * raises it by one.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.adapter.GameSjwListAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * One result page of the sjw search: "1" games or "101" gifts for the keyword typed in
 * SearchSjwActivity. Each SearchTask from the activity restarts the search, its value being the
 * search source sent to the server.
 */
public class SearchSjwResultFragment extends BaseRecyclerFragment {

    public static final String SEARCH_TYPE_KEY = "search_type";

    public String searchType;
    public GameSjwListAdapter gameAdapter;
    public GameGiftAdapter giftAdapter;
    public Disposable searchDisposable;
    /**
     * "1" is sent as the source until the first SearchTask replaces it.
     */
    public String source = "1";

    public static SearchSjwResultFragment newInstance(String type) {
        SearchSjwResultFragment fragment = new SearchSjwResultFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_TYPE_KEY, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        searchType = getArguments().getString(SEARCH_TYPE_KEY);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // Any type other than "101" gets the game adapter, so a missing or unknown type lists
        // games.
        if ("101".equals(searchType)) {
            giftAdapter = new GameGiftAdapter(activity, false);
            recyclerView.setAdapter(giftAdapter);
        } else {
            gameAdapter = new GameSjwListAdapter(activity);
            recyclerView.setAdapter(gameAdapter);
        }
        // Every live instance of this fragment gets the same SearchTask, so all result tabs
        // restart together; the subscription lasts from here until onDestroyView.
        searchDisposable = RxBus.getDefault().toObservable(SearchSjwActivity.SearchTask.class)
                .subscribe(new Consumer<SearchSjwActivity.SearchTask>() {
                    @Override
                    public void accept(SearchSjwActivity.SearchTask task) throws Exception {
                        source = task.getKeyword();
                        onRefresh();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription made in initViews before the views are torn down.
        RxBus.unsubscribe(searchDisposable);
        super.onDestroyView();
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Nothing is searched before the activity posts its first SearchTask.
        return false;
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadResults();
    }

    @Override
    public void onLoadMore() {
        loadResults();
    }

    public final void loadResults() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        String keyword = getTextTrimmed(((SearchSjwActivity) activity).etSearch);
        GameBoxApi.getInstance().search(searchType, keyword, source, pageSize, activity, new HttpCallback<JBeanSearchIndex>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanSearchIndex jBeanSearchIndex) {
                JBeanSearchIndex.DataBean data = jBeanSearchIndex.getData();
                if (giftAdapter != null) {
                    List<BeanCard> cards = data.getCardList();
                    // Page 1 replaces the shown list, and later pages are appended to it.
                    giftAdapter.addItems(cards, pageSize == 1);
                    // Gift results allow another load as long as a page is not empty; the list
                    // ends on the first empty page.
                    recyclerView.onOk(cards != null && !cards.isEmpty(), jBeanSearchIndex.getMsg());
                } else {
                    List<BeanGame> games = data.getGameList();
                    gameAdapter.addItems(games, pageSize == 1);
                    // Games allow another page only when a full 20 came back. For example, 20
                    // games on page 1 allow a load-more and pageSize becomes 2; 7 games on page 2
                    // end the list.
                    recyclerView.onOk(games != null && games.size() >= 20, jBeanSearchIndex.getMsg());
                }
                // Raised only on success, so after a failure onLoadMore asks for the same page
                // again.
                pageSize++;
            }
        });
    }
}
