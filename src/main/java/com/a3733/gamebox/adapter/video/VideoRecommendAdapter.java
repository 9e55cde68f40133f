/*
 * Shows a list of BeanGame items in a RecyclerView, using one view type and one item layout.
 * onCreateViewHolder inflates item_video_recommend into a VideoRecommendRecyclerItemHolder, and
 * onBindViewHolder hands that holder this adapter and the game at its position. The adapter holds
 * the caller's list by reference rather than a copy, and setListData swaps it and refreshes every
 * row.
 */
package com.a3733.gamebox.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendRecyclerItemHolder;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BeanGame> items;
    public Context mContext;

    public VideoRecommendAdapter(Context context, List<BeanGame> list) {
        new ArrayList<>();
        this.items = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so callers must pass a non-null list both to the
        // constructor and to setListData.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoRecommendRecyclerItemHolder vh = (VideoRecommendRecyclerItemHolder) holder;
        vh.setRecyclerBaseAdapter(this);
        vh.onBind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        itemView = mInflater.inflate(R.layout.item_video_recommend, parent, false);
        return new VideoRecommendRecyclerItemHolder(mContext, itemView);
    }

    public void setListData(List<BeanGame> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
