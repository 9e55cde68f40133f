/*
 * Base view holder whose bind does nothing. It only keeps a reference to a RecyclerView adapter
 * through its getter and setter, and that reference is null until setRecyclerBaseAdapter is
 * called.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

public class RecyclerItemVideoBaseHolder extends HMBaseViewHolder {

    public RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemVideoBaseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(int position) {

    }


    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter adapter) {
        this.recyclerBaseAdapter = adapter;
    }
}
