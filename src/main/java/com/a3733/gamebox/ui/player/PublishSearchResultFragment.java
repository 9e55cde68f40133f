/*
 * Shows paged game results for the search screen that hosts it. It waits for a SearchKeywordEvent
 * on RxBus, then loads page 1 through searchWithOrder with the query text read from the host's
 * etSearch. Pull-to-refresh, load-more and becoming visible after a missed event all load through
 * the same path, each with a different third argument. The inherited pageSize field serves as the
 * next page number: reloadByType resets it to 1 and each successful response adds one. On the
 * first page, lists of more than 10 games get a special row inserted, while shorter lists switch
 * on a make-wish footer.
 */
package com.a3733.gamebox.ui.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.player.PublishSearchResultGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

public class PublishSearchResultFragment extends BaseRecyclerFragment {

    /**
     * Result type from the arguments. Only "1" gets an adapter and a rendered result list.
     */
    public String searchType;
    public static final String SEARCH_TYPE_KEY = "search_type";
    public static String HAS_DRAFT_KEY = "isHasDraft";
    public PublishSearchResultGameAdapter adapter;
    public PublishSearchActivity searchActivity;
    public Disposable subscription;

    public boolean showWishFooter;
    /**
     * Set when a search event arrives while the fragment is hidden, so that onShownChanged can
     * reload once it is shown. loadPage clears it.
     */
    public boolean pendingRefresh;
    public boolean hasDraft;


    /**
     * Puts the type and draft flag in the arguments, where Android keeps them when it recreates
     * the fragment.
     */
    public static PublishSearchResultFragment newInstance(String searchType,boolean isHasDraft) {
        PublishSearchResultFragment fragment = new PublishSearchResultFragment();
        Bundle args = new Bundle();
        args.putString(SEARCH_TYPE_KEY, searchType);
        args.putBoolean(HAS_DRAFT_KEY,isHasDraft);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // searchActivity stays null under any other host. loadPage reads etSearch through it, so
        // this fragment needs a PublishSearchActivity as its host.
        if (activity instanceof PublishSearchActivity) {
            searchActivity = (PublishSearchActivity) activity;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            searchType = arguments.getString(SEARCH_TYPE_KEY);
            hasDraft = arguments.getBoolean(HAS_DRAFT_KEY);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        refreshLayout.setBackgroundColor(0xffffffff);

        switch (searchType) {
            case "1": {
                adapter = new PublishSearchResultGameAdapter(activity,hasDraft);
                recyclerView.setAdapter(adapter);
                setupEmptyView();
                break;
            }
        }
        // A visible fragment reloads right away. A hidden one only records the request, so a
        // single reload happens when it becomes visible, however many events came in between.
        subscription = RxBus.getDefault().toObservable(PublishSearchActivity.SearchKeywordEvent.class)
                .subscribe(new Consumer<PublishSearchActivity.SearchKeywordEvent>() {
                    @Override
                    public void accept(@NonNull PublishSearchActivity.SearchKeywordEvent event) throws Exception {
                        if (isShown()) {
                            reloadByType(event.getKeyword());
                        } else {
                            pendingRefresh = true;
                        }
                    }
                });
    }

    /**
     * Resets to page 1, shows the loading state and empties the list before fetching. The keyword
     * parameter is passed through as loadPage's second parameter.
     */
    public final void reloadByType(String keyword) {
        pageSize = 1;
        emptyLayout.startLoading(true);
        if (adapter != null) {
            adapter.clear();
        }
        loadPage(pageSize, keyword);
    }

    /**
     * The parameter named searchType becomes the API's third argument, while this.searchType, the
     * fragment's own type, is sent first. The query itself is the trimmed text of the host's
     * search field.
     */
    public final void loadPage(int page, String searchType) {
        pendingRefresh = false;
        String keyword = getTextTrimmed(searchActivity.etSearch);
        GameBoxApi.getInstance().searchWithOrder(this.searchType, keyword, searchType, 1, "",
                page, activity, new HttpCallback<JBeanSearchIndex>() {
                    @Override
                    public void onSuccess(JBeanSearchIndex baseBean) {
                        JBeanSearchIndex.DataBean dataBean = baseBean.getData();
                        dataBean.getGameCate();
                        List<BeanGame> resultList;
                        int size;
                        switch (PublishSearchResultFragment.this.searchType) {
                            case "1": {
                                resultList = dataBean.getGameList();
                                size = resultList != null ? resultList.size() : 0;
                                // Example: page 1 with 14 games gives size 14, so a row of view
                                // type 111 goes in at index 9, the list holds 15 items and the
                                // footer is off. With 10 or fewer games nothing is inserted and
                                // the footer is on. Later pages keep the footer setting from page
                                // 1.
                                if (page == 1) {
                                    if (size > 10) {
                                        showWishFooter = false;
                                        // 在第10条的位置插入一个特殊类型的条目
                                        BeanGame bean = new BeanGame();
                                        bean.setViewType(111);
                                        resultList.add(9, bean);
                                    } else {
                                        showWishFooter = true;
                                    }
                                }
                                adapter.setShowWishFooter(showWishFooter);
                                adapter.addItems(resultList, page == 1);
                                // size is counted before the insertion, so the extra row never
                                // affects this check. true is passed only when the response held
                                // at least 20 games.
                                recyclerView.onOk(size >= 20, baseBean.getMsg());
                                break;
                            }
                            default:
                                recyclerView.onOk(false, baseBean.getMsg());
                                break;
                        }
                        // Advances after every successful response, whatever the type, so the next
                        // onLoadMore asks for the following page. After a failure the counter
                        // stays put and the same page is requested again.
                        PublishSearchResultFragment.this.pageSize++;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Empty and error messages both appear in the same text view.
     */
    public final void setupEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.layout_search_empty, null);
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish = emptyView.findViewById(R.id.btnMakeWish);
        emptyLayout.setEmptyView(emptyView, new HMEmptyLayout.OnEmptyListener() {

            @Override
            public void onEmpty(String msg) {
                tvEmptyMsg.setText(msg);
            }

            @Override
            public void onError(String msg) {
                tvEmptyMsg.setText(msg);
            }
        });
        // The width is set after setEmptyView because a view inflated with no parent has no layout
        // params until it is added to one.
        emptyView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyView.requestLayout();
        // Taps on the wish button are throttled to one per 500 ms.
        RxView.clicks(btnMakeWish).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MakeWishActivity.start(getContext());
                    }
                });
    }

    @Override
    public void onShownChanged(boolean shown, boolean isForce) {
        super.onShownChanged(shown, isForce);
        // Catches up on a search event that arrived while the fragment was hidden.
        if (shown && pendingRefresh) {
            reloadByType("6");
        }
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Nothing loads on first display; results come only from a search event, a refresh or
        // load-more.
        return false;
    }

    @Override
    public void onDestroyView() {
        // Ends the bus subscription made in initViews, so later events no longer reach a fragment
        // that has no views.
        RxBus.unsubscribe(subscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {

        reloadByType("4");
    }

    @Override
    public void onLoadMore() {
        // Requests the page held in the counter.
        loadPage(pageSize, "5");
    }
}
