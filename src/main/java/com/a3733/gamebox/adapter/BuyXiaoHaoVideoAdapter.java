/*
 * Lists trade videos as selectable cards for a TradeVideoDialog. Selection lives in two places:
 * checkedStates maps adapter position to a checked flag, and checkedVideoUrl marks the video
 * chosen through setCheckVideo. bind merges both into the check mark and writes the result back
 * into checkedStates. A tap on the card clears the selection, marks its own position and reports
 * the item to the dialog, while a tap on the thumbnail opens the video player.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.ui.etc.VideoPlayerActivity;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class BuyXiaoHaoVideoAdapter extends HMBaseAdapter<BeanXiaoHaoVideo> {

    /**
     * Maps adapter position to whether that card's check mark is shown; bind and the card tap both
     * write to it.
     */
    public SparseArray<Boolean> checkedStates = new SparseArray<>();
    public TradeVideoDialog tradeDialog;

    public BuyXiaoHaoVideoAdapter(Activity activity, TradeVideoDialog tradeDialog) {
        super(activity);
        this.tradeDialog = tradeDialog;
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateItem(parent, R.layout.item_xiaohao_video));
    }

    public class VideoHolder extends HMBaseViewHolder {

        @BindView(R.id.ivVideo)
        ImageView ivVideo;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanXiaoHaoVideo item = getItem(position);

            if (item == null) {
                return;
            }

            String videoUrl = item.getVideoUrl();
            // The thumbnail is always the fixed placeholder drawable, never a frame from the
            // video.
            Glide.with(activity)
                    .load(R.mipmap.ic_trade_video_place_holder)
                    .into(ivVideo);

            // A card is checked when its position is stored as true or its URL matches
            // checkedVideoUrl. For example, after setCheckVideo(url), the card whose video has
            // that URL shows the mark even though no position was stored for it.
            ivCheck.setVisibility(checkedStates.get(position) != null && checkedStates.get(position) || videoUrl.equals(checkedVideoUrl) ? View.VISIBLE : View.GONE);
            // Stores whether the check mark was made visible above, independent of window
            // attachment.
            checkedStates.put(position, ivCheck.getVisibility() == View.VISIBLE);

            tvTime.setText(CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.DATE_PATTERN));

            RxView.clicks(ivVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Cards without a video URL ignore thumbnail taps; otherwise a
                            // VideoBean with an empty title carries the URL to
                            // VideoPlayerActivity.
                            if (isTextEmpty(videoUrl)) {
                                return;
                            }
                            BeanGame.VideoBean video = new BeanGame.VideoBean();
                            video.setTitle("");
                            video.setUrl(videoUrl);
                            VideoPlayerActivity.start(activity, null, video, false);
                        }
                    });

            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Clearing has to run before this position is set to true, because
                            // clearChecks writes false across the stored keys and would otherwise
                            // undo the new selection.
                            clearChecks();
                            checkedStates.put(position, true);
                            ivCheck.setVisibility(checkedStates.get(position) != null && checkedStates.get(position) ? View.VISIBLE : View.GONE);
                            tradeDialog.checkItem(item);
                        }
                    });

        }

        public final void clearChecks() {
            // Keys 0 to size() - 1 are set to false with a list refresh, and checkedVideoUrl is
            // dropped so no card stays checked by URL match.
            for (int i = 0; i < checkedStates.size(); i++) {
                checkedStates.put(i, false);
                notifyDataSetChanged();
            }
            checkedVideoUrl = null;
        }
    }

    /**
     * URL of the video preselected through setCheckVideo; null means no card is checked by URL.
     */
    public String checkedVideoUrl;

    /**
     * Refreshing every row makes each bind re-evaluate its check mark against the new URL.
     */
    public void setCheckVideo(String videoUrl) {
        this.checkedVideoUrl = videoUrl;
        notifyDataSetChanged();
    }

}
