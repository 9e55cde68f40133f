/*
 * Shows a list of gold records, one row per item, all in the same layout. onCreate inflates the
 * row and ViewHolder binds it with ButterKnife. bind then fills the time, rule name, signed
 * amount, balance and an optional order number from getItem(position).
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGoldRecord;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class UserGoldRecordAdapter extends HMBaseAdapter<JBeanGoldRecord.RecordBean> {

    public UserGoldRecordAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_user_gold_record));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvRuleName)
        TextView tvRuleName;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanGoldRecord.RecordBean item = getItem(position);

            tvCreateTime.setText(CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.TIME_FORMAT));
            tvRuleName.setText(item.getRuleName());
            int num = item.getNum();
            // A plus sign is added only when num is positive: 12 shows "+12", -4 shows "-4" and 0
            // shows "0".
            tvNum.setText(String.format("%s%d", num > 0 ? "+" : "", num));

            tvResult.setText(String.format(activity.getString(R.string.surplus_placeholder), item.getResult()));

            String orderId = item.getOrderId();
            // Visibility is set on both branches because a holder reused for a row with an order
            // id, and then for one without, would otherwise keep the earlier row's visible order
            // number.
            if (isTextEmpty(orderId)) {
                tvOrderId.setVisibility(View.GONE);
            } else {
                tvOrderId.setVisibility(View.VISIBLE);
                tvOrderId.setText(String.format(activity.getString(R.string.order_number), orderId));
            }
        }
    }

}
