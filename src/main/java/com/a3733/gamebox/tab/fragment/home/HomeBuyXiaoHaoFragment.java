/*
 * Shows a paged list of trades from GameBoxApi.getTradeList, filtered by category tabs, a
 * game-type panel, a put-on chooser and a chosen game. Each filter handler stores its value in a
 * field (categoryId, pageIndex or gameId) and then calls onRefresh, which resets paging and calls
 * loadData to send all those fields with the current page number. The map requestStates is shared
 * by every request; onRefresh clears it so responses to earlier requests are dropped. There are
 * two adapters, one per layout mode, and each keeps its own loaded flag and page counter so that
 * switching layouts can reuse data already fetched.
 */
package com.a3733.gamebox.tab.fragment.home;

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
import com.a3733.gamebox.adapter.BuyXiaoHaoStaggeredAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanTradeCate;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.tab.adapter.TransactionBuyXiaoHaoAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.NoticeManager;

/**
 * initViews must attach an adapter before any response can arrive, because loadData writes into
 * whichever adapter matches layoutMode.
 */
public class HomeBuyXiaoHaoFragment extends BaseRecyclerFragment {

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.ivTradeChangeView)
    ImageView ivTradeChangeView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;
    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.ivGameTypeArrowDown)
    ImageView ivGameTypeArrowDown;
    @BindView(R.id.flGameType)
    XiaoHaoGameType flGameType;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.llGameType)
    LinearLayout llGameType;

    /**
     * Both adapters are created once and then reused, so each keeps its items when the layout is
     * switched away and back.
     */
    public BuyXiaoHaoStaggeredAdapter staggeredAdapter;
    public TransactionBuyXiaoHaoAdapter listAdapter;
    /**
     * Set true after a page lands in that adapter and cleared by every onRefresh; applyLayoutMode
     * reads these flags to decide whether a switch must fetch.
     */
    public boolean staggeredDataLoaded; // 加载过数据的标志
    public boolean linearDataLoaded;
    // next page of the layout mode that is not currently shown
    private int otherPageSize = 1;
    public boolean transStatusBar; // fragment 适配透明状态栏
    public int itemStyle;
    /**
     * Keyed by request start time in milliseconds; a response is applied only while its key is
     * still present, and clearing the map turns every in-flight response into a no-op.
     */
    public Map<Long, Boolean> requestStates = new HashMap<>();
    /**
     * Sent as the fourth argument of getTradeList; the put-on chooser sets it to 1, 2 or 3, and
     * resetFilters puts it back to 1.
     */
    public int pageIndex = 1;
    public int sortType = 0;
    /**
     * TYPE_ALL (0) is sent for the first tab and after resetFilters; any other value is a category
     * id parsed from the server's category list.
     */
    public int categoryId = TYPE_ALL;
    /**
     * An empty string means no game filter; it is set from the chosen game and cleared by the
     * close button on the game chip.
     */
    public String gameId = DEFAULT_KEYWORD;
    /**
     * Holds the game-type label handed to flGameType.refreshStatus so the panel can mark the
     * current choice.
     */
    public String gameTypeName = "";

    public static final int SORT_DEFAULT = 1;
    public static final String DEFAULT_KEYWORD = "";
    public static final int TYPE_ALL = 0;
    public static final int PANEL_PUT_ON_TYPE = 2;
    public static final int PANEL_GAME_TYPE = 3;
    public static final int LAYOUT_STAGGERED = 1; // 瀑布流模式
    public static final int LAYOUT_LIST = 2; // 列表模式
    public int layoutMode = LAYOUT_LIST; // 列表模式

    public HomeBuyXiaoHaoFragment() {

    }

    /**
     * The argument keys must match the ones read in init2, or the defaults are used instead.
     */
    public static HomeBuyXiaoHaoFragment newInstance(boolean transStatusBar, int itemStyle) {
        HomeBuyXiaoHaoFragment fragment = new HomeBuyXiaoHaoFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putInt("item_style", itemStyle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_xiao_hao_buy;
    }

    @Override
    public void init2() {
        // With no arguments the defaults apply: a transparent status bar, and itemStyle set to
        // LAYOUT_LIST (2), which is later passed to listAdapter.setViewType.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        transStatusBar = args.getBoolean("trans_status_bar", true);
        itemStyle = args.getInt("item_style", LAYOUT_LIST);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        // Runs first so that recyclerView has a layout manager and an adapter before any refresh
        // or filter callback touches them.
        initLayoutMode();
        initEmptyView();
        bindLayoutToggle();
        bindPutOnFilter();
        loadCategories();

        // With the toggle gone the user cannot switch layouts, so the list mode set in layoutMode
        // stays in use.
        ivTradeChangeView.setVisibility(View.GONE); // 写死 让只显示列表模式

        // Padding the search bar by the status bar height keeps it clear of a transparent status
        // bar.
        if (transStatusBar) {
            llSearch.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    // 加载类型
    public final void loadCategories() {
        // If this request fails, no tabs are added and the game-type panel is never initialised,
        // because onFailure does nothing.
        GameBoxApi.getInstance().getTradeCate(activity, new HttpCallback<JBeanTradeCate>() {
            @Override
            public void onSuccess(JBeanTradeCate cate) {
                final List<BeanIdTitle> categories = cate.getData();
                // 初始化tabLayout
                tabLayout.removeAllTabs();
                tabLayout.addTab(tabLayout.newTab().setText("推荐"));// 第一个固定为推荐
                for (BeanIdTitle it : categories) {
                    tabLayout.addTab(tabLayout.newTab().setText(it.getTitle()));// 将上面请求到的类目让取值然后添加到tab
                }
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        // Example: with categories [A id "5", B id "9"], tapping tab 2 reads
                        // categories.get(1) and sets categoryId to 9, while tab 0 sets it to 0.
                        if (position == 0) {
                            categoryId = TYPE_ALL;// 定义为TYPE_ALL；紧接着下面刷新数据 onRefresh 然后 loadData()方法里面用
                        } else {
                            // Integer.parseInt throws NumberFormatException if a category id is
                            // not numeric.
                            final String id = categories.get(position - 1).getId();// 通过点击tab获取id
                            categoryId = Integer.parseInt(id);  // 最后请求接口拼接在参数里面；然后重新刷新数据
                        }
                        // Turning on the refresh indicator before onRefresh shows the spinner for
                        // filter-driven reloads; a pull-to-refresh has it on already.
                        refreshLayout.setRefreshing(true);
                        onRefresh(); // 重新刷新数据
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

                // 初始化游戏筛选
                flGameType.initXiaoHaoGameType(activity, categories, new XiaoHaoGameType.GameTypeListener() {
                    @Override
                    public void onGameTypeSelected(BeanIdTitle category) {
                        // A null category only closes the panel and leaves categoryId unchanged;
                        // otherwise the chosen id and label replace the current ones and the list
                        // reloads.
                        if (category == null) {
                            togglePanel(PANEL_GAME_TYPE);
                            return;
                        }
                        final String id = category.getId();
                        categoryId = Integer.parseInt(id); // 最后请求接口拼接在参数里面；然后重新刷新数据
                        gameTypeName = category.getTitle();
                        tvGameType.setText(gameTypeName);
                        togglePanel(PANEL_GAME_TYPE); // 关闭筛选框
                        refreshLayout.setRefreshing(true);
                        onRefresh(); // 重新刷新数据
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Emptying the map makes every response still in flight find no key, so loadData's callbacks
     * return early.
     */
    public final void clearRequestStates() {
        requestStates.clear();
    }

    @OnClick({2131233147, 2131233146, 2131231968, 2131231911, 2131231871})
    public void OnClick(View v) {
        // Clicks that ClickGuard reports as too fast are ignored.
        if (!ClickGuard.isFastClick()) {
            switch (v.getId()) {
                case R.id.llPutOn:
                    togglePanel(PANEL_PUT_ON_TYPE);
                    break;
                case R.id.tvSearch:
                    ActivityNavigator.startActivityForResult(this, TransactionXiaoHaoChooseGameActivity.class,
                            1);
                    break;
                case R.id.llGameType:
                    togglePanel(PANEL_GAME_TYPE);
                    // When the label is blank or still "类型", the panel is told "全部"; otherwise it
                    // is told the text currently on tvGameType.
                    if (!isTextEmpty(gameTypeName) && !gameTypeName.equals("类型")) {
                        gameTypeName = tvGameType.getText().toString();
                    } else {
                        gameTypeName = "全部";
                    }
                    flGameType.refreshStatus(gameTypeName);
                    break;
                case R.id.llChooseGameGreen: // 点×
                    // Removes the game filter: the search prompt comes back, gameId becomes empty
                    // and the first page reloads.
                    tvSearch.setVisibility(View.VISIBLE);
                    llChooseGameGreen.setVisibility(View.GONE);
                    gameId = "";
                    onRefresh();
                    break;
            }
        }
    }


    /**
     * The collapse and expand helpers pair each panel with a rotation of its arrow; setFillAfter
     * keeps the arrow at its final angle after the animation ends.
     */
    public final void collapseGameTypeFilter() {
        flGameType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    public final void expandGameTypeFilter() {
        flGameType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    public final void collapsePutOnFilter() {
        flPutOnType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(animation);
    }

    public final void expandPutOnFilter() {
        flPutOnType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivPutOnArrowDown.startAnimation(animation);
    }

    /**
     * Opening either panel closes the other one, so the two filter panels do not stay open
     * together; calling it on an open panel just closes that panel.
     */
    public final void togglePanel(int panelType) {
        switch (panelType) {
            case PANEL_PUT_ON_TYPE: // 最新发布
                if (flPutOnType.isShown()) {
                    collapsePutOnFilter();
                } else {
                    expandPutOnFilter();
                    if (flGameType.isShown()) {
                        collapseGameTypeFilter();
                    }
                }
                break;
            case PANEL_GAME_TYPE: // 游戏分类
                if (flGameType.isShown()) {
                    collapseGameTypeFilter();
                } else {
                    expandGameTypeFilter();
                    if (flPutOnType.isShown()) {
                        collapsePutOnFilter();
                    }
                }
                break;
        }
    }


    public final int getLayoutMode() {
        return layoutMode;
    }

    /**
     * Switching layout reattaches the matching adapter, and only fetches if that adapter has not
     * been filled since the last refresh; each mode keeps its own loaded flag and page because the
     * two adapters hold separate data.
     */
    public final void applyLayoutMode() {
        // Swapping the counters brings back the page the new mode had reached. Example: list on
        // page 3 with other = 1 switches to staggered, giving pageSize 1 and other 3; after
        // staggered loads page 1, pageSize is 2, and switching back restores 3.
        int page = pageSize;
        pageSize = otherPageSize;
        otherPageSize = page;
        switch (getLayoutMode()) {
            case LAYOUT_STAGGERED:
                initStaggeredAdapter();
                // The mode is fetched only if its adapter has not been filled since the last
                // refresh; otherwise the saved items and page are reused.
                if (!staggeredDataLoaded) {
                    // This first load does not make the list's items stale.
                    boolean loaded = linearDataLoaded;
                    // onRefresh clears both loaded flags and every pending request, so the other
                    // mode's flag is saved and put back to keep its items usable later.
                    onRefresh();
                    linearDataLoaded = loaded;
                }
                break;
            case LAYOUT_LIST:
                initLinearAdapter();
                if (!linearDataLoaded) {
                    boolean loaded = staggeredDataLoaded;
                    onRefresh();
                    staggeredDataLoaded = loaded;
                }
                break;
        }
        // Closing any open panel after the switch keeps the filter overlays from sitting over the
        // new layout.
        if (flGameType.isShown()) {
            collapseGameTypeFilter();
        }
        if (flPutOnType.isShown()) {
            collapsePutOnFilter();
        }
    }

    /**
     * Only attaches the adapter for the current mode, without fetching; the first load comes from
     * the refresh path.
     */
    public final void initLayoutMode() {
        switch (getLayoutMode()) {
            case LAYOUT_STAGGERED:
                initStaggeredAdapter();
                break;
            case LAYOUT_LIST:
                initLinearAdapter();
                break;
        }
    }

    /**
     * Sets the view that emptyLayout shows when there is nothing to list, with the text "暂无游戏发布".
     */
    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText("暂无游戏发布");
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onLoadMore() {
        // Loads the page whose number is in pageSize, which the last successful response already
        // advanced.
        loadData();
    }

    @Override
    public void onRefresh() {
        // pageSize, inherited from BaseRecyclerFragment, serves as the requested page number, so a
        // refresh starts again at page 1.
        pageSize = 1;
        clearRequestStates();
        staggeredDataLoaded = false;
        linearDataLoaded = false;
        // Scrolling to the top keeps the view from sitting deep in a list that is about to be
        // replaced by page 1.
        recyclerView.scrollToPosition(0);
        loadData();
    }

    public final void loadData() {
        // Two requests started in the same millisecond share one key, so the map holds a single
        // entry for both.
        final Long requestTime = System.currentTimeMillis();
        requestStates.put(requestTime, false);

        GameBoxApi.getInstance().getTradeList(activity, pageSize, "0", String.valueOf(pageIndex), String.valueOf(sortType), String.valueOf(categoryId), gameId, "", new HttpCallback<JBeanXiaoHaoTrade>() {
            @Override
            public void onSuccess(JBeanXiaoHaoTrade jBeanListDatas) {
                // A null value means the entry was cleared by a refresh after this request
                // started, so the response is outdated and ignored.
                final Boolean previousRequestUnFinished = requestStates.get(requestTime);
                if (previousRequestUnFinished == null) {
                    return;
                }
                if (!previousRequestUnFinished) {
                    final JBeanXiaoHaoTrade.DataBean data = jBeanListDatas.getData();
                    if (data != null) {
                        final List<BeanXiaoHaoTrade> lis = data.getList();
                        switch (getLayoutMode()) {
                            case LAYOUT_STAGGERED:
                                // The second argument is true only when this response is page 1.
                                staggeredAdapter.addItems(lis, pageSize == 1);
                                staggeredDataLoaded = true;
                                break;
                            case LAYOUT_LIST:
                                listAdapter.addItems(lis, pageSize == 1);
                                linearDataLoaded = true;
                                break;
                        }
                        // Reports to the list whether this page had any items, then advances the
                        // page so the next load-more asks for the following one.
                        recyclerView.onOk(lis.size() > 0, null);
                        pageSize++;
                        NoticeManager.getInstance()
                                .showNoticeIfNeeded(activity, "trade", data.getNotice());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A detached fragment skips the error report entirely.
                if (isDetached()) return;
                final Boolean previousRequestUnFinished = requestStates.get(requestTime);
                if (previousRequestUnFinished == null) {
                    return;
                }
                if (!previousRequestUnFinished) {
                    // Errors are reported only for requests that no refresh has invalidated.
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }

    public final void initLinearAdapter() {
        // The adapter is built on the first call only; later calls reattach the same instance with
        // a new vertical LinearLayoutManager.
        if (listAdapter == null) {
            listAdapter = new TransactionBuyXiaoHaoAdapter(activity);
            listAdapter.setViewType(itemStyle);
        }
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(listAdapter);
    }

    public final void bindLayoutToggle() {
        // throttleFirst passes the first click and drops any further clicks within the next 200
        // ms, so a double tap cannot switch the layout twice.
        RxView.clicks(ivTradeChangeView)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Flips between the two modes, and the icon then shows the grid or list
                        // image for the mode now in effect.
                        if (getLayoutMode() != LAYOUT_STAGGERED) {
                            layoutMode = LAYOUT_STAGGERED;
                        } else {
                            layoutMode = LAYOUT_LIST;
                        }

                        ivTradeChangeView.setImageResource(getLayoutMode() == LAYOUT_STAGGERED ? R.mipmap.ic_xiaohao_grid : R.mipmap.ic_xiaohao_list);
                        applyLayoutMode();
                    }
                });
    }

    public final void bindPutOnFilter() {
        flPutOnType.setUserChooseDataType(new XiaoHaoTradeChooseType.OnTypeChosenListener() {
            @Override
            public void onTypeChosen(int index, String title) {
                // Index 0 only closes the chooser; indexes 1 to 3 become pageIndex, and any other
                // index keeps the old pageIndex but still updates the label and reloads.
                if (index == 0) {
                    togglePanel(PANEL_PUT_ON_TYPE);
                    return;
                }
                tvPutOn.setText(title);
                switch (index) {
                    case 1:
                        pageIndex = 1;
                        break;
                    case 2:
                        pageIndex = 2;
                        break;
                    case 3:
                        pageIndex = 3;
                        break;
                }
                togglePanel(PANEL_PUT_ON_TYPE);
                refreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    public void initStaggeredAdapter() {
        if (staggeredAdapter == null)
            staggeredAdapter = new BuyXiaoHaoStaggeredAdapter(activity, true);
        // Two vertical columns, with gap handling off and no item animator, so items are not moved
        // or animated between columns.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        // Each call to initStaggeredAdapter registers another scroll listener on the same
        // recyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forcing span reassignment while scrolling lets items whose heights differ be
                // placed into columns again.
                layoutManager.invalidateSpanAssignments(); // 滚动时重新计算列分配
            }
        });
        recyclerView.setAdapter(staggeredAdapter);
    }

    /**
     * 外部显示当前类型的入口
     */
    public void loadWithGame(BeanGame game) {
        // Filters are reset even when game is null, but only a non-null game triggers a reload.
        resetFilters();
        if (game != null) {
            String gameId = game.getId();
            tvSearch.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(game.getTitle());
            this.gameId = gameId;
            clearRequestStates();
            onRefresh();
        }
    }

    /**
     * 重置条件
     */
    public final void resetFilters() {
        // The null checks let this run before the views are bound, when only the fields are reset;
        // gameId and the selected tab are not touched here.
        if (tvPutOn != null) tvPutOn.setText("最新发布");
        if (tvGameType != null) tvGameType.setText("全部");
        if (flPutOnType != null) flPutOnType.setRgType();
        if (flGameType != null) {
            gameTypeName = "全部";
            flGameType.refreshStatus(gameTypeName);
        }
        pageIndex = 1;
        categoryId = TYPE_ALL;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one used when the search bar starts
        // TransactionXiaoHaoChooseGameActivity; the game arrives as the serializable extra
        // "game_bean".
        if (requestCode == 1 && resultCode == 1) { // 从 TransactionXiaoHaoChooseGameActivity 返回结果
            if (data != null) {
                BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (beanGame != null) {
                    String gameId = beanGame.getId();
                    tvSearch.setVisibility(View.GONE);
                    llChooseGameGreen.setVisibility(View.VISIBLE);
                    tvChooseGameGreen.setText(beanGame.getTitle());
                    // A null id still shows the game's title but keeps the previous gameId and
                    // does not reload.
                    if (gameId != null) {
                        this.gameId = gameId;
                        onRefresh();
                    }
                }
            }
        }
    }

}
