/*
 * Lets the user pick a game by typing a search keyword. While the field is empty the screen shows
 * up to ten recent searches from a local database table; once the field has text it shows paged
 * server results in a two-column grid. Text changes store the shared keyword field and, limited in
 * frequency, call refreshViewState, which either restarts the search at page 1 or reloads the
 * history. Pressing Enter also saves the keyword to history. Refresh and load-more both go through
 * loadGames and the shared page counter, and the history table can be wiped after a confirmation
 * dialog.
 */
package com.a3733.gamebox.tab.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoChooseGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.tab.adapter.TransactionXiaoHaoGameSearchAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.DaoManager;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.NoticeDialog;

/**
 * Acts as its own TextWatcher for etSearch and as the key listener that catches Enter in it.
 */
public class TransactionXiaoHaoChooseGameActivity extends BaseRecyclerActivity implements TextWatcher, View.OnKeyListener {
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvHistory)
    HMRecyclerView rvHistory;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.ivDeleteAll)
    ImageView ivDeleteAll;
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;

    /**
     * searchAdapter holds history rows shown in rvHistory; buyAdapter below holds search results
     * shown in recyclerView.
     */
    public TransactionXiaoHaoGameSearchAdapter searchAdapter;
    public BuyXiaoHaoChooseGameAdapter buyAdapter;
    /**
     * Current trimmed search text. It is null until the first text change or Enter, and loadGames
     * sends it with every page request.
     */
    public String keyword;
    /**
     * Next page for loadGames to request. onRefresh resets it to 1, and it advances only after a
     * successful response, so a failed load-more asks for the same page again.
     */
    public int page = 1;
    /**
     * Assigned in initView2; every history read, insert and delete in this class goes through it.
     */
    public LBeanXiaoHaoGameSearchDao historyDao;
    /**
     * Kept as one instance so onTextChanged can cancel a queued delayed refresh with
     * removeCallbacks, which matches by identity; a new method reference each time would never
     * match the queued one.
     */
    public final Runnable refreshLater = this::refreshViewState;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.select_game);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_xiao_hao_choose_game;
    }

    @Override
    public void initView2() {
        historyDao = DaoManager.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao();
    }

    /**
     * Requests page number page for keyword. On success the items go to buyAdapter with a flag
     * that is true only for page 1, the list view is told whether this page had any items, and
     * page moves on. For example, a refresh asks for 1 and leaves 2, and the next load-more asks
     * for 2 and leaves 3. A null response or null data leaves page and the list unchanged.
     */
    public final void loadGames() {
        GameBoxApi.getInstance().getTitleHintsAll(keyword, activity, page, new HttpCallback<JBeanGameList>() {
            @Override
            public void onSuccess(JBeanGameList o) {
                if (o != null) {
                    JBeanGameList.DataBean data = o.getData();
                    if (data != null) {
                        List<BeanGame> list = data.getList();
                        buyAdapter.addItems(list, page == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        page++;
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors leave page untouched and hand the code and message to the result list.
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Enter in the search field is routed to onKey. throttleFirst lets the first tap on the
     * delete-all icon through and drops further taps for one second, so quick repeats do not open
     * several dialogs.
     */
    public final void initListener() {
        etSearch.setOnKeyListener(this);
        RxView.clicks(ivDeleteAll).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        NoticeDialog.showConfirm(activity, getString(R.string.are_you_sure_to_delete_all_search_records), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The table is wiped only when the dialog is confirmed;
                                // refreshHistoryData then switches to the empty view.
                                historyDao.deleteAll();
                                refreshHistoryData();
                            }
                        });
                    }
                });
    }

    /**
     * Must run before refreshHistoryData, which fills searchAdapter. The history adapter receives
     * the activity itself, while the results use a two-column grid.
     */
    public final void initView() {
        searchAdapter = new TransactionXiaoHaoGameSearchAdapter(this);
        rvHistory.setAdapter(searchAdapter);
        buyAdapter = new BuyXiaoHaoChooseGameAdapter(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.setAdapter(buyAdapter);
        ActivityNavigator.configure(activity, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // etSearch is used right after this call, so the views must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        etSearch.addTextChangedListener(this);
        initView();
        refreshHistoryData();
        initListener();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and every new keyword start again from the first page; onLoadMore keeps
        // the current page.
        page = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The keyword is stored before the frequency check. A change within 200 ms of the last
        // refreshed one is refreshed 200 ms later instead, unless a newer change comes first.
        keyword = s.toString().trim();
        etSearch.removeCallbacks(refreshLater);
        if (ClickGuard.isTooFrequent(200L)) {
            etSearch.postDelayed(refreshLater, 200L);
            return;
        }

        refreshViewState();
    }

    /**
     * With a keyword, the history and empty views are hidden and the search restarts from page 1.
     * Without one, the result list is hidden and the history, reloaded, or the empty view is shown.
     */
    public final void refreshViewState() {
        if (!isEmpty(keyword)) { // 有内容，搜索
            llEmptyView.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            onRefresh();
        } else {
            // Reloads the newest ten entries, so searches saved with Enter appear as soon as the
            // field is cleared.
            List<LBeanXiaoHaoGameSearch> list = getHistoryData();
            searchAdapter.addItems(list, true);
            if (list == null || list.isEmpty()) {
                llEmptyView.setVisibility(View.VISIBLE);
            } else {
                llHistory.setVisibility(View.VISIBLE);
            }
            swipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of Enter is handled and consumed; key-up and other keys return
        // false.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            keyword = etSearch.getText().toString().trim();
            // A blank entry is still consumed, but nothing is saved or searched.
            if (!isEmpty(keyword)) {
                // The row gets a null id and the current time as UpdatedAt, which getHistoryData
                // sorts on, so this search is listed first. refreshViewState then searches
                // straight away, even if a text change already started the same search.
                historyDao.insertOrReplace(new LBeanXiaoHaoGameSearch(null, keyword, System.currentTimeMillis()));
                refreshViewState();
            }
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        // Hides the soft keyboard attached to etSearch before the activity closes.
        KeyboardUtil.hideKeyboard(activity, etSearch);
        super.finish();
    }

    /**
     * Setting the text fires onTextChanged, which stores the trimmed text as keyword and refreshes
     * the screen. The cursor is then placed at the end of the keyword.
     */
    public void startSearchByHistory(String keyword) {
        this.keyword = keyword;
        etSearch.setText(keyword);
        etSearch.setSelection(this.keyword.length());
    }

    public List<LBeanXiaoHaoGameSearch> getHistoryData() {
        // Newest first by UpdatedAt, at most ten rows. For example, with 12 saved searches the two
        // oldest are not shown.
        return historyDao.queryBuilder().orderDesc(LBeanXiaoHaoGameSearchDao.Properties.UpdatedAt).limit(10).list();
    }

    /**
     * Unlike the empty-keyword branch of refreshViewState, this sets both the history and the
     * empty view explicitly and leaves the result list's visibility alone.
     */
    public void refreshHistoryData() {
        List<LBeanXiaoHaoGameSearch> list = getHistoryData();
        searchAdapter.addItems(list, true);
        if (list == null || list.isEmpty()) {
            llHistory.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
            llEmptyView.setVisibility(View.GONE);
        }
    }
}
