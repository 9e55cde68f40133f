/*
 * Searches strategy or news articles by the text in etSearch, 15 per page, when the keyboard's
 * search key is pressed. The boolean passed to start travels in the intent and chooses both the
 * request mode and the adapter's row layout. onRefresh restarts at page 1, and onLoadMore asks for
 * the page after the last success.
 */
package com.a3733.gamebox.tab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.adapter.StrategyAdapter;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * Searches strategies (or news, when opened in info mode) by keyword over all categories.
 */
public class StrategySearchActivity extends BaseVestActivity {
    public static final String EXTRA_IS_INFO = "is_strategy_info";

    public EditText etSearch;
    public boolean isStrategyInfo;
    public StrategyAdapter adapter;

    public static void start(Activity activity, boolean isStrategyInfo) {
        Intent intent = new Intent(activity, StrategySearchActivity.class);
        intent.putExtra(EXTRA_IS_INFO, isStrategyInfo);
        ActivityNavigator.startActivity(activity, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_search;
    }

    @Override
    public void initView2() {
        isStrategyInfo = getIntent().getBooleanExtra(EXTRA_IS_INFO, false);
        // Nothing is listed before the first keyword.
        skipInitialRefresh = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = findViewById(R.id.etSearch);
        adapter = new StrategyAdapter(activity, isStrategyInfo);
        recyclerView.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadResults();
    }

    @Override
    public void onLoadMore() {
        loadResults();
    }

    public final void loadResults() {
        // The arguments after activity are the mode flag, an empty category, the trimmed keyword,
        // the page number and 15 rows per page.
        GameBoxApi.getInstance().getStrategyList(activity, isStrategyInfo, "", getTrimmedText(etSearch), pageSize, 15, new HttpCallback<JBeanStrategyList>() {
            @Override
            public void onSuccess(JBeanStrategyList bean) {
                JBeanStrategyList.DataBean data = bean.getData();
                // A reply without data is treated as an empty page instead of throwing.
                List<JBeanStrategyList.StrategyBean> list = data == null ? null : data.getList();
                adapter.addItems(list, pageSize == 1);
                // Any non-empty page allows another load, so the list ends only on an empty reply;
                // a 30-row result takes three requests, the third one empty.
                recyclerView.onOk(list != null && !list.isEmpty(), null);
                // Raised only after a success, so a failed load-more retries the same page.
                pageSize++;
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
