/*
 * Lets the user pick one of their small accounts, with a search box whose text is sent as the
 * keyword of a paged server query. When the screen is opened from a rebate entry whose game has a
 * title, the search box is hidden and the game title becomes the fixed keyword. In that mode the
 * first page also gets an extra entry for the main account. Every keystroke marks all in-flight
 * requests as cancelled and refreshes from page 1, so only responses to the latest query reach the
 * list.
 */
package com.a3733.gamebox.tab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.tab.adapter.TransactionXiaoHaoAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 选择小号页面
 */
public class TransactionXiaoHaoChooseActivity extends BaseRecyclerActivity
        implements TextWatcher {

    /**
     * Intent extra holding the serializable rebate bean that initView2 reads back.
     */
    public static String EXTRA_FANLI = "fanli_game";

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Maps each request's start time in milliseconds to a cancelled flag. Each callback looks up
     * its own key and drops its response once the flag is true.
     */
    private Map<Long, Boolean> pendingRequests = new HashMap<>();
    private TransactionXiaoHaoAdapter adapter;

    private JBeanFanli.BeanFanli fanli;
    private String gameTitle;
    private boolean isFromFanli;

    private boolean isFirstPage;
    private int page = 1;

    /**
     * A null rebate bean shows a toast and the screen is not opened; otherwise it is started for a
     * result under requestCode.
     */
    public static void startByFanLi(Activity activity, JBeanFanli.BeanFanli fanli, int requestCode) {
        if (fanli == null) {
            ToastUtil.show(activity, activity.getString(R.string.missing_parameter));
            return;
        }

        Intent i = new Intent(activity, TransactionXiaoHaoChooseActivity.class);
        i.putExtra(EXTRA_FANLI, fanli);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.select_trumpet);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_xiao_hao_choose;
    }

    @Override
    public void initView2() {
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(EXTRA_FANLI);
    }

    private void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView textView = emptyView.findViewById(R.id.tvEmpty);
        textView.setText(R.string.no_trumpet);
        emptyLayout.setEmptyView(emptyView);
    }

    private void cancelPendingRequests() {
        if (pendingRequests.isEmpty()) return;
        // Marks every recorded request as cancelled, not just the latest one; the entries stay in
        // the map.
        for (Long l : pendingRequests.keySet()) {
            pendingRequests.put(l, true);
        }
    }

    private void loadPlayers() {
        // The key is stored as not cancelled before the call, so each callback finds an entry for
        // its own request.
        Long requestId = System.currentTimeMillis();
        pendingRequests.put(requestId, false);
        // Passes "1" as the filter argument together with the current keyword, which in rebate
        // mode is the game title.
        GameBoxApi.getInstance().getAllPlayerList(activity, page, String.valueOf(1), keyword, new HttpCallback<JBeanXiaoHaoAllPlayer>() {
            @Override
            public void onFailure(int code, String msg) {
                Boolean cancel = pendingRequests.get(requestId);
                if (cancel) return;
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoAllPlayer jBeanXiaoHaoAllPlayer) {
                Boolean cancel = pendingRequests.get(requestId);
                if (cancel) return;
                if (jBeanXiaoHaoAllPlayer != null) {
                    List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> lists = jBeanXiaoHaoAllPlayer.getData().getList();
                    // Only in rebate mode and on a refresh (the first page) is a main-account
                    // entry with id -1 added to the end of the page.
                    if (isFromFanli && isFirstPage) {
                        JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList champion = new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
                        champion.setNickname(getString(R.string.master_account_3733));
                        champion.setId(-1);
                        BeanGame game = fanli.getGame();
                        if (game != null) {
                            BeanStatus status;
                            // With no returned accounts, the entry takes the rebate game's title
                            // and package and a green "normal" status. Otherwise it copies the
                            // game name, icon and status from the first returned entry, so three
                            // accounts give four rows with the copy last. If the rebate bean has
                            // no game, the entry keeps only its nickname and id.
                            if (lists.isEmpty()) {
                                champion.setGameName(game.getTitle());
                                champion.setPkgName(game.getPackageName());
                                status = new BeanStatus();
                                status.setColor("#47a83a");
                                status.setStr(getString(R.string.normal));
                            } else {
                                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList bean = lists.get(0);
                                champion.setGameName(bean.getGameName());
                                champion.setGameIcon(bean.getGameIcon());
                                status = bean.getStatusInfo();
                            }
                            champion.setStatusInfo(status);
                        }
                        lists.add(champion);
                    }
                    // When page is 1 the items are replaced. The added entry counts toward the
                    // non-empty check, so a rebate first page is always reported as having items.
                    adapter.addItems(lists, page == 1);
                    page++;
                    recyclerView.onOk(lists.size() > 0, null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Rebate mode turns on only when the bean has a game with a non-empty title.
        if (fanli != null) {
            BeanGame game = fanli.getGame();
            if (game != null) {
                gameTitle = game.getTitle();
                if (!isTextEmpty(gameTitle)) {
                    isFromFanli = isTextEmpty(gameTitle) ? false : true;
                }
            }
        }

        // The search box is hidden in rebate mode, and focus is requested 500 ms later rather than
        // right away.
        etSearch.setVisibility(isFromFanli ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(this);
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.setFocusable(true);
                etSearch.setFocusableInTouchMode(true);
                etSearch.requestFocus();
            }
        }, 500);

        // setIsChoose puts the adapter in picking mode, and setIsFromFanli is set only in rebate
        // mode.
        adapter = new TransactionXiaoHaoAdapter(activity);
        adapter.setIsChoose(true);
        recyclerView.setAdapter(adapter);
        if (isFromFanli) {
            adapter.setIsFromFanli(true);
        }
        initEmptyView();

        // Setting keyword here, before any refresh, makes every request in rebate mode search by
        // the game title.
        if (isFromFanli) {
            keyword = gameTitle;
        }

        // With an immersive layout, the root is padded by the status bar height so the content
        // starts below it.
        if (immersive) {
            rootLayout.setPadding(0, DensityUtil.getStatusBarHeight(getResources()), 0, 0);
        }
        ActivityNavigator.setStatusBarLightMode(activity, true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // isFirstPage tells loadPlayers whether to add the main-account entry; only a refresh sets
        // it to true.
        isFirstPage = true;
        loadPlayers();
    }

    @Override
    public void onLoadMore() {
        isFirstPage = false;
        loadPlayers();
    }

    // 与后台沟通的关键词
    private String keyword;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change trims the text into keyword, cancels all in-flight requests and reloads from
        // page 1. Typing three characters sends three requests, and only the last one's response
        // is applied.
        keyword = s.toString().trim();
        cancelPendingRequests();
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        // Hides the soft keyboard opened for the search box before the activity closes.
        KeyboardUtil.hideSoftInput(activity, etSearch);
        super.finish();
    }
}
