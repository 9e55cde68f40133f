/*
 * Lets the user pick one of their accounts from a paged list that can be searched. When opened
 * through startByFanLi with a rebate record whose game has a title, the search box is hidden and
 * the list is filtered by that title. Typing stores the trimmed text as the keyword, flags every
 * earlier request as cancelled and reloads from page 1. Each loadPlayers call records its own id
 * in requestStates, so callbacks from superseded requests drop their results. On a refresh in
 * rebate mode, an extra entry with id -1 is appended to the returned accounts.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAllPlayerChooseAccountAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.KeyboardUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class XiaoHaoAllPayerChooseAccountActivity extends BaseRecyclerActivity implements TextWatcher {

    public static String EXTRA_FANLI_GAME = "fanli_game";

    public BuyXiaoHaoAllPlayerChooseAccountAdapter accountAdapter;

    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * True only when a rebate record was passed in and its game has a title that is not empty.
     */
    public boolean isFromFanli;
    /**
     * onRefresh sets this and onLoadMore clears it, so the id -1 entry is added only to a
     * refreshed first page.
     */
    public boolean isRefresh;

    public JBeanFanli.BeanFanli fanli;
    public String gameTitle;
    public String searchKeyword;

    /**
     * Maps each request's start time in milliseconds to a cancelled flag, which that request's
     * callbacks check.
     */
    public Map<Long, Boolean> requestStates = new HashMap<>();


    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.select_trumpet));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_all_player_choose_account;
    }

    @Override
    public void initView2() {
        // This is null when the activity is not started through startByFanLi, and onCreate then
        // stays in plain search mode.
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(EXTRA_FANLI_GAME);
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_trumpet);
        emptyLayout.setEmptyView(emptyView);
    }

    /*
     * 取消先前的所有获取小号列表的请求
     * */
    public final void cancelPendingRequests() {
        if (requestStates.isEmpty()) return;
        // Only the flags are flipped: the earlier calls still complete, but their callbacks return
        // early.
        for (long key : requestStates.keySet()) {
            requestStates.put(key, true);
        }
    }


    public final void loadPlayers() {
        // The current time serves as the id, and it starts out not cancelled.
        long requestId = System.currentTimeMillis();
        requestStates.put(requestId, false);
        GameBoxApi.getInstance().getAllPlayerList(activity, pageSize, String.valueOf(1), searchKeyword, new HttpCallback<JBeanXiaoHaoAllPlayer>() {
            @Override
            public void onSuccess(JBeanXiaoHaoAllPlayer jBeanXiaoHaoAllPlayer) {
                // Reads this request's flag. A request superseded by a later keystroke stops here
                // without touching the list.
                if (requestStates.get(requestId)) return;
                if (jBeanXiaoHaoAllPlayer != null) {
                    List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = jBeanXiaoHaoAllPlayer.getData().getList();

                    if (isFromFanli && isRefresh) {
                        // 获取该游戏主账号
                        JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList beanMainTrumpet = new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
                        beanMainTrumpet.setNickname(getString(R.string.master_account_3733));
                        beanMainTrumpet.setId(-1);
                        BeanGame game = fanli.getGame();
                        if (game != null) {
                            BeanStatus statusInfo;
                            // With no accounts returned, the entry takes the name and package from
                            // the rebate's game plus a fixed normal status. Otherwise it copies
                            // the game name, icon and status from the first account.
                            if (list.isEmpty()) {
                                beanMainTrumpet.setGameName(game.getTitle());
                                beanMainTrumpet.setPkgName(game.getPackageName());
                                statusInfo = new BeanStatus();
                                statusInfo.setColor("#47a83a");
                                statusInfo.setStr(getString(R.string.normal));
                            } else {
                                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList firstInfo = list.get(0);
                                beanMainTrumpet.setGameName(firstInfo.getGameName());
                                beanMainTrumpet.setGameIcon(firstInfo.getGameIcon());
                                statusInfo = firstInfo.getStatusInfo();
                            }
                            beanMainTrumpet.setStatusInfo(statusInfo);
                        }
                        // The entry is appended even when the game is null, so on a rebate refresh
                        // the list passed on is never empty and the has-more flag below is true.
                        list.add(beanMainTrumpet);
                    }

                    boolean firstPage = pageSize == 1;
                    accountAdapter.addItems(list, firstPage);
                    // The counter is raised before onOk, so the next load-more asks for the
                    // following page.
                    pageSize++;
                    recyclerView.onOk(!list.isEmpty(), null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (requestStates.get(requestId)) return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageSize = 1;
        isRefresh = true;
        loadPlayers();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        loadPlayers();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (fanli != null) {
            BeanGame game = fanli.getGame();
            if (game != null) {
                gameTitle = game.getTitle();
                isFromFanli = !isTextEmpty(gameTitle);
            }
        }

        // In rebate mode the search box is hidden, and the keyword comes from the game title
        // instead.
        etSearch.setVisibility(isFromFanli ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(this);

        // Focus is requested after 500 ms. The null check covers the field having been cleared by
        // unbind in the meantime.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (etSearch != null) {
                    etSearch.setFocusable(true);
                    etSearch.setFocusableInTouchMode(true);
                    etSearch.requestFocus();
                }
            }
        }, 500);

        accountAdapter = new BuyXiaoHaoAllPlayerChooseAccountAdapter(activity);
        recyclerView.setAdapter(accountAdapter);

        if (isFromFanli) {
            accountAdapter.setIsFromFanli(true);
        }

        showEmptyView();

        if (isFromFanli) {
            // The game title becomes the search keyword, so loads in rebate mode search by it.
            searchKeyword = gameTitle;
        }
    }

    public static void startByFanLi(Activity activity, JBeanFanli.BeanFanli fanli, int requestCode) {
        // Without a rebate record, a toast is shown and nothing is started.
        if (fanli == null) {
            ToastUtil.show(activity, activity.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(activity, XiaoHaoAllPayerChooseAccountActivity.class);
        intent.putExtra(EXTRA_FANLI_GAME, fanli);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke cancels all older requests and restarts from page 1 with the trimmed
        // text.
        searchKeyword = s.toString().trim();
        cancelPendingRequests();
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void finish() {
        KeyboardUtil.hideKeyboard(activity, etSearch);
        super.finish();
    }

}
