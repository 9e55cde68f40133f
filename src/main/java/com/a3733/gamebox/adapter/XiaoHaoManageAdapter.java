/*
 * Shows the user's XiaoHao accounts as list rows and opens a management dialog when one is tapped.
 * bind fills each row from a XiaoHaoManageBean: the title with an optional subtitle, game icon,
 * nickname, sale status, creation date, id and recharge sum, plus a status icon when status is 2.
 * Tapping a row whose status is 2 only shows a toast; any other row opens XiaoHaoManageDialog.
 * When that dialog reports a nickname change, the new value is written into the same bean and the
 * whole list is redrawn.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.widget.dialog.XiaoHaoManageDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickUtils2;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class XiaoHaoManageAdapter extends HMBaseAdapter<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> {

    public XiaoHaoManageAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiao_hao_manage));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivStatus)
        ImageView ivStatus;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.tvSell)
        TextView tvSell;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvXiaoHaoID)
        TextView tvXiaoHaoID;
        @BindView(R.id.tvMoney)
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void bind(int position) {
            final JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean bean = getItem(position);
            if (bean == null) {
                return;
            }
            // With no main title, the plain title is shown and the subtitle is hidden even if it
            // has text. With a main title, the subtitle shows only when it is non-empty. For
            // example, mainTitle "" with title "A" shows A and no subtitle.
            if (TextUtils.isEmpty(bean.getMainTitle())) {
                tvTitle.setText(bean.getTitle());
                tvSubTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setText(bean.getMainTitle());
                if (TextUtils.isEmpty(bean.getSubtitle())) {
                    tvSubTitle.setVisibility(View.GONE);
                } else {
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvSubTitle.setText(bean.getSubtitle());
                }
            }
            // The placeholder drawable is shown until the game icon loads.
            ImageLoader.load(activity, bean.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvNickname.setText(String.format(activity.getString(R.string.trumpet_nickname), bean.getNickname()));
            String sellStatusStr = bean.getSellStatusStr();
            // Uses the plain formatted string when the status text is empty or sellStatus is
            // anything but 1. Only sellStatus 1 with non-empty text takes the branch that colors
            // the status part.
            if (TextUtils.isEmpty(sellStatusStr) || bean.getSellStatus() != 1) {
                tvSell.setText(String.format(activity.getString(R.string.is_it_available_for_sale), sellStatusStr));
            } else {
                // This label is built from a literal, not from the is_it_available_for_sale
                // resource. ClickUtils2 receives the full text, the status substring and the color
                // resource.
                String content = "是否可出售：" + sellStatusStr;
                ClickUtils2.setColorText(tvSell, content, sellStatusStr, R.color.color_FF2323);
            }
            // createTime is formatted with CountdownUtil.DATE_FORMAT before it is placed in the
            // creation_date string.
            tvTime.setText(String.format(activity.getString(R.string.creation_date),
                    CountdownUtil.formatTime(bean.getCreateTime(), CountdownUtil.DATE_FORMAT)));
            tvXiaoHaoID.setText(String.format(activity.getString(R.string.trumpet_id_placeholder1), bean.getId()));
            String money = bean.getPaySum();
            tvMoney.setText(String.format(activity.getString(R.string.my_recharge), money));
            // The status value 2 that shows this icon is the same one that blocks the dialog in
            // the click handler below.
            ivStatus.setVisibility(bean.getStatus() == 2 ? View.VISIBLE : View.GONE);
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Status is read from the bean when the click happens, not when bind
                            // ran.
                            if (bean.getStatus() == 2) {
                                ToastUtil.show(activity, activity.getString(R.string.the_trumpet_is_in_trading_status));
                            } else {
                                openDialog(bean);
                            }
                        }
                    });
        }

        /**
         * The listener changes the same bean object this row displays. notifyDataSetChanged then
         * rebinds every row, so the new nickname text is rebuilt from the bean. Only the local
         * bean is updated here.
         */
        private void openDialog(final JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean bean) {
            XiaoHaoManageDialog dialog = new XiaoHaoManageDialog(activity, bean);
            dialog.setOnManageListener(new XiaoHaoManageDialog.OnManageListener() {
                @Override
                public void onNicknameChanged(String nickname) {
                    bean.setNickname(nickname);
                    notifyDataSetChanged();
                }
            });
            dialog.show();
        }
    }
}
