package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.InfoNoticeAdapter;
import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 首页-中间攻略
 */
public class HomeStrategyMiddleFragment extends BaseRecyclerFragment {

    public InfoNoticeAdapter adapter;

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
        adapter = new InfoNoticeAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    public final void loadData() {
        GameBoxApi.getInstance().getNewsMessage(activity, "22",pageSize,new HttpCallback<JBeanNewsMessage>() {
            @Override
            public void onFailure(int code, String msg) {
                // Failures that arrive while isRequesting is set are ignored, and onNg is not
                // called.
                if (isRequesting) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanNewsMessage jBeanNewsMessage) {

                JBeanNewsMessage.DataBean dataBean = jBeanNewsMessage.getData();
                // With no data object, the view gets no onOk or onNg call and the page number is
                // left unchanged.
                if (dataBean == null) {
                    return;
                }

                dataBean.getHotList();
                List<BeanNewsMessage> beans = dataBean.getList();
                if (beans != null) {
                    // The flag is true only for page 1, for example right after onRefresh sets
                    // pageSize to 1.
                    adapter.addItems(beans, pageSize == 1);
                    // An empty page reports false, which marks the list as having no more items.
                    recyclerView.onOk(beans.size() > 0, null);
                    // Page 2 is requested next only after page 1 came back with a non-null list.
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
