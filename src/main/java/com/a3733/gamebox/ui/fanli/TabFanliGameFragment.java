/*
 * Shows a searchable, paged list of rebate games: each edit of the search box restarts the list at
 * page one, and each request sends the trimmed box text with the current page counter. Only one
 * request runs at a time, because loadData and scheduleKeywordCheck share the loading flag and the
 * last sent keyword. Edits made while a request runs are picked up by a 300 ms poll once that
 * request ends. On page one with an empty keyword, the locally listed games are put before the
 * server results.
 */
package com.a3733.gamebox.ui.fanli;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.FanliAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LocalGameList;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;

public class TabFanliGameFragment extends BaseRecyclerFragment {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public FanliAdapter adapter;

    /**
     * Local game list, read once in initViews and added ahead of server results only on an
     * unfiltered first page.
     */
    public List<BeanGame> games;

    /**
     * True from the start of a request until its callback runs; while it is set, loadData sends no
     * second request.
     */
    public boolean loading;
    /**
     * Trimmed search text sent with the latest request; scheduleKeywordCheck compares the box
     * against it.
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fanli_game;
    }

    @Override
    public void initViews(View inflatedView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(inflatedView, container, savedInstanceState);
        adapter = new FanliAdapter(activity);
        games = LocalGameList.getGames(activity);
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit goes through onRefresh, including one typed while a request runs; a
                // busy loadData then hands it to scheduleKeywordCheck instead of dropping it.
                onRefresh();
            }
        });
        // Focus is requested half a second after setup and is skipped if by then the view is gone
        // or the activity is finishing.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed || ActivityNavigator.isFinishing(activity)) {
                    return;
                }
                if (etSearch != null) {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                }
            }
        }, 500);
    }

    @Override
    public void init2() {

    }

    @Override
    public void onRefresh() {
        // pageSize acts as the page number: it is reset to 1 here and raised by one after each
        // successful page.
        pageSize = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public final void loadData() {
        if (loading) {
            scheduleKeywordCheck();
            return;
        }
        loading = true;
        keyword = getTextTrimmed(etSearch);
        // Captures the page this request asked for, so the callback can tell whether a refresh
        // reset pageSize in the meantime.
        final int page = pageSize;

        GameBoxApi.getInstance().getRebateGameList(activity, pageSize, keyword,
                new HttpCallback<JBeanGameList>() {
                    @Override
                    public void onSuccess(JBeanGameList gameList) {
                        // Cleared before the destroyed check, so a late response to a dead
                        // view still ends the load.
                        loading = false;
                        if (viewDestroyed) {
                            return;
                        }
                        // A refresh reset the page while this request ran: fetch page one instead
                        if (page != pageSize) {
                            loadData();
                            return;
                        }
                        // Without a keyword the first page starts with the local games
                        if (pageSize == 1 && games != null && !games.isEmpty() && isTextEmpty(keyword)) {
                            adapter.addItems(games, true);
                        }
                        List<BeanGame> list = gameList.getData().getList();
                        if (list != null) {
                            // Auto-scroll to top is turned on only when this page brought items.
                            recyclerView.setAutoScrollToTop(!list.isEmpty());
                            // With local games on page one, the flag is true only when a keyword
                            // is set, since an unfiltered first page already passed true for the
                            // local games just above.
                            if (pageSize == 1 && games != null && !games.isEmpty()) {
                                adapter.addItems(list, !isTextEmpty(keyword));
                            } else {
                                adapter.addItems(list, pageSize == 1);
                            }
                            // An empty page still counts as success; onOk is only told that
                            // nothing came back.
                            recyclerView.onOk(list.size() > 0, null);
                        } else {
                            // A missing list is reported as a failure with code -1.
                            recyclerView.onNg(-1, null);
                        }
                        // Raised only after a handled page, so after a failure the next load asks
                        // for the same page again.
                        pageSize++;
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loading = false;
                        if (viewDestroyed) {
                            return;
                        }
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    /**
     * Rechecks the box every 300 ms until no request is running, then refreshes if the text
     * differs from the last keyword sent; an emptied box is refreshed too.
     */
    public final void scheduleKeywordCheck() {
        // Ends the chain of checks once the view is destroyed.
        if (viewDestroyed) {
            return;
        }
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed) {
                    return;
                }
                String currentKeyword = getTextTrimmed(etSearch);
                // A box that is still empty after an empty request needs no new fetch.
                if (isTextEmpty(currentKeyword) && isTextEmpty(keyword)) {
                    return;
                }
                // Text equal to the last sent keyword was already fetched. Example: the request
                // sent "ab" and the box now holds "ab ", which trims to "ab", so there is no
                // refresh.
                if (currentKeyword != null && currentKeyword.equals(keyword)) {
                    return;
                }
                // A request is still running: check again later
                if (loading) {
                    scheduleKeywordCheck();
                    return;
                }
                onRefresh();
            }
        }, 300);
    }
}
