/*
 * Binds one game to an item of a recommended-video feed. onBind resets and configures the looping
 * video player and fills either the web-game card or the regular download row. It then wires
 * throttled click and gesture handlers and starts three network requests whose callbacks write
 * back into this holder's views. The like button is the only like state: loadLikeStatus sets it
 * from the server, and likeGame reads it to choose between liking and unliking. Single taps on
 * likeLayout drive togglePlay, and every UI helper casts context to Activity.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.RecyclerItemVideoBaseHolder;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanShareInfo;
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
import lu.torrarix.foza.SleepyFox.NumberUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.PlayerCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.VideoOptionBuilder;
import lu.torrarix.foza.SleepyFox.ShareUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

/**
 * 推荐视频列表Item
 */
public class VideoRecommendRecyclerItemHolder extends RecyclerItemVideoBaseHolder {

    /**
     * Passed to setPlayTag in onBind, so every player configured here carries this class name as
     * its play tag.
     */
    public static final String TAG = "VideoRecommendRecyclerItemHolder";

    public ImageView placeholderImage;

    //视频播放控件
    @BindView(R.id.video_item_player)
    RecommendVideo gsyVideoPlayer;

    @BindView(R.id.likeLayout)
    LikeLayout likeLayout;
    @BindView(R.id.likeBtn)
    LikeButton likeBtn;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    //游戏推荐
    @BindView(R.id.layoutItem)
    LinearLayout layoutItem;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;

    //下载按钮
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;

    //游戏推荐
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

    //全屏
    @BindView(R.id.llFullScreen)
    LinearLayout llFullScreen;

    /**
     * A single builder per holder; each onBind overwrites its options and applies them to
     * gsyVideoPlayer through build.
     */
    public VideoOptionBuilder videoBuilder;
    /**
     * Holds only the most recent dialog, because showBottomSheet replaces it with a new instance
     * on every call.
     */
    public VideoBottomSheetDialog bottomSheetDialog;

