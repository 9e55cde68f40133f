/*
 * Shows a paged list of player recommendations, optionally scoped to one game handed over by the
 * launching screen. The start helpers put a title, or a game-detail flag plus the game, into the
 * intent, and initView2 reads them back. initToolbar falls back to a default title, and onCreate
 * builds the adapter and game header and then wires throttled clicks. Every onResume calls
 * requestList, which sends the current page and the game id and advances page after each success.
 * The publish icon requires login, then asks the server for a draft before opening the publish
 * screens.
 */
package com.a3733.gamebox.ui.player;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendInfo;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class PlayerRecommendActivity extends BaseRecyclerActivity {

    /**
     * These are the intent extra keys shared by the start helpers and initView2. They are
     * non-final statics, so reassigning one changes both the writer and the reader.
     */
    public static String TITLE = "title";
    public static String IS_FROM_GAME_DETAIL = "is_from_game_detail";
    public static String GAME = "game";

    @BindView(R.id.ivPublish)
    ImageView ivPublish;

    @BindView(R.id.gameDetail)
    LinearLayout gameDetail;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;

    public PlayerRecommendListAdapter adapter;
    /**
     * The next page to request: it starts at 1, goes up after each successful load and is reset to
     * 1 by onRefresh.
     */
    public int page = 1;
    /**
     * The raw title from the intent, which may be null or empty; initToolbar then replaces it with
     * the default string.
     */
    public String title = "";
    public boolean isFromGameDetail = false;
    /**
     * Starts true so that onRefresh does nothing until onResume has run once and cleared it.
     */
    public boolean hasResumed = true; // 第一次不刷新
    /**
     * The game the list is scoped to. It stays null unless the game-detail flag is set, and then
     * requestList sends an empty game id.
     */
    public BeanGame game;

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_recommend;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra(TITLE);
            isFromGameDetail = intent.getBooleanExtra(IS_FROM_GAME_DETAIL, false);
            if (isFromGameDetail) {
                // When the flag is false, game stays null even if a GAME extra was sent.
                game = (BeanGame) intent.getSerializableExtra(GAME);
            }
        }
    }

    public static void start(Context context) {
        // An empty title here ends up as the default title in initToolbar.
        start(context, "");
    }

    public static void start(Context context, String title) {
        Intent starter = new Intent(context, PlayerRecommendActivity.class);
        starter.putExtra(TITLE, title);
        ActivityNavigator.startActivity(context, starter);
    }

    /**
     * No title extra is put, so getStringExtra returns null and the default title is shown.
     */
    public static void start(Context context, boolean isFromGameDetail, BeanGame game) {
        Intent starter = new Intent(context, PlayerRecommendActivity.class);
        starter.putExtra(IS_FROM_GAME_DETAIL, isFromGameDetail);
        starter.putExtra(GAME, game);
        ActivityNavigator.startActivity(context, starter);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // TextUtils.isEmpty covers both null (a game-detail launch) and "" (the one-argument
        // start).
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.player_recommendation);
        }
        setTitleText(title);
        initStatusBar();
    }

    /**
     * Needs isFromGameDetail and game already read from the intent, because the adapter flag and
     * the header depend on them. If the flag is set but game is null, the header keeps its layout
     * state.
     */
    public final void initView() {
        adapter = new PlayerRecommendListAdapter(activity);
        adapter.setIsFromGame(isFromGameDetail);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout.setBackgroundColor(Color.WHITE);

        if (isFromGameDetail) {
            if (game != null) {
                adapter.setGame(game);

                gameDetail.setVisibility(View.VISIBLE);
                GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle,
                        null, tvBriefContent, layoutTag, tvOtherInfo,
                        tvDiscount, ivTuijian, null);
                GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);

                layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);

                downloadButton.init(activity, game);
            }
        }
    }

    public final void initListener() {
        // throttleFirst drops clicks within 1000 ms of the last accepted one, so a double tap does
        // not open two login screens or fire two draft requests.
        RxView.clicks(ivPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserManager2.getInstance().isLoggedIn()) {
                            ToastUtil.show(activity, getString(R.string.please_login));
                            LoginActivity.startForResult(activity);
                        } else {
                            checkPublishStatus();
                        }
                    }
                });

        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes the game field, which is null unless the activity was launched
                        // from game detail.
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });

        // The scroll-to-top button may be absent, so its click is wired only when it exists.
        if (recyclerView.getBtnScrollToTop() != null) {
            RxView.clicks(recyclerView.getBtnScrollToTop())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            recyclerView.scrollToPosition(0);
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both methods use the @BindView fields, so they run after super.onCreate.
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag enables pull-to-refresh from now on. Every resume, including the
        // first, requests the list again.
        hasResumed = false;

        // reloadList requests whatever page holds without resetting it. After a first successful
        // load page is 2, so a later resume fetches page 2 and adds it with the first-page
        // argument false.
        reloadList();
    }

    public final void reloadList() {
        requestList();
    }

    @Override
    public void onRefresh() {
        if (hasResumed == true) {
            return;
        }

        // Reset before the request so the success handler treats the response as the first page.
        page = 1;
        requestList();
    }

    @Override
    public void onLoadMore() {
        // Uses page as already advanced by the last success: after pages 1 and 2 have loaded, page
        // is 3.
        requestList();
    }

    public final void requestList() {
        String gameId = "";
        if (game != null) {
            gameId = game.getId();
        }
        GameBoxApi.getInstance().getGameRecommendList(activity, page, gameId, new HttpCallback<JBeanPlayerRecommendList>() {
            @Override
            public void onFailure(int errCode, String errMsg) {
                // On failure page is not advanced, so the next request asks for the same page
                // again.
                recyclerView.onNg(errCode, errMsg);
            }

            @Override
            public void onSuccess(JBeanPlayerRecommendList dataList) {
                List<JBeanPlayerRecommendList.DataBean.DataList> list = dataList.getData().getList();
                // The second argument is true only for the first page. page is read here before
                // the increment below.
                adapter.addItems(list, page == 1);
                page++;

                // Passes whether this page had any items, together with the server message.
                recyclerView.onOk(list.size() > 0, dataList.getMsg());
            }
        });
    }

    public final void checkPublishStatus() {
        // Failures are ignored, so the publish tap then shows nothing.
        GameBoxApi.getInstance().getRecommendDraft(activity, new HttpCallback<JBeanPlayerRecommendInfo>() {
            @Override
            public void onFailure(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(JBeanPlayerRecommendInfo dataList) {
                // A missing data, draft or draft game counts as no draft, and only the search
                // screen is opened.
                if (dataList.getData() == null || dataList.getData().getDraft() == null
                        || dataList.getData().getDraft().getGame() == null) {
                    PublishSearchActivity.start(activity);
                } else {
                    // With a draft, the search screen is still opened and the draft's web page is
                    // started right after it.
                    PublishSearchActivity.start(activity);

                    // static access through the companion type
                    String url = ApiEndpoints.Companion.getGameRecommendUrl() + "?game_id=" + dataList.getData().getDraft().getGame().getId()
                            + "&id=" + dataList.getData().getDraft().getId();
                    // The URL appends the draft's game id and draft id as query parameters, for
                    // example base?game_id=12&id=5.
                    WebViewActivity.startByPlayerRecommend(activity, url, -1, true, true);
                }
            }
        });
    }
}
