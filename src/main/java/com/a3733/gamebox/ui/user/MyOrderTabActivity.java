package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseTabActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * 我的订单：orders by state (all, to be paid, paid), searchable by game name. Typing offers game
 * names; picking one or searching filters every tab by that keyword.
 */
public class MyOrderTabActivity extends BaseTabActivity {

    public String keyword = "";
    public EditText etSearch;
    public RecyclerView rvQuick;
    public QuickSearchAdapter quickSearchAdapter;

    public static void start(Context context) {
        ActivityNavigator.startActivity(context, new Intent(context, MyOrderTabActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_tab;
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = findViewById(R.id.etSearch);
        rvQuick = findViewById(R.id.rvQuick);
        quickSearchAdapter = new QuickSearchAdapter(this);
        rvQuick.setLayoutManager(new LinearLayoutManager(this));
        rvQuick.setAdapter(quickSearchAdapter);

        adapter.addItem(MyOrderTabFragment.newInstance(MyOrderTabFragment.STATUS_ALL), getString(R.string.whole));
        adapter.addItem(MyOrderTabFragment.newInstance(MyOrderTabFragment.STATUS_WAIT_PAY), getString(R.string.to_be_paid));
        adapter.addItem(MyOrderTabFragment.newInstance(MyOrderTabFragment.STATUS_PAID), getString(R.string.purchased));
        setupTabs();

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKeyword(etSearch.getText().toString().trim());
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchKeyword(etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (isTextEmpty(text) || text.equals(keyword)) {
                    rvQuick.setVisibility(View.GONE);
                } else {
                    loadQuickSearch(text);
                }
            }
        });
    }

    public final void loadQuickSearch(final String text) {
        GameBoxApi.getInstance().getTitleHints(text, 1, 15, true, activity, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList data) {
                // A reply for text the user has since changed is dropped.
                if (isFinishing() || !text.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                quickSearchAdapter.setItems(data.getData().getList());
                rvQuick.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Filters every tab by the keyword; an empty keyword shows all orders again.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        rvQuick.setVisibility(View.GONE);
        if (!this.keyword.equals(etSearch.getText().toString().trim())) {
            etSearch.setText(this.keyword);
            etSearch.setSelection(this.keyword.length());
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            MyOrderTabFragment fragment = (MyOrderTabFragment) adapter.getItem(i);
            if (fragment.isAdded()) {
                fragment.onRefresh();
            }
        }
    }
}
