/*
 * Shows a game's server list in pages under a custom title bar, with favorite, share,
 * download-manager, comment and QQ-group actions. start passes the game as the "item" extra and
 * opens the screen for a result. initView2 reads the game back, and onCreate closes the screen at
 * once if it is missing. After the views are set up, all clicks are wired in bindClicks. onRefresh
 * and onLoadMore call loadServers with the shared pageSize counter. Each finish hands the current
 * favorite state back to the caller.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailServerAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.PostCommentActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ShareUtil;
import lu.torrarix.foza.SleepyFox.SystemUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GameDetailServerActivity extends BaseRecyclerActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;

    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutMenu)
    LinearLayout layoutMenu;

    @BindView(R.id.bottomBar)
    LinearLayout bottomBar;
    @BindView(R.id.btnGmUrl)
    FrameLayout btnGmUrl;
    @BindView(R.id.btnUcDownload)
    Button btnUcDownload;
    @BindView(R.id.btnComment)
    FrameLayout btnComment;
    @BindView(R.id.btnService)
    FrameLayout btnService;

    public GameDetailServerAdapter adapter;

    public BeanGame game;

    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailServerActivity.class);
        intent.putExtra("item", game);
        // The request code comes from GameDetailActivity, so the is_favorite result arrives under
        // that code.
        activity.startActivityForResult(intent, GameDetailActivity.GAME_DETAIL_REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_server;
    }

    @Override
    public void initView2() {
        // onCreate checks game right after super.onCreate returns, so this must have run by then.
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    /**
     * Runs on every finish, including the early finish in onCreate when game is null. In that case
     * no result is set.
     */
    public final void putFavoriteResult() {
        if (game == null) {
            return;
        }
        // 收藏状态返回
        Intent intent = new Intent();
        intent.putExtra("is_favorite", game.isFavorite());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void finish() {
        // The result is set before super.finish so that it is attached when the activity closes.
        putFavoriteResult();
        super.finish();
    }

    public final void bindClicks() {

        // Each handler keeps only the first click in any one-second window, so a double tap does
        // not send two favorite requests or open a screen twice.
        RxView.clicks(ivCollection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        requestFavoriteState();
                    }
                });

        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

        RxView.clicks(ivShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Sharing is skipped when there is no share URL. The title falls back to
                        // the game title when the share title is empty.
                        if (game != null && !isTextEmpty(game.getShareUrl())) {
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setIcon(game.getTitlepic());
                            String shareTitle = game.getShareTitle();
                            shareInfo.setTitle(isTextEmpty(shareTitle) ? game.getTitle(): shareTitle);
                            shareInfo.setText(game.getYxftitle());
                            shareInfo.setUrl(game.getShareUrl());
                            ShareUtil.share(activity, shareInfo);
                        }
                    }
                });

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                    }
                });

        RxView.clicks(btnComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Comments are allowed for any game whose classid is not "40". For classid
                        // "40" the game's package must be installed. Otherwise, and when game is
                        // null, a toast asks the user to install first. The last argument is true
                        // unless the game's state is "2".
                        if (game != null && (!"40".equals(game.getClassid())
                                || (PackageUtils.isInstalled(activity, game.getPackageName())))) {
                            PostCommentActivity.start(activity,
                                    game.getId(),
                                    game.getPackageName(),
                                    game.getRating().getMyRating(),
                                    !"2".equals(game.getState())
                            );
                        } else {
                            ToastUtil.show(activity, getString(R.string.you_need_to_install_the_game_first));
                        }
                    }
                });

        RxView.clicks(btnService)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With no QQ group number only a toast is shown. Otherwise SystemUtils is
                        // asked to join that group.
                        if (TextUtils.isEmpty(game.getQqQun())) {
                            ToastUtil.show(activity, getString(R.string.there_is_no_qq_group_in_this_game));
                        } else {
                            SystemUtils.joinQqGroup(activity, game.getQqQun());
                        }
                    }
                });
    }

    /**
     * Shows the loading dialog; removing the callback cancels it.
     */
    public Runnable showLoadingTask = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.show(activity);
        }
    };

    /**
     * Sends the current favorite flag with the game's classid and id. On success it stores the
     * boolean the server returns rather than flipping the flag locally, so the icon matches the
     * server's answer.
     */
    public final void requestFavoriteState() {
        // 请求超过 500ms 未返回时显示加载框
        downloadButton.postDelayed(showLoadingTask, 500);
        GameBoxApi.getInstance().favoriteGame(game.getClassid(), game.getId(), game.isFavorite(),
                activity, new HttpCallback<JBeanBaseBoolean>() {
            @Override
            public void onSuccess(JBeanBaseBoolean jBeanBaseBoolean) {
                // Dismissing and then removing the delayed task covers both timings. If the dialog
                // is already up it closes, and if less than 500 ms has passed it never appears.
                LoadingDialog.dismiss();
                game.setFavorite(jBeanBaseBoolean.isData());
                if (downloadButton != null)
                    downloadButton.removeCallbacks(showLoadingTask);
                ivCollection.setSelected(jBeanBaseBoolean.isData());
                ToastUtil.show(activity, jBeanBaseBoolean.getMsg());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // On failure the favorite flag and icon stay as they were.
                LoadingDialog.dismiss();
                if (downloadButton != null)
                    downloadButton.removeCallbacks(showLoadingTask);
            }
        });
    }


    public final void initView() {
        recyclerView.setBackgroundColor(Color.WHITE);

        // Assumes game is non-null; onCreate calls this only after checking that.
        tvTopTitle.setText(game.getTitle());

        downloadButton.setTextSize(14);
        // The mode is picked before init. Mode 2 applies when classid is "43" with a GM URL (the
        // GM button is then shown) or when the UC download button is currently shown on screen.
        // Mode 1 applies otherwise.
        if ("43".equals(game.getClassid())
                && !isTextEmpty(game.getGmUrl())) {
            btnGmUrl.setVisibility(View.VISIBLE);
            downloadButton.setMode(2);
        }
        else {
            btnGmUrl.setVisibility(View.GONE);
            if (btnUcDownload.isShown()) {
                downloadButton.setMode(2);
            } else {
                downloadButton.setMode(1);
            }
        }
        downloadButton.init(activity, game);

        adapter = new GameDetailServerAdapter(activity);
        recyclerView.setAdapter(adapter);

        // The favorite icon starts from the flag passed in by the caller.
        ivCollection.setSelected(game.isFavorite());

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish keeps initView and bindClicks from using the missing game.
        if (game == null) {
            finish();
            ToastUtil.show(activity, getString(R.string.game_cannot_be_empty));
            return;
        }

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_white_48px);

        // In immersive mode the title bar is stretched by the status bar height and its contents
        // pushed down by the same amount. Example: a 48 px title with a 24 px status bar becomes
        // 72 px tall with 24 px top padding. The back icon and menu get a 24 px top margin, and
        // the title bar takes the same 72 px height.
        if (immersive) {
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight, tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();
            ((RelativeLayout.LayoutParams)ivBack.getLayoutParams()).topMargin
                    = statusBarHeight;
            ((RelativeLayout.LayoutParams)layoutMenu.getLayoutParams()).topMargin
                    = statusBarHeight;
            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        initView();
        bindClicks();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes loadServers request the first page and flag it as first to the
        // adapter.
        pageSize = 1;
        loadServers();
    }

    @Override
    public void onLoadMore() {
        loadServers();
    }

    public final void loadServers() {
        // pageSize is both the requested page and, read before the increment, the first-page flag
        // for addItems. It advances only on success, so a failed load retries the same page.
        GameBoxApi.getInstance().getServerList(null, game.getId(), null,
                pageSize, activity,
                new HttpCallback<JBeanServerList>() {
                    @Override
                    public void onSuccess(JBeanServerList jBeanServerList) {
                        List<BeanServer> list = jBeanServerList.getData();
                        // Server init times are set on the beans before they reach the adapter.
                        TagUtils.setServerInitTime(list);
                        adapter.addItems(list, pageSize == 1);
                        String str = getString(R.string.the_game_is_a_dynamic_service);
                        recyclerView.onOk(list.size() > 0, str);
                        pageSize++;
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // On failure the dynamic-service text is shown instead of the server's
                        // message.
                        recyclerView.onNg(errorCode, getString(R.string.the_game_is_a_dynamic_service));
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume keeps each register paired with an
        // unregister across pause and resume.
        downloadBadgeView.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadBadgeView.register(activity);
    }
}
