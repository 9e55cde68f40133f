/*
 * Shows a paged list of trade items, filtered by a put-on type, a game type, a platform and an
 * optional chosen game, in either a one-column list or a two-column staggered grid. Each filter
 * change stores its new value in a field, updates its label, closes its dropdown and calls
 * onRefresh, which goes back to page 1 and calls requestTradeList; load-more calls
 * requestTradeList for the next page. Replies are checked against pendingRequests, a map keyed by
 * request start time that every refresh empties, so replies to superseded requests are dropped.
 * The two modes keep separate adapters, loaded flags and page counters, which applyLayoutMode
 * swaps. An RxBus string event only sets pendingRefresh, and the reload itself happens in
 * onResume.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.NoticeManager;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * Relies on BaseRecyclerFragment for activity, recyclerView, refreshLayout, pageSize and
 * viewDestroyed, which this class reads and writes but does not declare; pageSize is used as the
 * number of the next page to request, not as an item count.
 */
public class BuyXiaoHaoNewFragment extends BaseRecyclerFragment {

    /**
     * FILTER_ALL is sent, as a string, as the first filter argument of every trade-list request.
     * It is also the starting gameTypeId and matches the literal 0 that resetFilters writes back
     * into gameTypeId.
     */
    public static final int FILTER_ALL = 0;
    /**
     * EMPTY_KEYWORD is sent as the keyword argument of every request and is the starting value of
     * gameId and gameTypeName. While gameTypeName is still empty, the game-type click handler
     * falls back to the "whole" label.
     */
    public static final String EMPTY_KEYWORD = "";
    // ---- Popup type identifiers ----
    public static final int POPUP_PUT_ON = 2;
    /**
     * The POPUP_* values are only compared inside togglePopup's switch; any other value passed
     * there opens and closes nothing.
     */
    public static final int POPUP_GAME_TYPE = 3;
    public static final int POPUP_PLATFORM = 4;
    // ---- Layout mode constants ----
    public static final int LAYOUT_STAGGERED = 1;
    /**
     * layoutMode holds one of these two values. initAdapterForMode, applyLayoutMode and
     * requestTradeList switch on it, so any other value would attach no adapter and apply no
     * reply.
     */
    public static final int LAYOUT_LIST = 2;
    /**
     * Equals the literal 1 that OnClick passes to startForResult and that onActivityResult checks,
     * so changing this constant alone changes neither of them.
     */
    public static final int REQUEST_CHOOSE_GAME = 1;

