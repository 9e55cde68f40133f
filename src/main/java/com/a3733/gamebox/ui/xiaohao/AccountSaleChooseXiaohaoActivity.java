/*
 * Lists the entries returned by getXhList for one game in a paged recycler list. start passes the
 * game id, name and icon as intent extras and opens the screen for a result. initView2 reads those
 * extras back into fields, and initView shows the game header and sets up the adapter. onRefresh
 * and onLoadMore both go through loadData, which closes the screen when there is no game id and
 * otherwise appends the fetched page and advances pageSize.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseXiaohaoAdapter;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;

/**
 * 出售小号-选择小号
 */
public class AccountSaleChooseXiaohaoActivity extends BaseRecyclerActivity {

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.llGameInfo)
    LinearLayout llGameInfo;

    /**
     * Read from the "game_id" extra in initView2; every request depends on it (see loadData).
     */
    public String gameId;
    public String gameIcon;
    public String gameName;
    public AccountSaleChooseXiaohaoAdapter adapter;

    /**
     * The extra keys used here must match the ones read in initView2; requestCode is handed back
     * to the calling activity together with the result.
     */
    public static void start(Activity activity, String gameId, String gameName, String gameIcon, int requestCode) {
        Intent intent = new Intent(activity, AccountSaleChooseXiaohaoActivity.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_icon", gameIcon);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(getString(R.string.select_trumpet));
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose_xiaohao;
    }

    @Override
    public void initView2() {
        // getStringExtra returns null for an absent key; initView and loadData check these fields
        // with isTextEmpty.
        Intent intent = getIntent();
        gameId = intent.getStringExtra("game_id");
        gameName = intent.getStringExtra("game_name");
        gameIcon = intent.getStringExtra("game_icon");
    }

    /**
     * Same empty-view setup as on the game search screen, with a message saying the current game
     * is not available for sale.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.the_current_game_is_not_available_for_sale));
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadData(int page) {
        // Without a game id there is nothing to query: the user is told to pick a game first, the
        // screen closes and no request is sent.
        if (isTextEmpty(gameId)) {
            ToastUtil.show(activity, getString(R.string.please_select_a_game_first));
            finish();
            return;
        }

        GameBoxApi.getInstance().getXhList(activity, gameId, page, new HttpCallback<JBeanAccountSaleChooseXiaohaoList>() {
            @Override
            public void onSuccess(JBeanAccountSaleChooseXiaohaoList bean) {
                if (bean != null) {
                    JBeanAccountSaleChooseXiaohaoList.DataBean data = bean.getData();
                    if (data != null) {
                        List<JBeanAccountSaleChooseXiaohaoList.XiaohaoBean> list = data.getList();
                        // Passes true only for page 1, which keeps the first page apart from pages
                        // appended by onLoadMore.
                        adapter.addItems(list, page == 1);
                        recyclerView.onOk(list.size() > 0, null);
                        // Stores the next page to fetch; after page 1 succeeds, pageSize is 2.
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

    public final void initView() {
        showEmptyView();

        // Must exist before loadData's callback calls addItems.
        adapter = new AccountSaleChooseXiaohaoAdapter(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        // The header row appears only when both the name and the icon are present; if either is
        // missing, the whole row is hidden rather than shown half filled.
        if (!isTextEmpty(gameName) && !isTextEmpty(gameIcon)) {
            llGameInfo.setVisibility(View.VISIBLE);
            tvGameName.setText(gameName);
            ImageLoader.loadImage(activity, gameIcon, ivGameIcon);
        } else {
            llGameInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarTransparent(activity, true);
        // initView reads gameName and gameIcon, so initView2 must already have filled them from
        // the intent.
        initView();
    }

    @Override
    public void onRefresh() {
        // Restarts paging at page 1 for the same gameId.
        pageSize = 1;
        loadData(pageSize);
    }

    @Override
    public void onLoadMore() {
        loadData(pageSize);
    }
}
