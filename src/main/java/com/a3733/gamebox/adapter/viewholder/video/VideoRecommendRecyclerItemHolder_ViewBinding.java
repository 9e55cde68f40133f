/*
 * Connects the holder's @BindView fields to views in its item layout and clears them again. The
 * constructor looks up 17 required views by id, each checked against its expected type.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or has the wrong class, so a
 * layout without one of these ids fails when the holder is created. unbind nulls the same 17
 * fields. The holder's own fields, such as context, videoBuilder and placeholderImage, are never
 * touched here.
 */
package com.a3733.gamebox.adapter.viewholder.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.video.LikeLayout;
import com.a3733.gamebox.widget.video.RecommendVideo;
import com.like.LikeButton;

public class VideoRecommendRecyclerItemHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind runs; null means the bindings have already been
     * cleared.
     */
    public VideoRecommendRecyclerItemHolder holder;

    @UiThread
    public VideoRecommendRecyclerItemHolder_ViewBinding(VideoRecommendRecyclerItemHolder target, View source) {
        this.holder = target;

        // The quoted description appears in the exception message, naming the field whose view
        // could not be found or cast.
        target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", RecommendVideo.class);
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LikeLayout.class);
        target.likeBtn = Utils.findRequiredViewAsType(source, R.id.likeBtn, "field 'likeBtn'", LikeButton.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);

        target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tvBriefContent, "field 'tvBriefContent'", TextView.class);
        target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
        target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layoutBtn, "field 'layoutBtn'", LinearLayout.class);

        // The H5 card views are looked up for every item, even for games whose card onBind later
        // hides.
        target.llH5 = Utils.findRequiredViewAsType(source, R.id.llH5, "field 'llH5'", RelativeLayout.class);
        target.ivGameH5 = Utils.findRequiredViewAsType(source, R.id.ivGameH5, "field 'ivGameH5'", ImageView.class);
        target.tvTitleH5 = Utils.findRequiredViewAsType(source, R.id.tvTitleH5, "field 'tvTitleH5'", TextView.class);
        target.tvBriefH5 = Utils.findRequiredViewAsType(source, R.id.tvBriefH5, "field 'tvBriefH5'", TextView.class);
        target.downloadButtonH5 = Utils.findRequiredViewAsType(source, R.id.downloadButtonH5, "field 'downloadButtonH5'", DownloadButton.class);

        target.llFullScreen = Utils.findRequiredViewAsType(source, R.id.llFullScreen, "field 'llFullScreen'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoRecommendRecyclerItemHolder target = this.holder;
        // A second call throws instead of silently succeeding, because the first call already
        // cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.holder = null;
        // Once this runs, the holder's view fields are null, so onBind or togglePlay must not run
        // on this holder afterwards.
        target.gsyVideoPlayer = null;
        target.likeLayout = null;
        target.likeBtn = null;
        target.tvMessage = null;
        target.tvShare = null;
        target.layoutItem = null;
        target.ivGameIcon = null;
        target.tvTitle = null;
        target.tvBriefContent = null;
        target.downloadButton = null;
        target.layoutBtn = null;
        target.llH5 = null;
        target.ivGameH5 = null;
        target.tvTitleH5 = null;
        target.tvBriefH5 = null;
        target.downloadButtonH5 = null;
        target.llFullScreen = null;
    }
}
