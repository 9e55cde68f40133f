/*
 * Shows one paged list of strategy articles for a single category, used as one tab page. The
 * category and an info/strategy flag come in through the arguments, and init2 restores them before
 * initViews builds the adapter with that flag. onRefresh and onLoadMore both call
 * requestStrategyPage with the shared page counter. The response either replaces or extends the
 * adapter, and the counter moves forward only on a non-null list.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.adapter.StrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class StrategyPageFragment extends BaseRecyclerFragment {

    /**
     * Argument key for the serialized category bean; the same key is used to read it back in
     * init2.
     */
    public static final String TAB_BEAN = "tab_bean";
    public JBeanStrategyCate.DataBean category;
    public boolean isStrategyInfo;
    /**
     * Items requested per page. The inherited pageSize field holds the page number instead.
     */
    public int pageLimit = 15;

    public StrategyAdapter adapter;

    /**
     * @param isStrategyInfo true 代表资讯
     */
    public static StrategyPageFragment newInstance(JBeanStrategyCate.DataBean bean, boolean isStrategyInfo) {
        StrategyPageFragment fragment = new StrategyPageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAB_BEAN, bean);
        bundle.putBoolean("is_strategy_info", isStrategyInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        // category must be non-null here, since requestStrategyPage calls category.getId().
        category = (JBeanStrategyCate.DataBean) bundle.getSerializable(TAB_BEAN);
        isStrategyInfo = bundle.getBoolean("is_strategy_info",false);
    }

    @Override
    public void initViews(View view, ViewGroup group, Bundle savedInstanceState) {
        super.initViews(view, group, savedInstanceState);

        adapter = new StrategyAdapter(activity, isStrategyInfo);
        recyclerView.setAdapter(adapter);
    }
    
    public final void requestStrategyPage(int pageNum) {
        // The empty string argument is sent as is. pageLimit fixes the page length at 15.
        GameBoxApi.getInstance().getStrategyList(activity, isStrategyInfo, category.getId(), "", pageNum, pageLimit, new HttpCallback<JBeanStrategyList>() {
            @Override
            public void onSuccess(JBeanStrategyList bean) {
                // Results that arrive after the view is destroyed are dropped so they never touch
                // released views.
                if (viewDestroyed) return;
                JBeanStrategyList.DataBean beanData = bean.getData();
                // A missing data body is reported as "no more items" rather than as an error.
                if (beanData == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                List<JBeanStrategyList.StrategyBean> list = beanData.getList();
                if (list != null) {
                    // The flag is true only for page 1, so a refresh starts the list over while
                    // later pages are added after it.
                    adapter.addItems(list, pageSize == 1);
                    recyclerView.onOk(list.size() > 0, null);
                    // The counter only advances on a received list, so the next onLoadMore asks
                    // for the following page.
                    pageSize++;
                } else {
                    recyclerView.onOk(false, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (viewDestroyed) return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 before requesting, which also makes the adapter call above use its
        // first-page behaviour.
        pageSize = 1;
        requestStrategyPage(pageSize);
    }

    @Override
    public void onLoadMore() {
        requestStrategyPage(pageSize);
    }
}
