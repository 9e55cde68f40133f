/*
 * Holds the caller's ArrayList of video paths by reference, so additions the caller makes show
 * after a notify. Rows reuse PhotoAdapter's add and photo holders. Each click goes through onClick
 * to the single ImageClickListener, with the position and whether the delete view was hit.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Grid of the gameplay video chosen for a sale, plus an add button while there is room; one
 * video at most. Uses the photo grid's item layouts.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //    1: 添加项，2: 视频项
    public static final int TYPE_ADD = 1;
    public static final int TYPE_VIDEO = 2;

    public Context context;
    public ArrayList<String> videos;
    public LayoutInflater layoutInflater;
    public ImageClickListener listener;
    /**
     * Upper bound on the number of rows, add button included.
     */
    public int maxSize = 1;

    public interface ImageClickListener {
        boolean onImageClick(View view, int position, boolean isDelete);
    }

    public VideoAdapter(Context context, ArrayList<String> videos) {
        this.context = context;
        this.videos = videos;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setIsUserChooseToDeleteImage(ImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With maxSize 1 the count is always 1: no videos gives min(1,1) and one video gives
        // min(2,1).
        return Math.min(videos.size() + 1, maxSize);
    }

    @Override
    public int getItemViewType(int position) {
        // The add button appears only at the slot after the last video, and only if that slot is
        // below maxSize. With 0 videos, position 0 equals the size and differs from 1, so it is
        // the add button; with 1 video, position 0 differs from the size, so it shows the video.
        return position == videos.size() && position != maxSize ? TYPE_ADD : TYPE_VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new PhotoAdapter.AddImageViewHolder(layoutInflater.inflate(R.layout.item_add, parent, false));
        }
        return new PhotoAdapter.PhotoImageViewHolder(layoutInflater.inflate(R.layout.item_picker_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoAdapter.AddImageViewHolder) {
            View add = ((PhotoAdapter.AddImageViewHolder) holder).addImage;
            // position is captured at bind time, so the listener gets the slot this row held when
            // it was bound.
            RxView.clicks(add).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> onClick(add, position, false));
        } else if (holder instanceof PhotoAdapter.PhotoImageViewHolder) {
            PhotoAdapter.PhotoImageViewHolder videoHolder = (PhotoAdapter.PhotoImageViewHolder) holder;
            // Glide draws a frame of the video as its thumbnail.
            Glide.with(context).load(videos.get(position)).centerCrop().into(videoHolder.photoImage);
            // The selected view reports a delete and the thumbnail reports a plain tap; each is
            // throttled to one per 500 ms.
            RxView.clicks(videoHolder.selectedView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onClick(videoHolder.selectedView, position, true));
            RxView.clicks(videoHolder.photoImage).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> onClick(videoHolder.photoImage, position, false));
        }
    }

    private void onClick(View view, int position, boolean isDelete) {
        if (listener != null) {
            // The listener's boolean result is ignored.
            listener.onImageClick(view, position, isDelete);
        }
    }
}
