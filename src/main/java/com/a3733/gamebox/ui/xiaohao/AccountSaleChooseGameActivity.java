/*
 * Lets the user search for a game and shows the results in a paged recycler list. Each edit of
 * etSearch stores a trimmed keyword and calls onRefresh, either at once or after a 200 ms delay.
 * onRefresh resets pageSize to 1 and calls loadData, and onLoadMore calls loadData with the
 * current pageSize. loadData's callback fills the adapter, reports to recyclerView and stores the
 * next page number in pageSize, so initView must have created the adapter before the first
 * response arrives.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseGameAdapter;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;

/**
 * 选择游戏
 */
public class AccountSaleChooseGameActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * Created in initView and written by loadData's success callback.
     */
    public AccountSaleChooseGameAdapter adapter;
    /**
     * Trimmed text of etSearch, sent with every page request; null until onTextChanged first runs.
     */
    public String searchKeyword;
    /**
     * Kept as one instance because removeCallbacks matches by identity; a fresh this::onRefresh on
     * each change would be a new object and could not cancel the pending post.
     */
    public final Runnable refreshLater = this::onRefresh;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // Clears the built-in title so the text shows only in the toolbar's custom tvTitle view.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(getString(R.string.select_game));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose;
    }

    @Override
    public void initView2() {

    }

    /**
     * Replaces the list's empty view with an inflated layout on a transparent background whose
     * message says no games were found.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.no_games_found));
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData(int page) {
        GameBoxApi.getInstance().getGameListForSale(activity, page, searchKeyword, new HttpCallback<JBeanAccountSaleChooseGameList>() {
            @Override
            public void onSuccess(JBeanAccountSaleChooseGameList bean) {
                if (bean != null) {
                    JBeanAccountSaleChooseGameList.DataBean data = bean.getData();
                    if (data != null) {
                        List<JBeanAccountSaleChooseGameList.GameBean> list = data.getList();
                        // The second argument is true only for page 1, which separates a fresh
                        // first page from pages appended later by onLoadMore.
                        adapter.addItems(list, page == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        // Stores the next page to fetch; for example, a successful load of page 3
                        // sets pageSize to 4, which the next onLoadMore requests.
                        pageSize = page + 1;
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @OnClick(R.id.btnDeleteSearch)
    public void onClickDelete(View view) {
        // Clearing the text fires onTextChanged, which sets the keyword to an empty string and
        // reloads the list.
        etSearch.setText("");
    }

    public final void initView() {
        showEmptyView();
        etSearch.addTextChangedListener(this);
        adapter = new AccountSaleChooseGameAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarTransparent(activity, true);
        // initView uses etSearch, recyclerView and emptyLayout, so it runs only after
        // super.onCreate.
        initView();
    }

    @Override
    public void finish() {
        // Hides the soft keyboard while etSearch is still attached, before the activity is torn
        // down.
        KeyboardUtil.hideKeyboard(activity, etSearch);
        super.finish();
    }

    @Override
    public void onRefresh() {
        // Restarts paging at the first page with the current keyword kept.
        pageSize = 1;
        loadData(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadData(pageSize);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is stored before the throttle check, so the delayed refresh uses the latest.
        searchKeyword = s.toString().trim();
        // Changes arriving within 200 ms of the last reloaded one are reloaded 200 ms later, unless
        // a newer change comes first.
        etSearch.removeCallbacks(refreshLater);
        if (ClickGuard.isFastClick(200L)) {
            // Posts the single shared runnable, so a burst of typing ends in one delayed reload
            // with the final keyword.
            etSearch.postDelayed(refreshLater, 200L);
            return;
        }

        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
