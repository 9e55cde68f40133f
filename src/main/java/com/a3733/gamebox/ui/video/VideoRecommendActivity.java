/*
 * Shows a vertically paged, full-screen feed of game videos and auto-plays the video on whichever
 * page is selected. The launch extras pick the source. A search result list arrives complete with
 * a start position, and paging is switched off for it. Otherwise pages come from the video list
 * API, starting at page 1, and are appended as the user reaches the last loaded item. The page
 * counter and the noMoreData and isLoading flags are shared by the pager callback, pull-to-refresh
 * and the network callbacks, while playback runs through VideoPlayerManager and follows the
 * activity lifecycle.
 */
package com.a3733.gamebox.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.VideoRecommendAdapter;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommend;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.a3733.gamebox.widget.video.VideoOuterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.NetworkUtils;
import lu.torrarix.foza.SleepyFox.DisplayUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtils;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.EventRecorder;
import lu.torrarix.foza.SleepyFox.StatusBarUtils;
import lu.torrarix.foza.SleepyFox.VideoPageEvent;
import lu.torrarix.foza.SleepyFox.VideoPlayerManager;

public class VideoRecommendActivity extends BaseActivity {

    public static final String POS = "pos";
    public static final String FROM = "from";
    public static final String GAME_LIST = "game_list";
    public static final String GAME_ITEM = "game_item";
    public static final int FROM_SEARCH = 1;
    public static final int FROM_LIST = 2;
    /** 是否提示有流量可以播放 */
    public static boolean showPlayVideoTip = false;
    /**
     * Index of the selected page in gameList; -1 means nothing is selected yet, so refreshAdapter
     * and applyShowType skip playback.
     */
    public int currentPosition = -1;
    /**
     * 0 when the launch intent has no FROM extra; any value other than FROM_SEARCH loads the feed
     * from the network.
     */
    public int fromType = 0;
    public BeanGame gameItem;
    public List<BeanGame> gameList = new ArrayList<>();
    /**
     * Next page number to request; handleRecommend advances it only when a response carries games,
     * and pull-to-refresh resets it to 1.
     */
    public int page = 1;
    public VideoRecommendAdapter adapter;
    /**
     * Set when a response brings no games or when the list came from search; it stops further page
     * loads and enables the bottom-bounce toast.
     */
    public boolean noMoreData;
    /**
     * True while a request is pending, so reaching the last page again cannot start a second
     * concurrent fetch.
     */
    private boolean isLoading;

    @BindView(R.id.view)
    View view;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;
    @BindView(R.id.videoOuterLayout)
    VideoOuterLayout videoOuterLayout;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout mEmptyLayout;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout mSwipeRefreshLayout;

    public static void start(Activity activity) {
        EventRecorder.record(VideoPageEvent.class);
        Intent starter = new Intent(activity, VideoRecommendActivity.class);
        activity.startActivity(starter);
    }

    /**
     * The list travels as a Serializable extra, so the List implementation passed in must be
     * serializable; the pos extra is read only when fromType is FROM_SEARCH.
     */
    public static void start(Activity activity, int fromType, int pos, List<BeanGame> gameList) {
        EventRecorder.record(VideoPageEvent.class);
        Intent starter = new Intent(activity, VideoRecommendActivity.class);
        starter.putExtra(FROM, fromType);
        starter.putExtra(POS, pos);
        starter.putExtra(GAME_LIST, (Serializable)gameList);
        activity.startActivity(starter);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recommend;
    }

    /**
     * With FROM_SEARCH the passed list replaces the empty default, and noMoreData is set so no
     * page is ever fetched for it.
     */
    @Override
    public void initView2() {
        Intent intent = getIntent();
        if (intent != null) {
            fromType = intent.getIntExtra(FROM, 0);
            if (fromType == FROM_SEARCH) {
                gameList = (List<BeanGame>) intent.getSerializableExtra(GAME_LIST);
                currentPosition = intent.getIntExtra(POS, 0);
                noMoreData = true;
            } else if (fromType == FROM_LIST) {
                gameItem = (BeanGame) intent.getSerializableExtra(GAME_ITEM);
            }
        }
    }

