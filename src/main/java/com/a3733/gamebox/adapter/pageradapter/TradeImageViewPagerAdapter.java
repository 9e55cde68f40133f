/*
 * Shows a trade listing's media as ViewPager pages: an optional video first, then each image URL.
 * setTradeData or setOrderData fill activity, images and videoUrl and notify. getCount adds one
 * page when a video URL is present, and TradeItemView maps the page position back to an image
 * index. Each page inflates one layout holding both a video player and an image frame and shows
 * only one of them. Image pages load through Glide and, in land mode, get side margins and a
 * blurred background from the picture. Page views are cached by position and never rebound, so a
 * cached view keeps the media it was built with. Tapping a video page starts playback, and tapping
 * an image opens the full-screen photo viewer at that image.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BlurUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GlideOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import lu.torrarix.foza.SleepyFox.ImageItem;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import lu.torrarix.foza.SleepyFox.LoadListener;

public class TradeImageViewPagerAdapter extends PagerAdapter {

    /**
     * Image URLs shown after the video page, if there is one. They may be null, which counts as no
     * images.
     */
    public List<String> images;
    public String videoUrl;
    /**
     * Page views keyed by position. They are created once, with their media fixed at construction,
     * and kept after destroyItem.
     */
    public SparseArray<TradeItemView> itemViews;
    /**
     * Player shared with callers through getVideoPlayer and assigned while pages are inflated in
     * createImageView.
     */
    public JCVideoPlayerInner videoPlayer;
    /**
     * Read only inside the Glide ready callback, so a change affects images that finish loading
     * afterwards and leaves already-laid-out pages as they are.
     */
    public boolean landMode;

    public Activity activity;

    public TradeImageViewPagerAdapter() {
        itemViews = new SparseArray<>();
    }

    /**
     * Static accessors used by the inner view class to read and write adapter state.
     */
    public static List getImages(TradeImageViewPagerAdapter adapter) {
        return adapter.images;
    }

    public static JCVideoPlayerInner findVideoPlayer(TradeImageViewPagerAdapter adapter) {
        return adapter.videoPlayer;
    }

    public static String getVideoUrl(TradeImageViewPagerAdapter adapter) {
        return adapter.videoUrl;
    }

    public static Activity getActivity(TradeImageViewPagerAdapter adapter) {
        return adapter.activity;
    }

    public static void setVideoPlayer(TradeImageViewPagerAdapter adapter,
                                       JCVideoPlayerInner player) {
        adapter.videoPlayer = player;
    }

    public static boolean isLandMode(TradeImageViewPagerAdapter adapter) {
        return adapter.landMode;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        TradeItemView itemView = itemViews.get(position);
        if (itemView != null) {
            container.removeView(itemView);
        }
    }

    /**
     * Example: with 3 images and a non-empty videoUrl there are 4 pages, and with null images and
     * a video there is 1.
     */
    @Override
    public int getCount() {
        int count = images == null ? 0 : images.size();
        if (!TextUtils.isEmpty(videoUrl)) {
            count += 1;
        }
        return count;
    }

    public JCVideoPlayerInner getVideoPlayer() {
        return videoPlayer;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached view is added back as is, with no rebind. A page keeps the media chosen when
        // its view was first built, even after new data is set.
        TradeItemView itemView = itemViews.get(position);
        if (itemView == null) {
            itemView = new TradeItemView(activity, position);
            itemViews.put(position, itemView);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Replaces both the images and the video URL from the trade. Either may come back null or
     * empty, which shrinks the page count.
     */
    public void setTradeData(Activity activity, BeanXiaoHaoTrade item) {
        this.activity = activity;
        images = item.getImages();
        videoUrl = item.getVideoUrl();
        notifyDataSetChanged();
    }

    /**
     * Images are replaced only when the order has a trade snapshot, otherwise the previous images
     * stay. The video URL is replaced in either case.
     */
    public void setOrderData (Activity activity, BeanXiaoHaoOrder order) {
        this.activity = activity;
        BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
        if (tradeSnapshot != null) {
            images = tradeSnapshot.getImages();
        }
        videoUrl = order.getVideoUrl();
        notifyDataSetChanged();
    }

    public void setViewLandMode(boolean landMode) {
        this.landMode = landMode;
    }

    public class TradeItemView extends LinearLayout {
        /**
         * Maps a page position to its media: page 0 is the video when one exists, and the rest
         * shift down by one. With a video and 3 images, position 2 shows images[1]; without a
         * video, position 2 shows images[2].
         */
        public TradeItemView(Context context, int position) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);

            boolean isVideo = false;
            String img = "";
            boolean hasVideo = !TextUtils.isEmpty(getVideoUrl(TradeImageViewPagerAdapter.this));
            if (position == 0 && hasVideo) {
                isVideo = true;
                img = getVideoUrl(TradeImageViewPagerAdapter.this);
            } else {
                if (hasVideo) {
                    position--;
                }
                img = (String) getImages(TradeImageViewPagerAdapter.this).get(position);
            }

            addView(createImageView(img, isVideo), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public final View createImageView(String path, boolean isVideo) {
            View viewItem = View.inflate(getActivity(TradeImageViewPagerAdapter.this),
                    R.layout.item_view_pager_trade, null);
            JCVideoPlayerInner videoPlayer = viewItem.findViewById(R.id.videoPlayer);
            // The shared videoPlayer field points at the video page's player once that page is
            // created; before that it holds the first inflated page's player.
            if (isVideo || findVideoPlayer(TradeImageViewPagerAdapter.this) == null) {
                setVideoPlayer(TradeImageViewPagerAdapter.this, videoPlayer);
            }

            FrameLayout flImg = viewItem.findViewById(R.id.flImg);
            ImageView ivBg = viewItem.findViewById(R.id.ivBg);
            ImageView ivThumb = viewItem.findViewById(R.id.ivThumb);

            // SAVE_PROGRESS is a static field, so clearing it here affects every player from that
            // library in the process, not just this page's.
            JCVideoPlayer.SAVE_PROGRESS = false;
            // Forwards play/pause state to the detail screen's indicator, but only when the host
            // activity is an XiaoHaoDetailActivity.
            videoPlayer.setOnVideoStatusListener(new JCVideoPlayerInner.VideoStatusListener() {
                @Override
                public void onVideoStatus(boolean playing) {
                    if (getActivity(TradeImageViewPagerAdapter.this) instanceof XiaoHaoDetailActivity) {
                        ((XiaoHaoDetailActivity) getActivity(TradeImageViewPagerAdapter.this)).changeIndicator(playing);
                    }
                }
            });
            // The layout holds both widgets, so exactly one is made visible per page. On a video
            // page the URL also serves as the thumbnail source.
            if (isVideo) {
                videoPlayer.setVisibility(View.VISIBLE);
                flImg.setVisibility(View.GONE);
                videoPlayer.setUp(path, 2);
                videoPlayer.setThumb(path);
            } else {
                videoPlayer.setVisibility(View.GONE);
                flImg.setVisibility(View.VISIBLE);
                // Automatic disk caching lets Glide choose what to cache based on the image
                // source.
                GlideOptions options = new GlideOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Glide.with(getActivity(TradeImageViewPagerAdapter.this))
                        .load(path)
                        .apply(options)
                        .listener(new LoadListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide's normal path
                                // for the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // In land mode the picture gets 25 dp side margins and a blurred
                                // copy of itself fills the background. Otherwise the thumb is
                                // stretched to the frame and the background hidden.
                                if (isLandMode(TradeImageViewPagerAdapter.this)) {
                                    FrameLayout.LayoutParams params =
                                            (FrameLayout.LayoutParams) ivThumb.getLayoutParams();
                                    params.leftMargin = DensityUtil.dp2px(25.0F);
                                    params.rightMargin = DensityUtil.dp2px(25.0F);
                                    ivThumb.requestLayout();

                                    ivBg.setVisibility(View.VISIBLE);
                                    Bitmap bitmap = null;
                                    // Only bitmap drawables and GIFs yield a bitmap. For any other
                                    // drawable type the background is shown without a new image.
                                    if (resource instanceof BitmapDrawable) {
                                        bitmap = ((BitmapDrawable)resource).getBitmap();
                                    } else if (resource instanceof GifDrawable) {
                                        bitmap = ((GifDrawable)resource).getFirstFrame();
                                    }

                                    if (bitmap != null) {
                                        // The picture is shrunk to 40x40 before a blur radius of
                                        // 15, so the blur runs on a tiny bitmap and comes out
                                        // smooth once stretched.
                                        Bitmap zoomBitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, false);
                                        Bitmap bBitmap = BlurUtil.blur(getActivity(TradeImageViewPagerAdapter.this), zoomBitmap, 15f);
                                        ivBg.setImageBitmap(bBitmap);
                                    }
                                } else {
                                    // A width and height of -1 equal MATCH_PARENT, filling the
                                    // frame.
                                    ivThumb.getLayoutParams().width = -1;
                                    ivThumb.getLayoutParams().height = -1;
                                    ivThumb.requestLayout();

                                    ivBg.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide still place the drawable into ivThumb
                                // after these layout changes.
                                return false;
                            }
                        }).into(ivThumb);
            }
            RxView.clicks(viewItem)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isVideo) {
                                // Uses the player of the page that was tapped.
                                videoPlayer.startVideo();
                            } else {
                                // Builds the viewer list from the current images and skips null
                                // URLs. The start index is the first occurrence of this page's URL
                                // in the images list, so a duplicated URL always opens at its
                                // first copy.
                                ArrayList<ImageItem> items = new ArrayList<>();
                                List<String> images = getImages(TradeImageViewPagerAdapter.this);
                                int size = images.size();
                                for (int i = 0; i < size; i++) {
                                    String imageUrl = images.get(i);
                                    if (imageUrl == null) continue;
                                    items.add(new ImageItem(imageUrl));
                                }
                                PhotoViewerActivity.start(getActivity(TradeImageViewPagerAdapter.this), null, items, getImages(TradeImageViewPagerAdapter.this).indexOf(path));
                            }
                        }
                    });
            return viewItem;
        }
    }

}