    /**
     * Cast to Activity for image loading, API calls, sharing and activity starts, so the holder
     * must be created with an Activity context or those casts throw ClassCastException.
     */
    public Context context;
    public VideoRecommendRecyclerItemHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        // Fills the @BindView fields from itemView; every view field is null until this runs, so
        // nothing may touch them earlier.
        ButterKnife.bind(this, itemView);
        placeholderImage = new ImageView(context);
        videoBuilder = new VideoOptionBuilder();
    }

    public RecommendVideo getPlayer() {
        // Returns the bound field; it is null only after the binding's unbind has cleared it.
        return gsyVideoPlayer != null ? gsyVideoPlayer : null;
    }

    /**
     * Runs for each item shown, including recycled holders, so every branch below sets visibility
     * explicitly in both directions to undo what the previous game left behind.
     */
    public void onBind(final int position, final BeanGame game) {
        // An empty map, so the player gets a header map with no entries.
        HashMap<String, String> header = new HashMap<>();
        // Resets the player UI before the builder applies the new game's URL, title and position.
        gsyVideoPlayer.initUIState();
        videoBuilder.setIsTouchWiget(false)
                .setUrl(game.getVideoUrl())
                .setVideoTitle(game.getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setLooping(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new PlayerCallback() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }
                }).build(gsyVideoPlayer);
        // Shows the game's video thumbnail as the cover, with the placeholder drawable shown in
        // its place until it loads.
        gsyVideoPlayer.loadCoverImage(game.getVideoThumb(), R.drawable.shape_place_holder);

        // A non-empty H5 URL shows the card with a rounded icon and its own download button and
        // hides layoutBtn; otherwise the card is hidden and the regular download button is set up
        // instead.
        if (!TextUtils.isEmpty(game.getH5Url())) {
            llH5.setVisibility(View.VISIBLE);
            ImageLoader.loadRounded((Activity) context, game.getTitlepic(), ivGameH5, 6.0F, R.drawable.shape_place_holder);
            tvTitleH5.setText(game.getTitle());
            // text2 is optional: when empty the brief line is hidden rather than left blank.
            if (!TextUtils.isEmpty(game.getText2())) {
                tvBriefH5.setVisibility(View.VISIBLE);
                tvBriefH5.setText(game.getText2());
            } else {
                tvBriefH5.setVisibility(View.GONE);
            }
            downloadButtonH5.init((Activity) context, game);
            layoutBtn.setVisibility(View.GONE);
        } else {
            llH5.setVisibility(View.GONE);
            layoutBtn.setVisibility(View.VISIBLE);
            downloadButton.init((Activity) context, game);
        }

        ImageLoader.loadImage((Activity) context, game.getTitlepic(), ivGameIcon);
        // Prefixes the title with "@", so a game titled "Foo" shows "@Foo".
        tvTitle.setText("@" + game.getTitle());
        if (!TextUtils.isEmpty(game.getText1())) {
            tvBriefContent.setVisibility(View.VISIBLE);
            // text1 is rendered as HTML markup, not as plain text.
            tvBriefContent.setText(Html.fromHtml(game.getText1()));
        } else {
            tvBriefContent.setVisibility(View.GONE);
        }

        // Only view type 2 hides the fullscreen button; any other value shows it.
        if (game.getViewType() != 2) {
            llFullScreen.setVisibility(View.VISIBLE);
        } else {
            llFullScreen.setVisibility(View.GONE);
        }

        // throttleFirst passes the first click and drops any further click within the next 500 ms,
        // so a double tap does not enter fullscreen twice.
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
                        // 点击跳详情
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        // The icon, the whole info row and the H5 card all open the same detail screen, with
        // ivGameIcon passed in every case.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 点击跳详情
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        RxView.clicks(llH5).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 点击跳转详情页
                        GameDetailActivity.start((Activity) context, game, ivGameIcon);
                    }
                });

        // onLikeStart does nothing, a single tap toggles playback, and onLikeEnd opens the detail
        // screen with the from-right entry.
        likeLayout.setOnListener(new LikeLayout.OnLikeListener() {
            @Override
            public void onLikeStart() {
            }

            @Override
            public void onSingleTap() {
                togglePlay();
            }

            @Override
            public void onLikeEnd() {
                GameDetailActivity.startFromRight((Activity) context, game);
            }
        });

        // Each bind starts these three requests; their callbacks write into this holder's views
        // when the responses arrive.
        loadCommentCount(game);
        loadLikeStatus(game);
        reportGameClick(game);

        // The like, share and comment buttons use a 1000 ms throttle, twice the 500 ms used for
        // navigation.
        RxView.clicks(likeBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        likeGame(game);
                    }
                });

        RxView.clicks(tvShare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        requestShareInfo(game);
                    }
                });

        RxView.clicks(tvMessage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showBottomSheet(game);
                    }
                });
    }

    /**
     * Skipped when logged out, so the button is shown as not liked.
     */
    public final void loadLikeStatus(BeanGame game) {
        // Reset before the login check, so a recycled holder never shows the previous game's
        // state, whether the user is logged out or the response is still pending.
        likeBtn.setLiked(false);
        if (UserManager2.getInstance().isLoggedIn()) {
            // Uses the same resource type "3" as likeGame; a collection status of exactly 1 counts
            // as liked, and any other value as not liked.
            GameBoxApi.getInstance().getCollStatus(String.valueOf(3), game.getId(),
                    (Activity) context, new HttpCallback<JBeanGameStars>() {
                        @Override
                        public void onSuccess(JBeanGameStars data) {
                            likeBtn.setLiked(data.getData().getCollectionStatus() == 1);
                        }

                        @Override
                        public void onFail(int code, String msg) {

                        }
                    });
        }
    }

    public final void loadCommentCount(BeanGame game) {
        // Asks for only the first page of 20 comments because just the total cmtSum is used; on
        // failure the label keeps whatever it showed before.
        GameBoxApi.getInstance().getCommentsSortedBySource(game.getId(), "0", "1",
                1, 20, (Activity) context, new HttpCallback<JBeanCommentList>() {
                    @Override
                    public void onSuccess(JBeanCommentList jBean) {
                        JBeanCommentList.DataBean data = jBean.getData();
                        setCommentCount(data.getCmtSum(), tvMessage);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    public final void requestShareInfo(BeanGame game) {
        GameBoxApi.getInstance().getShareInfo((Activity) context, "1",
                game.getId(), new HttpCallback<JBeanShareInfo>() {
                    @Override
                    public void onSuccess(JBeanShareInfo data) {
                        // The share payload from the response goes straight to ShareUtil; a
                        // failure does nothing, so a tap can end with no visible result.
                        ShareUtil.share(context, data.getData().getShareInfo());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @SuppressLint("StringFormatMatches")
    public final void setCommentCount(int count, TextView view) {
        if (view == null) return;
        if (count <= 0) {
            view.setText(R.string.comment);
        } else if (count < 10000) {
            view.setText(String.valueOf(count));
        } else {
            view.setText(String.format(context.getString(R.string.ten_thousand_placeholder), NumberUtils.roundTo(count, 10000d, 1)));
        }
    }

    // 点赞游戏
    public final void likeGame(BeanGame game) {
        // Logged-out users are sent to the login screen and no request is made.
        if (!UserManager2.getInstance().isLoggedIn()) {
            LoginActivity.startForResult((Activity) context);
            return;
        }
        // Requests the opposite of the button's current state, then sets the button from the
        // server's returned status, so the UI follows the server's answer and not the tap.
        GameBoxApi.getInstance().collectResource("3", game.getId(), !likeBtn.isLiked(), (Activity) context, new HttpCallback<JBeanGameStars>() {
            @Override
            public void onSuccess(JBeanGameStars data) {
                likeBtn.setLiked(data.getData().getStatus() == 1);
                ToastUtil.show(context, data.getMsg());
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the like button keeps its previous state.
                LoadingDialog.dismiss();
            }
        });
    }

    public final void reportGameClick(BeanGame game) {
        // Records a view only for logged-in users; no callback is attached, so the result is not
        // observed here.
        if (UserManager2.getInstance().isLoggedIn())
            GameBoxApi.getInstance().recordVideoView(game.getId(), (Activity) context);
    }

    public final void showBottomSheet(BeanGame game) {
        // Builds a new dialog for every tap, using the recommendDialog style.
        bottomSheetDialog = new VideoBottomSheetDialog(context, game, R.style.recommendDialog);
        bottomSheetDialog.show();
    }

    public final void togglePlay() {
        // Does nothing when no player is bound.
        if (getPlayer() == null) return;
        // 切换视频播放状态
        if (getPlayer().getGSYVideoManager().isPlaying()) {
            getPlayer().onVideoPause();
        } else {
            // The normal state means playback never started here, so it begins from scratch; any
            // other paused state resumes.
            if (getPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                getPlayer().startPlayLogic();
            } else {
                getPlayer().onVideoResume(false);
            }
        }
    }
}
