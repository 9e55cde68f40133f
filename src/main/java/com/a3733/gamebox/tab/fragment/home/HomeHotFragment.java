/*
 * Shows a paged list of hot content from requestHot in the shared swipe recycler layout. onRefresh
 * resets pageNo to 1, while onLoadMore keeps it; both go through loadData. The loadData callback
 * filters out unsupported content types, hands the rest to the adapter, and reports success or
 * failure to the recycler view.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeHotAdapter;
import com.a3733.gamebox.bean.JBeanHomeHot;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.Iterator;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class HomeHotFragment extends BaseRecyclerFragment {

    public HomeHotAdapter homeAdapter;
    /**
     * Next page to request, starting at 1.
     */
    public int pageNo = 1;


    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);
        homeAdapter = new HomeHotAdapter(activity);
        recyclerView.setAdapter(homeAdapter);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }


    /**
     * Fixed request arguments: type news, category 0 and an empty keyword.
     */
    public static final String NEWS_TYPE = "news";
    public static final String DEFAULT_CATEGORY = "0";
    public static final String EMPTY_KEYWORD = "";

    /**
     * 加载数据内容
     */
    public final void loadData() {
        GameBoxApi.getInstance().requestHot(activity, NEWS_TYPE, EMPTY_KEYWORD, DEFAULT_CATEGORY,
                String.valueOf(pageNo), new HttpCallback<JBeanHomeHot>() {
                    @Override
                    public void onSuccess(JBeanHomeHot hot) {
                        List<JBeanHomeHot.ResultBean> result = hot.getResult();
                        // An explicit Iterator lets entries be removed while looping, which a
                        // for-each loop would reject with ConcurrentModificationException. Kept
                        // types are santu, huandeng and news; for example, santu, video, news
                        // leaves santu, news. Null entries are skipped by the check and stay in
                        // the list.
                        for (Iterator<JBeanHomeHot.ResultBean> iterator = result.iterator(); iterator.hasNext(); ) {
                            JBeanHomeHot.ResultBean bean = iterator.next();
                            if (bean != null) {
                                String contentType = bean.getContentType();
                                if (!isAllowedType(contentType) && !contentType.equals("huandeng") && !contentType.equals(NEWS_TYPE)) {
                                    iterator.remove();
                                }
                            }
                        }
                        // The second argument is true only for the first page, that is, right
                        // after a refresh.
                        homeAdapter.addItems(result, pageNo == 1);
                        // Reports whether any item survived filtering, so a page whose items were
                        // all removed reports false.
                        recyclerView.onOk(result.size() > 0, null);
                        // The page number advances only on success; onFail leaves it, so the
                        // same page is requested again next time.
                        pageNo++;
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Passes the error to the recycler view without changing pageNo.
                        recyclerView.onNg(errorCode, msg);
                    }
                });
    }

    /**
     * Content types with a layout of their own in HomeHotAdapter besides "huandeng" and "news".
     */
    public final boolean isAllowedType(String contentType) {
        return "santu".equals(contentType);
    }
}