    public final void setupViewPager() {
        adapter = new VideoRecommendAdapter(this, gameList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Counts idle callbacks at page 0, or at the last page once paging has ended; any
            // movement resets it, and the toast appears from the second count on, so the first
            // settle at an edge stays silent and a further push against it warns.
            public int hitBoundCount = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (positionOffsetPixels != 0) {
                    hitBoundCount = 0;
                }
                if (((position == gameList.size() - 1 && noMoreData) || position == 0)
                        && positionOffsetPixels == 0) {
                    if (++hitBoundCount > 1) {
                        ToastUtils.show(activity, getString(R.string.no_more_videos));
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPosition = position;
                // A non-negative play position means some player is registered; the selected page
                // starts only if that player belongs to this feed's holders and sits on another
                // page, and with no player at all it always starts.
                int playPosition = VideoPlayerManager.instance().getPlayPosition();
                if (playPosition >= 0) {
                    if (VideoPlayerManager.instance().getPlayTag().equals("VideoRecommendRecyclerItemHolder") && position != playPosition) {
                        startPlayAt(currentPosition);
                    }
                } else {
                    startPlayAt(currentPosition);
                }
                // Selecting the last loaded item fetches the next page, e.g. with 10 games
                // selecting index 9 requests the current page value, unless a request is pending
                // or paging has ended.
                if (currentPosition == gameList.size() - 1 && !noMoreData && !isLoading) {
                    loadPage(page);
                }
                hitBoundCount = 0;
            }
        });
        try { // 将内部 RecyclerView 的触摸阈值放大 4 倍
            // ViewPager2 keeps its RecyclerView, and RecyclerView its touch slop, in private
            // fields read here by reflection; if either lookup fails the exception is swallowed
            // and the default slop stays.
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlop = (int) touchSlopField.get(recyclerView);
            // A drag must now travel four times as far before paging starts, e.g. a slop of 8 px
            // becomes 32 px.
            touchSlopField.set(recyclerView, touchSlop * 4);
        } catch (Exception ignored) {
        }
    }

    /**
     * A search list jumps without animation to the chosen index before refreshAdapter starts its
     * video; every other source fetches page 1.
     */
    public final void loadInitialData() {
        if (fromType == FROM_SEARCH) {
            viewPager2.setCurrentItem(currentPosition, false);
            refreshAdapter();
        } else {
            refreshData();
        }
    }

