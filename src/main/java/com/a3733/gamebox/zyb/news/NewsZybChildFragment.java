/*
 * Shows one category's news list in a swipe-and-load-more recycler. newInstance stores a tab type
 * in the arguments, init2 reads it back, and getTypeCode turns it into the category string that
 * loadData sends. onRefresh resets the inherited pageSize counter to 1 and loads, and onLoadMore
 * loads the next page. Each successful response has its video articles removed before the rest
 * goes to the adapter and the counter moves on. The adapter is created in initViews, so loading
 * must not start before the views exist.
 */
package com.a3733.gamebox.zyb.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsZybAdapter;
import com.a3733.gamebox.bean.JBeanZybNews;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.Iterator;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class NewsZybChildFragment extends BaseRecyclerFragment {

    public final static String TYPE_CHILD = "type_child";
    public int type;
    public NewsZybAdapter adapter;

    /**
     * Only types 1 to 6, 8 and 9 are stored. Any other value, such as 7, leaves the bundle empty,
     * so init2 falls back to -1 and getTypeCode returns "-1".
     */
    public static NewsZybChildFragment newInstance(int type) {
        NewsZybChildFragment fragment = new NewsZybChildFragment();

        Bundle args = new Bundle();
        switch (type) {
            case 1:
                args.putInt(TYPE_CHILD, type);
                break;
            case 2:
                args.putInt(TYPE_CHILD, type);
                break;
            case 3:
                args.putInt(TYPE_CHILD, type);
                break;
            case 4:
                args.putInt(TYPE_CHILD, type);
                break;
            case 5:
                args.putInt(TYPE_CHILD, type);
                break;
            case 6:
                args.putInt(TYPE_CHILD, type);
                break;
            case 8:
                args.putInt(TYPE_CHILD, type);
                break;
            case 9:
                args.putInt(TYPE_CHILD, type);
                break;
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        type = getArguments().getInt(TYPE_CHILD, -1);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new NewsZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    // Maps the tab type to the category code used by the news request
    public final String getTypeCode() {
        int code = -1;
        switch (type) {
            case 1:
                code = 1;
                break;
            case 2:
                code = 15;
                break;
            case 3:
                code = 54;
                break;
            case 4:
                code = 3;
                break;
            case 5:
                code = 67;
                break;
            case 6:
                code = 59;
                break;
            case 8:
                code = 62;
                break;
            case 9:
                code = 38;
                break;
        }
        // Tab type 3, for example, yields the string "54" for the request.
        return String.valueOf(code);
    }

    public final void loadData() {
        // pageSize is sent as the page number: it is 1 after a refresh and grows by one with each
        // successful page.
        GameBoxApi.getInstance().getZybNewsList(activity, getTypeCode(), pageSize, new HttpCallback<JBeanZybNews>() {
            @Override
            public void onSuccess(JBeanZybNews jBeanZybNews) {
                // A null body or a null data list ends the callback without calling onOk or
                // advancing the counter, so the next load asks for the same page again.
                if (jBeanZybNews != null) {
                    List<JBeanZybNews.DataBeanX> data = jBeanZybNews.getData();
                    if (data != null) {

                        // Drop articles that contain a video
                        Iterator<JBeanZybNews.DataBeanX> iterator = data.iterator();
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that a direct list removal would raise mid-loop. Entries missing the
                        // nested data or article object are kept.
                        while (iterator.hasNext()) {
                            JBeanZybNews.DataBeanX next = iterator.next();
                            if (next == null)
                                continue;
                            JBeanZybNews.DataBeanX.DataBean newsData = next.getData();
                            if (newsData == null)
                                continue;
                            JBeanZybNews.DataBeanX.DataBean.ArticleBean article = newsData.getArticle();
                            if (article == null)
                                continue;

                            if (article.isHasVideo()) {
                                iterator.remove();
                            }
                        }

                        // The second argument is true only on page 1, the page onRefresh requests.
                        // The emptiness check runs after filtering, so a page made up only of
                        // video articles reports no items.
                        adapter.addItems(data, pageSize == 1);
                        recyclerView.onOk(data.size() > 0, null);
                        pageSize++;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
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
