/*
 * Shows a game's rebate activities and its introduction as two tabs under a custom title bar with
 * favourite, share, back and download buttons. The game comes in through the "item" extra and is
 * read in initView2, and onCreate finishes at once when it is missing. Otherwise the title bar is
 * adjusted for the status bar, the tabs or an empty message are built, and the buttons are wired.
 * A favourite toggle goes through the server, and finish always hands the latest favourite flag
 * back to the caller as the activity result.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sharesdk.ShareInfo;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ShareUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GameDetailMoreActivity extends BaseTabActivity {

    /**
     * Opened for a result so the caller can read "is_favorite" when this screen closes.
     */
    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailMoreActivity.class);
        intent.putExtra("item", game);
        activity.startActivityForResult(intent, GameDetailActivity.GAME_DETAIL_REQUEST_CODE);
    }

    public BeanGame game;

    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.layoutMenu)
    LinearLayout layoutMenu; // 顶部按钮的布局
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_more;
    }

    @Override
    public void initView2() {
        // game is only assigned here, so the null check in onCreate relies on this having run
        // inside super.onCreate.
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a game nothing below can fill the views, so the screen closes, and the return
        // keeps the rest of onCreate from dereferencing game.
        if (game == null) {
            finish();
            ToastUtil.show(activity, getString(R.string.game_cannot_be_empty));
            return;
        }

        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_black);
        // Example: with a 24 px status bar and a 48 px title, the title grows to 72 px with 24 px
        // of top padding, so its text stays in the lower 48 px. The back button and menu move down
        // 24 px, and the whole bar is set to the same 72 px.
        if (immersive) { // 沉浸式时为状态栏让出高度
            int statusBarHeight = DensityUtil.getStatusBarHeight(getResources());
            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight, tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();

            ((RelativeLayout.LayoutParams) ivBack.getLayoutParams()).topMargin = statusBarHeight;
            ((RelativeLayout.LayoutParams) layoutMenu.getLayoutParams()).topMargin = statusBarHeight;

            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        initView();
        bindClickListeners();
    }

    public final void initView() {
        tvTopTitle.setText(game.getTitle());
        ivCollection.setSelected(game.isFavorite());

        ActivityNavigator.setStatusBarStyle(this, true);
        List<BeanGame.BeanVipPrice> vipPriceList = game.getVipPrice();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // The tabs appear only when at least one of the two lists has entries; otherwise a centred
        // grey message is laid over the content and no fragments are added.
        if ((vipPriceList == null || vipPriceList.isEmpty()) && (newsGroups == null || newsGroups.isEmpty())) { // 无返利活动和游戏介绍时直接提示暂无
            TextView tvEmpty = new TextView(activity);
            tvEmpty.setText(R.string.no_activity_introduction);
            tvEmpty.setTextSize(16);
            tvEmpty.setTextColor(getResources().getColor(R.color.gray160));
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            addContentView(tvEmpty, lp);

            return;
        }

        llTab.setVisibility(View.VISIBLE);
        // The order sets the tab indices: rebates are page 0, which setCurrentItem selects, and
        // the introduction is page 1.
        adapter.addItem(GameDetailFanliItemFragment.newInstance(game), getString(R.string.rebate_activities));
        adapter.addItem(GameDetailNewsItemFragment.newInstance(game), getString(R.string.play_introduction));
        setupTabs();
        viewPager.setCurrentItem(0);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.green_normal));
    }

    /**
     * Each button passes only the first click in any 1000 ms window, so a double tap cannot fire
     * two favourite requests or open two screens.
     */
    public final void bindClickListeners() {
        // 收藏
        RxView.clicks(ivCollection).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        requestCollection();
                    }
                });
        // 返回
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });
        // 分享
        RxView.clicks(ivShare).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Sharing is silently skipped when there is no share URL, and the title
                        // falls back to the game title when no share title is set.
                        if (game != null && !isTextEmpty(game.getShareUrl())) {
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setIcon(game.getTitlepic());
                            String shareTitle = game.getShareTitle();
                            shareInfo.setTitle(isTextEmpty(shareTitle) ? game.getTitle() : shareTitle);
                            shareInfo.setText(game.getYxftitle());
                            shareInfo.setUrl(game.getShareUrl());
                            ShareUtil.share(activity, shareInfo);
                        }
                    }
                });

        // 下载
        RxView.clicks(downloadBadgeView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityNavigator.startActivity(activity, AppManagerActivity.class);
                    }
                });
    }

    /**
     * Shared between the delayed post and both callbacks, so that the same instance can be
     * cancelled with removeCallbacks.
     */
    public Runnable collectionRunnable = new Runnable() {
        @Override
        public void run() {
            LoadingDialog.show(activity); // 先loading
        }
    };

    public final void requestCollection() {
        // The loading dialog appears only if the request is still pending after 500 ms; a faster
        // reply removes the callback first, so no dialog flashes.
        ivCollection.postDelayed(collectionRunnable, 500); // 延时显示loading

        // The current flag is sent, and the boolean returned in the reply becomes the new flag for
        // both game and the icon.
        GameBoxApi.getInstance().favoriteGame(game.getClassid(), game.getId(),
                game.isFavorite(), activity, new HttpCallback<JBeanBaseBoolean>() {
                    @Override
                    public void onNg(int code, String msg) {
                        // On failure the favourite state and the icon stay as they were.
                        LoadingDialog.dismiss();
                        if (ivCollection != null)
                            ivCollection.removeCallbacks(collectionRunnable);
                    }

                    @Override
                    public void onOk(JBeanBaseBoolean jResult) {
                        LoadingDialog.dismiss();

                        game.setFavorite(jResult.isData());

                        if (ivCollection != null)
                            ivCollection.removeCallbacks(collectionRunnable);
                        ivCollection.setSelected(jResult.isData());
                        ToastUtil.show(activity, jResult.getMsg());
                    }
                });
    }

    @Override
    public void finish() {
        // setResult must come before super.finish for the caller to receive it; when game is null
        // no result is set.
        finishWithResult();
        super.finish();
    }

    // 回传结果：是否已收藏
    public final void finishWithResult() {
        if (game == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("is_favorite", game.isFavorite());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so the badge listens only while the
        // screen is in the foreground.
        downloadBadgeView.register(activity); // 注册一下本页用到的角标控件
    }

    @Override
    public void onPause() {
        super.onPause();
        downloadBadgeView.unregister(); // 取消注册
    }
}
