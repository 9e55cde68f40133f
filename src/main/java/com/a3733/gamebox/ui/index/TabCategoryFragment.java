/*
 * Shows a filterable game list. Categories fetched from GameBoxApi fill two CategoryPanel
 * instances: one is the RecyclerView's header item and one is pinned above the list. They also
 * fill a size filter, and pages of games are then loaded using the chosen filter ids. A selection
 * in either panel is mirrored to the other, stored in the matching id field and triggers
 * onRefresh, which reloads page 1, or requests categories first if they never loaded. pageSize
 * holds the next page number to fetch and grows after each page result, and a scroll listener
 * shows or hides the pinned panel depending on how far the header row has scrolled.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.CategoryPanel;
import com.a3733.gamebox.widget.GameSizeFilterLayout;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.OnRetryListener;

@Deprecated
public class TabCategoryFragment extends BaseRecyclerFragment implements CategoryPanel.CategoryPanelListener {

    /**
     * Bound by ButterKnife in onCreateView and set to null again when onDestroyView unbinds.
     */
    @BindView(R.id.catePanel)
    CategoryPanel catePanel;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Built in code and handed to the adapter as its header view, so it scrolls with the list,
     * unlike catePanel.
     */
    public CategoryPanel headerPanel;
    public GameAdapter gameAdapter;
    /**
     * Set once the category request succeeds; onRefresh uses it to choose between reloading games
     * and requesting categories again.
     */
    public boolean dataLoaded;
    /**
     * Set true when a game request starts; a later loadPage while it is true turns on the refresh
     * spinner.
     */
    public boolean loading = false;

    /**
     * These ids are defaulted to the first entry of each server list and then replaced by panel
     * selections.
     */
    public String cateId;
    public String classId; // 分类
    public String themeId;
    public String sizeId;
    public String orderId;
    /**
     * Recomputed on every scroll as the negative of how much taller the header is than
     * headerHeight; a 300 px header with a 129 px headerHeight gives -171.
     */
    public int scrollThreshold;
    /**
     * 43 dp converted to pixels, so the value depends on screen density.
     */
    public int headerHeight;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_category;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        gameAdapter = new GameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);

        // Retry restarts from the category request, because the game request needs the filter ids
        // it supplies.
        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                requestCategories();
            }
        });

        // 首屏分类面板，添加于 recyclerView 的第一个 item 里，Header
        headerPanel = new CategoryPanel(activity);
        // Kept invisible until categories arrive, so an empty panel is not shown as the first row.
        headerPanel.setVisibility(View.INVISIBLE);
        headerPanel.setCategoryPanelListener(this);
        // The tag lets the scroll listener and onSizeClick recognise the header row returned by
        // findChildViewUnder.
        headerPanel.setTag(CATE_VIEW_TAG);
        headerPanel.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // bind does nothing because the panel is filled once through init in requestCategories,
        // not per position.
        gameAdapter.setHeaderViewHolder(new HMBaseViewHolder(headerPanel) {
            @Override
            public void bind(int position) {
            }
        });
        headerHeight = DensityUtil.dp2px(43);

        // 滚动到顶端置顶显示的分类面板
        catePanel.showSimple();
        catePanel.setCategoryPanelListener(this);

        // Must run after the panels, sizeFilter and headerHeight are set up above, since the
        // listeners read all of them.
        bindListeners();
    }

    /**
     * Fetches the filter lists, defaults each id to the first entry, feeds both panels the same
     * lists, then loads page pageSize, which onRefresh resets to 1 before calling here.
     */
    public final void requestCategories() {
        emptyLayout.startLoading(true);
        GameBoxApi.getInstance().getGameCate(activity, new HttpCallback<JBeanGameCateNav>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameCateNav jBean) {
                // Dropped if the view is gone, since the panels and list are no longer bound.
                if (viewDestroyed)
                    return;

                // Set before the null check below, so even an empty response makes the next
                // onRefresh go straight to loadPage.
                dataLoaded = true;
                headerPanel.setVisibility(View.VISIBLE);
                JBeanGameCateNav.DataBean data = jBean.getData();
                if (data == null) {
                    recyclerView.onNg(0, null);
                    return;
                }

                // A null or empty list leaves the matching id at its previous value.
                List<BeanIdTitle> sizeList = data.getSizeCate();
                if (sizeList != null && !sizeList.isEmpty()) {
                    sizeId = sizeList.get(0).getId();
                    sizeFilter.setSizeList(sizeList);
                }

                List<BeanIdTitle> classList = data.getClassList();
                if (classList != null && !classList.isEmpty()) {
                    classId = classList.get(0).getId();
                }

                List<BeanIdTitle> cateList = data.getGameCate();
                if (cateList != null && !cateList.isEmpty()) {
                    cateId = cateList.get(0).getId();
                }

                List<BeanIdTitle> themeList = data.getThemeList();
                if (themeList != null && !themeList.isEmpty()) {
                    themeId = themeList.get(0).getId();
                }

                List<BeanIdTitle> orderList = buildOrderOptions();

                catePanel.init(classList, cateList, themeList, sizeList, orderList);
                headerPanel.init(classList, cateList, themeList, sizeList, orderList);

                // The first built option has id "1", so ordering starts from that entry.
                orderId = orderList.get(0).getId();

                loadPage(pageSize);
            }
        });
    }

    /**
     * 加载分页，网络请求数据，列表刷新
     *
     * @param page 页号
     */
    public final void loadPage(final int page) {
        // When classId is "40" and orderId is anything but "201", no request is made: the adapter
        // gets a null list with the reset flag, pageSize still advances, and the list is told
        // there is no more data.
        if ("40".equals(classId) && !"201".equals(orderId)) {
            gameAdapter.addItems(null, true);
            ++pageSize;
            recyclerView.onOk(false, "");
            return;
        }

        // A first-page load scrolls back to the top so the refreshed results start in view.
        if (page == 1) {
            recyclerView.smoothScrollToPosition(0);
        }

        if (loading) {
            refreshLayout.setRefreshing(true);
        }

        loading = true;
        // Sends cateId, orderId, classId and sizeId with the page number; themeId is not passed.
        GameBoxApi.getInstance().getGameIndexWithSize(cateId, orderId, classId, sizeId, page, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                List<BeanGame> beanList = jBeanGameList.getData().getList();
                // The reset flag is true only for page 1, so later pages are added to what is
                // already shown.
                gameAdapter.addItems(beanList, page == 1);
                ++pageSize;
                // The first argument says whether this page held any games.
                recyclerView.onOk(beanList.size() > 0, jBeanGameList.getMsg());
            }
        });
    }

    /**
     * Two fixed options, ids "1" and "3", with localized titles; the first one acts as the default
     * order.
     */
    public final List<BeanIdTitle> buildOrderOptions() {
        List<BeanIdTitle> orderList = new ArrayList<>();
        BeanIdTitle orderDefault = new BeanIdTitle();
        orderDefault.setId("1");
        orderDefault.setTitle(getString(R.string.coupon_all_hot));
        orderList.add(orderDefault);
        BeanIdTitle orderLateset = new BeanIdTitle();
        orderLateset.setId("3");
        orderLateset.setTitle(getString(R.string.newest));
        orderList.add(orderLateset);
        return orderList;
    }

    public final void bindListeners() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Any scroll closes an open size filter.
                if (sizeFilter.getVisibility() == View.VISIBLE)
                    sizeFilter.setVisibility(View.GONE);
                scrollThreshold = -(headerPanel.getHeight() - headerHeight);
                // The row under y = 1 is the top visible row. If it is the header, the pinned
                // panel shows once the header top reaches scrollThreshold: with -171, a top of
                // -200 shows it and -100 hides it. Any other row on top means the header is off
                // screen, so the pinned panel is shown.
                View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
                if (view != null) {
                    String tag = (String)view.getTag();
                    if (CATE_VIEW_TAG.equals(tag)) {
                        if (view.getTop() <= scrollThreshold) {
                            catePanel.showSimple();
                            catePanel.setVisibility(View.VISIBLE);
                        } else {
                            catePanel.setVisibility(View.GONE);
                        }
                    } else {
                        catePanel.showSimple();
                        catePanel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeSelectedListener() {
            @Override
            public void onShow() {
                // While the filter is open, the size buttons in both panels read as a close label.
                catePanel.setSizeText(getString(R.string.close));
                headerPanel.setSizeText(getString(R.string.close));
            }

            @Override
            public void onHide() {
                // On hide, the size label shows the selected title, or the full-size label when
                // nothing is selected.
                BeanIdTitle sizeSelected = sizeFilter.getSelectedItem();
                if (sizeSelected == null) {
                    catePanel.setSizeText(getString(R.string.full_size));
                    headerPanel.setSizeText(getString(R.string.full_size));
                } else {
                    String sizeText = sizeSelected.getTitle();
                    catePanel.setSizeText(sizeText);
                    headerPanel.setSizeText(sizeText);
                }
            }

            @Override
            public void onSizeSelected(BeanIdTitle item) {
                if (null == item)
                    return;

                // Both panels are marked so the header and pinned copies stay in step before the
                // reload.
                catePanel.checkSize(item);
                headerPanel.checkSize(item);

                sizeId = item.getId();
                onRefresh();
            }
        });

    }

    @Override
    public void onRefresh() {
        // Resets to the first page before either branch, so both start a fresh list.
        pageSize = 1;
        if (dataLoaded) {
            catePanel.showSimple();
            loadPage(pageSize);
        } else {
            requestCategories();
        }
    }

    @Override
    public void onClassChanged(CategoryPanel cateView, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        // Only the other panel is updated, since the panel that fired already shows the new
        // choice.
        if (cateView == catePanel)
            headerPanel.checkClass(item);
        else
            catePanel.checkClass(item);

        classId = item.getId();
        onRefresh();
    }

    /**
     * Same steps as onClassChanged, applied to themeId.
     */
    @Override
    public void onThemeChanged(CategoryPanel cateView, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        if (cateView == catePanel)
            headerPanel.checkTheme(item);
        else
            catePanel.checkTheme(item);

        themeId = item.getId();
        onRefresh();
    }

    /**
     * Same steps as onClassChanged, applied to cateId.
     */
    @Override
    public void onCateChanged(CategoryPanel cateView, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        if (cateView == catePanel)
            headerPanel.checkCate(item);
        else
            catePanel.checkCate(item);

        cateId = item.getId();
        onRefresh();
    }

    /**
     * Same steps as onClassChanged, applied to orderId.
     */
    @Override
    public void onOrderChanged(CategoryPanel cateView, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        if (cateView == catePanel)
            headerPanel.checkOrder(item);
        else
            catePanel.checkOrder(item);

        orderId = item.getId();
        onRefresh();
    }

    /**
     * Same steps as onClassChanged, applied to sizeId.
     */
    @Override
    public void onSizeChanged(CategoryPanel cateView, BeanIdTitle item) {
        if (sizeFilter.isShown())
            sizeFilter.hide();
        if (cateView == catePanel)
            headerPanel.checkSize(item);
        else
            catePanel.checkSize(item);

        sizeId = item.getId();
        onRefresh();
    }

    @Override
    public void onSizeClick(CategoryPanel cateView) {
        // A second click on the size button closes the filter instead of reopening it.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }

        // With the pinned panel visible, the filter sits at the top. Otherwise it is placed just
        // below the header row when that row is on top: top -50 and height 300 give 250. If
        // neither holds, the translation is left as it was.
        if (catePanel.isShown()) {
            sizeFilter.setTranslationY(0);
        } else {
            View view = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2, 1);
            if (view != null) {
                String tag = (String)view.getTag();
                if (null != tag && CATE_VIEW_TAG.equals(tag)) {
                    sizeFilter.setTranslationY(view.getTop() + view.getHeight());
                }
            }
        }
        sizeFilter.show();
    }

    /**
     * Returns true only when the back press was used to close the size filter.
     */
    public boolean onBackPressed() {
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        // pageSize already holds the next page number, advanced after each page result.
        loadPage(pageSize);
    }

    public Unbinder unbinder5;

    public static final String CATE_VIEW_TAG = "cate_view";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds catePanel and sizeFilter against the view the superclass returns.
        unbinder5 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so later callbacks must not touch catePanel or
        // sizeFilter.
        unbinder5.unbind();
    }
}
