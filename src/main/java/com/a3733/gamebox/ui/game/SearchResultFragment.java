/*
 * Shows one category of search results, chosen by the search_type argument, inside SearchActivity.
 * initViews creates the adapter for that category and subscribes to query messages on RxBus; a
 * message restarts the search at once when the fragment is shown, or sets pendingRefresh so
 * onShownChanged restarts it when it next appears. loadSearchResults reads the keyword, order and
 * size filter from the host activity, requests one page and feeds the matching adapter, with
 * pageSize shared as the next page number. Video pause state is switched on visibility changes and
 * the video is released when the view is destroyed.
 */
package com.a3733.gamebox.ui.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.cwbgamebox.adapter.UpGameListAdapter;
import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailNewsAdapter;
import com.a3733.gamebox.adapter.GameGiftAdapter;
import com.a3733.gamebox.adapter.SearchResultVideoAdapter;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanSearchIndex;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.jakewharton.rxbinding2.view.RxView;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ListVideoHelper;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class SearchResultFragment extends BaseRecyclerFragment {

    /**
     * Argument key written by newInstance and read in init2.
     */
    public static final String SEARCH_TYPE_KEY = "search_type";

    public GameGiftAdapter giftAdapter; //礼包
    public GameDetailNewsAdapter newsAdapter;//资讯
    public SearchResultVideoAdapter videoAdapter;//视频
    public String searchType; //'1游戏 101礼包 201资讯 301视频 401APP',
    public SearchActivity searchActivity;
    /**
     * Kept so onDestroyView can end the query-message subscription.
     */
    public Disposable searchDisposable;
    /**
     * Set only on a first page of games or apps: true when it had 10 or fewer items.
     */
    public boolean hasFewResults;

    /**
     * Set when a query message arrives while hidden; cleared at the start of every load.
     */
    public boolean pendingRefresh;
    public UpGameListAdapter gameListAdapter;//游戏
    // 视频播放窗的暂停状态
    public boolean videoWasPaused = false;

    /**
     * Creates a new instance of this fragment for the given search type.
     *
     * @param type type key
     * @return SearchResultFragment
     */
    public static SearchResultFragment newInstance(String type) {
        // The type travels in the arguments bundle, which the framework restores when it recreates
        // the fragment.
        SearchResultFragment fragment = new SearchResultFragment();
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
        // searchActivity stays null under any other host; loadSearchResults reads the search box
        // and filters from it.
        if (activity instanceof SearchActivity) {
            searchActivity = (SearchActivity) activity;
        }

        Bundle args = getArguments();
        if (args != null) {
            searchType = args.getString(SEARCH_TYPE_KEY);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        refreshLayout.setBackgroundColor(Color.WHITE);
        // Only the adapter for this type is created, so the other adapter fields stay null; gifts
        // keep the default empty view, and a type outside these cases sets no adapter.
        switch (searchType) {
            case "1"://游戏
            case "401"://APP
                gameListAdapter = new UpGameSearchListAdapter(activity);
                recyclerView.setAdapter(gameListAdapter);
                initEmptyView();
                break;
            case "101"://礼包
                giftAdapter = new GameGiftAdapter(activity, false);
                recyclerView.setAdapter(giftAdapter);
                break;
            case "201"://资讯
                newsAdapter = new GameDetailNewsAdapter(activity);
                recyclerView.setAdapter(newsAdapter);
                initEmptyView();
                break;
            case "301"://视频
                videoAdapter = new SearchResultVideoAdapter(activity);
                recyclerView.setAdapter(videoAdapter);
                initEmptyView();
                ListVideoHelper.bind(activity, recyclerView);
                break;
        }
        searchDisposable = RxBus.getInstance().toObservable(SearchActivity.SearchQueryMessage.class)
                .subscribe(new Consumer<SearchActivity.SearchQueryMessage>() {
                    @Override
                    public void accept(@NonNull SearchActivity.SearchQueryMessage queryMessage) throws Exception {
                        // A hidden fragment defers its search until shown; the message keyword is
                        // passed as the request's source argument.
                        if(isShown()) {
                            restartSearch(queryMessage.getKeyword());
                        }else{
                            pendingRefresh = true;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Ends the RxBus subscription so query messages no longer reach this fragment once its
        // view is gone, then releases any video.
        RxBus.unsubscribe(searchDisposable);
        releaseVideo();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // The literal is forwarded as the source argument of the search request.
        restartSearch("4");
    }

    @Override
    public void onLoadMore() {
        // pageSize is already the next page, advanced by the previous successful load.
        loadSearchResults(pageSize, "5");
    }

    @Override
    public void onShownChanged(boolean lastShown, boolean lastPaused) {
        super.onShownChanged(lastShown, lastPaused);
        if(lastShown) {
            // 页面显示
            videoWasPaused = JCVideoPlayerInner.setVideoPause(true, videoWasPaused);
            if(pendingRefresh) {
                restartSearch("6");
            }
        } else {
            // 页面隐藏
            videoWasPaused = JCVideoPlayerInner.setVideoPause(false, videoWasPaused);
        }
    }

    /**
     * 加载搜索结果
     */
    public final void loadSearchResults(int page, String source) {
        // Cleared first because this load reads the current search box text, which covers any
        // query that arrived while hidden.
        pendingRefresh = false;
        String keyword = getTextTrimmed(searchActivity.etSearch);
        int order = searchActivity.getOrder();
        String sizeId = searchActivity.getSizeId();
        GameBoxApi.getInstance().searchWithOrder(searchType, keyword, source, order, sizeId, page, activity, new HttpCallback<JBeanSearchIndex>(){

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanSearchIndex jBeanSearchIndex) {
                JBeanSearchIndex.DataBean data = jBeanSearchIndex.getData();
                BeanGameCate gameCate = data.getGameCate();
                if(page == 1) {
                    // 第一页，展示分类
                    searchActivity.setSearchTag(gameCate);
                }
                switch (searchType) {
                    case "1"://游戏
                    case "401"://APP
                        List<BeanGame> list = data.getGameList();
                        int itemCount = list != null ? list.size() : 0;
                        if(page == 1) {
                            // For example a first page of 15 games sets hasFewResults false, while
                            // 8 sets it true; later pages leave it as is.
                            if (itemCount > 10) {
                                hasFewResults = false;
                                new BeanGame().setViewType(111);
                            } else {
                                hasFewResults = true;
                            }
                        }

                        gameListAdapter.addItems(list, page == 1);
                        // Games, apps and videos report more data only when a page had 20 or more
                        // items, so a page of 12 ends paging; gifts and news keep paging while any
                        // item came back.
                        recyclerView.onOk(itemCount < 20 ? false: true, jBeanSearchIndex.getMsg());
                        break;
                    case "101"://礼包
                        List<BeanCard> giftList = data.getCardList();
                        int giftCount = giftList != null ? giftList.size() : 0;
                        giftAdapter.addItems(giftList, page == 1);
                        recyclerView.onOk(giftCount > 0 ? true: false, jBeanSearchIndex.getMsg());
                        break;
                    case "201"://资讯
                        List<BeanNews> newsList = data.getNewsList();
                        int newsCount = newsList != null ? newsList.size() : 0;
                        newsAdapter.addItems(newsList, page == 1);
                        recyclerView.onOk(newsCount > 0 ? true: false, jBeanSearchIndex.getMsg());
                        break;
                    case "301"://视频
                        List<BeanGame> gameList = data.getGameList();
                        int gameCount = gameList != null ? gameList.size() : 0;
                        videoAdapter.addItems(gameList, page == 1);
                        recyclerView.onOk(gameCount < 20 ? false: true, jBeanSearchIndex.getMsg());
                        break;
                    default:
                        recyclerView.onOk(false, jBeanSearchIndex.getMsg());
                        break;
                }
                // Advanced after every successful response, the default case included, so
                // onLoadMore asks for the following page; a failure leaves it unchanged.
                pageSize++;
            }
        });
    }

    /**
     * Resets to page 1, shows the loading state and empties every adapter that exists; page == 1
     * in loadSearchResults then replaces items rather than appending.
     */
    public final void restartSearch(String source) {
        pageSize = 1;
        emptyLayout.startLoading(true);
        if(gameListAdapter != null) {
            gameListAdapter.clear();
        }
        if(giftAdapter != null) {
            giftAdapter.clear();
        }
        if(videoAdapter != null) {
            videoAdapter.clear();
        }
        if(newsAdapter != null) {
            newsAdapter.clear();
        }
        loadSearchResults(pageSize, source);
    }

    public final void initEmptyView() {
        // The local emptyLayout is the inflated view; this.emptyLayout below is the inherited
        // HMEmptyLayout.
        View emptyLayout = View.inflate(getContext(), R.layout.layout_search_empty, null);
        TextView tvEmptyMsg = emptyLayout.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish = emptyLayout.findViewById(R.id.btnMakeWish);
        this.emptyLayout.setEmptyView(emptyLayout, new HMEmptyLayout.EmptyViewCallback() {
            @Override
            public void onEmpty(String emptyMsg) {
                tvEmptyMsg.setText(emptyMsg);
            }

            @Override
            public void onError(String error) {
                tvEmptyMsg.setText(error);
            }
        });

        // Width is set after setEmptyView because a view inflated with a null parent has no layout
        // params until it is added to one.
        emptyLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        emptyLayout.requestLayout();

        // throttleFirst drops further taps for 500 ms after one is handled, so a quick double tap
        // opens MakeWishActivity once.
        RxView.clicks(btnMakeWish)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MakeWishActivity.start(getContext());
                    }
                });
    }

    /**
     * Scans in list order and returns the first tag of the first game whose type list is
     * non-empty; games with types null and ["a","b"] give "a". Returns null for a null or empty
     * list, or when no game has tags.
     */
    public final String findFirstGameType(List<BeanGame> list) {
        if (list == null || list.isEmpty()) return null;

        for (BeanGame bg : list) {
            List<String> tags = bg.getType();
            if (tags != null && !tags.isEmpty()) {
                return tags.get(0);
            }
        }
        return null;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    public void releaseVideo() {
        if(videoAdapter != null) {
            videoAdapter.releaseVideo();
        }
    }

    public void setVideoPause() {
        if(videoAdapter != null) {
            // Passes false, the same call made when the fragment is hidden, and only when a video
            // adapter exists.
            videoWasPaused = JCVideoPlayerInner.setVideoPause(false, videoWasPaused);
        }
    }
}
