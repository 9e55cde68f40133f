/*
 * Binds one JBeanVideoRecommendById list entry into a recycler item. onBind picks the video source
 * and cover, configures the RecommendVideo player through a reused VideoOptionBuilder, fills the
 * game panel and wires throttled click handlers. Each bind then fires three requests for the
 * entry's game: the comment count, the like (collection) state and, for logged-in users, a view
 * record. Like, share and comment-sheet taps go through doLike, requestShareInfo and
 * showBottomSheet, which reach GameBoxApi or dialogs with the context cast to Activity.
 * likeStatusGame is the shared state that lets a late like-status reply see that the holder now
 * shows another game.
 */
package com.a3733.gamebox.adapter.viewholder.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.RecyclerItemVideoBaseHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.jakewharton.rxbinding2.view.RxView;
import com.like.LikeButton;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.MathUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.VideoCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.VideoOptionBuilder;
import lu.torrarix.foza.SleepyFox.ShareUtils;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

//推荐播放页通过位置定位显示播放内容的视频
public class VideoRecommendByIdRecyclerItemHolder extends RecyclerItemVideoBaseHolder {
    /**
     * Passed to the player as its play tag in onBind, together with the item position.
     */
    public static final String TAG = "VideoRecommendRecyclerItemHolder";

    @BindView(R.id.video_item_player)
    RecommendVideo gsyVideoPlayer;
    public Context context;
    @BindView(R.id.likeLayout)
    LikeLayout likeLayout;
    @BindView(R.id.likeBtn)
    LikeButton likeBtn;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.layoutItem)
    LinearLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;
    @BindView(R.id.llH5)
    RelativeLayout llH5;
    @BindView(R.id.ivGameH5)
    ImageView ivGameH5;
    @BindView(R.id.tvTitleH5)
    TextView tvTitleH5;
    @BindView(R.id.tvBriefH5)
    TextView tvBriefH5;
    @BindView(R.id.downloadButtonH5)
    DownloadButton downloadButtonH5;
    @BindView(R.id.llFullScreen)
    LinearLayout llFullScreen;


    public VideoRecommendByIdRecyclerItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        placeholderImage = new ImageView(context);
        videoOptionBuilder = new VideoOptionBuilder();
    }

    /**
     * The game whose like state was last requested; loadLikeStatus compares against it by
     * reference to drop replies for a game this holder no longer shows.
     */
    private BeanGame likeStatusGame;

    /**
     * Collection state is only queried for a logged-in user; otherwise likeBtn is shown as not
     * liked.
     */
    private void loadLikeStatus(final BeanGame beanGame) {
        likeStatusGame = beanGame;
        // Reset first so a recycled holder never keeps the previous game's liked state while the
        // request is in flight.
        likeBtn.setLiked(false);
        if (UserManager2.getInstance().isLoggedIn()) {
            GameBoxApi.getInstance().getCollStatus(String.valueOf(3), beanGame.getId(), (Activity) context, new HttpCallback<JBeanGameStars>() {
                @Override
                public void onSuccess(@NonNull JBeanGameStars jBeanGameStars) {
                    // If onBind ran again for another game before this reply arrived, applying it
                    // would mark the wrong game.
                    if (likeStatusGame != beanGame) {
                        return;
                    }
                    // Only collection status 1 counts as liked; any other value shows the button
                    // as not liked.
                    likeBtn.setLiked(jBeanGameStars.getData().getCollectionStatus() == 1);
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                }

            });
        }
    }

    private void loadComments(BeanGame beanGame) {
        GameBoxApi.getInstance().getCommentsSortedBySource(beanGame.getId(), "0", "1", 1, 20, (Activity) context, new HttpCallback<JBeanCommentList>() {
            @Override
            public void onSuccess(@NonNull JBeanCommentList jBeanCommentList) {
                // Only the reply's total comment count is used, to label tvMessage; a failed
                // request leaves the label as it was.
                JBeanCommentList.DataBean data = jBeanCommentList.getData();
                setCountText(data.getCmtSum(), tvMessage);
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {
            }
        });


    }

    private void requestShareInfo(BeanGame data) {
        GameBoxApi.getInstance().getShareInfo((Activity) context, "1", data.getId(), new HttpCallback<JBeanShareInfo>() {
            @Override
            public void onSuccess(@NonNull JBeanShareInfo jBeanShareInfo) {
                // Sharing starts only after the server returns share data; a failed request shows
                // nothing.
                ShareUtils.share(context, jBeanShareInfo.getData().getShareInfo());
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {
            }
        });
    }

    //评论数达到一万时以万为单位显示
    @SuppressLint("StringFormatMatches")
    private void setCountText(int count, TextView tvCommentCount) {
        // Example: a count of 0 or below shows the plain comment label, 9999 shows "9999", and
        // 10000 takes the formatted branch.
        if (tvCommentCount == null) {
            return;
        }
        if (count <= 0) {
            tvCommentCount.setText(R.string.comment);
        } else if (count < 10000)
            tvCommentCount.setText(String.valueOf(count));
        else {

            // Passes the count, the divisor 10000.0 and 1 to MathUtils.roundDecimal and puts the
            // result into the ten_thousand_placeholder format string; the lint suppression covers
            // this format call.
            tvCommentCount.setText(String.format(context.getString(R.string.ten_thousand_placeholder), MathUtils.roundDecimal(count, 10000.0, 1)));
        }
    }

    /**
     * Holds the most recently shown comment sheet; each tap on tvMessage replaces it with a new
     * dialog.
     */
    public VideoBottomSheetDialog bottomSheetDialog;

    private void showBottomSheet(BeanGame data) {
        bottomSheetDialog = new VideoBottomSheetDialog(context, data, R.style.recommendDialog);
        bottomSheetDialog.show();
    }

    private void doLike(BeanGame beanGame) {
        if (UserManager2.getInstance().isLoggedIn()) {
            // Asks for the opposite of the button's current state. The button is then set from the
            // status the server returns (1 means liked) rather than toggled locally, so it follows
            // what the server stored.
            GameBoxApi.getInstance().collectResource("3", beanGame.getId(), !likeBtn.isLiked(), (Activity) context, new HttpCallback<JBeanGameStars>() {
                @Override
                public void onSuccess(@NonNull JBeanGameStars data) {
                    likeBtn.setLiked(data.getData().getStatus() == 1);
                    ToastUtil.showToast(context, data.getMsg());
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    // On failure only the loading dialog is hidden; the like button keeps its old
                    // state.
                    LoadingDialog.hide();
                }

            });
        } else {
            // Logged-out taps open login instead of changing anything.
            LoginActivity.startForResult(((Activity) context));
        }

    }

    private void recordPlay(BeanGame beanGame) {
        if (UserManager2.getInstance().isLoggedIn()) {
            // Views are recorded only for logged-in users, once per bind.
            GameBoxApi.getInstance().recordVideoView(beanGame.getId(), (Activity) context);
        }
    }

    private void togglePlayState() {
        if (getPlayer() != null) {
            // Three cases: a playing video pauses. CURRENT_STATE_NORMAL means playback never
            // started for this setup, so it starts from scratch. Any other non-playing state
            // resumes.
            if (getPlayer().getGSYVideoManager().isPlaying()) {
                getPlayer().onVideoPause();
            } else {
                if (getPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                    getPlayer().startPlayLogic();
                } else {
                    getPlayer().onVideoResume(false);
                }
            }
        }
    }

    /**
     * Returns the bound player field, which is null only before binding or after unbind clears it.
     */
    public RecommendVideo getPlayer() {
        if (gsyVideoPlayer != null)
            return gsyVideoPlayer;
        return null;

    }

    public VideoOptionBuilder videoOptionBuilder;
    public ImageView placeholderImage;
    /**
     * Only VIDEO_TYPE_VERTICAL is compared in onBind; every other view type, VIDEO_TYPE_HORIZONTAL
     * included, shows the full-screen button.
     */
    public static final int VIDEO_TYPE_HORIZONTAL = 1;
    public static final int VIDEO_TYPE_VERTICAL = 2;

    /**
     * Each call resubscribes the click streams and repeats the three requests for the entry's
     * game.
     */
    public void onBind(final int position, final JBeanVideoRecommendById.DataBean.ListBean dataBean) {


        // Empty map, so no extra request headers are sent with the video.
        HashMap<String, String> header = new HashMap<>();
        String url;
        // Prefers the MP4 address; for example, an empty vodMp4 falls back to getUrl().
        if (!TextUtils.isEmpty(dataBean.getVodMp4())) {
            url = dataBean.getVodMp4();
        } else {
            url = dataBean.getUrl();
        }
        // Resets the player UI before the new options are applied, so a recycled holder starts
        // from the player's initial UI state.
        gsyVideoPlayer.initUIState();
        videoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(url)
                .setVideoTitle(dataBean.getGameInfo().getTitle())
                .setCacheWithPlay(true)//边缓冲边播放
                .setRotateViewAuto(true)//根据重力感应自动旋转
                .setLockLand(true)//为true，代码强制锁定全屏的旋转方向
                .setLooping(true)//循环播放
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)//true全屏过度效果显示，false直接切换
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new VideoCallback() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }
                })
                .build(gsyVideoPlayer);


        // The cover falls back to the snapshot when the game has no video thumbnail; the
        // placeholder drawable shows while it loads.
        if (!TextUtils.isEmpty(dataBean.getGameInfo().getVideoThumb())) {
            gsyVideoPlayer.loadCoverImage(dataBean.getGameInfo().getVideoThumb(), R.drawable.shape_place_holder);
        } else {
            gsyVideoPlayer.loadCoverImage(dataBean.getSnapshot(), R.drawable.shape_place_holder);

        }
        // A non-empty H5 address swaps the regular button row for the H5 panel with its own
        // download button. After each bind, exactly one of llH5 and layoutBtn is visible.
        if (!TextUtils.isEmpty(dataBean.getGameInfo().getH5Url())) {
            llH5.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage((Activity) context, dataBean.getGameInfo().getTitlepic(), ivGameH5, 6, R.drawable.shape_place_holder);
            tvTitleH5.setText(dataBean.getGameInfo().getTitle());
            if (!TextUtils.isEmpty(dataBean.getGameInfo().getText2())) {
                tvBriefH5.setVisibility(View.VISIBLE);
                tvBriefH5.setText(dataBean.getGameInfo().getText2());
            } else {
                tvBriefH5.setVisibility(View.GONE);
            }
            downloadButtonH5.init((Activity) context, dataBean.getGameInfo());
            layoutBtn.setVisibility(View.GONE);
        } else {
            llH5.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.VISIBLE);
            downloadButton.init((Activity) context, dataBean.getGameInfo());
        }
        // The icon is loaded in both branches.
        ImageLoader.loadImage((Activity) context, dataBean.getGameInfo().getTitlepic(), ivGameIcon);

        // The title gets an @ prefix. text1 is parsed as HTML, and an empty value hides the view.
        tvTitle.setText("@"+dataBean.getGameInfo().getTitle());
        if (!TextUtils.isEmpty(dataBean.getGameInfo().getText1())) {
            tvBriefContent.setVisibility(View.VISIBLE);
            tvBriefContent.setText(Html.fromHtml(dataBean.getGameInfo().getText1()));
        } else {
            tvBriefContent.setVisibility(View.GONE);

        }
        if (dataBean.getViewType() != VIDEO_TYPE_VERTICAL) {
            llFullScreen.setVisibility(View.VISIBLE);
        } else {
            llFullScreen.setVisibility(View.GONE);
        }

        // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap
        // opens full screen or a detail page only once.
        RxView.clicks(llFullScreen)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        gsyVideoPlayer.startWindowFullscreen(context, true, true);
                    }
                });
        RxView.clicks(ivGameIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, dataBean.getGameInfo(), ivGameIcon);

                    }
                });
        // The item area, the icon and the H5 panel all open the same game detail page, with
        // ivGameIcon passed along each time.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, dataBean.getGameInfo(), ivGameIcon);

                    }
                });
        RxView.clicks(llH5)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start((Activity) context, dataBean.getGameInfo(), ivGameIcon);
                    }
                });

        // A single tap toggles playback through togglePlayState, and the end of a like gesture
        // opens the game detail from the right; onLikeStart does nothing.
        likeLayout.setOnListener(new LikeLayout.OnLikeListener() {
            @Override
            public void onLikeStart() {

            }

            @Override
            public void onSingleTap() {
                togglePlayState();
            }

            @Override
            public void onLikeEnd() {
                GameDetailActivity.startFromRight((Activity) context, dataBean.getGameInfo());
            }
        });
        // These requests run on every bind, after the views are filled.
        loadComments(dataBean.getGameInfo());
        loadLikeStatus(dataBean.getGameInfo());
        recordPlay(dataBean.getGameInfo());
        // Like, share and comment taps use a 1000 ms window; each one triggers a request or a
        // dialog.
        RxView.clicks(likeBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        doLike(dataBean.getGameInfo());
                    }
                });
        RxView.clicks(tvShare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        requestShareInfo(dataBean.getGameInfo());
                    }
                });


        RxView.clicks(tvMessage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showBottomSheet(dataBean.getGameInfo());
                    }
                });

    }

}
