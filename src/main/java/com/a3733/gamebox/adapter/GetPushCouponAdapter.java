/*
 * Lists BeanCoupon offers as rows in item_get_coupon, with the footer flag switched off. Each
 * holder binds its four text views once through ButterKnife. bind writes the amount with a smaller
 * currency suffix, the spending threshold, the title and the expiry date, using strings from the
 * Activity passed in.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCoupon;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class GetPushCouponAdapter extends HMBaseAdapter<BeanCoupon> {

    public GetPushCouponAdapter(Activity activity) {
        super(activity);
        // Clears the inherited enableFooter flag for this adapter before any rows are created.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_get_coupon));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanCoupon beanCoupon = getItem(position);

            String amount = String.valueOf(beanCoupon.getMoney());
            SpannableString spannableString = new SpannableString(amount + activity.getString(R.string.yuan));
            // The span covers only the suffix. For money 10 the text is "10" followed by the yuan
            // string, and the indices from 2 to the end are drawn at 12 dp converted to pixels.
            // The number itself keeps the view's own text size.
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), amount.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvAmount.setText(spannableString);

            // The threshold goes into the full-yuan template unchanged, as whatever getReachMoney
            // returns.
            tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), beanCoupon.getReachMoney()));
            tvTitle.setText(beanCoupon.getTitle());
            // CountdownUtil turns the expiry time into a date string with its DATE_FORMAT before
            // it fills the valid-until template.
            tvTime.setText(String.format(activity.getString(R.string.valid_until_placeholder), CountdownUtil.format(beanCoupon.getExpireTime(), CountdownUtil.DATE_FORMAT)));
        }
    }
}
