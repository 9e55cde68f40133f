/*
 * Shows invite records as rows of plain text, with one holder type for every position. onCreate
 * inflates item_user_invite, the holder binds its views when built, and bind copies the record at
 * that position onto them.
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
import com.a3733.gamebox.bean.JBeanUserInvite;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class UserInviteAdapter extends HMBaseAdapter<JBeanUserInvite.DataBean.DataItem> {

    public UserInviteAdapter(Activity activity) { super(activity); }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        return new ViewHolder(inflateItem(parent, R.layout.item_user_invite));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvCreateTime)
        TextView tvCreateTime;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvPtbCnt)
        TextView tvPtbCnt;
        @BindView(R.id.tvPayway)
        TextView tvPayway;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            JBeanUserInvite.DataBean.DataItem item = getItem(position);

            tvOrderId.setText(item.getOrderId());
            // The creation time uses the same date-time pattern as the home page posts.
            tvCreateTime.setText(CountdownUtil.formatTime(item.getCreateTime(),CountdownUtil.PATTERN_DATE_TIME));
            tvMoney.setText(item.getMoney());
            tvPtbCnt.setText(item.getPtbCnt());
            tvPayway.setText(item.getPayway());
            tvPayType.setText(item.getPayType());
            // Status is converted with String.valueOf, so a status of 2 shows as "2".
            tvStatus.setText(String.valueOf(item.getStatus()));
            tvRemark.setText(item.getRemark());
        }
    }
}
