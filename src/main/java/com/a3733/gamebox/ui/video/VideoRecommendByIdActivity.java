/*
 * Plays one game's videos in a vertical ViewPager2, one per page. initView2 turns the intent into
 * videoList, currentPosition, page and noMoreData. onCreate then either shows that list at once
 * or, from 3, first fetches page 1. Selecting the last video calls loadPage, which appends the
 * next server page and moves page on. refreshAdapter and startPlayAt find the player inside the
 * selected holder and start it, while the lifecycle methods pause, resume and release all players
 * through VideoPlayerManager.
 */
package com.a3733.gamebox.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.video.VideoRecommendByIdAdapter;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.video.RecommendVideo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.VideoPlayerManager;

/**
 * Vertical video feed of one game's videos, opened at one video: a single video from a game list
 * (from 2), the detail page's video at an index (from 3), or the detail video list with its loaded
 * pages (from 4). Further videos of the game are paged in at the end.
 */
public class VideoRecommendByIdActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start and initView2.
     */
    public static final String FROM = "from";
    public static final String POS = "pos";
    public static final String ITEM = "item";
    public static final String LIST = "list";
    public static final String PAGE = "page";

    ImageView ivBack;
    ViewPager2 viewPager2;
    HMEmptyLayout mEmptyLayout;
    HMSwipeRefreshLayout mSwipeRefreshLayout;

    public int fromType;
    public int currentPosition;
    /**
     * The next page to request from the server; it moves on only when a page returns videos.
     */
    public int page = 1;
    /**
     * Set once a page comes back empty, or at once for a single video from 2. After that, reaching
     * the last video asks for nothing more.
     */
    public boolean noMoreData;
    /**
     * Stops a second loadPage from starting while one is still running, for example when the last
     * page is selected twice quickly.
     */
    private boolean loadingPage;
    public BeanGame game;
    public List<JBeanVideoRecommendById.DataBean.ListBean> videoList = new ArrayList<>();
    public VideoRecommendByIdAdapter adapter;

    public static void start(Context context, int fromType, JBeanVideoRecommendById.DataBean.ListBean item) {
        // No list and page 0, so the feed starts from this item alone.
        start(context, fromType, 0, item, null, 0);
    }

    public static void start(Activity activity, int fromType, int pos, JBeanVideoRecommendById.DataBean.ListBean item) {
        start(activity, fromType, pos, item, null, 0);
    }

    public static void start(Context context, int fromType, int pos, JBeanVideoRecommendById.DataBean.ListBean item,
                             List<JBeanVideoRecommendById.DataBean.ListBean> list, int page) {
        Intent intent = new Intent(context, VideoRecommendByIdActivity.class);
        intent.putExtra(FROM, fromType);
        intent.putExtra(POS, pos);
        intent.putExtra(ITEM, item);
        if (list != null) {
            // Copied into an ArrayList so it goes into the intent as a Serializable; the caller's
            // list object itself is not put in.
            intent.putExtra(LIST, new ArrayList<>(list));
        }
        intent.putExtra(PAGE, page);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_recommend;
    }

    @Override
    public void initView2() {
        Intent intent = getIntent();
        // Without a from extra, the screen behaves as from 2: one video and no paging.
        fromType = intent.getIntExtra(FROM, 2);
        JBeanVideoRecommendById.DataBean.ListBean item =
                (JBeanVideoRecommendById.DataBean.ListBean) intent.getSerializableExtra(ITEM);
        game = item == null ? null : item.getGameInfo();
        Serializable list = intent.getSerializableExtra(LIST);
        if (list != null) {
            // The detail list's pages up to its last loaded one are shown, the next is paged in.
            videoList.addAll((List<JBeanVideoRecommendById.DataBean.ListBean>) list);
            currentPosition = intent.getIntExtra(POS, 0);
            // The extra holds the last page the caller loaded, so the next one is requested; for
            // example, pages 1 and 2 loaded gives page 3. With page 0 this becomes 1, and that
            // first reply clears the passed list.
            page = intent.getIntExtra(PAGE, 0) + 1;
        } else if (item != null) {
            videoList.add(item);
            // A detail page video is one of the game's first page, so that page replaces it.
            currentPosition = fromType == 3 ? intent.getIntExtra(POS, 0) : 0;
            // Any other source keeps paging on from page 1, whose reply replaces this single item.
            noMoreData = fromType == 2;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ivBack = findViewById(R.id.ivBack);
        viewPager2 = findViewById(R.id.view_pager2);
        mEmptyLayout = findViewById(R.id.emptyLayout);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        adapter = new VideoRecommendByIdAdapter(this, videoList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                startPlayAt(position);
                // Reaching the last video asks for the next page. loadPage ignores the call while
                // a request is running or when no game is known.
                if (position == videoList.size() - 1 && !noMoreData) {
                    loadPage();
                }
            }
        });
        // Pull-to-refresh is turned off, so new videos only arrive through loadPage.
        mSwipeRefreshLayout.setEnabled(false);
        ivBack.setOnClickListener(v -> onBackPressed());

        // From 3, the feed waits for page 1, whose reply replaces the single item and then jumps
        // to the saved index. In every other case, or with no game, videoList is shown as it is.
        if (fromType == 3 && game != null) {
            loadPage();
        } else {
            viewPager2.setCurrentItem(currentPosition, false);
            refreshAdapter();
        }
    }

    public final void loadPage() {
        if (game == null || loadingPage) {
            return;
        }
        loadingPage = true;
        // The requested page is kept so the reply is judged by it, not by page as it stands when
        // the reply lands.
        final int loading = page;
        GameBoxApi.getInstance().getVideoListByGame(game.getId(), loading, activity,
                new HttpCallback<JBeanVideoRecommendById>() {
                    @Override
                    public void onSuccess(JBeanVideoRecommendById jBean) {
                        loadingPage = false;
                        mEmptyLayout.onOk(videoList.isEmpty(), jBean.getMsg());
                        List<JBeanVideoRecommendById.DataBean.ListBean> list =
                                jBean.getData() == null ? null : jBean.getData().getList();
                        // An empty or missing list marks the end: page stays as it was, and later
                        // selections load nothing.
                        if (list == null || list.isEmpty()) {
                            noMoreData = true;
                            return;
                        }
                        if (loading == 1) {
                            videoList.clear();
                        }
                        videoList.addAll(list);
                        page++;
                        if (loading == 1) {
                            // Page 1 replaced the list, so the saved index is clamped to it; for
                            // example, index 5 with 3 videos selects the last one, index 2.
                            viewPager2.setCurrentItem(Math.min(currentPosition, videoList.size() - 1), false);
                        }
                        refreshAdapter();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // page is unchanged, so selecting the last video again retries the same
                        // page.
                        loadingPage = false;
                        mEmptyLayout.onNg(videoList.isEmpty(), msg);
                    }
                });
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
        // The holders are laid out after the change, so playing waits a little.
        viewPager2.postDelayed(() -> startPlayAt(currentPosition), 100);
    }

    public final RecommendVideo getPlayerAt(int position) {
        if (isFinishing()) {
            return null;
        }
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, and the holder is looked
        // up there by adapter position.
        RecyclerView child = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = child.findViewHolderForAdapterPosition(position);
        if (holder instanceof VideoRecommendByIdRecyclerItemHolder) {
            return ((VideoRecommendByIdRecyclerItemHolder) holder).getPlayer();
        }
        // Null when the page is not laid out yet or is not a video holder; startPlayAt then does
        // nothing.
        return null;
    }

    public final void startPlayAt(int position) {
        RecommendVideo player = getPlayerAt(position);
        if (player != null) {
            player.startPlayLogic();
        }
    }

    @Override
    public void onBackPressed() {
        // A player shown full screen is closed first; only a back press it does not consume leaves
        // the screen.
        if (VideoPlayerManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Players stop while the screen is in the background and resume through VideoPlayerManager
        // when it returns.
        VideoPlayerManager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayerManager.resume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players are released when the screen is destroyed, so none keeps playing after it
        // closes.
        VideoPlayerManager.releaseAllVideos();
    }
}
