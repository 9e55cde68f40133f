/*
 * Shows a list of coupons as rows. Each row has an amount whose leading yuan sign is drawn at its
 * own fixed size, and a line stating the spending threshold. RecyclerView drives the adapter:
 * getItemCount sizes the list, onCreateViewHolder inflates down2_item_coupon and CouponViewHolder
 * caches its two text views, and onBindViewHolder fills them from the coupon at that position. A
 * null coupon list is treated as empty.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct2Info;

import java.util.List;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import org.jetbrains.annotations.NotNull;

public class Down2CouponAdapter extends RecyclerView.Adapter<Down2CouponAdapter.CouponViewHolder> {

    /**
     * Set in onAttachedToRecyclerView to the RecyclerView this adapter was most recently attached
     * to.
     */
    public RecyclerView recyclerView;

    public Activity activity;
    public List<JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean> coupons;

    public Down2CouponAdapter(List<JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean> coupons, Activity activity) {
        this.coupons = coupons;
        this.activity = activity;
    }

    public final View createItemView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so RecyclerView asks for no binds and coupons.get is never
        // reached.
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView's default returns 0 for every position, so all rows share the single holder
        // type built in onCreateViewHolder.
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
    public void onBindViewHolder(@NonNull @NotNull CouponViewHolder holder, int position) {
        JBeanHomeDownAct2Info.DataBean.ListBean.LoginTaskBean.InfoBean.CouponBean couponBean = coupons.get(position);
        // For example, money 20 becomes "￥20". The span below covers only index 0 to 1, the yuan
        // sign, so the digits keep the text size set on the view.
        String money = "￥" + couponBean.getMoney();
        SpannableString ss = new SpannableString(money);
        ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp(12.0F)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.moneyView.setText(ss);
        // Builds 满X可用, meaning "usable when spending X", from the coupon's reach amount.
        holder.conditionView.setText("满" + couponBean.getReachMoney() + "可用");
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponViewHolder holder = new CouponViewHolder(createItemView(R.layout.down2_item_coupon, parent));
        return holder;
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {

        public TextView moneyView;
        public TextView conditionView;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            moneyView = itemView.findViewById(R.id.tvMoney);
            conditionView = itemView.findViewById(R.id.tvCondition);
        }

    }

}
