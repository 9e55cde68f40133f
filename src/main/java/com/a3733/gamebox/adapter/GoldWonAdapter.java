/*
 * Lists gold-won records as single rows of time and goods name, with every view type inflating
 * item_gold_won. Each holder binds the bean at its position and skips the row when that bean is
 * null.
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
import com.a3733.gamebox.bean.BeanGoldWon;

import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class GoldWonAdapter extends HMBaseAdapter<BeanGoldWon.ListBean> {

    public GoldWonAdapter(Activity context) {
        super(context);
        // Turning enableFooter off here keeps the base adapter from adding its footer row to this
        // list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GoldWonHolder(inflateItem(parent, R.layout.item_gold_won));
    }

    public class GoldWonHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvGoldNum)
        TextView tvGoldNum;

        public GoldWonHolder(View itemRoot) {
            super(itemRoot);
            ButterKnife.bind(GoldWonHolder.this, itemRoot);
        }

        @Override
        public void bind(int position) {
            BeanGoldWon.ListBean bean = getItem(position);
            if (bean == null) return;

            // The create time is formatted with CountdownUtil's default pattern; any parsing or
            // units it applies happen inside that helper.
            tvTime.setText(CountdownUtil.formatTime(bean.getCreateTime(), CountdownUtil.DEFAULT_PATTERN));
            // The text comes from getShowGoodsName, so the gold-num view shows the goods label
            // supplied by the bean.
            tvGoldNum.setText(bean.getShowGoodsName());
        }

    }

}
