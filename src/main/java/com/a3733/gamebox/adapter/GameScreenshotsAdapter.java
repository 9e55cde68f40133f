/*
 * Supplies a game's media to a list: an optional video row followed by one row per non-empty large
 * screenshot URL. setData fills the image items and the video, and hasVideo then shifts every
 * position by one through getItemCount, getItemViewType and getItem. The video holder hands its
 * player to the adapter, and setVideoTotalyShow and onShowChange use that reference and the shared
 * JCMediaManager player to pause or resume playback as the video goes in or out of view. Both
 * visibility methods do nothing while the activity requests sensor landscape.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.DeviceUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.AppCache;

public class GameScreenshotsAdapter extends HMBaseAdapter<ImageItem> {

    public static final String TAG_VIDEO = "video";

    public boolean enablePadding = false;
    public OnItemClickListener onItemClickListener;
    public boolean isVideoTotallyShow = true;
    /**
     * Height-to-width ratio used for both image rows and the video player; 0.5625 is 9 to 16.
     */
    public float itemRatio = 0.5625f;
    public BeanGame.VideoBean video;
    public JCVideoPlayerInner videoPlayer;
    /**
     * Read once when the adapter is built; its first entry is the basis of every row and player
     * size below.
     */
    public final int[] screenSize = DensityUtil.getScreenSize(activity);
    public boolean isTablet;
    /**
     * Gates resuming playback in onShowChange and whether setVideoTotalyShow forwards a show
     * event; it starts false.
     */
    public boolean isVideoPlayable;

    public GameScreenshotsAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
        isTablet = DeviceUtil.isTablet(activity);
        isVideoAutoPlayEnabled = AppPreferences.getInstance().isVideoAutoPlay();
    }

    public void setVideoTotalyShow(boolean videoTotalyShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }

        // The flag is stored even when nothing else happens, so onShowChange later refuses to
        // resume while it is false.
        isVideoTotallyShow = videoTotalyShow;
        // Hiding is always forwarded, but showing only when the video is playable; for example a
        // show with isVideoPlayable false just updates the flag.
        if (!isVideoTotallyShow || isVideoPlayable) {
            if (videoPlayer != null) {
                videoPlayer.setIsTotallyShow(videoTotalyShow);
            }

            onShowChange(videoTotalyShow);
        }
    }

    public boolean isVideoAutoPlayEnabled;
    public void onShowChange(boolean isShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }

        if (video != null && isVideoPlayable) {
            if (isShow) {
                // A show event arriving while the video is only partly visible leaves playback
                // paused.
                if (!isVideoTotallyShow) return;

                // Respects a pause the user made, so bringing the video back into view does not
                // restart it.
                if (videoPlayer != null && videoPlayer.isUserPause()) {
                    return;
                }
                // Errors from the shared media player are swallowed so a visibility change cannot
                // crash the list.
                try {
                    if (isVideoPlayable && JCMediaManager.instance().mediaPlayer != null) {
                        if (!JCMediaManager.instance().mediaPlayer.isPlaying()) {
                            JCMediaManager.instance().mediaPlayer.start();
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                try {
                    if (JCMediaManager.instance().mediaPlayer != null) {
                        if (JCMediaManager.instance().mediaPlayer.isPlaying()) {
                            JCMediaManager.instance().mediaPlayer.pause();
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    public void setData(BeanGame game) {
        // When the cached setting turns video off, video is cleared so hasVideo is false and no
        // video row is added.
        if (AppCache.getInstance().isShowVideo()) {
            video = game.getVideo();
            if (video != null) {
                video.setTitle(game.getTitle());
            }
        } else {
            video = null;
        }

        // Old screenshots are discarded before the new game's big images are added; a null picture
        // bean, a null list or empty URLs simply yield fewer rows.
        items.clear();
        BeanGame.MorepicBean morepic = game.getMorepic();
        if (morepic != null) {
            List<String> big = morepic.getBig();
            if (big != null) {
                for (String url : big) {
                    if (!TextUtils.isEmpty(url)) {
                        items.add(new ImageItem(url));
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }


    public void setOnItemClickedListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position, ImageItem item) {
        // Only slot 0 can be the video row, and only while hasVideo holds.
        if (position == 0 && hasVideo()) {
            return ItemType.TYPE_VIDEO;
        }
        return ItemType.TYPE_IMAGE;
    }

    public void release() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    public void clearFullScreen() {
        if (videoPlayer != null) {
            videoPlayer.clearFullScreen();
        }
    }

    @Override
    public int getItemCount() {
        if (hasVideo()) {
            // One extra slot for the video row; for example 4 screenshots plus a video give 5
            // rows.
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ItemType.TYPE_VIDEO:
                return new VideoPlayerHolder(inflateItem(parent, R.layout.item_game_screenshots_video));
            default:
                return new ViewHolder(inflateItem(parent, R.layout.item_game_screenshots));
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.paddingLeft)
        View paddingLeft;
        @BindView(R.id.paddingRight)
        View paddingRight;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.layoutItem)
        View layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Row height is the width basis minus 107 dp, times itemRatio; with screenSize[0] at
            // 1080 and dp2px(107) returning 321, height is (int)(759 * 0.5625) = 426.
            int height = (int) ((screenSize[0] - DensityUtil.dp2px(107.0F)) * itemRatio);

            DensityUtil.setHeight(itemView, height);
        }

        @Override
        public void bind(int position) {
            final ImageItem item = getItem(position);

            // The left spacer shows only at adapter position 0; with a video that slot is the
            // video row, so no image row shows it.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            if (!enablePadding) {
                // When enablePadding is true the right spacer keeps whatever visibility it already
                // had.
                paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
            }

            String thumbUrl = item.getThumbUrl();
            ImageLoader.load(activity, ImageLoader.resolveUrl(thumbUrl), imageView, R.drawable.shape_game_detail_empty_img);

            // throttleFirst lets through the first click in each 500 ms window and drops quick
            // repeats.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            int position = getAdapterPosition();
                            if (hasVideo()) {
                                // Converts the adapter position back to a screenshot index; for
                                // example adapter position 3 with a video is image 2.
                                position = position - 1;
                            }
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(layoutItem, position);
                            }
                        }
                    });
        }
    }

    public class VideoPlayerHolder extends HMBaseViewHolder {

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;

        public VideoPlayerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Publishes this player to the adapter so visibility changes, release and
            // clearFullScreen can reach it; the most recently created video holder wins.
            GameScreenshotsAdapter.this.videoPlayer = videoPlayer;

            ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
            // Same width basis and ratio as the image rows, so the video and the screenshots share
            // one size.
            params.width = screenSize[0] - DensityUtil.dp2px(107.0F);
            params.height = (int) (params.width * itemRatio);
            // 让生效
            videoPlayer.requestLayout();

            // video is non-null here because this holder is created only for the video type, which
            // requires hasVideo.
            videoPlayer.setUp(video.getUrl(), 2, video.getTitle());
            videoPlayer.setThumb(video.getThumb());
        }

        @Override
        public void bind(int position) {
            itemView.setTag(TAG_VIDEO);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ImageItem getItem(int position) {
        // Position 0 with a video returns null since that row has no ImageItem; later positions
        // shift down by one.
        if (hasVideo()) {
            if (position == 0) {
                return null;
            }
            return super.getItem(position - 1);
        }
        return super.getItem(position);
    }

    public boolean hasVideo() {
        // A video bean with an empty URL counts as no video, so it adds no row.
        return video != null && !isTextEmpty(video.getUrl());
    }

    public interface ItemType {
        int TYPE_IMAGE = 2;
        int TYPE_VIDEO = 1;
    }

}
