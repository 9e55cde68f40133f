/*
 * Shows a tabbed list of game categories fetched from GameBoxApi, with one child page per
 * category, plus a drop-down type filter (flGameType) that can jump to any category.
 * loadGameCategories fills classList and a new pager adapter, wires the filter's callback, selects
 * the first category and then subscribes to RxBusClassifyMessage events. Selection can come from a
 * tab, the filter, a bus message or setGameHallViewPagerClassIndex. Each path relies on classList
 * index i matching pager page i. selectedTitle, the tvGameType label and the filter's highlighted
 * entry are kept in step by each selecting method, and the loading flag stops refresh from
 * starting a second load.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.CommonFragmentStatePagerAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.ClassifyGameType;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.RxBus;

public class ClassifyFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivSearch)
    View ivSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.ivGameTypeArrowDown)
    ImageView ivGameTypeArrowDown;
    @BindView(R.id.llGameType)
    LinearLayout llGameType;
    @BindView(R.id.flGameType)
    ClassifyGameType flGameType;

    /**
     * Read from the fragment arguments in init2; when true, initViews pads the root by the status
     * bar height.
     */
    private boolean transStatusBar;

    public ClassifyFragment() {
    }

    /**
     * Stores the flag in the arguments under the same key init2 reads, so it survives the system
     * recreating the fragment.
     */
    public static ClassifyFragment newInstance(boolean transStatusBar) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void init2() {
        // With no arguments, transStatusBar keeps its default of false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            transStatusBar = bundle.getBoolean("trans_status_bar", false);
        }
    }

    /**
     * Null until the first successful load returns data; selectClassById and
     * setGameHallViewPagerClassIndex return early while it is null.
     */
    private List<BeanIdTitle> classList;
    /**
     * Starts empty; the llGameType click handler treats an empty value or "类型" as "全部" when
     * refreshing the filter.
     */
    private String selectedTitle = "";
    private CommonFragmentStatePagerAdapter pagerAdapter;

    /**
     * Created at most once, because subscribeClassifyMessage checks for null, so repeated loads
     * through refresh never stack subscribers; disposed in onDestroy.
     */
    private Disposable classifySubscription;

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        ActivityNavigator.setStatusBarLightMode(activity, true);
        if (transStatusBar) {
            // 透明状态栏
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            // Moves the content below the status bar that the transparent bar would otherwise
            // overlap.
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        // The tabs are linked to the pager before any adapter exists; setupWithViewPager follows
        // the adapter set later and rebuilds the tabs from its page titles.
        setupTabLayout();

        bindListeners();

    }

    /**
     * Id "40" gets color_f5f5f6 on both the root and the filter, with true passed to setBg; any
     * other id, including null or empty, gets white and false.
     */
    private void updateBackground(String id) {
        if ("40".equals(id)) {
            rootLayout.setBackgroundResource(R.color.color_f5f5f6);
            flGameType.setBg(R.color.color_f5f5f6, true);
        } else {
            rootLayout.setBackgroundResource(R.color.white);
            flGameType.setBg(R.color.white, false);
        }
    }

    /**
     * True from the start of loadGameCategories until either callback runs; refresh does nothing
     * while it is set.
     */
    public boolean loading;

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadGameCategories();

    }

    private void loadGameCategories() {
        loading = true;
        // A fresh adapter on each load, so a refresh replaces every page instead of appending to
        // the old set.
        pagerAdapter = new CommonFragmentStatePagerAdapter(getChildFragmentManager());
        GameBoxApi.getInstance().getGameClassList(activity, new HttpCallback<JBeanGameCateNav>() {
            @Override
            public void onFailure(int errorCode, String message) {
                loading = false;
                // The loading flag is cleared before this check, so a reply that arrives after the
                // view is gone still lets a later refresh run.
                if (viewDestroyed)
                    return;
                // On failure the pager gets the empty adapter, so it shows no pages.
                viewPager.setAdapter(pagerAdapter);
            }

            @Override
            public void onSuccess(JBeanGameCateNav beanGameCateNav) {
                loading = false;
                if (viewDestroyed)
                    return;

                JBeanGameCateNav.DataBean data = beanGameCateNav.getData();
                if (data == null) {
                    viewPager.setAdapter(pagerAdapter);
                    return;
                }

                classList = data.getClassList();
                // Pages are added in list order, so page i is category i; the filter callback and
                // selectClassById depend on this to use a list index as the pager item.
                for (int i = 0; i < classList.size(); i++) {
                    BeanIdTitle bean = classList.get(i);

                    // The category with id "40" gets a ClassifyTabChildFragment; every other
                    // category gets a ClassifyChildFragment, which is also given its list index.
                    if ("40".equals(bean.getId())) {
                        ClassifyTabChildFragment f = ClassifyTabChildFragment.newInstance(bean);
                        pagerAdapter.addItem(f, bean.getTitle());
                    } else {
                        ClassifyChildFragment f = ClassifyChildFragment.newInstance(i, bean);
                        pagerAdapter.addItem(f, bean.getTitle());
                    }
                }
                viewPager.setAdapter(pagerAdapter);

                // A null title only closes the filter; otherwise the label, page and background
                // follow the chosen entry, and position is used directly as the page index.
                flGameType.initXiaoHaoGameType(activity, classList, (position, title) -> {
                    if (title == null) {
                        toggleGameType();
                        return;
                    }
                    String id = title.getId();
                    selectedTitle = title.getTitle();
                    tvGameType.setText(selectedTitle);
                    toggleGameType();

                    viewPager.setCurrentItem(position);
                    updateBackground(id);
                });

                selectFirstClass();

                subscribeClassifyMessage();
            }
        });
    }

    /**
     * Reads the tab's private "textView" field by reflection; if the field is missing or cannot be
     * read, the exception is printed and null is returned.
     */
    private TextView findTabTextView(TabLayout.TabView tabView) {
        TextView textView = null;
        try {
            java.lang.reflect.Field textViewField = TabLayout.TabView.class.getDeclaredField("textView");
            textViewField.setAccessible(true);
            textView = ((TextView) textViewField.get(tabView));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return textView;
    }

    private void bindListeners() {
        bindClick(ivSearch, v -> SearchActivity.start(activity, null));

        // The filter is toggled first, then given the title to highlight: "全部" when nothing
        // specific is chosen, otherwise the label's current text.
        bindClick(llGameType, v -> {
            toggleGameType();

            if (isTextEmpty(selectedTitle) || selectedTitle.equals("类型")) {
                selectedTitle = "全部";
            } else {
                selectedTitle = tvGameType.getText().toString();
            }
            flGameType.refreshStatus(selectedTitle);
        });
    }

    /**
     * Each message selects a category by id through selectClassById.
     */
    private void subscribeClassifyMessage() {
        if (classifySubscription == null) {
            classifySubscription = RxBus.getDefault()
                    .toObservable(RxBusClassifyMessage.class)
                    .subscribe(new Consumer<RxBusClassifyMessage>() {
                        @Override
                        public void accept(@NonNull RxBusClassifyMessage item) throws Exception {
                            selectClassById(item.getClassifyId());
                        }
                    });
        }
    }

    private void toggleGameType() {
        // Decides by the filter's current visibility, so one click handler both opens and closes
        // it.
        if (flGameType.isShown()) {
            hideGameTypeFilter();
        } else {
            showGameTypeFilter();
        }
    }

    private void setupTabLayout() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab's text is bold and the unselected tab's text is normal; if the
                // text view cannot be found, the tab is left as it is.
                if (findTabTextView(tab.view) != null)
                    findTabTextView(tab.view).setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (findTabTextView(tab.view) != null)
                    findTabTextView(tab.view).setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setNoScroll(false); // false 启用
    }

    // 选中第一项
    private void selectFirstClass() {
        // An empty list leaves the label, filter and page unchanged; this method does not change
        // the background.
        if (classList.isEmpty())
            return;

        if (flGameType.isShown()) {
            hideGameTypeFilter();
        }
        selectedTitle = classList.get(0).getTitle();
        tvGameType.setText(selectedTitle);
        flGameType.refreshStatus(selectedTitle);
        viewPager.setCurrentItem(0);
    }

    /**
     * The filter is closed before the search. A matching id updates the label, filter highlight
     * and page. An unmatched id changes only the background, and an empty id falls back to the
     * first category.
     */
    private void selectClassById(String classId) {
        if (classList == null) {
            return;
        }
        if (flGameType.isShown()) {
            hideGameTypeFilter();
        }
        if (!TextUtils.isEmpty(classId)) {
            for (int i = 0; i < classList.size(); i++) {
                if (classId.equals(classList.get(i).getId())) {
                    selectedTitle = classList.get(i).getTitle();
                    tvGameType.setText(selectedTitle);
                    flGameType.refreshStatus(selectedTitle);
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        } else {
            selectFirstClass();
        }

        // 切换背景色
        updateBackground(classId);

    }

    /**
     * 展示游戏分类筛选
     */
    private void showGameTypeFilter() {
        flGameType.show();
        // fillAfter keeps the arrow turned 180 degrees after the animation ends;
        // hideGameTypeFilter plays the reverse rotation.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    /**
     * 隐藏
     */
    private void hideGameTypeFilter() {
        flGameType.hide();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    @Override
    public void onDestroy() {
        // Releases the shared JCMediaManager player and ends the bus subscription before the base
        // teardown.
        JCMediaManager.instance().releaseMediaPlayer();
        RxBus.dispose(classifySubscription);
        super.onDestroy();
    }

    /**
     * Ignored while a load is running; otherwise clears the RxBus events of three types, then
     * reloads everything with a new adapter.
     */
    public void refresh() {
        if (!loading) {
            RxBus.getDefault().removeEvent(String.class);
            RxBus.getDefault().removeEvent(RxBusBaseMessage.class);
            RxBus.getDefault().removeEvent(RxBusClassifyMessage.class);
            loadGameCategories();
        }
    }

    /**
     * Only moves the pager; the label, filter highlight and background stay as they were. Nothing
     * happens if the list is null or empty, or if no id matches.
     */
    public void setGameHallViewPagerClassIndex(String classifyId) {
        if (classList != null && !classList.isEmpty()) {
            for (int i = 0; i < classList.size(); i++) {
                BeanIdTitle gameCategoryTagBean = classList.get(i);
                if (gameCategoryTagBean != null && gameCategoryTagBean.getId().equals(classifyId)) {
                    // Like selectClassById, this moves to page i, the matching category; a null
                    // id on an entry throws here.
                    viewPager.setCurrentItem(i);
                    break;
                }
            }
        }
    }
}
