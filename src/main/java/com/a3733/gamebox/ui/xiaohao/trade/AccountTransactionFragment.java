/*
 * Shows a paged list of account trade listings that can be viewed as a one-column list or a
 * two-column staggered grid, each view with its own adapter and page counter. Sort, filter and
 * game choices are stored in fields and sent with every page request. loadData tags each request
 * with its start time in isLoadingMap; onRefresh clears that map, so replies to requests started
 * before a refresh are dropped. A string event on RxBus sets a flag, and onResume acts on it by
 * reloading from page one.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoStaggeredAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleIndexActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.widget.MarqueeTextView;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.NoticeManager;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.UserManager2;

/**
 * Relies on BaseRecyclerFragment for recyclerView, refreshLayout, pageSize, activity and
 * viewDestroyed. pageSize here holds the next page number to request, not an item count.
 */
public class AccountTransactionFragment extends BaseRecyclerFragment {

    /**
     * View-mode values held in viewState; togglePutOnType only acts when passed VIEW_LIST.
     */
    public static final int VIEW_LIST = 2;
    public static final int VIEW_GRID = 1;
    public static final int SORT_DEFAULT = 0;
    public static final int FILTER_FIRST = 1;
    public static final int FILTER_SECOND = 2;
    public static final String GAME_ID = "";

    /**
     * Created lazily on first use and kept for the fragment's life, so a mode keeps its items when
     * the user switches away and back.
     */
    public BuyXiaoHaoStaggeredAdapter staggeredAdapter;
    public BuyXiaoHaoAdapter linearAdapter;
    @BindView(R.id.MarqueeTitle)
    MarqueeTextView MarqueeTitle;

    // request start time -> whether the response should be ignored
    public Map<Long, Boolean> isLoadingMap = new HashMap<>();
    /**
     * Set to 1, 2 or 3 by the put-on chooser; resetFilter puts it back to 1.
     */
    public int sortType = 1;
    /**
     * filter and keyWorld come from the filter dialog's callback; resetFilter sets both to 0.
     */
    public int filter = 0;
    public int keyWorld = 11;
    /**
     * Sent as the game argument of every trade-list request; clearing the chosen game sets it back
     * to the empty string.
     */
    public String gameId = GAME_ID;
    /**
     * Set by the "refresh_buy_list" bus event; onResume reloads while it is true, and a reply that
     * passes the viewDestroyed check clears it.
     */
    public boolean refresh = false;
    /**
     * True once the list (or, for the next field, the grid) adapter has received a page since the
     * last refresh; switchViewMode uses these flags to decide whether a mode needs loading.
     */
    public boolean listFirstLoad;
    public boolean staggeredFirstLoad;
    /**
     * Starts in list mode, which matches the adapter initAdapter attaches on first layout.
     */
    public int viewState = VIEW_LIST;
    // next page of the view mode that is not currently shown
    private int otherPageSize = 1;
    /**
     * Kept so onDestroyView can dispose the bus subscription made in registerRefreshEvent.
     */
    public Disposable reSubscribe;
    public boolean transStatusBar;

