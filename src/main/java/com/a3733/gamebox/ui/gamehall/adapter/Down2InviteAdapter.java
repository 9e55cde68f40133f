/*
 * Lists invitation reward tiers. Each row shows an image, a title with an enlarged level prefix, a
 * condition text and a claim button. RecyclerView calls onCreateViewHolder to inflate
 * down2_item_invite and look up its four views, then calls onBindViewHolder to fill them from the
 * TotalBean at that position. Button taps go to the OnItemBtnClickListener, if one is set, as the
 * row's position; the adapter does no claiming itself, and without a listener a tap does nothing.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import org.jetbrains.annotations.NotNull;

//邀请进度
public class Down2InviteAdapter extends RecyclerView.Adapter<Down2InviteAdapter.InviteViewHolder> {

    /**
     * Set in onAttachedToRecyclerView to the RecyclerView this adapter was most recently attached
     * to.
     */
    public RecyclerView recyclerView;

    public Activity activity;
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> items;

    public Down2InviteAdapter(List<JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean> items, Activity activity) {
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
    public void onBindViewHolder(@NonNull @NotNull InviteViewHolder holder, int position) {
        JBeanHomeDownAct2Info.DataBean.ListBean.TotalBean bean = items.get(position);
        // The trailing space separates the level from the title. For example, level 3 and title T
        // give "3 T", and the span from 0 to levelStr.length() (2) enlarges only the "3" and the
        // space.
        String levelStr = bean.getLevel() + " ";
        SpannableString ss = new SpannableString(levelStr + bean.getTitle());
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp(20.0F)), 0, levelStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.titleView.setText(ss);
        holder.conditionView.setText(bean.getControl());
        // True when the bean is marked as received. The button is then drawn selected and labelled
        // 已领取 (received); otherwise it reads 领取 (claim). Both branches set the text because a
        // recycled holder keeps the previous row's label.
        boolean canGet = bean.getIsReceive();

        holder.getButton.setSelected(canGet);
        if (canGet)
            holder.getButton.setText("已领取");
        else
            holder.getButton.setText("领取");

        // A new listener is attached on every bind and replaces the one left from the row this
        // holder showed before. It reports the position passed to this bind.
        holder.getButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemBtnClick(position);
                }
            }
        });

        // Hands the image URL, the target view, 4f and a placeholder drawable to
        // ImageLoader.loadRounded.
        ImageLoader.loadRounded(activity, bean.getImg(), holder.picView, 4f, R.drawable.shape_place_holder);
    }

    @Override
    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InviteViewHolder holder = new InviteViewHolder(createItemView(R.layout.down2_item_invite, parent));
        return holder;
    }

    public static class InviteViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView;
        public TextView titleView;
        public TextView conditionView;
        public Button getButton;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            conditionView = itemView.findViewById(R.id.tvCondition);
            picView = itemView.findViewById(R.id.ivPic);
            getButton = itemView.findViewById(R.id.btnGet);
        }

    }

    /**
     * Receives claim-button taps. It stays null until setOnItemBtnClickListener is called.
     */
    public OnItemBtnClickListener itemClickListener;

    public void setOnItemBtnClickListener(OnItemBtnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemBtnClickListener {
        void onItemBtnClick(int position);
    }

}
