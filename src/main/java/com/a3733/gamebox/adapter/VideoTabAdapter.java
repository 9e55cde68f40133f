/*
 * Each row of item_video_tab holds a JCVideoPlayerInner. bind gives it the video's URL and title
 * in the library's list layout, then sets the cover as its thumbnail, so the cover shows until
 * playback starts.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * The video tab's feed: one list player per video, its cover shown until it plays.
 */
public class VideoTabAdapter extends HMBaseAdapter<JBeanVideo.DataBean> {

    public VideoTabAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_video_tab));
    }

    public class ViewHolder extends HMBaseViewHolder {

        JCVideoPlayerInner videoPlayer;

        public ViewHolder(View itemView) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.videoPlayer);
        }

        @Override
        public void bind(int position) {
            JBeanVideo.DataBean item = getItem(position);
            // A null entry returns before the player is touched.
            if (item == null) {
                return;
            }
            // SCREEN_LAYOUT_LIST selects the player's in-list layout rather than fullscreen.
            videoPlayer.setUp(item.getUrl(), JCVideoPlayer.SCREEN_LAYOUT_LIST, item.getTitle());
            videoPlayer.setThumb(item.getCover());
        }
    }
}
