/*
 * Shows one game category as a column index beside a paged game list, with size and order filter
 * panels and two order tabs above it. Once the view exists, loadCategories fetches the category's
 * columns and filters, and applyNavData fills the index and panels, picks the first entry of each
 * and calls refresh. Every column, tab or filter change also goes through refresh, which resets
 * page to 1 and calls loadGameList, while onLoadMore requests the current page. selectedTheme,
 * orderTitle, sizeTitle and page are the shared state each request reads, and a list response is
 * applied only if selectedTheme is still the column it was sent for. RxBus messages can move the
 * selection to a column by title, but only in the first tab or in one specific category.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.adapter.ClassifyIndexNewAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameCateNav.CateThemeBean;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.GameOrderFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ListVideoHelper;
import lu.torrarix.foza.SleepyFox.RxBus;

public class ClassifyChildFragment extends BaseRecyclerFragment {

    public static final int SORT_NEW = 1;
    public static final int SORT_HOT = 2;

    /**
     * Argument keys written by newInstance and read back by init2.
     */
    public static String ARG_TITLE_KEY = "BeanIdTitle";
    public static String ARG_POSITION_KEY = "position";

    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.ivNoDataIndex)
    TextView ivNoDataIndex;

    // 标签
    @BindView(R.id.llHot)
    LinearLayout llHot;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.tvNew)
    TextView tvNew;
    @BindView(R.id.ivHotSel)
    ImageView ivHotSel;
    @BindView(R.id.ivNewSel)
    ImageView ivNewSel;

    // 筛选
    @BindView(R.id.llTab2)
    LinearLayout llTab2;
    @BindView(R.id.llSize)
    LinearLayout llSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrowSize)
    ImageView ivArrowSize;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.ivArrowOrder)
    ImageView ivArrowOrder;
    @BindView(R.id.orderFilter)
    GameOrderFilterLayout orderFilter;

    public ClassifyIndexNewAdapter indexAdapter;
    public ClassifyGameListAdapter gameListAdapter;
    public BeanIdTitle category;
    public int position;
    public Disposable busSubscription;
    public List<CateThemeBean> cateThemes = new ArrayList<>();
    /**
     * Replaced by the first column in applyNavData, by an index click or by an RxBus title match;
     * loadGameList compares it by reference to drop responses for a column that is no longer
     * selected.
     */
    public CateThemeBean selectedTheme = new CateThemeBean();  // 当前选中的栏目
    /**
     * Written by the order filter, by both tabs and by applyNavData, so the last of these wins;
     * null means no order id is sent.
     */
    public BeanIdTitle orderTitle;
    /**
     * Written by the size filter and applyNavData; null means no size id is sent.
     */
    public BeanIdTitle sizeTitle;
    /**
     * Holds whatever JCVideoPlayerInner.setVideoPause returned and is passed back on the next
     * call, so showing and hiding share one paused flag.
     */
    public boolean videoPaused;
    /**
     * Next page to request: set to 1 by refresh and increased after each successful load.
     */
    public int page;

    /**
     * Position and category travel as fragment arguments, so they survive the fragment being
     * recreated; init2 reads them back.
     */
    public static ClassifyChildFragment newInstance(int position, BeanIdTitle category) {
        ClassifyChildFragment fragment = new ClassifyChildFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION_KEY, position);
        args.putSerializable(ARG_TITLE_KEY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_child;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        category = (BeanIdTitle) bundle.getSerializable(ARG_TITLE_KEY);
        position = bundle.getInt(ARG_POSITION_KEY);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        setupAdapters();
        bindClickEvents();
    }

    public final void bindClickEvents() {
        // throttleFirst passes the first click and drops further clicks within the window, so
        // repeated taps on the retry text start one category request per second at most.
        RxView.clicks(ivNoDataIndex).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                loadCategories();
            }
        });

        // 筛选：尺寸、排序
        RxView.clicks(llSize).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The size and order panels are kept mutually exclusive: opening one first hides
                // the other if it is showing.
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                } else {
                    // 先关闭排序
                    if (orderFilter.isShown()) {
                        orderFilter.hide();
                    }
                    sizeFilter.show();
                }
            }
        });
        RxView.clicks(llOrder).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (orderFilter.isShown()) {
                    orderFilter.hide();
                } else {
                    // 先关闭尺寸
                    if (sizeFilter.isShown()) {
                        sizeFilter.hide();
                    }
                    orderFilter.show();
                }
            }
        });

        // 人气榜
        RxView.clicks(llHot).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                tvHot.setTextColor(Color.BLACK);
                tvHot.setTypeface(Typeface.DEFAULT_BOLD);
                ivHotSel.setVisibility(View.VISIBLE);

                tvNew.setTextColor(getResources().getColor(R.color.gray120));
                tvNew.setTypeface(Typeface.DEFAULT);
                ivNewSel.setVisibility(View.INVISIBLE);

                // Tab clicks build a new bean each time, so unlike the filter listeners below they
                // refresh even when the same tab is tapped twice; the id is sent as the order
                // parameter of the list request.
                orderTitle = new BeanIdTitle("1", getString(R.string.popular_games));
                refresh();
            }
        });

        // 最新发布
        RxView.clicks(llNew).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                tvNew.setTextColor(Color.BLACK);
                tvNew.setTypeface(Typeface.DEFAULT_BOLD);
                ivNewSel.setVisibility(View.VISIBLE);

                tvHot.setTextColor(getResources().getColor(R.color.gray120));
                tvHot.setTypeface(Typeface.DEFAULT);
                ivHotSel.setVisibility(View.INVISIBLE);

                orderTitle = new BeanIdTitle("3", getString(R.string.new_game_on_the_shelf));
                refresh();
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onSizeSelected(BeanIdTitle title) {
                // Compared by reference: picking the very bean already held does nothing, while
                // any other object, even with the same id, triggers a refresh.
                if (sizeTitle == title) {
                    return;
                }
                sizeTitle = title;
                refresh();
            }

            @Override
            public void onShow() {
                tvSize.setText(R.string.close);
                // setFillAfter keeps the arrow in its rotated end state; without it the arrow
                // would snap back when the animation ends.
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrowSize.startAnimation(animation);
            }

            @Override
            public void onHide() {
                // The label goes back to the current size title, replacing the close text set in
                // onShow; with no size chosen it keeps that text.
                if (sizeTitle != null) {
                    tvSize.setText(sizeTitle.getTitle());
                }
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrowSize.startAnimation(animation);
            }
        });

        orderFilter.setOnOrderSelectedListener(new GameOrderFilterLayout.OnOrderSelectedListener() {
            @Override
            public void onOrderSelected(BeanIdTitle title) {
                if (orderTitle == title) {
                    return;
                }
                orderTitle = title;
                refresh();
            }

            @Override
            public void onShow() {
                tvOrder.setText(R.string.close);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrowOrder.startAnimation(animation);
            }

            @Override
            public void onHide() {
                // After a tab click orderTitle is the tab's bean, so the order label then shows
                // the tab's title.
                if (orderTitle != null) {
                    tvOrder.setText(orderTitle.getTitle());
                }
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrowOrder.startAnimation(animation);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The first load starts here and not from the base class, because isAutoRefreshFirstTime
        // returns false; no game list is requested until the category data arrives.
        super.onViewCreated(view, savedInstanceState);

        // 加载Tab和筛选
        loadCategories();
    }

    public final void loadCategories() {
        // On failure or missing data the retry text is shown, and clicking it runs this method
        // again.
        GameBoxApi.getInstance().getCateTheme(category.getId(), activity, new HttpCallback<JBeanGameCateNav>() {
            @Override
            public void onFailure(int code, String msg) {
                // As in onSuccess, a view destroyed before the response arrives is not touched.
                if (viewDestroyed) {
                    return;
                }
                ivNoDataIndex.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(JBeanGameCateNav bean) {
                // The view may be destroyed before the response arrives, and then the views must
                // not be touched.
                if (viewDestroyed) {
                    return;
                }

                JBeanGameCateNav.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    ivNoDataIndex.setVisibility(View.VISIBLE);
                    return;
                }

                ivNoDataIndex.setVisibility(View.GONE);

                // 栏目
                List<CateThemeBean> cateThemeList = dataBean.getCateThemeList();
                // May be null if the server sends no columns; applyNavData and
                // setGameHallViewPagerClassIndex both check for that.
                cateThemes = cateThemeList;

                // 尺寸、排序
                applyNavData(dataBean.getSizeCate(), dataBean.getGameOrder());
                // 订阅栏目定位消息
                subscribeRxBus();
            }
        });
    }

    public final void setupAdapters() {
        indexAdapter = new ClassifyIndexNewAdapter(getActivity());
        // A column click stores the column, marks it in the index adapter and reloads the list
        // from page 1.
        indexAdapter. setOnItemClickListener(new ClassifyIndexNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CateThemeBean themeBean) {
                selectedTheme = themeBean;
                indexAdapter.setUserSelectedClassify(themeBean);
                rv_index.scrollBy(0, 0);
                refresh();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_index.setLayoutManager(linearLayoutManager);
        rv_index.setAdapter(indexAdapter);

        gameListAdapter = new ClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(gameListAdapter);
        ListVideoHelper.bind(activity, recyclerView);
    }

    /**
     * Returning false stops the base class from loading on first show, so the first request waits
     * for applyNavData to set the column and filters.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Central entry for every reload: shows the spinner, scrolls to the top and restarts from page
     * 1 before requesting.
     */
    public final void refresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        scrollToTop();
        page = 1;
        loadGameList();
    }

    public final void onGameListLoaded(JBeanGameList bean) {
        List<BeanGame> beanGameList = bean.getData().getList();
        // The second argument is true only for the first page, so a refresh and a load-more differ
        // only in that flag.
        gameListAdapter.addItems(beanGameList, page == 1);

        recyclerView.scrollBy(0, 0);

        // Incremented only after a successful response: a refresh loads page 1 and leaves page at
        // 2, so the next onLoadMore requests page 2.
        ++page;
        // Whether this page held any games is passed to onOk along with the server message.
        recyclerView.onOk(beanGameList.size() > 0, bean.getMsg());

        // The empty image shows only when the list holds no games.
        ivNoData.setVisibility(gameListAdapter.getItems().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore() {
        loadGameList();
    }

    // 加载游戏列表
    public final void loadGameList() {
        String id = category.getId();

        // A type of 0, or no selected column, means there is nothing to query. The call returns
        // without a request, and the refresh spinner set by refresh() is cleared here.
        if (selectedTheme == null || selectedTheme.getType() == 0) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            return;
        }

        // Type 1 sends the column's old id as platform, type 2 as tag; any other non-zero type
        // sends both as empty strings. Example: a type 2 column with old id "x" sends platform ""
        // and tag "x".
        String platform = "";
        String tag = "";
        if (selectedTheme.getType() == 1) { // 平台
            platform = selectedTheme.getOldId();
        } else if (selectedTheme.getType() == 2) { // 标签
            tag = selectedTheme.getOldId();
        }

        // The column is captured at send time; if the user picks another column before the
        // response arrives, selectedTheme no longer matches and that response is dropped.
        CateThemeBean theme = selectedTheme;
        // The chosen order (a tab or the order filter) and size go with the column's filters.
        GameBoxApi.getInstance().getGameIndex(platform, tag, orderTitle == null ? null : orderTitle.getId(), id,
                sizeTitle == null ? null : sizeTitle.getId(), page, activity, new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures are passed to the list whatever column is selected now.
                        recyclerView.onNg(code, msg);
                    }

                    @Override
                    public void onSuccess(JBeanGameList bean) {
                        if (selectedTheme == theme) { // 防止旧请求回调后刷上
                            onGameListLoaded(bean);
                        }
                    }
                });
    }

    @Override
    public void onShownChanged(boolean shown, boolean changed) {
        super.onShownChanged(shown, changed);
        // Showing calls setVideoPause with true and hiding with false, each time feeding back the
        // stored flag; onListShown runs only when shown is true and changed is false.
        if (shown) {
            videoPaused = JCVideoPlayerInner.setVideoPause(true, videoPaused);
            if (!changed) {
                ListVideoHelper.onListShown(activity, recyclerView);
            }
        } else {
            videoPaused = JCVideoPlayerInner.setVideoPause(false, videoPaused);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's video and the shared media player, then disposes the bus
        // subscription before the base class tears down.
        gameListAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        RxBus.dispose(busSubscription);
        super.onDestroy();
    }

    public final void subscribeRxBus() {
        // Subscribes only for the fragment at position 0 or the category with id "40", and only
        // once. Code 10002 selects the column whose title is the message object's string, for
        // position 0 only; codes 10003 and 10004 select columns with fixed titles, for category
        // "40" only.
        if ((position == 0 || "40".equals(category.getId())) && busSubscription == null) {
            busSubscription = RxBus.getInstance().toObservable(RxBusBaseMessage.class)
                    .subscribe(new Consumer<RxBusBaseMessage>() {
                        @Override
                        public void accept(RxBusBaseMessage msg) throws Exception {
                            if (msg.getCode() == 10002
                                    && position == 0) {
                                setGameHallViewPagerClassIndex(msg.getObject().toString());
                            } else if (msg.getCode() == 10003
                                    && "40".equals(category.getId())) {
                                setGameHallViewPagerClassIndex("最热");
                            } else if (msg.getCode() == 10004
                                    && "40".equals(category.getId())) {
                                setGameHallViewPagerClassIndex("最新");
                            }
                        }
                    });
        }
    }

    /**
     * 根据名称定位到指定的栏目
     */
    public final void setGameHallViewPagerClassIndex(String classIndex) {
        // Nothing happens until categories have loaded, so a message that arrives earlier is
        // ignored.
        if (cateThemes == null || cateThemes.isEmpty()) {
            return;
        }

        int size = cateThemes.size();
        // Linear search by exact title: null entries are skipped, the first match wins, and with
        // no match the selection stays as it was and nothing reloads.
        for (int i = 0; i < size; i++) {  // 遍历所有栏目
            CateThemeBean themeBean = cateThemes.get(i);
            if (null == themeBean) {
                continue;
            }
            if (themeBean.getTitle().equals(classIndex)) {
                // 设置当前选中的index
                selectedTheme = themeBean;
                indexAdapter.setUserSelectedClassify(themeBean);

                // 滚动到对应栏目
                rv_index.scrollToPosition(i);
                rv_index.scrollBy(0, 0);
                refresh();
                return;
            }
        }
    }

    public final void applyNavData(List<BeanIdTitle> sizeCategories, List<BeanIdTitle> orders) {
        // The column list replaces the index contents, and the first column becomes the selected
        // one.
        indexAdapter.addItems(cateThemes, true);
        if (cateThemes != null && !cateThemes.isEmpty()) {
            selectedTheme = cateThemes.get(0);
            indexAdapter.setUserSelectedClassify(selectedTheme);
        }

        // A filter bar appears only when its list is non-empty; its first entry becomes the
        // default and its title the label, so the first request already carries a size and an
        // order.
        if (sizeCategories != null && !sizeCategories.isEmpty()) {
            sizeTitle = sizeCategories.get(0);
            tvSize.setText(sizeTitle.getTitle());
            llSize.setVisibility(View.VISIBLE);
            sizeFilter.setSizeList(sizeCategories, 3);
        }
        if (orders != null && !orders.isEmpty()) {
            orderTitle = orders.get(0);
            tvOrder.setText(orderTitle.getTitle());
            llOrder.setVisibility(View.VISIBLE);
            orderFilter.setOrderList(orders, 3);
        }

        rv_index.scrollBy(0, 0);

        // Loads page 1 with the defaults just chosen; this is the first list request after the
        // categories arrive.
        refresh();
    }

}
