/*
 * Shows a two-column grid of wallpapers loaded page by page from a remote album endpoint.
 * onRefresh resets the page counter to 1, and both it and onLoadMore call loadWallPapers.
 * loadWallPapers parses the response with Gson, then replaces the adapter's items on page 1 or
 * appends them on later pages. The counter moves forward only when a page parses to a non-null
 * data list.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeWallPaperAdapter;
import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.HtmlContentCallback;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;

public class HomeWallPaperFragment extends BaseRecyclerFragment {
    public HomeWallPaperAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new HomeWallPaperAdapter(activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // pageSize holds the page number to request, not a count of items per page.
        pageSize = 1;
        loadWallPapers();
    }

    @Override
    public void onLoadMore() {
        loadWallPapers();
    }

    public final void loadWallPapers() {
        GameBoxApi.getInstance().fetchList(activity, "http://box.dwstatic.com/apiAlbum.php", pageSize, new HtmlContentCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // The failure reaches the list with code 0 and the callback's message.
                recyclerView.onNg(0, msg);
            }

            @Override
            public void onSuccess(String htmlStr) {
                JBeanWallPaper paper = JsonUtil.getGson().fromJson(htmlStr, JBeanWallPaper.class);
                // When the body parses to null or has no data list, the adapter, the list state
                // and the page counter all stay as they were.
                if (paper != null) {
                    List<JBeanWallPaper.DataBean> data = paper.getData();
                    if (data != null) {
                        adapter.addItems(data, pageSize == 1);

                        // The first argument reports whether more pages may follow. For example,
                        // if page 3 comes back empty the call is onOk(false), and pageSize still
                        // becomes 4.
                        recyclerView.onOk(data.size() > 0, null);
                        pageSize++;
                    }
                }
            }
        });
    }
}
