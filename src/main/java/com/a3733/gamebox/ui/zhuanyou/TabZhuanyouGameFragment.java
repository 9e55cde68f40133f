/*
 * Lists games from getZhuanyouGameList, filtered by the trimmed text of a search box, and uses
 * pageSize as the page number. Every text edit goes through onRefresh, which resets to page 1 and
 * calls loadGames. The loading flag keeps only one request running at a time. A call that arrives
 * while a request is out goes to scheduleSearch instead. scheduleSearch polls every 300 ms and
 * refreshes once the request ends, if the text has changed.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;

public class TabZhuanyouGameFragment extends BaseRecyclerFragment implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public ZhuanyouGameAdapter gameAdapter;

    public boolean loading;
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trans_form_into;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        etSearch.addTextChangedListener(this);
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        }, 500);

        gameAdapter = new ZhuanyouGameAdapter(activity);
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    public final void loadGames() {
        // A call made while a request is out is not queued. A load-more is dropped, and a text
        // change is caught only when scheduleSearch compares the text with keyword.
        if (loading) {
            scheduleSearch();
            return;
        }

        loading = true;
        // keyword keeps the text sent with the latest request, so scheduleSearch can tell whether
        // the box has changed since then.
        keyword = getTextTrimmed(etSearch);
        GameBoxApi.getInstance().getZhuanyouGameList(activity, pageSize, keyword, new HttpCallback<JBeanGameList>() {
            @Override
            public void onFailure(int code, String msg) {
                // Once the view is gone, the callback returns without touching any views, which
                // also leaves loading set to true.
                if (viewDestroyed) return;

                loading = false;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanGameList jBeanGameList) {
                if (viewDestroyed) return;

                loading = false;

                List<BeanGame> games = jBeanGameList.getData().getList();
                gameAdapter.addItems(games, pageSize == 1);
                // pageSize goes up only on success. After page 1 loads, the next onLoadMore asks
                // for page 2, and a failed page is asked for again.
                pageSize++;

                recyclerView.onOk(games.size() > 0, jBeanGameList.getMsg());
            }
        });
    }


    // Re-checks the search text after a short delay and refreshes once the running request is done
    public final void scheduleSearch() {
        if (viewDestroyed)
            return;

        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed) return;

                String newKeyword = getTextTrimmed(etSearch);
                // Example: a request for "a" is out and the box now reads "ab". Each 300 ms tick
                // reschedules while loading is true, then refreshes with "ab". An empty box, or
                // text equal to keyword, ends the polling with no refresh.
                if (isTextEmpty(newKeyword) || newKeyword.equals(keyword))
                    return;

                if (loading)
                    scheduleSearch();
                else
                    onRefresh();
            }
        }, 300);
    }

}
