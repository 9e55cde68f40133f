/*
 * Lists games by page for a search term, shows the user's balance, and switches the header between
 * logged-in and login-prompt views. Each edit of the search box, through afterTextChanged, and
 * each onRefresh reset the page to 1 and call loadList, while onLoadMore calls loadList with the
 * current page. requestStates holds one entry per request, keyed by its start time. Clearing the
 * map makes every callback still in flight find no entry and skip its result, so only requests
 * made after the last reset update the list. onResume sends a separate request that only updates
 * the balance.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameTransformAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.TipHelper;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GameTransformMainActivity extends BaseRecyclerActivity implements TextWatcher {

    /**
     * Maps each request's start time to false; a callback applies its result only while its own
     * key is still present with value false.
     */
    public Map<Long, Boolean> requestStates = new HashMap<>();
    public GameTransformAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_into_new;
    }

    @Override
    public void initView2() {
    }

    @BindView(R.id.tvMyTransForm)
    TextView tvMyTransForm;
    @BindView(R.id.tvTransformNum)
    TextView tvTransformNum;
    @BindView(R.id.tvWatchTransFormPoint)
    TextView tvWatchTransFormPoint;
    @BindView(R.id.tvLoginToWatch)
    TextView tvLoginToWatch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    /**
     * Returns early while etSearch is unbound, because the search text is part of every request.
     */
    public final void loadList() {
        if (etSearch == null) return;
        Long timestamp = System.currentTimeMillis();
        // The entry made here is what the callbacks below look up; a clear in the meantime makes
        // them skip their results.
        requestStates.put(timestamp, false);
        String key = etSearch.getText().toString().trim();
        GameBoxApi.getInstance().getZhuanyouGameListNew(activity, pageSize, key,
                new HttpCallback<JBeanTransForm>() {
                    @Override
                    public void onSuccess(JBeanTransForm bean) {
                        Boolean state = requestStates.get(timestamp);
                        if (state != null && !state) {
                            JBeanTransForm.DataBean data = bean.getData();
                            int bal = data.getBal();   // 顶部积分 余额
                            tvTransformNum.setText(String.valueOf(bal));
                            List<BeanGame> list = data.getList();
                            // pageSize is used as the page number. On refresh it is 1, so the
                            // first response adds its items with the flag true and pageSize
                            // becomes 2; the next load-more asks for page 2 and adds its items
                            // with the flag false.
                            adapter.addItems(list, pageSize == 1);
                            pageSize++;
                            // The first argument is true only when this page returned at least one
                            // game.
                            recyclerView.onOk(list.size() > 0, bean.getMsg());
                            // 列表非空时，以第一项为锚点显示提示
                            if (!list.isEmpty()) {
                                // The 20 ms delay gives the list time to lay out the new items; if
                                // the view at position 0 still doesn't exist, no tip is shown.
                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                        View childAt = layoutManager.findViewByPosition(0);
                                        if (childAt != null) {
                                            TipHelper.getInstance().showTip(activity, tvMyTransForm, childAt);
                                        }
                                    }
                                }, 20);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        Boolean state = requestStates.get(timestamp);
                        // Failures from discarded requests are ignored as well, so an old error
                        // can't override a newer search.
                        if (state != null && !state)
                            recyclerView.onNg(errCode, msg);
                    }
                });

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clears the map before refreshing so that responses for the previous search text are
        // dropped.
        requestStates.clear();
        onRefresh();
    }

    public final void initListener() {
        // The activity itself is the TextWatcher, so every edit of etSearch ends in
        // afterTextChanged.
        etSearch.addTextChangedListener(this);
        // Both header links use a 1000 ms throttleFirst window, so a burst of taps opens only one
        // screen.
        RxView.clicks(tvLoginToWatch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LoginActivity.startForResult(activity);
                    }
                });

        RxView.clicks(tvWatchTransFormPoint)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity,
                                ApiEndpoints.HelpPageUrls.getZyDetailUrl());
                    }
                });

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.tour_center));
        // The right-hand toolbar text opens the help page in a WebView; ClickGuard.isFastClick
        // filters repeat taps.
        simpleToolbar
                .setTextRightTitle(getString(R.string.tour_description))
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickGuard.isFastClick()) {
                            WebViewActivity.start(activity, ApiEndpoints.HelpPageUrls.getZyShowUrl());
                        }
                    }
                });
        initStatusBar();
    }

    public final void initView() {
        // Attaches the header to the list before the adapter is set on it.
        header.attachTo(recyclerView);
        adapter = new GameTransformAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onRefresh() {
        // Resets paging to the first page before loading, so the next response is added with the
        // first-page flag.
        pageSize = 1;
        requestStates.clear();
        loadList();
    }

    @Override
    public void onLoadMore() {
        loadList();
    }

    @Override
    public void onResume() {
        super.onResume();

        //按登录状态切换显示
        if (UserManager2.getInstance().isLoggedIn()) {
            tvTransformNum.setVisibility(View.VISIBLE);
            tvWatchTransFormPoint.setVisibility(View.VISIBLE);
            tvLoginToWatch.setVisibility(View.INVISIBLE);
        } else {
            tvTransformNum.setVisibility(View.INVISIBLE);
            tvWatchTransFormPoint.setVisibility(View.INVISIBLE);
            tvLoginToWatch.setVisibility(View.VISIBLE);
        }

        if (UserManager2.getInstance().isLoggedIn()) {
            // This request uses the current page with no search key and reads only the balance
            // from the response; its list is not added to the adapter.
            GameBoxApi.getInstance().getZhuanyouGameListNew(activity, pageSize, null,
                    new HttpCallback<JBeanTransForm>() {
                        @Override
                        public void onSuccess(JBeanTransForm bean) {
                            JBeanTransForm.DataBean data = bean.getData();
                            int bal = data.getBal();   // 顶部积分 余额
                            tvTransformNum.setText(String.valueOf(bal));
                        }

                        @Override
                        public void onFailure(int errCode, String msg) {
                            // This callback is not checked against requestStates, so its failure
                            // reaches the list even after a refresh.
                            recyclerView.onNg(errCode, msg);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
