/*
 * Searches a player list as the user types and shows the results from GameBoxApi.getAllPlayerList
 * page by page. Each edit stores the trimmed text as keyword, marks every earlier request stale in
 * requestStatus, and refreshes from page 1. Each request is keyed by its start time, and its
 * callbacks return early if that entry is true, so only the newest search changes the list.
 * Successful responses pass two texts to the adapter, replace or append items and advance
 * pageSize, while failures go to the recycler's onNg.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleSearchAdapter;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class XiaoHaoRecycleSearchActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public BuyXiaoHaoRecycleSearchAdapter searchAdapter;

    public String keyword;
    /**
     * Maps a request's start time in milliseconds to whether it is stale: false while it is
     * current, true once a newer search supersedes it.
     */
    public Map<Long, Boolean> requestStatus = new HashMap<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_search;
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.select_trumpet));
        simpleToolbar.setLineViewVisibility(View.GONE);
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is its own TextWatcher, so each edit to the search box runs onTextChanged.
        etSearch.addTextChangedListener(this);

        searchAdapter = new BuyXiaoHaoRecycleSearchAdapter(activity);
        recyclerView.setAdapter(searchAdapter);
        // The no-result view is installed on emptyLayout before any data has loaded.
        showEmptyView();
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_trumpet);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        requestPlayers();
    }

    // Marks every pending request as outdated so its late response is ignored
    public final void markAllRequestsDone() {
        if (requestStatus.isEmpty()) {
            return;
        }
        // Putting to an existing key does not change the HashMap's structure, so updating during
        // keySet iteration does not throw ConcurrentModificationException.
        for (Long key : requestStatus.keySet()) {
            requestStatus.put(key, true);
        }
    }

    @Override
    public void onLoadMore() {
        requestPlayers();
    }
    public final void requestPlayers() {
        // The start time identifies this request; both callbacks read its entry to learn whether a
        // newer search has marked it stale.
        Long requestId = System.currentTimeMillis();
        requestStatus.put(requestId, false);
        GameBoxApi.getInstance().getAllPlayerList(activity, pageSize, String.valueOf(2), keyword, new HttpCallback<JBeanXiaoHaoAllPlayer>() {

            @Override
            public void onFailure(int code, String msg) {
                Boolean result = requestStatus.get(requestId);
                // A stale request ends here without reporting its failure, so an old error cannot
                // overwrite the newer search's state.
                if (result) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoAllPlayer jBeanXiaoHaoAllPlayer) {
                Boolean result = requestStatus.get(requestId);
                // A stale success is dropped before any adapter call, so results for an old
                // keyword are never mixed into the new list.
                if (result) {
                    return;
                }
                if (jBeanXiaoHaoAllPlayer == null) {
                    return;
                }

                JBeanXiaoHaoAllPlayer.DataBean data = jBeanXiaoHaoAllPlayer.getData();

                if (data == null) {
                    return;
                }

                data.getText1();
                String text2 = data.getText2();
                String text3 = data.getText3();
                searchAdapter.setData(text2, text3);

                List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = data.getList();
                // On page 1 the items replace the list; later pages are appended.
                searchAdapter.addItems(list, pageSize == 1);
                // Reports whether this page returned any items; a null or empty list gives false.
                recyclerView.onOk(list != null && list.size() > 0, null);
                // Advances only on a successful, current response; stale or null responses leave
                // the page number as it was.
                pageSize++;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes "ab" and "ab " the same keyword, but the second edit still triggers a
        // fresh refresh.
        keyword = s.toString().trim();
        // Marking comes before onRefresh, so the request it starts is added as false afterwards
        // and is the only one still current.
        markAllRequestsDone();
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
