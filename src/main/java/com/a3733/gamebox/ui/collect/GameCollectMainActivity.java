/*
 * Shows one game collection: a banner, a title and a description drawn in the collection's own
 * colors, above a paged list of its games loaded from the server. A start method packs either the
 * collection bean or only its id into the intent, with a banner URL and optionally a
 * shared-element transition on the banner view; initView2 copies those extras into fields.
 * onCreate builds the header through initView, wires the back button and loads the banner. Each
 * loadData call requests page pageSize; the first page's collection replaces the current one and
 * rebuilds the header and adapter, then games are added and pageSize moves on. Embedded video
 * follows onPause and onResume and is released in onDestroy.
 */
package com.a3733.gamebox.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Explode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameCollectAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.jakewharton.rxbinding2.view.RxView;

import com.a3733.gamebox.widget.JCVideoPlayerInner;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DebugFlags;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DrawableUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class GameCollectMainActivity extends BaseRecyclerActivity {

    @BindView(R.id.flRootLayout)
    FrameLayout flRootLayout;
    @BindView(R.id.ivCollectBanner)
    ImageView ivCollectBanner;
    @BindView(R.id.edge)
    View edge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.v_empty)
    HMEmptyLayout v_empty;

    /**
     * Makes only the first loadData call put v_empty into its loading state; refreshes and later
     * pages skip it.
     */
    public boolean firstLoad = true;
    /**
     * Holds the value setVideoPause returns, fed back into the next call from onPause or onResume.
     */
    public boolean videoPaused = false;
    public GameCollectAdapter adapter;
    /**
     * Filled after the header is laid out (header height plus 30dp) and shared by v_empty and the
     * list's empty layout.
     */
    public int emptyTopMargin = 0;
    /**
     * Banner height divided by width; on a 1080px-wide screen initView makes the banner (int)(1080
     * * 0.56) = 604px tall.
     */
    public float bannerRatio = 0.56f; // banner 高宽比

    public BeanHomeCollect collect;
    public String collectId;
    /**
     * Set only by the shared-element start method; its bannerUrl then stands in for the bannerUrl
     * field, which that path leaves unset.
     */
    public SharedTransitionBean sharedTransition; // 共享元素信息
    public String bannerUrl;

    public static final String BEAN_COLLECT = "bean_collect";
    public static final String COLLECT_ID = "collect_id";
    /**
     * Used both as the intent extra key and as the transition name given to
     * makeSceneTransitionAnimation and set again on ivCollectBanner in loadBanner.
     */
    public static final String SHARED_TOP_BG = "SHARED_TOP_BG";
    public static final String BANNER_URL = "banner_url";

    /**
     * Serializable so it can travel as an intent extra; carries the transition name and banner URL
     * for the shared-element launch.
     */
    public static class SharedTransitionBean implements Serializable {
        public String transitionName, bannerUrl;

        public SharedTransitionBean(String transitionName) {
            this.transitionName = transitionName;
        }

        public SharedTransitionBean(String transitionName, String bannerUrl) {
            this.transitionName = transitionName;
            this.bannerUrl = bannerUrl;
        }
    }

    /**
     * 启动
     *
     * @param context context
     * @param bean    collect
     */
    public static void start(Context context, BeanHomeCollect bean, String bannerUrl) {
        if (bean == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, GameCollectMainActivity.class);
        intent.putExtra(BEAN_COLLECT, bean);
        intent.putExtra(BANNER_URL, bannerUrl);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * 启动
     *
     * @param context      context
     * @param collectId id
     */
    public static void start(Context context, String collectId, String bannerUrl) {
        // Only the id travels here, so the header stays empty until loadData receives the
        // collection with the first page.
        if (collectId == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, GameCollectMainActivity.class);
        intent.putExtra(COLLECT_ID, collectId);
        intent.putExtra(BANNER_URL, bannerUrl);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * 启动，有共享元素
     *
     * @param activity      activity
     * @param bean          收藏盒子
     * @param ivCollectBanner 共享元素的View
     * @param bannerUrl     收藏盒子的图片 url
     */
    public static void start(Activity activity, BeanHomeCollect bean, View ivCollectBanner, String bannerUrl) {
        if (bean == null) {
            ToastUtil.show(activity, activity.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(activity, GameCollectMainActivity.class);
        intent.putExtra(BEAN_COLLECT, bean);

        // This path stores the banner URL inside SharedTransitionBean and omits BANNER_URL, so in
        // the new activity bannerUrl is null and the empty-bannerUrl branches in loadData and
        // initView are taken.
        if (ivCollectBanner != null && isSharedElementEnabled()) {
            intent.putExtra(SHARED_TOP_BG, new SharedTransitionBean(SHARED_TOP_BG, bannerUrl));
            // 共享元素
            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, Pair.create(ivCollectBanner, SHARED_TOP_BG));
            // Started with the options bundle so the scene transition can run; the plain path goes
            // through ActivityNavigator instead.
            ContextCompat.startActivity(activity, intent, activityOptions.toBundle());
        } else {
            intent.putExtra(BANNER_URL, bannerUrl);
            ActivityNavigator.startActivity(activity, intent);
        }
    }

    public static boolean isSharedElementEnabled() {
        return true;
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_collect;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        // With no intent or a missing extra the matching field stays null; with neither bean nor
        // id, initView returns early.
        if (intent != null) {
            collect = (BeanHomeCollect) intent.getSerializableExtra(BEAN_COLLECT);
            collectId = intent.getStringExtra(COLLECT_ID);
            sharedTransition = (SharedTransitionBean) intent.getSerializableExtra(SHARED_TOP_BG);
            bannerUrl = intent.getStringExtra(BANNER_URL);
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        // Back to page 1; onOk advances pageSize only after a successful page, so a failed request
        // is retried with the same page number.
        pageSize = 1;
        loadData();
    }

    public final void loadData() {
        if (TextUtils.isEmpty(bannerUrl)){
            if (v_empty!= null) {
                v_empty.setVisibility(View.GONE);
            }
        }
        if (firstLoad) {
            firstLoad = false;
            v_empty.startLoading(true);
        }
        String id = collect != null ? collect.getId() : collectId;
        GameBoxApi.getInstance().getGameCollect(activity, id, pageSize, new HttpCallback<JBeanGameCollect>() {
            @Override
            public void onNg(int errCode, String errMsg) {
                if (v_empty != null) {
                    v_empty.setVisibility(View.GONE);
                }
                recyclerView.onNg(errCode, errMsg);
            }

            @Override
            public void onOk(JBeanGameCollect beanGameCollect) {
                v_empty.onOk();
                JBeanGameCollect.DataBean dataBean = beanGameCollect.getData();
                // Only page 1 replaces collect and re-runs initView, which builds a new adapter,
                // so the games below land in that fresh adapter.
                if ((pageSize == 1)) {
                    if (dataBean.getHomeCollect() != null) {
                        GameCollectMainActivity.this.collect = dataBean.getHomeCollect();
                        initView();
                    }
                }
                List<BeanGame> gameList = dataBean.getGames();
                if (adapter != null) {
                    // The second argument is true only for page 1, which occurs on the first load
                    // and after onRefresh.
                    adapter.addItems(gameList, pageSize == 1);
                }
                // Reports whether this page returned any games; a null or empty list passes false.
                recyclerView.onOk(gameList != null && gameList.size() > 0, null);
                pageSize++;
            }
        });
    }

    public final void loadBanner() {
        if (sharedTransition != null) {
            if (isSharedElementEnabled()) {
                if (!DebugFlags.disableEnterTransition) {
                    Explode explode = new Explode();
                    // 进入动画
                    getWindow().setEnterTransition(explode);
                }

                // Gives the banner the same transition name the caller paired with its view, so
                // the two can be matched for the shared-element animation.
                ViewCompat.setTransitionName(ivCollectBanner, sharedTransition.transitionName);
            }

            // Loads from the URL carried in SharedTransitionBean, since this launch path leaves
            // the bannerUrl field unset.
            ImageLoader.load(activity, sharedTransition.bannerUrl, ivCollectBanner);
        } else {
            ImageLoader.load(activity, bannerUrl, ivCollectBanner);
        }
    }

    public final void initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so rapid taps trigger
        // a single back press.
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });
    }

    public final void initView() {
        // Returns when started with only an id; the first successful page sets collect and calls
        // this again.
        if (collect == null) {
            return;
        }

        header.attachTo(recyclerView);

        String bgColor = collect.getColor();
        String fontColor = collect.getFontColor();

        // Color.parseColor throws IllegalArgumentException for a null or malformed color string.
        // Each color is applied only when it parses, otherwise the layout default stays.
        if (isValidColor(bgColor)) {
            flRootLayout.setBackgroundColor(Color.parseColor(bgColor)); // 设置背景颜色
            recyclerView.setBackgroundColor(Color.parseColor(bgColor));
        }

        if (isValidColor(fontColor)) {
            tvTitle.setTextColor(Color.parseColor(fontColor)); // 设置字体颜色
            tvDesc.setTextColor(Color.parseColor(fontColor));
        }

        tvTitle.setText(collect.getTitle()); // 设置文字
        tvDesc.setText(collect.getDesc());
        if (isValidColor(bgColor)) {
            // The edge view's drawable is built from the background color and stays unchanged when
            // that color does not parse.
            edge.setBackgroundDrawable(DrawableUtil.createGradientDrawable(0, Color.parseColor(bgColor)));
        }

        FrameLayout.LayoutParams ivBackLp = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
        // Pushes the back button down by the status bar height so it sits below the status bar.
        ivBackLp.topMargin = DensityUtil.getStatusBarHeight(getResources());
        ivBack.setLayoutParams(ivBackLp);

        FrameLayout.LayoutParams imgLP = (FrameLayout.LayoutParams) ivCollectBanner.getLayoutParams();
        imgLP.width = activity.getResources().getDisplayMetrics().widthPixels;
        imgLP.height = (int) (imgLP.width * bannerRatio);
        ivCollectBanner.setLayoutParams(imgLP);

        // A passed-in banner URL wins; the collection's list banner is loaded only when none was
        // given.
        if (TextUtils.isEmpty(bannerUrl)){
            ImageLoader.loadBanner(activity, collect.getListBanner(), ivCollectBanner);
        }

        // A new adapter, themed with the raw color strings, replaces any previous one each time
        // initView runs.
        adapter = new GameCollectAdapter(activity, bgColor, fontColor);
        recyclerView.setAdapter(adapter);

        final HMEmptyLayout emptyLayout = recyclerView.getEmptyLayout();
        final FrameLayout.LayoutParams emptyVLayoutParams = (FrameLayout.LayoutParams) emptyLayout.getLayoutParams();
        // Posted so it runs after layout, when header.getHeight() is known; e.g. a 600px header on
        // a density-3 screen gives 600 + 90 = 690px top margin for both empty views.
        header.post(new Runnable() {
            @Override
            public void run() {
                if (v_empty!= null) {
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) v_empty.getLayoutParams();
                    emptyTopMargin = header.getHeight() + DensityUtil.dp2px(30f);
                    frameLayoutParams.topMargin = emptyTopMargin;
                    v_empty.setLayoutParams(frameLayoutParams);
                }
                if (emptyVLayoutParams != null) {
                    emptyVLayoutParams.topMargin = emptyTopMargin;
                    emptyLayout.setLayoutParams(emptyVLayoutParams);
                }
            }
        });
    }

    /**
     * True only for a non-empty string that Color.parseColor accepts, e.g. "#FF8800"; "" or "#12"
     * give false, which keeps parseColor from throwing in initView.
     */
    private boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // 判断是否处于横屏
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // 横屏变竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup content = findViewById(Window.ID_ANDROID_CONTENT);
            View smallView = findViewById(JCVideoPlayer.FULLSCREEN_ID);
            if (smallView != null) {
                content.removeView(smallView);
                JCVideoPlayer.backPress();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
        loadBanner();
    }

    @Override
    public void onDestroy() {
        // Adapter videos are released first, then the shared media player, before the base
        // teardown.
        if (adapter != null) {
            adapter.releaseVideo();
        }

        JCMediaManager.instance().releaseMediaPlayer();

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false on pause and true on resume, keeping the returned flag for the next call.
        videoPaused = JCVideoPlayerInner.setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCVideoPlayerInner.setVideoPause(true, videoPaused);
    }

}
