/*
 * Shows a paged list of video entries in a swipe-refresh recycler. initViews attaches a
 * VideoTabAdapter, and loadData fetches one page, parses it with Gson and passes the items to that
 * adapter. The inherited pageSize field is the page counter for all three loaders: onRefresh
 * resets it to 1, and each parsed page increments it.
 */
package com.a3733.gamebox.tab.fragment.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.VideoTabAdapter;
import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.HtmlContentCallback;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;

public class VideoFragment extends BaseRecyclerFragment {
    public VideoTabAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new VideoTabAdapter(activity);
        recyclerView.setAdapter(adapter);
    }



    /**
     * Requests the page numbered by pageSize. Example: after onRefresh, pageSize is 1, so the
     * items replace the list and pageSize becomes 2; the next onLoadMore requests page 2 and
     * appends to it.
     */
    public final void loadData() {
        // 调用 VideoApi 获取内容
        GameBoxApi.getInstance().fetchList(activity, "http://api2.appserver.example/api/ios_data/aList", pageSize, new HtmlContentCallback() {
            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(0, msg);
            }

            @Override
            public void onSuccess(String response) {
                // 解析数据
                JBeanVideo jo = JsonUtil.getGson().fromJson(response, JBeanVideo.class);
                // A null parse result or a null data list leaves the adapter, the recycler state
                // and pageSize untouched.
                if (jo != null) {
                    List<JBeanVideo.DataBean> data = jo.getData();
                    if(data != null){
                        adapter.addItems(data, pageSize == 1);
                        // The first argument is whether this page held any items.
                        recyclerView.onOk(data.size() > 0, null);
                        pageSize++;
                    }
                }
            }
        });
    }



    @Override
    public void onRefresh() {
        // Resetting before loadData makes the next success clear the adapter instead of appending.
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }


}