    // ---- View references ----
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.flGameType)
    XiaoHaoGameType flGameType;
    /**
     * tvSearchGame and llChooseGameGreen are shown in turn: the search entry while no game is
     * chosen, and the green chip with the game's title once one is.
     */
    @BindView(R.id.tvSearchGame)
    TextView tvSearchGame;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;

    /**
     * Each dropdown has four parts: a row to tap (ll*), a panel (fl*), a label (tv*) and an arrow
     * (iv*ArrowDown) that is rotated on expand and collapse.
     */
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.llGameType)
    LinearLayout llGameType;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.ivGameTypeArrowDown)
    ImageView ivGameTypeArrowDown;
    /**
     * Its icon shows the current layout mode, and its throttled clicks switch between the modes.
     */
    @BindView(R.id.ivTradeChangeView)
    ImageView ivTradeChangeView;

    @BindView(R.id.llGamePlatform)
    LinearLayout llGamePlatform;
    @BindView(R.id.flGamePlatform)
    XiaoHaoTradePlatformView flGamePlatform;
    @BindView(R.id.tvGamePlatform)
    TextView tvGamePlatform;
    @BindView(R.id.ivGamePlatformArrowDown)
    ImageView ivGamePlatformArrowDown;
    // ---- Adapters ----
    public BuyXiaoHaoAdapter listAdapter;


    /**
     * Both adapters are created once, on first use, and then kept. Switching modes therefore
     * reattaches an adapter that still holds its items instead of rebuilding it.
     */
    public BuyXiaoHaoStaggeredAdapter staggeredAdapter;
    // ---- State fields (layout mode) ----
    public int layoutMode = LAYOUT_LIST;
    /**
     * Each flag is set when a reply's page lands in that mode's adapter and is cleared by
     * onRefresh. applyLayoutMode reloads a mode only while its flag is false.
     */
    public boolean gridLoaded;
    public boolean listLoaded;
    // next page of the layout mode that is not currently shown
    private int otherPageSize = 1;
    // ---- State fields (selected filters) ----
    public int putOnType = 1;
    /**
     * putOnType and platformId start at the same values that resetFilters restores. platformId is
     * also handed to the platform view to mark its initial selection.
     */
    public int platformId = 11;
    /**
     * Keys are request start times in milliseconds. A false value means the reply may still be
     * applied. A reply whose key has been removed, or whose value is true, is ignored.
     */
    public Map<Long, Boolean> pendingRequests = new HashMap<>();
    /**
     * Set from a chosen game in loadWithGame and onActivityResult, and emptied only by tapping the
     * green chip. resetFilters leaves it unchanged.
     */
    public String gameId = EMPTY_KEYWORD; // game id (empty = all)
    /**
     * Parsed from the id of the category picked in the game-type panel and sent as a string with
     * every request.
     */
    public int gameTypeId = FILTER_ALL;
    /**
     * Mirrors the game-type label so that refreshStatus can highlight the matching entry when the
     * panel opens.
     */
    public String gameTypeName = EMPTY_KEYWORD;
    /**
     * Set by the RxBus event. It is cleared at the start of every successful reply and by any
     * failure that is not stale; onResume reloads while it is true.
     */
    public boolean pendingRefresh;
    /**
     * Created in subscribeRefreshEvent from initViews and disposed in onDestroyView, so each view
     * creation pairs one subscription with one disposal.
     */
    public Disposable busDisposable;

    /**
     * One handler serves the five rows and labels listed here.
     */
    @OnClick({R.id.llPutOn, R.id.llGameType, R.id.llGamePlatform, R.id.tvSearchGame, R.id.llChooseGameGreen})
    public void OnClick(View view) {
        // Drops the tap before any action while ClickGuard.isFastClick() reports true.
        if (ClickGuard.isFastClick()) return;
        switch (view.getId()) {
            // Clearing the chosen game swaps the chip back to the search entry, empties gameId and
            // reloads page 1 with the refresh spinner shown.
            case R.id.llChooseGameGreen: {
                tvSearchGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = EMPTY_KEYWORD;
                refreshLayout.setRefreshing(true);
                onRefresh();
                break;
            }
            case R.id.llPutOn: {
                togglePopup(POPUP_PUT_ON);
                break;
            }
            case R.id.llGameType: {
                togglePopup(POPUP_GAME_TYPE);
                // After the toggle, picks the name to highlight. An empty name, or the placeholder
                // "type" text, maps to "whole"; otherwise the label's current text is used, so
                // reopening the panel marks the last selection.
                if (isTextEmpty(gameTypeName) || gameTypeName.equals(getString(R.string.type))) {
                    gameTypeName = getString(R.string.whole);
                } else gameTypeName = tvGameType.getText().toString();
                flGameType.refreshStatus(gameTypeName);
                break;
            }
            case R.id.llGamePlatform: {
                togglePopup(POPUP_PLATFORM);
                break;
            }
            case R.id.tvSearchGame: {
                // Request code 1 matches the check in onActivityResult, where the chosen game is
                // read back.
                ActivityNavigator.startForResult(this, TransactionXiaoHaoChooseGameActivity.class, 1);
                break;
            }
        }

    }

    /**
     * Empty override; all view setup happens in initViews.
     */
    @Override
    public void init2() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound above, since each bound field is used without a
        // null check in initViews.
        return R.layout.fragment_xiao_hao_buy_new;
    }

    // ---- Lifecycle ----

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // The adapter for the starting mode is attached first. loadGameTypes only starts a
        // request, and the game-type panel is filled when that request succeeds. The refresh
        // subscription is made last and disposed in onDestroyView.
        super.initViews(view, container, savedInstanceState);
        initAdapterForMode();
        initEmptyView();
        initLayoutToggle();
        initPutOnFilter();
        loadGameTypes();
        initPlatformFilter();
        subscribeRefreshEvent();
    }

    /**
     * Collapse the put-on type dropdown with arrow rotation.
     */
    public final void collapsePutOnType() {
        flPutOnType.hide();
        // setFillAfter keeps the arrow at the animation's end angle; without it, the arrow would
        // jump back to its start angle when the animation finishes.
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        a.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(a);
    }

    /**
     * Clear all pending/cached request entries.
     */
    public final void clearPendingRequests() {
        // Emptying the map makes every reply still in flight find no entry and drop itself, in
        // both onSuccess and onFailure.
        pendingRequests.clear();
    }

    /**
     * Return current layout mode constant.
     */
    public final int getCurrentLayoutMode() {
        return layoutMode;
    }

    // ---- Layout mode toggle ----

    /**
     * Configure adapter and layout manager for current mode, and trigger data load if needed.
     */
    public final void applyLayoutMode() {
        int mode = getCurrentLayoutMode();
        // Swaps the page counters so each mode resumes at its own next page. Example: the list is
        // at page 3 and the grid was never loaded, so otherPageSize is 1. Switching to the grid
        // gives pageSize 1 and otherPageSize 3; the grid refreshes, and its reply moves pageSize
        // to 2. Switching back gives pageSize 3 and otherPageSize 2, and since the list is loaded,
        // its adapter is only reattached.
        int page = pageSize;
        pageSize = otherPageSize;
        otherPageSize = page;
        switch (mode) {
            case LAYOUT_STAGGERED: {
                initStaggeredAdapter();
                // Each mode loads its first page again only after a refresh. Otherwise, switching
                // back just re-attaches the adapter, which kept its items.
                if (!gridLoaded) {
                    // This first load does not make the list's items stale.
                    boolean loaded = listLoaded;
                    // onRefresh also empties pendingRequests, so a load-more still in flight for
                    // the other mode is dropped when it replies.
                    onRefresh();
                    listLoaded = loaded;
                }
                break;
            }
            case LAYOUT_LIST: {
                initListAdapter();
                if (!listLoaded) {
                    boolean loaded = gridLoaded;
                    onRefresh();
                    gridLoaded = loaded;
                }
                break;
            }
        }
        // collapse any open popup
        if (flGameType.isShown()) {
            collapseGameType();
        }
        if (flPutOnType.isShown()) {
            collapsePutOnType();
        }
        if (flGamePlatform.isShown()) {
            collapsePlatform();
        }
    }

    /**
     * Collapse the platform dropdown with arrow rotation.
     */
    public final void collapsePlatform() {
        flGamePlatform.hide();
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        a.setFillAfter(true);
        ivGamePlatformArrowDown.startAnimation(a);
    }

    /**
     * Collapse the game type dropdown with arrow rotation.
     */
    public final void collapseGameType() {
        flGameType.hide();
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        a.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(a);
    }

    /**
     * Load game type categories from API and populate the game type spinner.
     */
    public final void loadGameTypes() {
        // On failure nothing is done, and initXiaoHaoGameType is never called for this view.
        GameBoxApi.getInstance().getTradeCate(activity, new HttpCallback<JBeanTradeCate>() {
            @Override
            public void onSuccess(JBeanTradeCate jBeanTradeCate) {
                List<BeanIdTitle> cates = jBeanTradeCate.getData();
                flGameType.initXiaoHaoGameType(activity, cates, new XiaoHaoGameType.GameTypeListener() {
                    @Override
                    public void onGameTypeSelected(BeanIdTitle mItem) {
                        // A null selection only closes the panel and leaves every filter
                        // unchanged.
                        if (mItem == null) {
                            togglePopup(POPUP_GAME_TYPE);
                            return;
                        }
                        String gameTypeIdStr = mItem.getId();
                        // Integer.parseInt throws NumberFormatException if the category id is not
                        // numeric, and that happens inside this callback.
                        gameTypeId = Integer.parseInt(gameTypeIdStr);
                        gameTypeName = mItem.getTitle();
                        tvGameType.setText(gameTypeName);
                        togglePopup(POPUP_GAME_TYPE);
                        // do request for selected game type
                        refreshLayout.setRefreshing(true);
                        BuyXiaoHaoNewFragment.this.onRefresh();
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Set up empty layout with custom empty view.
     */
    public final void initEmptyView() {
        // Builds the view that emptyLayout uses for its empty state, with the no-release text set
        // on tvEmpty.
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.no_game_release);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Set initial adapter based on layout mode.
     */
    public final void initAdapterForMode() {
        // A mode outside the two constants leaves the recycler view without an adapter from this
        // call.
        switch (getCurrentLayoutMode()) {
            case LAYOUT_STAGGERED:
                initStaggeredAdapter();
                break;
            case LAYOUT_LIST:
                initListAdapter();
                break;
        }
    }

    /**
     * Initialize the game platform spinner with platform options and selection listener.
     */
    public final void initPlatformFilter() {
        // Sets the label from a literal before the panel is initialised; resetFilters later sets
        // the same label from the android_1 string resource instead.
        tvGamePlatform.setText("安卓");
        flGamePlatform.initXiaoHaoTradePlatform(platformId, new XiaoHaoTradePlatformView.OnPlatformSelectListener() {
            @Override
            public void onSelect(BeanIdTitle mGameType) {
                // A null selection only closes the panel and keeps the current platformId.
                if (mGameType == null) {
                    togglePopup(POPUP_PLATFORM);
                    return;
                }
                String id = mGameType.getId();
                // Integer.parseInt throws NumberFormatException if the platform id is not numeric.
                platformId = Integer.parseInt(id);
                tvGamePlatform.setText(mGameType.getTitle());
                togglePopup(POPUP_PLATFORM);
                // do request for selected platform
                refreshLayout.setRefreshing(true);
                onRefresh();
            }
        });

    }

    /**
     * Initialize the list adapter for list mode.
     */
    public final void initListAdapter() {
        // A new LinearLayoutManager is made on each call because it replaces the staggered manager
        // that grid mode installs on the same recycler view.
        if (listAdapter == null) {
            listAdapter = new BuyXiaoHaoAdapter(activity, true);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * Initialize the put-on type spinner.
     */
    public final void initPutOnFilter() {
        flPutOnType.setUserChooseDataType(new XiaoHaoTradeChooseType.OnTypeChosenListener() {
            @Override
            public void onTypeChosen(int position, String selected) {
                // Position 0 only closes the dropdown; the label, putOnType and the list stay as
                // they are.
                if (position == 0) {
                    // just collapse the dropdown
                    togglePopup(POPUP_PUT_ON);
                    return;
                }
                tvPutOn.setText(selected);
                // Positions 1 to 3 map to the same putOnType value. Any other position still sets
                // the label and reloads, but keeps the previous putOnType.
                switch (position) {
                    case 1:
                        putOnType = 1;
                        break;
                    case 2:
                        putOnType = 2;
                        break;
                    case 3:
                        putOnType = 3;
                        break;
                }
                togglePopup(POPUP_PUT_ON);
                // do request
                refreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    public final void subscribeRefreshEvent() {
        // Receives every String posted on the bus; only the exact text "refresh_buy_list" has any
        // effect.
        busDisposable = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("refresh_buy_list".equals(s)) {
                            // The reload is not started here; it is deferred to onResume, which
                            // reloads the list when the fragment next resumes.
                            pendingRefresh = true;
                        }
                    }
                });
    }

    /**
     * Initialize the staggered grid adapter for grid mode.
     */
    public void initStaggeredAdapter() {
        if (staggeredAdapter == null) {
            staggeredAdapter = new BuyXiaoHaoStaggeredAdapter(activity, true);
        }

        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items around to
        // close gaps between the columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);// 禁用默认的ItemAnimator

        RecyclerView.OnScrollListener onScroller = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On every scroll, the cached span assignments are dropped so that items are
                // placed into columns again as they come into view.
                layoutManager.invalidateSpanAssignments();
            }
        };
        recyclerView.addOnScrollListener(onScroller);
        recyclerView.setAdapter(staggeredAdapter);


    }

    /**
     * Load game-specific trade list.
     */
    public void loadWithGame(BeanGame mGame) {
        // Filters are reset even when mGame is null, but a null game triggers no reload.
        resetFilters();
        if (mGame != null) {
            final String gId = mGame.getId();
            // Views are null-checked so that this method can run while the fragment's views are
            // not bound.
            if (tvSearchGame != null) {
                tvSearchGame.setVisibility(View.GONE);
            }
            if (llChooseGameGreen != null) {
                llChooseGameGreen.setVisibility(View.VISIBLE);
                tvChooseGameGreen.setText(mGame.getTitle());
            }
            gameId = gId;

            // Unlike the click paths, this path does not turn on the refreshLayout spinner before
            // reloading.
            clearPendingRequests();
            onRefresh();
        }
    }

    /**
     * Reset put-on and game type filters and the filter labels to default values.
     */
    public final void resetFilters() {
        // Resets filter values and labels only. It leaves gameId unchanged and starts no request,
        // so the caller must refresh afterwards.
        if (tvPutOn != null) {
            tvPutOn.setText(R.string.latest_release);
        }
        if (tvGameType != null) {
            tvGameType.setText(R.string.whole);
        }
        if (tvGamePlatform != null) {
            tvGamePlatform.setText(R.string.android_1);
        }
        if (flPutOnType != null) {
            flPutOnType.setRgType();
        }
        if (flGameType != null) {
            gameTypeName = getString(R.string.whole);
            flGameType.refreshStatus(gameTypeName);
        }
        // platformId is set back to Android together with the platform label.
        platformId = 11;
        putOnType = 1;
        gameTypeId = 0;
    }

    /**
     * Toggle popup visibility. Only one popup shown at a time.
     */
    public final void togglePopup(int type) {
        // The requested panel is opened first and then at most one other panel is closed. The
        // else-if is enough because this method keeps no more than one panel open at a time.
        switch (type) {
            case POPUP_PUT_ON: {
                if (flPutOnType.isShown()) {
                    collapsePutOnType();
                } else {
                    expandPutOnType();
                    // close whichever is open
                    if (flGameType.isShown()) collapseGameType();
                    else if (flGamePlatform.isShown()) collapsePlatform();
                }
                break;
            }
            case POPUP_GAME_TYPE: {
                if (flGameType.isShown()) {
                    collapseGameType();
                } else {
                    expandGameType();
                    // close whichever is open
                    if (flPutOnType.isShown()) collapsePutOnType();
                    else if (flGamePlatform.isShown()) collapsePlatform();
                }
                break;
            }
            case POPUP_PLATFORM: {
                if (flGamePlatform.isShown()) {
                    collapsePlatform();
                } else {
                    expandPlatform();
                    // close whichever is open
                    if (flGameType.isShown()) collapseGameType();
                    else if (flPutOnType.isShown()) collapsePutOnType();
                }
                break;
            }
        }
    }

    /**
     * Expand the platform dropdown with arrow rotation.
     */
    public final void expandPlatform() {
        flGamePlatform.show();
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        a.setFillAfter(true);
        ivGamePlatformArrowDown.startAnimation(a);
    }

    /**
     * Expand the game type dropdown with arrow rotation.
     */
    public final void expandGameType() {
        flGameType.show();
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        a.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(a);
    }

    /**
     * Expand the put-on type dropdown with arrow rotation.
     */
    public final void expandPutOnType() {
        flPutOnType.show();
        Animation a = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        a.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(a);
    }

    /**
     * Switch between staggered and list layout when the toggle icon is clicked.
     */
    public final void initLayoutToggle() {
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Any mode other than staggered switches to staggered, so an unexpected
                        // value ends up in grid mode.
                        if (layoutMode != LAYOUT_STAGGERED) {
                            layoutMode = LAYOUT_STAGGERED;
                        } else {
                            layoutMode = LAYOUT_LIST;
                        }

                        // update icon according to the current mode
                        ivTradeChangeView.setImageResource(layoutMode == LAYOUT_STAGGERED ? R.mipmap.ic_xiaohao_grid : R.mipmap.ic_xiaohao_list);
                        // The icon is updated before applyLayoutMode swaps the page counters,
                        // attaches the adapter and may reload.
                        applyLayoutMode();
                    }
                });
    }

    // ---- Request & pagination ----

    /**
     * Request trade list from API with current filter parameters.
     */
    public final void requestTradeList() {
        // The start time is used as this request's key in pendingRequests, and the reply looks it
        // up to see whether it is still current.
        final Long requestTime = System.currentTimeMillis();
        pendingRequests.put(requestTime, false);

        // Arguments in order: page number, FILTER_ALL, putOnType, platformId, gameTypeId, gameId,
        // keyword. All filter values are read when the request starts, not when the reply arrives.
        GameBoxApi.getInstance().getTradeList(activity, pageSize, String.valueOf(FILTER_ALL),
                String.valueOf(putOnType),
                String.valueOf(platformId),
                String.valueOf(gameTypeId),
                gameId,
                EMPTY_KEYWORD,
                new HttpCallback<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onSuccess(JBeanXiaoHaoTrade bean) {
                        // Cleared before the stale check, so even a dropped reply clears the flag.
                        pendingRefresh = false;

                        Boolean requestCancel = pendingRequests.get(requestTime);
                        if (requestCancel == null || requestCancel) return;

                        JBeanXiaoHaoTrade.DataBean data = bean.getData();
                        if (data != null) {
                            List<BeanXiaoHaoTrade> list = data.getList();
                            // Page 1 replaces the adapter's items, and later pages are appended.
                            // Example: a refresh requests page 1, which replaces the items and
                            // moves pageSize to 2; a load-more then appends page 2 and moves
                            // pageSize to 3.
                            boolean reset = pageSize == 1;
                            // The adapter, and the loaded flag that gets set, are chosen by the
                            // mode at the time the reply arrives.
                            switch (getCurrentLayoutMode()) {
                                case LAYOUT_STAGGERED: {
                                    staggeredAdapter.addItems(list, reset);
                                    gridLoaded = true;
                                    break;
                                }
                                case LAYOUT_LIST: {
                                    listAdapter.addItems(list, reset);
                                    listLoaded = true;
                                    break;
                                }
                            }

                            // Reports whether this page had any items.
                            recyclerView.onOk(list.size() > 0, null);
                            // The page number advances only after a successful reply, so a failed
                            // page is requested again on the next load-more.
                            pageSize++;

                            // notice
                            NoticeManager.getInstance().showNoticeIfNeeded(activity, "trade", data.getNotice());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A reply that arrives after the view is destroyed is ignored here, before
                        // the recycler view is touched.
                        if (viewDestroyed) return;
                        Boolean requestCancel = pendingRequests.get(requestTime);
                        if (requestCancel == null || requestCancel) return;
                        // Hands the error code and message to the recycler view.
                        recyclerView.onNg(code, msg);
                        pendingRefresh = false;
                    }
                });
    }

    // ---- Activity result ----

    /**
     * Handle game selection result from TransactionXiaoHaoChooseGameActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and the result code must be 1; any other result, including a
        // cancel, is ignored.
        if (requestCode == 1 && resultCode == 1) {
            if (data != null) {
                // The chosen game is read from the "game_bean" serializable extra.
                BeanGame chooseGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (chooseGame != null) {
                    final String gId = chooseGame.getId();
                    tvSearchGame.setVisibility(View.GONE);
                    llChooseGameGreen.setVisibility(View.VISIBLE);
                    tvChooseGameGreen.setText(chooseGame.getTitle());
                    // With a null id, the chip shows the title, but gameId keeps its old value and
                    // no reload happens.
                    if (gId != null) {
                        gameId = gId;
                        refreshLayout.setRefreshing(true);
                        onRefresh();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the RxBus subscription made in initViews, so events stop setting pendingRefresh
        // once the view is gone.
        RxBus.dispose(busDisposable);
    }

    @Override
    public void onLoadMore() {
        // Requests page pageSize with the current filters; replies append because pageSize is
        // above 1 after the first success.
        requestTradeList();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1, so the reply replaces the items instead of appending.
        pageSize = 1;
        clearPendingRequests();
        // Both modes are marked stale, so switching to the other mode after this refresh reloads
        // it instead of showing old items.
        gridLoaded = false;
        listLoaded = false;
        if (recyclerView != null) {
            // Scrolls back to the top so the reloaded first page is in view.
            recyclerView.scrollToPosition(0);
        }
        requestTradeList();
    }

    // ---- Lifecycle ----

    @Override
    public void onResume() {
        // Reloads here when an RxBus event arrived since the last reply.
        super.onResume();
        // reload if a refresh event was received
        if (pendingRefresh) {
            onRefresh();
        }
    }
}