    public final void initListener() {
        // throttleFirst drops further clicks for one second after the first, so a quick double tap
        // fires the action once.
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

        RxView.clicks(ivSearch).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SearchActivity.start(activity, null, "301");
                    }
                });
    }

    public final void initView() {
        StatusBarUtils.setStatusBarDarkFont(activity, false);
        // The placeholder view is given exactly the status bar's height; dark status bar icons are
        // switched off first.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);

        setupViewPager();

        videoOuterLayout.setOnListener(new VideoOuterLayout.SwipeListener() {
            public long lastSwipeTime = 0; // 上次滑动的时间
            @Override
            public void onSwipeStart() {
            }
            @Override
            public void onSwipeMove() {

            }
            @Override
            public void onSwipeLeft() {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastSwipeTime > 500) { // 500毫秒内只跳转一次
                    // 跳转到游戏应用页面
                    if (gameList != null && currentPosition >= 0 && gameList.size() > currentPosition) {
                        // The bounds check covers currentPosition still being -1 or pointing past
                        // the end after a refresh emptied the list.
                        GameDetailActivity.startFromRight(VideoRecommendActivity.this, gameList.get(currentPosition));
                    }
                    lastSwipeTime = currentTime;
                }
            }

        });

        // Search lists never page, so pull-to-refresh is disabled; the listener below is still
        // attached but cannot fire.
        if (fromType == FROM_SEARCH) {
            mSwipeRefreshLayout.setEnabled(false);
        }

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Resetting paging state first makes the response count as page 1, which replaces
                // the list instead of appending.
                page = 1;
                noMoreData = false;
                refreshData();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When a video is in full-screen window mode, back leaves full screen instead of closing
        // the activity.
        if (VideoPlayerManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    public final void refreshData() {
        // The empty layout stays in its loading state until onOk or onNg settles it.
        mEmptyLayout.startLoading(true);
        loadPage(page);
    }

    public final void loadPage(int page) {
        isLoading = true;
        // Both callbacks clear isLoading; on failure the error goes to the empty layout, which
        // shows as empty only if no games are held, and the refresh spinner stops.
        GameBoxApi.getInstance().getVideoList(page, activity, new HttpCallback<JBeanVideoRecommend>() {

            @Override
            public void onFailure(int code, String msg) {
                isLoading = false;
                mEmptyLayout.onNg(gameList.size() == 0, msg);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(JBeanVideoRecommend jBeanVideoRecommend) {
                isLoading = false;
                // The requested page is passed on rather than the field, so a page-1 reply clears
                // the list even if the field has moved on.
                handleRecommend(page, jBeanVideoRecommend, false);
            }
        });
    }

    /**
     * Page 1 replaces gameList's contents and later pages append; an empty or missing list only
     * ends paging, while games refresh the adapter and advance the page field, e.g. a page-1 reply
     * with 10 games leaves 10 items and page 2. The empty layout is updated before the list
     * changes, so its flag reflects the games held before this reply.
     */
    public final void handleRecommend(int page, JBeanVideoRecommend jBeanVideoRecommend, boolean isSearch) {
        mEmptyLayout.onOk(gameList.size() == 0, jBeanVideoRecommend.getMsg());
        mSwipeRefreshLayout.setRefreshing(false);
        List<BeanGame> list = jBeanVideoRecommend.getData() == null ? null : jBeanVideoRecommend.getData().getGameList();
        if (page == 1) {
            // Empties the list in place, so the field keeps the same List object.
            gameList.removeAll(gameList);
            if (isSearch && gameItem != null) {
                list.add(0, gameItem);
            }
        }
        if (list == null || list.size() == 0) {
            noMoreData = true;
        } else {
            gameList.addAll(list);
            refreshAdapter();
            this.page++;
        }
    }

    /**
     * Returns the player of the holder bound to the given adapter position, or null when the
     * activity is finishing, no holder is bound there (e.g. off screen or not yet laid out), or
     * the holder has no player.
     */
    public final RecommendVideo getPlayerAt(int currentPosition) {
        if (activity.isFinishing()) {
            return null;
        }
        if (viewPager2 != null) {
            ///viewPager是VPager2的实例
            RecyclerView child = (RecyclerView) viewPager2.getChildAt(0);
            RecyclerView.ViewHolder viewHolder = child.findViewHolderForAdapterPosition(currentPosition);
            if (viewHolder != null) {
                VideoRecommendRecyclerItemHolder localViewHolder = (VideoRecommendRecyclerItemHolder) viewHolder;
                if (localViewHolder.getPlayer() != null) {
                    return localViewHolder.getPlayer();
                }
            }
        }
        return null;
    }

    public final void startPlayAt(int position) {
        // Nothing plays when no holder is bound yet, which is why refreshAdapter posts its call
        // after a delay.
        StandardGSYVideoPlayer player = getPlayerAt(position);
        if (player != null) {
            applyShowType(position);
            player.startPlayLogic();
            // 显示一次当前使用流量的提示
            if (!NetworkUtils.isWifi(activity) && !showPlayVideoTip) {
                // The flag is static, so the mobile-data tip shows once per process, not once per
                // activity instance.
                showPlayVideoTip = true;
                ToastUtils.show(activity, getString(R.string.currently_using_traffic_playback));
            }
        }
    }

    /**
     * 刷新adapter数据
     */
    public final void refreshAdapter() {
        // startPlayAt needs a bound holder, so playback is posted 100 ms after the data change
        // instead of being run at once.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
        if (currentPosition >= 0) {
            viewPager2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPlayAt(currentPosition);
                }
            }, 100);
        }
    }

    /**
     * Sets the player's show type per item: 2 as the item's view type gives -4 and any other gives
     * 1; the setting is shared globally, so it is applied again before each start.
     */
    public final void applyShowType(int position) {
        if (position < 0) {
            return;
        }
        BeanGame beanGame = gameList.get(position);
        if (beanGame.getViewType() != 2) {
            GSYVideoType.setShowType(1);
        } else {
            GSYVideoType.setShowType(-4);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views must be bound before initView, and initView must build the pager before
        // loadInitialData sets its current item.
        ButterKnife.bind(this);
        initView();
        initListener();
        loadInitialData();
    }

    @Override
    public void onResume() {
        super.onResume();
        RecommendVideo videoPlayer = getPlayerAt(currentPosition);
        // 状态 0：尚未开始播放
        if (videoPlayer != null && videoPlayer.getCurrentState() == 0) {
            // A player that never started is started with the right show type; any other state is
            // resumed through the manager.
            applyShowType(currentPosition);
            videoPlayer.startPlayLogic();
            return;
        }
        VideoPlayerManager.resume(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and releasing on destroy through the manager tie playback to the activity
        // lifecycle.
        VideoPlayerManager.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.releaseAllVideos();
    }
}
