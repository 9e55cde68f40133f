/*
 * Feeds a horizontal screenshot list for one game: setData rebuilds the image items and the
 * optional video from a BeanGame, and the adapter always adds one footer row after the images.
 * Image and video rows share one size, the screen width minus 107dp scaled by aspectRatio. A video
 * holder, once created, stores its player in the adapter, and clearFullScreen, setVideoTotalyShow,
 * onShowChange and release act on that player and on JCMediaManager's shared media player. Clicks
 * on images and on the footer reach the single OnItemClickListener, throttled to one per 500 ms.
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

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DeviceUtil;
import lu.torrarix.foza.SleepyFox.ImageItem;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class CwbGameScreenshotsAdapter extends HMBaseAdapter<ImageItem> {

    public static final String TAG_VIDEO = "video";
    public static final String TAG_FOOTER = "footer";
    private BeanGame.VideoBean video;
    private boolean enablePadding = false; // 相邻两个图中间的空隙
    private OnItemClickListener itemClickListener;
    private JCVideoPlayerInner videoPlayer;

    private boolean isTablet;
    private boolean autoPlayVideo;
    private boolean videoTotallyShown = true;
    private boolean videoAvailable;
    private float aspectRatio = 9.0f / 16; // 宽高比默认16:9
    /**
     * Read in a field initializer, which runs after the super(activity) call, so the base class
     * must already hold the activity by then.
     */
    private final int[] screenSize = DensityUtil.getScreenSize(activity);

    public CwbGameScreenshotsAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
        isTablet = DeviceUtil.isTablet(activity);
        autoPlayVideo = AppPreferences.getInstance().isAutoPlayVideo();
    }

    @Override
    public int getItemViewType(int position, ImageItem item) {
        // The footer is always the last row: with 3 images getItemCount is 4 and position 3 gets
        // the footer type.
        if (position == getItemCount() - 1) {
            return ItemType.ITEM_TYPE_FOOTER;
        }
        return ItemType.ITEM_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, so an empty list still shows one row.
        return super.getItemCount() + 1;
    }

    @Override
    public ImageItem getItem(int position) {
        // 最后一个是尾部，不设置
        if (position == getItemCount() - 1)
            return null;

        return super.getItem(position);
    }

    public boolean hasVideo() {
        return video != null && !(isTextEmpty(video.getUrl()));
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder viewHolder;
        switch (viewType) {
            case ItemType.ITEM_TYPE_VIDEO: {
                viewHolder = new VideoPlayerHolder(
                        inflateItem(parent, R.layout.item_game_screenshots_video));
                break;
            }
            case ItemType.ITEM_TYPE_FOOTER: {
                viewHolder = new FooterHolder(
                        inflateItem(parent, R.layout.item_game_screenshots_footer));
                break;
            }
            // Any other type, including ITEM_TYPE_ITEM, gets the image holder.
            default: {
                viewHolder = new ViewHolder(
                        inflateItem(parent, R.layout.item_game_screenshots));
                break;
            }
        }
        return viewHolder;
    }

    public void clearFullScreen() {
        if (videoPlayer != null) {
            videoPlayer.clearFullScreen();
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

            // With a 1080px screen at density 3, 107dp is 321px, so the height is (1080 - 321) *
            // 0.5625, truncated to 426px.
            int picHeight = (int) ((screenSize[0] - DensityUtil.dp2px(107.0f)) * aspectRatio);
            DensityUtil.setViewHeight(itemView, picHeight);
        }

        @Override
        public void bind(int position) {
            ImageItem item = getItem(position);

            // Only the first image gets the leading spacer.
            paddingLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // When padding is enabled the right spacer's visibility is left as it was, so a
            // recycled holder keeps its earlier state.
            if (!enablePadding) {
                paddingRight.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
            }

            ImageLoader.display(activity, ImageLoader.getImageUrl(item.getThumbUrl()), imageView,
                    R.drawable.shape_game_detail_empty_img);

            RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The position is read at click time, not captured from bind, so it
                            // stays right if rows shift.
                            int pos = getAdapterPosition();
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(layoutItem, pos);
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
            // Publishes this player to the adapter so the adapter's video methods can reach it; a
            // later video holder replaces the reference.
            CwbGameScreenshotsAdapter.this.videoPlayer = videoPlayer;

            ViewGroup.LayoutParams lp = videoPlayer.getLayoutParams();
            // Same width and ratio as the image rows, so the video lines up with the screenshots.
            lp.width = screenSize[0] - DensityUtil.dp2px(107.0f);
            lp.height = (int) (lp.width * aspectRatio);
            videoPlayer.requestLayout();

            // Dereferences video, so a video holder must only be created after setData has kept a
            // non-null video.
            videoPlayer.setUp(
                    video.getUrl(),
                    2,
                    video.getTitle());
            videoPlayer.setThumb(video.getThumb());
        }

        @Override
        public void bind(int position) {
            // The tag lets outside code tell the video row apart from the others.
            itemView.setTag(TAG_VIDEO);
        }
    }

    private void onShowMoreClick(Object o) throws Exception {
        if (itemClickListener != null) {
            itemClickListener.onFooterClick();
        }
    }

    public class FooterHolder extends HMBaseViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);

            RxView.clicks(itemView.findViewById(R.id.iv_show_more))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onShowMoreClick(o));
        }

        @Override
        public void bind(int position) {
            // Marks the row as the footer for code that looks at view tags.
            itemView.setTag(TAG_FOOTER);
        }
    }

    public void setData(BeanGame beanGame) {
        // When video is disabled the field is nulled, so hasVideo and onShowChange treat the game
        // as having no video.
        if (AppCache.getInstance().isVideoEnabled()) {
            video = beanGame.getVideo();
            if (video != null) {
                // Copies the game's title onto the video so the player can show it.
                video.setTitle(beanGame.getTitle());
            }
        } else {
            video = null;
        }
        // Rebuilds the list from scratch; empty or null URLs are skipped, so an image row never
        // has a blank URL.
        items.clear();
        BeanGame.MorepicBean morepic = beanGame.getMorepic();
        if (morepic != null) {
            List<String> bigList = morepic.getBig();
            if (bigList != null) {
                for (String url : bigList) {
                    if (!TextUtils.isEmpty(url)) {
                        items.add(new ImageItem(url));
                    }
                }
            }
        }

        notifyDataSetChanged();
    }


    public interface ItemType {
        int ITEM_TYPE_VIDEO = 1;
        int ITEM_TYPE_ITEM = 2;
        int ITEM_TYPE_FOOTER = 3;
    }

    public void setEnablePadding(boolean enablePadding) {
        this.enablePadding = enablePadding;
    }

    public void setOnItemClickedListener(CwbGameScreenshotsAdapter.OnItemClickListener itemClickListener) {
         this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onFooterClick();
    }

    public void setVideoTotalyShow(boolean totalyShow) {
        // While the activity is locked to sensor landscape, visibility changes are ignored and the
        // flag is not updated.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }
        videoTotallyShown = totalyShow;
        // Becoming visible with no usable video stops here, after the flag is recorded but before
        // the player is touched; hiding still goes on so playback can be paused.
        if (totalyShow && !videoAvailable) {
            return;
        }
        if (videoPlayer != null) {
            videoPlayer.setIsTotallyShow(totalyShow);
        }
        onShowChange(totalyShow);
    }

    public void onShowChange(boolean isShow) {
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            return;
        }
        if (video == null) return;
        if (!videoAvailable) return;

        if (isShow) {
            // Resumes only if the video is fully on screen and the user did not pause it by hand.
            if (!videoTotallyShown) {
                return;
            }

            if (videoPlayer != null && videoPlayer.isUserPause()) {
                return;
            }
            try {
                // The media player is JCMediaManager's shared instance, so this starts whatever it
                // currently holds.
                if (videoAvailable && JCMediaManager.instance().mediaPlayer != null) {
                    if (!JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        // MediaPlayer.start throws IllegalStateException in some player states,
                        // which the catch absorbs.
                        JCMediaManager.instance().mediaPlayer.start();
                    }
                }
            } catch (Exception e) {
                // 播放器状态异常时忽略
            }

        } else {
            try {
                if (JCMediaManager.instance().mediaPlayer != null) {
                    if (JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        // pause is only called while playing, and state errors are absorbed the
                        // same way as on resume.
                        JCMediaManager.instance().mediaPlayer.pause();
                    }
                }
            } catch (Exception e) {
                // 播放器状态异常时忽略
            }

        }
    }

    public void release() {
        if (videoPlayer != null) {
            // Does nothing if no video holder was ever created.
            videoPlayer.restoreVolume();
        }
    }
}
