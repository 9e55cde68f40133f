package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeStrategyRightImageAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 首页-攻略
 */
public class HomeStrategyRightFragment extends BaseRecyclerFragment {

    /**
     * Holds the banner items from the most recent page 1, and the same list object is handed to
     * the adapter each time.
     */
    public List<BeanNewsMessage> bannerItems = new ArrayList<>();

    public HomeStrategyRightImageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View viewRoot,
                          @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        adapter = new HomeStrategyRightImageAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    public final void loadData() {
        GameBoxApi.getInstance().getNewsMessage(activity, "22",pageSize,new HttpCallback<JBeanNewsMessage>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure that arrives while isRequesting is true is dropped.
                if (isRequesting) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanNewsMessage jBeanNewsMessage) {

                JBeanNewsMessage.DataBean dataBean = jBeanNewsMessage.getData();
                // A missing data object ends the callback with no view update and no page advance.
                if (dataBean == null) {
                    return;
                }

                dataBean.getHotList();
                List<BeanNewsMessage> beans = dataBean.getList();
                if (beans != null) {
                    // On page 1 the banner takes up to 3 items and the list starts at index min(2,
                    // size). With 10 items, the banner gets indices 0–2 and the list gets indices
                    // 2–9. With 2 items, the banner gets both and the list gets subList(2, 2),
                    // which is empty.
                    if(pageSize==1){
                        // The banner is cleared before refilling, so a refresh replaces it rather
                        // than growing it.
                        bannerItems.clear();
                        bannerItems.addAll(beans.subList(0,Math.min(3,beans.size())));
                        adapter.setBannerData(bannerItems);
                        adapter.addItems(beans.subList(Math.min(2,beans.size()),beans.size()), pageSize == 1);
                    }else {
                        // On later pages the flag is false, and the banner is untouched.
                        adapter.addItems(beans, pageSize == 1);
                    }

                    recyclerView.onOk(beans.size() > 0, null);
                    // Advances only after a non-null list, so a page that returned null is
                    // requested again.
                    ++pageSize;
                }
            }

        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }
}
