/*
 * Shows JBeanVideoRecommendById list entries in a RecyclerView with one view type. Rows are
 * created by inflating the same item_video_recommend layout into a
 * VideoRecommendByIdRecyclerItemHolder. Each bind gives the holder this adapter and the entry at
 * its position. The list is held by reference, so setListData replaces it and calls
 * notifyDataSetChanged to redraw all rows.
 */
package com.a3733.gamebox.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.viewholder.video.VideoRecommendByIdRecyclerItemHolder;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;

import java.util.ArrayList;
import java.util.List;

public class VideoRecommendByIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<JBeanVideoRecommendById.DataBean.ListBean> items;
    public Context mContext;

    public VideoRecommendByIdAdapter(Context context, List<JBeanVideoRecommendById.DataBean.ListBean> list) {
        new ArrayList<>();
        this.items = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid only because getItemViewType always returns 1 and onCreateViewHolder
        // creates this holder class for every view type.
        VideoRecommendByIdRecyclerItemHolder vh = (VideoRecommendByIdRecyclerItemHolder) holder;
        vh.setRecyclerBaseAdapter(this);
        vh.onBind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        itemView = mInflater.inflate(R.layout.item_video_recommend, parent, false);
        return new VideoRecommendByIdRecyclerItemHolder(mContext, itemView);
    }

    public void setListData(List<JBeanVideoRecommendById.DataBean.ListBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
