/*
 * Hosts three order tabs (statuses 0, 1 and 2) under a search box that keeps one shared keyword.
 * Typing non-empty text asks getTitleHints for game names and shows them in rvQuickSearch.
 * Clearing the box hides them and reloads the tabs with an empty keyword. The search key, and any
 * other caller of searchKeyword, sets keyword, writes it back into the box and refreshes each tab
 * whose views exist. The tabs read keyword when they load, so it must be set before their refresh
 * runs.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseTabActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 我的订单: orders by status, searchable by game name; typing offers matching game names, and a
 * search reloads every tab with the keyword.
 */
public class MyOrderTabActivity extends BaseTabActivity {

    EditText etSearch;
    RecyclerView rvQuickSearch;

    /**
     * Starts empty, so the tabs first load with "".
     */
    public String keyword = "";
    public QuickSearchAdapter quickSearchAdapter;
    /**
     * True only while searchKeyword writes into the box, so that write does not set off the text
     * watcher.
     */
    private boolean textChangeSuppressed;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_tab;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("我的订单");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.addItem(MyOrderTabFragment.newInstance(0), "全部");
        adapter.addItem(MyOrderTabFragment.newInstance(1), getString(R.string.pending_payment));
        adapter.addItem(MyOrderTabFragment.newInstance(2), getString(R.string.successful_trade));
        setupTabs();

        etSearch = findViewById(R.id.etSearch);
        rvQuickSearch = findViewById(R.id.rvQuickSearch);
        quickSearchAdapter = new QuickSearchAdapter(this);
        rvQuickSearch.setLayoutManager(new LinearLayoutManager(this));
        rvQuickSearch.setAdapter(quickSearchAdapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the edit made by searchKeyword; without it, clearing the keyword would
                // call searchKeyword("") again from inside itself with no end.
                if (textChangeSuppressed)
                    return;
                // Trimmed, so a box holding only spaces counts as empty.
                String text = s.toString().trim();
                // Clearing the box resets the filter at once, e.g. deleting the last letter
                // reloads every tab unfiltered.
                if (text.isEmpty()) {
                    rvQuickSearch.setVisibility(View.GONE);
                    searchKeyword("");
                    return;
                }
                // Only the suggestions change here; the tabs reload only through searchKeyword.
                loadQuickSearch(text);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword(etSearch.getText().toString().trim());
                    return true;
                }
                // Other editor actions return false so their default handling runs.
                return false;
            }
        });
    }

    private void loadQuickSearch(final String text) {
        // Asks for page 1 with a size of 15.
        GameBoxApi.getInstance().getTitleHints(text, 1, 15, true, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList bean) {
                // A reply for text no longer in the box is dropped.
                if (!text.equals(etSearch.getText().toString().trim()) || bean.getData() == null)
                    return;
                quickSearchAdapter.setItems(bean.getData().getList());
                // Hidden when the reply has no hints, so an empty list never covers the tabs.
                rvQuickSearch.setVisibility(quickSearchAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
            }

            // A failed hint request leaves the current suggestions as they are.
            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Shows the keyword in the box without starting a quick search, and reloads the tabs already
     * created; the others read the keyword when they first load.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        textChangeSuppressed = true;
        etSearch.setText(keyword);
        // Puts the caret at the end of the new text.
        etSearch.setSelection(keyword.length());
        textChangeSuppressed = false;
        // Hides the suggestions however the search was started.
        rvQuickSearch.setVisibility(View.GONE);
        for (HMFragmentPagerAdapter.PageItem item : adapter.getItems()) {
            // Every page added in onCreate is a MyOrderTabFragment, so the cast holds.
            MyOrderTabFragment fragment = (MyOrderTabFragment) item.getFragment();
            // recyclerView is null until the fragment's views exist.
            if (fragment.recyclerView != null)
                fragment.onRefresh();
        }
    }
}
