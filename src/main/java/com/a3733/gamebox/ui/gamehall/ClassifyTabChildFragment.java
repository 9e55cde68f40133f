/*
 * Shows one game-hall tab as a horizontal row of game-type tags above a pager with one list page
 * per category theme. initViews sets up the tag row and calls loadUpCates; when it succeeds,
 * loadGameCateNav runs, which builds the pager through setupViewPager and then subscribes to RxBus
 * through setupRxBus. Three things change the game type: picking a tag (every page), the filter
 * dialog (only the current page) and bus messages (every page). Each is followed by a refresh of
 * the affected pages. The current page index is tracked so the filter dialog acts on the page the
 * user is looking at.
 */
package com.a3733.gamebox.ui.gamehall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpGameTypeAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.dialog.UpFilterDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ListUtils;
import lu.torrarix.foza.SleepyFox.RxBus;

public class ClassifyTabChildFragment extends BaseTabFragment {

    private final String defaultTypeId = "1";
    /**
     * Argument key under which newInstance stores the BeanIdTitle and init2 reads it back.
     */
    public static final String BEAN_ID_TITLE = "BeanIdTitle";

    /**
     * Its id selects which category themes are fetched and is passed as classId to every child
     * list page.
     */
    private BeanIdTitle title;
    @BindView(R.id.llFilter)
    View llFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rvTag)
    RecyclerView rvTag;

    // ViewPager当前索引(默认为0)
    private int currentIndex = 0;
    private UpGameTypeAdapter gameTypeAdapter;
    /**
     * Filled by loadGameCateNav; onPageSelected and setGameHallViewPagerClassIndex look entries up
     * by pager position.
     */
    private List<JBeanGameCateNav.CateThemeBean> cateThemeList;
    // 游戏类型标签列表
    private List<JBeanUpCate.BeanUpCateItem> upCateList;
    /**
     * Cleared and refilled by setupViewPager; tag picks and bus messages push the game type to
     * every entry.
     */
    private List<ClassifyTabChildListFragment> listFragments = new ArrayList<>();

    public static ClassifyTabChildFragment newInstance(BeanIdTitle title) {
        ClassifyTabChildFragment fragment = new ClassifyTabChildFragment();
        Bundle args = new Bundle();
        args.putSerializable(BEAN_ID_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the filter dialog for the page at currentIndex, pre-selected with that page's current
     * game type. adapter is assigned in setupViewPager, so until the category themes have loaded a
     * click does nothing.
     */
    @OnClick({R.id.llFilter})
    public void OnClick(View view) {
        if (ClickGuard.isFastClick()) return;

        if (view.getId() == R.id.llFilter) {

            if (adapter != null && currentIndex >= 0) {
                // The cast holds because setupViewPager adds only ClassifyTabChildListFragment
                // instances to the adapter.
                ClassifyTabChildListFragment listFragment = (ClassifyTabChildListFragment) adapter.getItem(currentIndex);

                int gameType = listFragment.getGameType();
                UpFilterDialog dialog = new UpFilterDialog(requireActivity(), new UpFilterDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(int type) {
                        // Unlike the tag row, the dialog changes and refreshes only the current
                        // page, so other pages keep their own type.
                        listFragment.setGameType(type);
                        listFragment.onAutoRefresh();
                    }
                }, gameType);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Restores the unhighlighted look on any dismissal, whether or not an item
                        // was picked.
                        tvFilter.setTextColor(getResources().getColor(R.color.black));
                        ivFilter.setImageResource(R.mipmap.ic_transaction_filter);
                    }
                });

                // The filter row stays highlighted while the dialog is open.
                tvFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivFilter.setImageResource(R.mipmap.ic_transaction_filter_sel);
                dialog.show();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_tab_child;
    }

    @Override
    public void init2() {
        // Without arguments title stays null.
        if (getArguments() != null) {
            title = (BeanIdTitle) getArguments().getSerializable(BEAN_ID_TITLE);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTag.setLayoutManager(layoutManager);

        // A tag pick applies to every page. For example, tag id "5" sets gameType 5 on each list
        // page and refreshes it, while the prepended "全部" tag has id "0", which the list page
        // treats as no type filter.
        gameTypeAdapter = new UpGameTypeAdapter(activity, new UpGameTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onItemSelected(JBeanUpCate.BeanUpCateItem item) {
                if (listFragments != null) {
                    for (ClassifyTabChildListFragment fragment : listFragments) {
                        fragment.setGameType(Integer.parseInt(item.getId()));
                        fragment.onAutoRefresh();
                    }
                }
            }
        });

        rvTag.setAdapter(gameTypeAdapter);
        // Category themes are requested only after the tag list succeeds, because loadUpCates
        // starts loadGameCateNav from its success callback.
        loadUpCates();
    }

    @Override
    public void setupTabs() {
        super.setupTabs();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // 选中的游戏分类
                if (ListUtils.isIndexValid(cateThemeList, position)) {
                    JBeanGameCateNav.CateThemeBean beanCate = cateThemeList.get(position);

                    if (beanCate != null && "1".equals(beanCate.getOldId())) {
                        llFilter.setVisibility(View.VISIBLE);
                    } else {
                        llFilter.setVisibility(View.GONE);
                    }
                }
                // OnClick reads this to pick the page the dialog acts on.
                currentIndex = position;
            }
        });
    }



    /**
     * Non-null after the first subscription, which setupRxBus checks so it subscribes only once;
     * onDestroy hands it to RxBus.unregister.
     */
    private Disposable rxDisposable;
    // 游戏分类导航-标签类别列表
    private void loadGameCateNav() {
        // Fetches the category themes for the title id. A response that arrives after the view is
        // destroyed is ignored, and on failure nothing is built.
        GameBoxApi.getInstance().getCateTheme(title.getId(), activity, new HttpCallback<JBeanGameCateNav>() {
            @Override
            public void onSuccess(JBeanGameCateNav beanGameCateNav) {
                if (viewDestroyed) return;

                JBeanGameCateNav.DataBean data = beanGameCateNav.getData();
                cateThemeList = data.getCateThemeList();
                // The pager is built before subscribing, so bus messages find cateThemeList and
                // listFragments already filled.
                setupViewPager();
                setupRxBus();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    // 加载游戏类型标签
    private void loadUpCates() {
        // Fetches the game-type tags.
        GameBoxApi.getInstance().getUpCate(activity, new HttpCallback<JBeanUpCate>() {
            @Override
            public void onSuccess(JBeanUpCate jBeanUpCate) {
                List<JBeanUpCate.BeanUpCateItem> cateList = jBeanUpCate.getData().getList();

                // Each success builds a new list with a synthetic "全部" entry of id "0" at index 0,
                // followed by the server's tags. handleMessage searches this same list, so its
                // scroll position includes that offset.
                upCateList = new ArrayList<>();
                JBeanUpCate.BeanUpCateItem allCate = new JBeanUpCate.BeanUpCateItem();
                allCate.setId("0");
                allCate.setTitle("全部");
                upCateList.add(allCate);
                upCateList.addAll(cateList);
                gameTypeAdapter.addItems(upCateList, true);

                // 加载游戏分类导航
                loadGameCateNav();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Does nothing without themes or title. Otherwise it creates one list page per non-null theme
     * and opens the first page titled "最新", or page 0 if there is none. For example, titles ["最热",
     * "最新"] open page 1.
     */
    private void setupViewPager() {
        if (isCollectionEmpty(cateThemeList) || title == null) {
            return;
        }

        // Each call builds a fresh adapter on the child fragment manager and drops the previous
        // page list.
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        listFragments.clear();

        String titleId = title.getId();
        // 根据列表创建fragment 和 tab
        for (JBeanGameCateNav.CateThemeBean cate : cateThemeList) {

            if (cate != null) {
                ClassifyTabChildListFragment f = ClassifyTabChildListFragment.newInstance(titleId, cate);
                adapter.addItem(f, cate.getTitle());
                listFragments.add(f);
            }
        }

        setupTabListener();
        setupTabs();
        // Keeps up to two pages on each side of the current one alive, so their game type and
        // loaded data survive swipes.
        viewPager.setOffscreenPageLimit(2);

        if (ListUtils.isNotEmpty(cateThemeList)) {
            for (int i = 0; i < cateThemeList.size(); i++) {
                if ("最新".equals(cateThemeList.get(i).getTitle())) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
            // 否则默认第一页
            viewPager.setCurrentItem(0);
        }
    }


    /**
     * 订阅切换游戏类型的消息，刷新显示的数据
     */
    private void setupRxBus() {
        // Subscribes only when the title id is "40", and only once per fragment.
        if (!"40".equals(title.getId()) || rxDisposable != null) {
            return;
        }

        rxDisposable = RxBus.getInstance().toObservable(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage msg) throws Exception {
                        // Code 10003 moves the pager to the "最热" page and code 10004 to the "最新"
                        // page; in both cases the message object is then applied as the game type.
                        if (msg.getCode() == 10003
                                && "40".equals(title.getId())) {
                            setGameHallViewPagerClassIndex("最热");
                            handleMessage(msg);

                        } else if (msg.getCode() == 10004
                                && "40".equals(title.getId())) {
                            setGameHallViewPagerClassIndex("最新");
                            handleMessage(msg);
                        }
                    }
                });
    }

    /**
     * Messages with a null object are ignored. Otherwise the object's string is parsed as an int.
     * For example, "3" sets gameType 3 on every page, refreshes each one, passes 3 to the tag
     * adapter and scrolls the tag row to the first tag whose id is "3".
     */
    private void handleMessage(RxBusBaseMessage msg) {
        if (msg.getObject() == null){
            return;
        }

        // 刷新所有列表数据
        if (listFragments != null) {
            for (ClassifyTabChildListFragment fragment : listFragments) {
                fragment.setGameType(Integer.parseInt(msg.getObject().toString()));
                fragment.onAutoRefresh();
            }
        }
        gameTypeAdapter.setDefaultStatus(Integer.parseInt(msg.getObject().toString()));
        // Without the tag list, the pages are still updated, but the tag row is not scrolled.
        if (upCateList == null){
            return;
        }

        // 定位该栏目
        for (int i = 0; i < upCateList.size(); i++) {
            if (upCateList.get(i).getId().equals(msg.getObject().toString())) {
                rvTag.scrollToPosition(i);
                return;
            }
        }
    }


    /**
     * Without a TabLayout, tabs keep their default text style.
     */
    private void setupTabListener() {
        if (tabLayout == null) return;

        // 监听tabLayout中tab选中事件，切换tab文字样式
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Inflates layout_tab_text into the tab on first use, then applies the selected or normal text
     * appearance to its text1 view.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelect) {
        // Tab 选中和未选中的布局显示
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.layout_tab_text);
        }
        TextView text1 = tab.getCustomView().findViewById(android.R.id.text1);

        //设置 TabLayout 指示器文字样式(选中或者未选中)
        int resStyle = isSelect ? R.style.up_tab_select_style : R.style.up_tab_normal_style;
        text1.setTextAppearance(getContext(), resStyle);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View v = getView();
        // Makes the page background transparent once the view exists.
        if (v != null) v.setBackgroundResource(R.color.transparent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bus subscription set up in setupRxBus.
        RxBus.unregister(rxDisposable);
    }

    /**
     * 按分类标题设置ViewPager的index
     */
    public final void setGameHallViewPagerClassIndex(String classStr) {
        if (cateThemeList == null || cateThemeList.isEmpty()) {
            return;
        }

        // 该数组是用于不同页面tab的子项内容
        for (int i = 0; i < cateThemeList.size(); i++) {
            JBeanGameCateNav.CateThemeBean cateTheme = cateThemeList.get(i);
            if (cateTheme != null && cateTheme.getTitle().equals(classStr)) {
                viewPager.setCurrentItem(i);
                return;
            }
        }
    }

}
