/*
 * Shows a list of coupons as a three-column grid inside a TagGroup and hides itself when there is
 * nothing to show. Each constructor calls initView, which inflates the layout and fixes the cell
 * width before any list arrives. showCouponList stores the list id and installs an adapter that
 * builds each cell with buildItemView. buildItemView fills in the coupon text, uses the coupon
 * type to choose a badge and the applyItemStyle variant, and adds a throttled click. That click
 * either shows a toast for a coupon already taken or opens CouponListActivity with the stored list
 * id.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class CouponGridView extends FrameLayout {

    public TagGroup tagGroup;
    /**
     * Pixel width of each cell, computed once in initView from the screen width.
     */
    public int itemWidth;
    /**
     * One id for the whole grid; each cell's click reads whatever value the latest showCouponList
     * stored.
     */
    public String listId;

    public CouponGridView(Context context) {
        super(context);
        initView(context);
    }

    public CouponGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CouponGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        View v = View.inflate(context, R.layout.layout_coupon_gridview, null);
        tagGroup = v.findViewById(R.id.tagGroup);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int padding = DensityUtil.dp2px(31);
        // Screen width minus padding, split three ways; with a 1080 px screen and dp2px(31) giving
        // 93, each cell is (1080 - 93) / 3 = 329 px.
        itemWidth = (screenWidth - padding) / 3; // 一行3列
    }

    public void showCouponList(Context context, String listId, List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList) {
        // A null context, a null list or an empty list hides the view and leaves the previous
        // adapter in place.
        if (context == null || couponList == null || couponList.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.listId = listId;
        // The adapter captures this list; getView ignores its data argument and builds the cell
        // from the coupon at that position.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {

            @Override
            public int getCount() {
                return couponList.size();
            }

            @Override
            public View getView(String data, int position) {
                return buildItemView(context, couponList.get(position));
            }

        });
    }

    public final View buildItemView(Context context, JBeanAllCoupon.DataBean.BeanAllCoupon couponBean) {
        // The cell is inflated with the view's own context, while the passed context is used only
        // for the toast and for starting the activity.
        View item = View.inflate(getContext(), R.layout.item_coupon_grid, null);
        item.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout llItemBg = item.findViewById(R.id.llItemBg);
        TextView tvYuan = item.findViewById(R.id.tvYuan);
        TextView tvMoney = item.findViewById(R.id.tvMoney);
        TextView tvReachMoney = item.findViewById(R.id.tvReachMoney);
        TextView tvPeriod = item.findViewById(R.id.tvPeriod);
        TextView tvAction = item.findViewById(R.id.tvAction);
        ImageView ivFirstReceiveCoupon = item.findViewById(R.id.ivFirstReceiveCoupon);

        String moneyStr = couponBean.getMoney();
        String reachStr = couponBean.getReachMoney();

        // These red colours are replaced by applyItemStyle in every branch below.
        tvYuan.setTextColor(0xFFFF3C3C);
        tvMoney.setTextColor(0xFFFF3C3C);
        tvMoney.setText(String.valueOf(moneyStr));
        tvReachMoney.setText("满" + reachStr + "元可用");
        tvPeriod.setText("有效期: " + couponBean.getPeriod() + "天");

        // Type 1 gets the brown and gold style, type 2 shows the first-receive badge with the red
        // style, and any other type gets the red style without a badge.
        int showType = couponBean.getType();
        switch (showType) {
            case 1:
                ivFirstReceiveCoupon.setVisibility(View.GONE);
                applyItemStyle(llItemBg, tvMoney, tvYuan, tvReachMoney, tvPeriod, tvAction, couponBean, true);
                break;
            case 2:
                ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                ivFirstReceiveCoupon.setImageResource(R.mipmap.ic_first_quan_red);
                applyItemStyle(llItemBg, tvMoney, tvYuan, tvReachMoney, tvPeriod, tvAction, couponBean, false);
                break;
            default:
                ivFirstReceiveCoupon.setVisibility(View.GONE);
                applyItemStyle(llItemBg, tvMoney, tvYuan, tvReachMoney, tvPeriod, tvAction, couponBean, false);
                break;
        }

        // throttleFirst passes the first click and drops any others within the next second.
        RxView.clicks(llItemBg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Taken status is read from the bean at click time, matching the label set
                        // by applyItemStyle.
                        if (couponBean.isTakeStatus()) {
                            ToastUtil.show(context, "已领取");
                            return;
                        }
                        openCouponListActivity(context);
                    }
                });

        return item;
    }

    public final void openCouponListActivity(Context context) {
        // The cast needs an Activity context; any other Context type throws ClassCastException.
        CouponListActivity.start((Activity)context, listId);
    }

    /**
     * Both branches set the same background and the same action button states for taken and
     * untaken coupons. They differ only in text colours: brown and gold for the normal type, red
     * and gray otherwise.
     */
    public final void applyItemStyle(LinearLayout ll, TextView tvMoney, TextView tvYuan, TextView tvReachMoney,
                                TextView tvPeriod, TextView tvAction, JBeanAllCoupon.DataBean.BeanAllCoupon couponBean,
                                boolean isNormalType) {
        boolean isTakeStatus = couponBean.isTakeStatus(); // true已领取，false未领取
        if (isNormalType) {
            ll.setBackgroundResource(R.mipmap.coupon_bg_hor);
            tvMoney.setTextColor(0xFF7D6241);
            tvYuan.setTextColor(0xFF7D6241);
            tvReachMoney.setTextColor(0xFFD3A061);
            tvPeriod.setTextColor(0xFFD3A061);
            if (isTakeStatus) {
                tvAction.setTextColor(0xFF999999);
                tvAction.setBackgroundColor(0xFFEBEBEB);
                tvAction.setText("已领取");
            } else {
                tvAction.setTextColor(0xFFFFFFFF);
                tvAction.setBackgroundColor(0xFFFC5C4F);
                tvAction.setText("立即领取");
            }
        } else {
            ll.setBackgroundResource(R.mipmap.coupon_bg_hor);
            tvMoney.setTextColor(0xFFFF3C3C);
            tvYuan.setTextColor(0xFFFF3C3C);
            tvReachMoney.setTextColor(0xFF666666);
            tvPeriod.setTextColor(0xFF666666);
            if (isTakeStatus) {
                tvAction.setTextColor(0xFF999999);
                tvAction.setBackgroundColor(0xFFEBEBEB);
                tvAction.setText("已领取");
            } else {
                tvAction.setTextColor(0xFFFFFFFF);
                tvAction.setBackgroundColor(0xFFFC5C4F);
                tvAction.setText("立即领取");
            }
        }
    }
}