    /**
     * The flag is stored in the arguments bundle and read back by init2.
     */
    public static AccountTransactionFragment newInstance(boolean transStatusBar) {
        AccountTransactionFragment fragment = new AccountTransactionFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.llPutOn, R.id.llChooseGameGreen, R.id.llRecord, R.id.llSell, R.id.tvSearchGame, R.id.llDynamic, R.id.llKnow, R.id.llFilter})
    public void OnClick(View view) {
        // Ignores rapid repeat taps so one tap opens one screen or dialog.
        if (ClickGuard.isFastClick())
            return;

        switch (view.getId()) {
            case R.id.llDynamic:
                TransactionDynamicActivity.start(getActivity());
                break;
            case R.id.llSell:
                ActivityNavigator.startActivity(getActivity(), AccountSaleIndexActivity.class);
                break;
            case R.id.llRecord:
                // Trade records need a signed-in user; otherwise the login screen opens instead.
                if (!UserManager2.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                ActivityNavigator.startActivity(activity, MyTradeActivity.class);
                break;
            case R.id.tvSearchGame:
                // Request code 1 is the case handled in onActivityResult.
                ActivityNavigator.startActivityForResult(this, TransactionXiaoHaoChooseGameActivity.class, 1);
                break;
            case R.id.llChooseGameGreen:
                tvSearchGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                // Clears the chosen game and swaps the game chip back to the search field before
                // reloading.
                gameId = "";
                refreshLayout.setRefreshing(true);
                onRefresh();
                break;
            case R.id.llPutOn:
                togglePutOnType(VIEW_LIST);
                break;
            case R.id.llFilter:
                // The dialog gets the current filter and keyWorld so it opens with them selected;
                // its callback's first argument goes to keyWorld and its second to filter, then
                // the list reloads from page one.
                Dialog dialog = new TransactionFilterDialog(getActivity(), new TransactionFilterDialog.OnFilterListener() {
                    @Override
                    public void onFilter(int sortType, int sortKey) {
                        filter = sortKey;
                        keyWorld = sortType;
                        refreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                }, filter, keyWorld);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        tvFilter.setTextColor(getResources().getColor(R.color.black));
                        ivFilter.setImageResource(R.mipmap.ic_transaction_filter);
                    }
                });
                // Highlights the filter label while the dialog is open; the dismiss listener set
                // above turns it black again. The sort dropdown is closed so both are not open at
                // once.
                tvFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivFilter.setImageResource(R.mipmap.ic_transaction_filter_sel);
                hidePutOnType();
                dialog.show();
                break;
            case R.id.llKnow:
                WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getTradeExplainUrl());
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_transaction;
    }

    @Override
    public void init2() {
        // With arguments present but no key the flag defaults to true; with no arguments at all it
        // is false.
        if (getArguments() != null) {
            this.transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        } else {
            this.transStatusBar = false;
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // Pads the root by the status bar height so content is not drawn under a see-through
        // status bar.
        if (this.transStatusBar) {
            int height = DensityUtil.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, height, 0, 0);
        }
        MarqueeTitle.startScroll();
        hideTitle();
        initAdapter();
        initEmptyView();
        initClickListeners();
        initPutOnTypeListener();
        registerRefreshEvent();
    }

    public final void initPutOnTypeListener() {
        // Position 0 only closes the dropdown. Positions 1 to 3 become sortType directly (position
        // 2 gives sortType 2), update the label, close the dropdown and reload from page one.
        flPutOnType.setUserChooseDataType(new XiaoHaoTradeChooseType.OnTypeChosenListener() {
            @Override
            public void onTypeChosen(int position, String content) {
                if (position != 0) {
                    tvPutOn.setText(content);
                    switch (position) {
                        case 1:
                            sortType = 1;
                            break;
                        case 2:
                            sortType = 2;
                            break;
                        case 3:
                            sortType = 3;
                            break;
                    }
                    // The dropdown is open while the user picks, so toggling here closes it.
                    togglePutOnType(VIEW_LIST);
                    refreshLayout.setRefreshing(true);
                    onRefresh();
                } else {
                    togglePutOnType(VIEW_LIST);
                }
            }
        });
    }

    /**
     * Flips the dropdown between shown and hidden; any value other than VIEW_LIST does nothing.
     */
    public final void togglePutOnType(int fragmentType) {
        if (fragmentType == VIEW_LIST) {
            if (flPutOnType.isShown()) {
                hidePutOnType();
            } else {
                showPutOnType();
            }
        }
    }

    public final void initClickListeners() {
        // Taps are throttled to one per 200 ms; each accepted tap flips between grid and list,
        // updates the icon, then rebuilds the view.
        RxView.clicks(ivTradeChangeView).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (viewState != VIEW_GRID) {
                    viewState = VIEW_GRID;
                } else {
                    viewState = VIEW_LIST;
                }
                ivTradeChangeView.setImageResource(viewState == VIEW_GRID ? R.mipmap.ic_transaction_grid : R.mipmap.ic_transaction_list);
                switchViewMode();
            }
        });

        RxView.clicks(rlTip).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CommonDialog commonDialog = new CommonDialog(activity);
                // The app's name is filled into the format string of the notice text.
                commonDialog.setMsg(String.format(getString(R.string.transaction_announcement_popup), getResources().getString(R.string.app_name)));
                commonDialog.setPositiveBtn(getString(R.string.i_got_it), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                commonDialog.show();
            }
        });

        // Closing the tip banner hides it and shows the divider line in its place.
        RxView.clicks(ivClose).throttleFirst(200, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                rlTip.setVisibility(View.GONE);
                line.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each mode keeps its own adapter, so switching back to a mode shows the items it already
     * holds. A refresh is requested only if that mode has received no data since the last refresh.
     */
    public final void switchViewMode() {
        // Swaps the two page counters. Example: the list has loaded pages 1 and 2 (pageSize 3,
        // otherPageSize 1); switching to grid gives pageSize 1 and otherPageSize 3, the grid loads
        // page 1 and pageSize becomes 2; switching back restores pageSize 3 and, as listFirstLoad
        // was kept true, the next load-more asks for page 3 with no reload.
        int viewMode = getViewState();
        int page = pageSize;
        pageSize = otherPageSize;
        otherPageSize = page;

        switch (viewMode) {
            case VIEW_GRID:
                initStaggeredAdapter();
                if (!staggeredFirstLoad) {
                    // This first load does not make the list's items stale.
                    boolean loaded = listFirstLoad;
                    onRefresh();
                    listFirstLoad = loaded;
                }
                break;
            case VIEW_LIST:
                initLinearAdapter();
                // Same as the grid case with the roles swapped: the grid's flag is saved and
                // restored around the refresh.
                if (!listFirstLoad) {
                    boolean loaded = staggeredFirstLoad;
                    onRefresh();
                    staggeredFirstLoad = loaded;
                }
                break;
        }
        // Closes the sort dropdown if it was open when the mode changed.
        if (flPutOnType.isShown()) {
            hidePutOnType();
        }
    }

    /**
     * Removing every entry makes each pending callback find null for its key and drop its reply.
     */
    public final void clearRequestMap() {
        isLoadingMap.clear();
    }

    public final int getViewState() {
        return viewState;
    }

    /**
     * Attaches the adapter for the current mode; called once during view setup.
     */
    public final void initAdapter() {
        int viewState = getViewState();
        switch (viewState) {
            case VIEW_GRID:
                initStaggeredAdapter();
                break;
            case VIEW_LIST:
                initLinearAdapter();
                break;
        }
    }

    public void hideTitle() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * The empty view is handed to emptyLayout, which shows it when the list has no items.
     */
    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmpty);
        textView.setText(R.string.no_game_release);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Each call makes a new two-column layout manager and adds a scroll listener to the
     * RecyclerView, but the adapter instance is reused.
     */
    public void initStaggeredAdapter() {
        if (staggeredAdapter == null) {
            staggeredAdapter = new BuyXiaoHaoStaggeredAdapter(activity, true);
        }
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // With gap handling off, the grid does not move items around on its own to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // No item animator, so updates are not animated.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputes which column each item goes in while scrolling, because automatic gap
                // handling is off.
                layoutManager.invalidateSpanAssignments();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        recyclerView.setAdapter(staggeredAdapter);
    }

    /**
     * Reuses the list adapter if it exists; only the layout manager is rebuilt.
     */
    public final void initLinearAdapter() {
        if (linearAdapter == null) {
            linearAdapter = new BuyXiaoHaoAdapter(activity, true);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(linearAdapter);
    }

    /**
     * Unlike the search result path, this resets sort and filter to their defaults first; a null
     * game leaves the current list and data unchanged after that reset.
     */
    public void loadWithGame(BeanGame game) {
        resetFilter();
        if (game != null) {
            String gameID = game.getId();
            tvSearchGame.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(game.getTitle());

            this.gameId = gameID;
            // Drops replies to any earlier requests; onRefresh clears the map again anyway.
            clearRequestMap();
            onRefresh();
        }
    }

    /**
     * Null checks let this run before views are bound; the field values are reset in any case.
     */
    public final void resetFilter() {
        if (tvPutOn != null) {
            tvPutOn.setText(R.string.latest_release);
        }
        if (flPutOnType != null) {
            flPutOnType.setRgType();
        }
        sortType = 1;
        filter = 0;
        keyWorld = 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only result code 1 with an Intent carries a game; its "game_bean" extra is read
                // as a BeanGame.
                if (resultCode == 1 && data != null) {
                    BeanGame game = (BeanGame) data.getSerializableExtra("game_bean");
                    if (game != null) {
                        String gameID = game.getId();
                        tvSearchGame.setVisibility(View.GONE);
                        llChooseGameGreen.setVisibility(View.VISIBLE);
                        tvChooseGameGreen.setText(game.getTitle());
                        // The chip shows the title even when the id is null, but only a non-null
                        // id changes gameId and reloads.
                        if (gameID != null) {
                            gameId = gameID;
                            refreshLayout.setRefreshing(true);
                            onRefresh();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bus subscription so events do not reach a fragment whose view is gone.
        RxBus.dispose(reSubscribe);
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        clearRequestMap();
        listFirstLoad = false;
        staggeredFirstLoad = false;
        loadData();
    }

    public final void loadData() {
        // The start time is the map key this request's callbacks check before touching the views.
        final long requestTime = System.currentTimeMillis();
        isLoadingMap.put(requestTime, false);
        GameBoxApi.getInstance().getTradeList(activity, pageSize, String.valueOf(0), String.valueOf(sortType), String.valueOf(keyWorld), String.valueOf(filter), gameId, "", new HttpCallback<JBeanXiaoHaoTrade>() {

            @Override
            public void onFailure(int state, String msg) {
                if (viewDestroyed) {
                    return;
                }

                // A missing entry means a refresh happened after this request started; only an
                // entry still set to false lets the reply through.
                Boolean isLoading = isLoadingMap.get(requestTime);
                if (isLoading == null || isLoading) {
                    return;
                }
                // Failure does not change pageSize, so the next load-more asks for the same page
                // again.
                recyclerView.onNg(state, msg);
                refresh = false;
            }

            @Override
            public void onSuccess(JBeanXiaoHaoTrade xiaoHao) {
                // Cleared before the viewDestroyed check, so a reply after the view is gone still
                // clears the flag; the failure path clears it only after both checks.
                refresh = false;
                if (viewDestroyed) {
                    return;
                }

                Boolean isLoading = isLoadingMap.get(requestTime);
                if (isLoading == null || isLoading) {
                    return;
                }

                JBeanXiaoHaoTrade.DataBean dataBean = xiaoHao.getData();
                if (dataBean != null) {
                    List<BeanXiaoHaoTrade> xiaoHaos = dataBean.getList();
                    int viewState = getViewState();
                    switch (viewState) {
                        case VIEW_GRID:
                            // Replies to page one replace the adapter's items; later pages are
                            // appended.
                            staggeredAdapter.addItems(xiaoHaos, pageSize == 1);
                            staggeredFirstLoad = true;
                            break;
                        case VIEW_LIST:
                            linearAdapter.addItems(xiaoHaos, pageSize == 1);
                            listFirstLoad = true;
                            break;
                    }
                    // A non-empty page is reported as having more to load; an empty one ends
                    // paging.
                    recyclerView.onOk(xiaoHaos.size() > 0, null);
                    // Moves to the next page only after a successful reply with data.
                    pageSize++;

                    // 公告
                    NoticeManager.getInstance().showNoticeIfNeeded(
                            activity, "trade", dataBean.getNotice());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refresh) {
            onRefresh();
        }
    }

    public final void registerRefreshEvent() {
        // Listens to every String on the bus and reacts only to "refresh_buy_list".
        reSubscribe = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("refresh_buy_list".equals(s)) {
                    refresh = true;
                }
            }
        });
    }

    /**
     * Shows the sort dropdown and marks its label and arrow as active; hidePutOnType reverses all
     * three.
     */
    public final void showPutOnType() {
        flPutOnType.show();
        tvPutOn.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    public final void hidePutOnType() {
        flPutOnType.hide();
        tvPutOn.setTextColor(getResources().getColor(R.color.black));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvSearchGame)
    TextView tvSearchGame;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.ivTradeChangeView)
    ImageView ivTradeChangeView;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.rlTip)
    View rlTip;
    @BindView(R.id.line)
    View line;
}
