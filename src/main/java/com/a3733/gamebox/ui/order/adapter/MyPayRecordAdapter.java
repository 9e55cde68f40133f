/*
 * Lists payment records, each row showing time, amount, pay method, order id, game name and a
 * status. Paid records (status 2) hide the cancel button. Unpaid ones (status 1) show it, and a
 * tap opens a confirmation dialog whose confirm button calls cancelOrder. cancelOrder asks the
 * server to cancel by order id; on reply code 1 it marks the record closed and redraws the list,
 * which turns the row into its cancelled, disabled form.
 */
package com.a3733.gamebox.ui.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.pay.record.BeanPayRecord;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class MyPayRecordAdapter extends HMBaseAdapter<BeanPayRecord> {

    public MyPayRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(inflateItem(parent, R.layout.item_my_pay_record));
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvPayType)
        TextView tvPayType;
        @BindView(R.id.tvOrderNum)
        TextView tvOrderNum;
        @BindView(R.id.tvPayState)
        TextView tvPayState;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanPayRecord item = getItem(position);
            if (item == null) {
                return;
            }

            tvTime.setText(CountdownUtil.formatTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));

            // Only index 0, the ¥ sign, gets the 20sp size: for an amount of 6 the text is "¥ 6",
            // the span covers just "¥", and the rest keeps the TextView's own size.
            SpannableString ss = new SpannableString("¥ " + item.getPayAmount());
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtil.spToPx(20.0F));
            ss.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvMoney.setText(ss);

            // An empty or null pay method shows "未知" (unknown) instead of a blank.
            tvPayType.setText(TextUtils.isEmpty(item.getPw()) ? "未知" : item.getPw());
            tvOrderNum.setText(item.getOrderId());
            tvGameName.setText(item.getGameName());

            switch (item.getStatus()) {
                case 1: // 未支付
                    // closed == 1 means the unpaid order was already cancelled, so the button
                    // stays visible but is disabled and relabelled and cannot be used to cancel
                    // twice.
                    boolean closed = item.getClosed() == 1;
                    tvPayState.setText(closed? "订单已取消" : "未支付");
                    tvPayState.setTextColor(Color.parseColor("#FF1221"));
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setEnabled(!closed);
                    tvCancel.setText(closed? "已取消" : "取消订单");
                    // The listener is set on every bind, replacing the one left by a recycled row,
                    // and a disabled button does not fire it.
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonDialog commonDialog = new CommonDialog(activity, true);
                            commonDialog.setTitle("提示");
                            commonDialog.setMsg("确认取消当前订单？");
                            commonDialog.setPositiveBtn(activity.getString(R.string.confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancelOrder(item);
                                }
                            });
                            commonDialog.setCancelBtn(activity.getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            commonDialog.show();
                        }
                    });
                    break;
                case 2: // 支付成功
                    tvPayState.setText("支付成功");
                    tvPayState.setTextColor(Color.parseColor("#222222"));
                    // GONE also removes the button's space from the row.
                    tvCancel.setVisibility(View.GONE);
                    break;
            }
        }
    }

    public final void cancelOrder(BeanPayRecord item) {
        GameBoxApi.getInstance().cancelPayOrder(activity, item.getOrderId(), new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {}

            @Override
            public void onSuccess(JBeanBase jbean) {
                // The toast shows the server message whatever the code, but only a reply with code
                // 1 changes the record.
                ToastUtil.show(activity, jbean.getMsg());
                if (jbean.getCode() == 1) {
                    // Setting closed to 1 and calling notifyDataSetChanged makes bind run again
                    // and take the status-1 branch, which shows the cancelled label and disables
                    // the button.
                    item.setClosed(1);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
