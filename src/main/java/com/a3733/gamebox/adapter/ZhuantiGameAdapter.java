/*
 * Lists a topic's games as rows with a wide thumbnail, an optional video play overlay, game info
 * and a download button. addItems takes the thumbnail scale from the first game in the list, and
 * each ViewHolder reads that shared scale and the screen size only in its constructor. A holder
 * made before a later scale change keeps its old size. bind picks the thumbnail image, hands the
 * text views to GameItemBinder and sends row clicks to the game detail screen, while loadThumb
 * adds a video player click when the game has a video url.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class ZhuantiGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Divides the usable screen width to size the thumbnail; stays 2.25 until addItems finds a
     * first game to read it from.
     */
    public double scale = 2.25;
    /**
     * Only index 0 is read, together with the thumbnail's left and right margins.
     */
    public final int[] sizes;

    public ZhuantiGameAdapter(Activity activity) {
        super(activity);
        sizes = DensityUtil.getScreenSize(activity);
    }

    @Override
    public void addItems(List<BeanGame> beans, boolean isRefresh) {
        super.addItems(beans, isRefresh);
        // The first game alone decides the scale for the whole list, re-read after every add,
        // appends included; if getItem returns null the previous scale stays.
        BeanGame bean0 = getItem(0);
        if (bean0 != null) {
            scale = bean0.getScale();
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ZhuantiGameAdapter.ViewHolder(inflateItem(parent, R.layout.item_zhuanti_game));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutThumb)
        View layoutThumb;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.viewPlayer)
        View viewPlayer;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Thumbnail height follows the screen width divided by the topic's scale
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutThumb.getLayoutParams();
            // Example: sizes[0] 1080, margins 15 and 15, scale 2.25 gives 1050 / 2.25 = 466.67,
            // truncated to 466 and passed to setWidth.
            int w = (int) ((sizes[0] - lp.leftMargin - lp.rightMargin) / scale);
            DensityUtil.setWidth(layoutThumb, w);

            // The play overlay is a square of the thumbnail value over 2.3: 466 / 2.3 = 202.6,
            // truncated to 202 per side.
            w = (int) (w / 2.3f);
            DensityUtil.setSize(viewPlayer, w, w);
        }

        @Override
        public void bind(int position) {
            BeanGame bean = getItem(position);

            // The title image wins over the video thumb; when both are empty the whole thumbnail
            // area is hidden below.
            String imgUrl = "";
            if (!TextUtils.isEmpty(bean.getTitleimg())) {
                imgUrl = bean.getTitleimg();
            } else {
                imgUrl = bean.getVideoThumb();
            }

            if (TextUtils.isEmpty(imgUrl)) {
                // loadThumb sets the area visible again, so a holder hidden for one game still
                // shows a thumbnail when bound to a game that has an image.
                layoutThumb.setVisibility(View.GONE);
            } else {
                loadThumb(bean, imgUrl);
            }

            // The null arguments are slots this row layout has no view for.
            GameItemBinder.bindGameItem(activity, bean, ivGameIcon, tvTitle, null,
                    tvBriefContent, layoutTag, tvOtherInfo, null, null, null);
            downloadButton.init(activity, bean);

            // throttleFirst lets at most one row click per 500 ms through, so a quick double tap
            // opens the detail screen once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String titleimg = bean.getTitleimg();

                            ImageView downloadImage = ivThumb;
                            // Without a title image no thumbnail view is handed over, and the
                            // detail screen gets only the icon view with the empty titleimg.
                            if (isEmptyText(titleimg)) {
                                downloadImage = null;
                            }

                            GameDetailActivity.start(activity, bean,
                                    ivGameIcon, downloadImage, titleimg);
                        }
                    });
        }

        public final void loadThumb(BeanGame bean, String imgUrl) {
            layoutThumb.setVisibility(View.VISIBLE);
            final String videoUrl = bean.getVideoUrl();
            // Without a video the overlay is hidden and the thumbnail takes no clicks; with one,
            // the overlay shows and thumbnail clicks open the player.
            if (TextUtils.isEmpty(videoUrl)) {
                ImageLoader.load(activity, imgUrl, ivThumb);
                viewPlayer.setVisibility(View.GONE);
                layoutThumb.setClickable(false);
            } else {
                ImageLoader.load(activity, imgUrl, ivThumb);
                viewPlayer.setVisibility(View.VISIBLE);
                RxView.clicks(layoutThumb)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // A fresh VideoBean is built on each click from the game's title
                                // and the url captured when the row was bound.
                                BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
                                videoBean.setTitle(bean.getTitle());
                                videoBean.setUrl(videoUrl);
                                VideoPlayerActivity.start(activity, ivThumb, videoBean, false);
                            }
                        });
            }
        }
    }

}
