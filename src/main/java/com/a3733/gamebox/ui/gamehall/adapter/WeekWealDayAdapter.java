/*
 * Shows a row of week days, each with a title, a description and an icon, and tracks one selected
 * day. Tapping a day stores its position in selectedPosition, rebinds the whole list so only that
 * row is drawn selected, and then reports the position to the OnItemClickListener.
 * selectedPosition starts at 0, so the first item appears selected before any tap.
 * setSelectedPosition changes the selection without redrawing.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;

import java.util.List;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import org.jetbrains.annotations.NotNull;

public class WeekWealDayAdapter extends RecyclerView.Adapter<WeekWealDayAdapter.DayViewHolder> {

    public RecyclerView recyclerView;

    public Activity activity;
    public List<JBeanHomeWeekWealIndex.DataBean.WeekItemBean> items;

    public WeekWealDayAdapter(List<JBeanHomeWeekWealIndex.DataBean.WeekItemBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public final View createItemView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so items.get is never reached in onBindViewHolder.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (this.recyclerView == null || this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DayViewHolder holder, int position) {
        JBeanHomeWeekWealIndex.DataBean.WeekItemBean bean = items.get(position);
        holder.dayView.setText(bean.getTitle());
        holder.descView.setText(bean.getDesc());
        ImageLoader.load(activity, bean.getIcon(), holder.iconView);

        // Every bind sets the selected state explicitly, so a recycled holder never keeps the
        // highlight of a row it showed earlier.
        if (selectedPosition == position) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DayViewHolder holder = new DayViewHolder(createItemView(R.layout.item_week_weal_day, parent));
        // The listener is set once per holder and reads the holder's current adapter position at
        // tap time, so it stays correct after the holder is rebound to another row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getBindingAdapterPosition returns NO_POSITION (-1) when the holder is not bound
                // to a position. In that case no row matches and -1 is passed to the listener.
                selectedPosition = holder.getBindingAdapterPosition();
                // Rebinding every row both clears the previous highlight and sets the new one.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(selectedPosition);
                }
            }
        });
        return holder;
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        public TextView dayView;
        public TextView descView;
        public ImageView iconView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.tvDay);
            descView = itemView.findViewById(R.id.tvDesc);
            iconView = itemView.findViewById(R.id.ivWeal);
        }

    }

    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * An int field, so it defaults to 0 and selects the first row until a tap or
     * setSelectedPosition changes it.
     */
    public int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the value. Rows change their highlight on their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
