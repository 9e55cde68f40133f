package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.tab.activity.AddStrategyActivity;
import com.a3733.gamebox.tab.activity.ChooseStrategyActivity;
import com.a3733.gamebox.tab.adapter.MyStrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.WavesImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LogUtils;
import lu.torrarix.foza.SleepyFox.RxBus;

/**
 * 功能: 攻略板块子页面
 */
public class StrategyFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivAdd)
    WavesImageView ivAdd;

    public MyStrategyAdapter adapter;
    public boolean transStatusBar;

    public Disposable refreshSubscription;

    /**
     * The flag is stored in the arguments bundle so it survives fragment re-creation; initData
     * reads it back and defaults to true when absent.
     */
    public static StrategyFragment newInstance(boolean transStatusBar) {
        StrategyFragment fragment = new StrategyFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_strategy;
    }

    @Override
    public void init2() {
        // The subscription is created here and released in onDestroyView, so every view lifetime
        // must pair one initData with one onDestroyView.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        refreshSubscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String action) throws Exception {
                        if ("code_refresh_strategy_list".equals(action)
                                && recyclerView != null) {
                            // The refresh waits 300 ms after the event; the runnable re-checks
                            // refreshLayout because the view may be gone by then.
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (refreshLayout != null) {
                                        refreshLayout.setRefreshing(true);
                                    }
                                    LogUtils.i("onReceiveEvent");
                                    onRefresh();
                                }
                            }, 300);
                        }
                    }
                });
    }

    @Override
    public void initViews(View view, ViewGroup group, Bundle savedInstanceState) {
        super.initViews(view, group, savedInstanceState);

        setupViews();
    }

    /**
     * transStatusBar must already be set by initData, since the top padding depends on it.
     */
    public final void setupViews() {
        if (transStatusBar) {
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }

        BeanStyleData bean = AppCache.getInstance().getStyleData();
        // Style color 1 swaps in the blue add icon; any other value or a missing style keeps the
        // layout default.
        if(bean!=null && bean.getColor() == 1) {
            ivAdd.setImageResource(R.mipmap.ic_add_strategy_blue);
        }

        adapter = new MyStrategyAdapter(activity);
        recyclerView.setAdapter(adapter);

        // 三列网格
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Auto-refresh is off because loadInitialData decides between loading and opening the
        // chooser.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInitialData();
    }

    public final void loadInitialData() {
        showStrategyChooser();
    }

    /**
     * Loads only when the user has chosen strategies and the saved list is non-empty; otherwise
     * the chooser screen opens instead.
     */
    public final void showStrategyChooser() {
        List<BeanStrategy> list = AppPreferences.getInstance().getSelectedStrategyList();
        if (AppPreferences.getInstance().isSelectedStrategy()) {
            if (!isCollectionEmpty(list)) {
                refreshLayout.setRefreshing(true);
                onRefresh();
                return;
            }
        }

        ActivityNavigator.start(activity, ChooseStrategyActivity.class);
    }

    // 列表数量有变化时, 把新列表标为已选并保存
    public final void markSelected(List<BeanStrategy> initDatas, List<BeanStrategy> currDatas) {
        // A size difference is the only change detected; an equal-size list with different items
        // is not saved.
        if (initDatas != null && currDatas != null) {
            if (initDatas.size() != currDatas.size()) {
                for (BeanStrategy data : currDatas) {
                    data.setSelected(true);
                }
                AppPreferences.getInstance().setSelectedStrategyList(currDatas);
            }
        }
    }

    /**
     * pageSize here serves as the page number; onRefresh resets it to 1 and each non-null result
     * advances it.
     */
    public final void requestStrategies() {
        List<BeanStrategy> selected = AppPreferences.getInstance().getSelectedStrategyList();
        StringBuilder ids = new StringBuilder();
        // 已选攻略的 id 以逗号拼接
        for (int i = 0, len = selected.size(); i < len; i++) {
            ids.append(selected.get(i).getId());
            if (i != selected.size() - 1) {
                ids.append(",");
            }
        }
        GameBoxApi.getInstance().getSelectStrategyList(activity, pageSize, ids.toString(), false, new HttpCallback<JBeanSelectStrategy>() {
            @Override
            public void onSuccess(JBeanSelectStrategy bean) {
                JBeanSelectStrategy.Data beanData = bean.getData();
                if (beanData == null) {
                    return;
                }
                List<BeanStrategy> list = beanData.getList();
                markSelected(selected, list);
                if (list != null) {
                    // Page 1 replaces the adapter contents and later pages append, so pageSize
                    // must still hold the requested page at this point.
                    adapter.addItems(list, pageSize == 1);
                    recyclerView.onOk(list.size()> 0, null);
                    if (pageSize == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                    // Advances only when a list came back, so a failed or null page is requested
                    // again on the next load-more.
                    pageSize++;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @OnClick({R.id.ivAdd})
    public void onClick(View view) {
        // Repeated fast taps are dropped so the add screen opens only once.
        if (ClickUtils2.isFastClick()) return;
        if (view.getId() == R.id.ivAdd) {
            ActivityNavigator.start(activity, AddStrategyActivity.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops refresh events from reaching a fragment whose views are gone.
        RxBus.dispose(refreshSubscription);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        requestStrategies();
    }

    @Override
    public void onLoadMore() {
        requestStrategies();
    }
}
