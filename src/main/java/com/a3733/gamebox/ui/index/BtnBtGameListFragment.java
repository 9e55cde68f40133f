/*
 * Shows a paged list of games for one source and sort order inside a BtnBtGameListActivity, and
 * reads the type and size filters from that activity on every load. A refresh resets the page
 * counter to 1. Only when sourceId is "10003" and a user is logged in does it first try a
 * downloaded-games request, whose result can become one extra item at the top of page 1. Reloads
 * also start when the fragment is shown with filters that differ from the last load, and when a
 * "game_list" string arrives on the RxBus while the fragment is shown.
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
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class BtnBtGameListFragment extends BaseRecyclerFragment {

    /**
     * Opened in initViews and disposed in onDestroyView, so the bus listener lives exactly as long
     * as the view.
     */
    public Disposable subscription;

    /**
     * Filters used by the last loadGames call; onShownChanged compares them with the activity's
     * current filters to decide whether to reload.
     */
    public String sizeId;
    public String typeId;
    public String order;

    /**
     * Built only by the success branch of loadGameList; every other refresh path sets it to null,
     * so page 1 never carries a card from an earlier refresh.
     */
    public BeanGame game; // 当订阅列表是取第一条返回全部列表时，用于拼接第一条
    public String sourceId;
    /**
     * Cast in init2, so the fragment must be hosted by a BtnBtGameListActivity or the cast throws
     * ClassCastException.
     */
    public BtnBtGameListActivity listActivity;

    public GameAdapter adapter;

    /**
     * Arguments travel in the Bundle under "id" and "order", which init2 reads back.
     */
    public static BtnBtGameListFragment newInstance(String sourceId, String order) {
        BtnBtGameListFragment fragment = new BtnBtGameListFragment();
        Bundle args = new Bundle();
        args.putString("id", sourceId);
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
        sourceId = getArguments().getString("id");
        order = getArguments().getString("order");
        listActivity = (BtnBtGameListActivity) activity;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new GameAdapter(activity);
        recyclerView.setAdapter(adapter);

        // Every String posted to the bus reaches this consumer; only "game_list" while the
        // fragment is shown clears the list and reloads, so hidden instances ignore it.
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String type) throws Exception {
                        if ("game_list".equals(type) && isShown()) {
                            adapter.clear();
                            emptyLayout.startLoading(true);
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onShownChanged(boolean shown, boolean hiddenByFragmentVisibility) {
        super.onShownChanged(shown, hiddenByFragmentVisibility);
        // If the last typeId is non-empty and still matches the activity, reload only when a size
        // was loaded before and has changed; otherwise always reload. E.g. last "5"/"2" with the
        // activity now at "5"/"3" reloads, "5"/"2" does not, and the first show, with typeId still
        // null, always loads.
        if (shown && !hiddenByFragmentVisibility) {
            if (!isTextEmpty(typeId) && typeId.equals(listActivity.getTypeId())) {
                if (sizeId != null && !sizeId.equals(listActivity.getSizeId())) {
                    adapter.clear();
                    emptyLayout.startLoading(true);
                    onRefresh();
                }
            } else {
                adapter.clear();
                emptyLayout.startLoading(true);
                onRefresh();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // pageSize holds the next page to request, because each successful load increments it.
        loadGames(pageSize);
    }

    @Override
    public void onRefresh() {
        // Restarts paging; page 1 is the only page that may carry the extra card.
        pageSize = 1;
        if("10003".equals(sourceId)) {
            if(UserManager2.getInstance().isLoggedIn()) {
                loadGameList();
            } else {
                game = null;
                loadGames(pageSize);
            }
        } else {
            game = null;
            loadGames(pageSize);
        }
    }

    /**
     * The downloaded-games request runs only when no type filter is set (empty or "0"). Success or
     * failure, it then calls loadGames, so the main list still loads when this request fails. A
     * non-empty result becomes one BeanGame of view type 1112 holding the whole fetched list; an
     * empty list clears game.
     */
    public final void loadGameList() {
        String typeId = listActivity.getTypeId();
        if (isTextEmpty(typeId) || "0".equals(typeId)) {
            GameBoxApi.getInstance().getDownloadedGamesDefault(1, activity, true,
                    new HttpCallback<JBeanGameList>() {
                        @Override
                        public void onSuccess(JBeanGameList jBeanGameList) {
                            List<BeanGame> list = jBeanGameList.getData().getList();
                            if (list != null && !list.isEmpty()) {
                                game = new BeanGame();
                                game.setViewType(1112);
                                game.setGameList(jBeanGameList.getData().getList());
                            } else {
                                game = null;
                            }
                            loadGames(pageSize);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            game = null;
                            loadGames(pageSize);
                        }
                    });

        } else {
            game = null;
            loadGames(pageSize);
        }
    }

    /**
     * Snapshots the activity's type and size into typeId and sizeId before requesting, and these
     * are the values onShownChanged later compares. Theme mode calls getGameIndex with an empty
     * first argument; otherwise getGameIndexWithSize is used. Both success handlers do the same
     * work.
     */
    public final void loadGames(int currentPage) {
        typeId = listActivity.getTypeId();
        sizeId = listActivity.getSizeId();
        if (listActivity.isTheme()) {
            GameBoxApi.getInstance().
                    getGameIndex("", typeId, order, sourceId, sizeId,
                            currentPage, activity,
                            new HttpCallback<JBeanGameList>() {
                                @Override
                                public void onSuccess(JBeanGameList jBeanGameList) {
                                    List<BeanGame> list = jBeanGameList.getData().getList();
                                    // The card is inserted only on page 1, so later pages never
                                    // repeat it.
                                    if (game != null && currentPage == 1) {
                                        list.add(0, game); // 用于放置第一条卡片
                                    }
                                    adapter.addItems(list, currentPage == 1);
                                    pageSize++;
                                    // The size includes the inserted card, so a page 1 holding
                                    // only that card still counts as non-empty.
                                    recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    recyclerView.onNg(code, msg);
                                }
                            });
        } else {
            GameBoxApi.getInstance().
                    getGameIndexWithSize(typeId, order, sourceId, sizeId,
                            currentPage, activity,
                            new HttpCallback<JBeanGameList>() {
                                @Override
                                public void onSuccess(JBeanGameList jBeanGameList) {
                                    List<BeanGame> list = jBeanGameList.getData().getList();
                                    if (game != null && currentPage == 1) {
                                        list.add(0, game); // 用于放置第一条卡片
                                    }
                                    adapter.addItems(list, currentPage == 1);
                                    pageSize++;
                                    recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    recyclerView.onNg(code, msg);
                                }
                            });
        }
    }

    @Override
    public void onDestroyView() {
        // Ends the "game_list" listener before the view goes away, so no bus event can trigger
        // onRefresh afterwards.
        RxBus.dispose(subscription);
        super.onDestroyView();
    }
}
