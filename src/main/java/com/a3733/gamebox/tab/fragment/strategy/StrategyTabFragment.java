package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.tab.activity.StrategySearchActivity;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 功能: 攻略tab列表
 */
public class StrategyTabFragment extends BaseTabFragment {

    public static final String IS_STRATEGY_INFO = "is_strategy_info";

    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnSearch)
    AppCompatTextView btnSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public boolean transStatusBar;
    public List<JBeanStrategyCate.DataBean> categories;

    public boolean isStrategyInfo;

    /**
     * A null isStrategyInfo would throw when unboxed for the bundle.
     */
    public static StrategyTabFragment newInstance(boolean transStatusBar, Boolean isStrategyInfo) {
        StrategyTabFragment fragment = new StrategyTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        bundle.putBoolean(IS_STRATEGY_INFO, isStrategyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_strategy;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        isStrategyInfo = getArguments().getBoolean(IS_STRATEGY_INFO, false);
    }

    @Override
    public void initViews(View view, ViewGroup group, Bundle savedInstanceState) {
        super.initViews(view, group, savedInstanceState);

        if (transStatusBar) {
            // Pads the top bar by the status bar height so it sits below a transparent status bar.
            rlTop.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The pager adapter must exist before loadCategories, because its callback adds pages to
        // it.
        initPagerAdapter();

        loadCategories();
    }

    public final void initPagerAdapter() {
        adapter = new HMFragmentPagerAdapter(getChildFragmentManager());
    }

    public final void loadCategories() {

        GameBoxApi.getInstance().getStrategyCategories(activity, new HttpCallback<JBeanStrategyCate>() {
            @Override
            public void onSuccess(JBeanStrategyCate bean) {
                // A response arriving after the view is destroyed is ignored so no pages are added
                // to a dead pager.
                if (viewDestroyed) return;

                categories = bean.getData();
                // setupTabs runs on every path, including a null list and a failure, so the tab UI
                // is always initialised.
                if (categories == null) {
                    setupTabs();
                    return;
                }

                for (JBeanStrategyCate.DataBean category : categories) {
                    // One page per category in server order, each carrying the same info/strategy
                    // flag.
                    adapter.addItem(StrategyPageFragment.newInstance(category, isStrategyInfo), category.getTitle());
                }
                setupTabs();
            }

            @Override
            public void onFailure(int code, String msg) {
                setupTabs();
            }
        });
    }

    @OnClick({R.id.btnSearch})
    public void onClick(View view) {
        // Search opens in the same mode, info or strategy, as this tab list.
        StrategySearchActivity.start(getActivity(), isStrategyInfo);
    }
}
