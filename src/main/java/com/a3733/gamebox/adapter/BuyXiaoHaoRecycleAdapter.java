/*
 * Lists a player's accounts that can be sold back and runs the recycle flow for a tapped row. Each
 * row binds an icon, a title, an optional subtitle, the nickname and a coloured status from its
 * item. A tap, throttled to one per 500 ms, asks GameBoxApi.getPaySum for the account's pay sum,
 * platform coins and gold. It then opens a TradeRecycleDialog with those values and the title and
 * subtitle stored by setData. Confirming in that dialog sends GameBoxApi.recycle with the entered
 * fields; on success the dialog closes, a toast shows and the activity refreshes its list.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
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
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class BuyXiaoHaoRecycleAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * The activity serves as context, string source, image-loading host and refresh target for the
     * whole adapter.
     */
    public XiaoHaoRecycleActivity activity;
    /**
     * Holds the dialog opened last; the recycle success callback dismisses whatever this field
     * points to when the reply arrives.
     */
    public TradeRecycleDialog tradeDialog;
    /**
     * Both stay null until setData runs, and they are read only when a dialog is built, so setData
     * must come before the tap to affect it.
     */
    public String dialogTitle;
    public String dialogSubtitle;

    public BuyXiaoHaoRecycleAdapter(XiaoHaoRecycleActivity activity) {
        super(activity);
        this.activity = activity;
        setNoMoreTip(activity.getString(R.string.no_more_tip_1));
    }

    public void setData(String title, String subtitle) {
        this.dialogTitle = title;
        this.dialogSubtitle = subtitle;
    }

    /**
     * The row type comes from each item, but onCreate ignores it and inflates the same layout for
     * every type.
     */
    @Override
    public int getItemViewType(int position, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHaoList) {
        return xiaoHaoList.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiao_hao_all_player_recycle));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvXiaoHao)
        TextView tvXiaoHao;
        @BindView(R.id.tvXiaoHaoStatus)
        TextView tvXiaoHaoStatus;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When the item is null, nothing is set and this call attaches no click handler.
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList data = getItem(position);
            if (data != null) {
                data.getGameName();
                String smallIcon = data.getGameIcon();
                String nickname = data.getNickname();

                // An empty icon URL skips loading and leaves the image view as it was.
                if (!isEmptyText(smallIcon)) {
                    ImageLoader.displayImage(activity, smallIcon, ivImgPic);
                }
                tvGameTitle.setText(data.getTitle());
                if (TextUtils.isEmpty(data.getSubTitle())) {
                    tvSubTitle.setVisibility(View.GONE);
                } else {
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvSubTitle.setText(data.getSubTitle());
                }
                // The nickname fills the placeholder in trumpet_placeholder through String.format.
                tvXiaoHao.setText(String.format(activity.getString(R.string.trumpet_placeholder), nickname));

                BeanStatus statusInfo = data.getStatusInfo();
                // Without status info, the status text and its colour are left unchanged.
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String str = statusInfo.getStr();
                    // Color.parseColor throws IllegalArgumentException for a string it does not
                    // know as a colour, such as a hex value without its leading '#'.
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                    tvXiaoHaoStatus.setText(str);
                }

                // throttleFirst lets the first click through and drops the rest for 500 ms. Taps
                // at 0 ms and 300 ms send one pay-sum request, while a further tap at 600 ms sends
                // another.
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                xiaoHaoRecycle(data);
                            }
                        });
            }
        }
    }

    public void xiaoHaoRecycle(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList data) {
        if (data == null) return;

        // The loading dialog opened here is closed in both callbacks.
        LoadingDialog.show(activity);
        String id = String.valueOf(data.getId());
        // The numeric id goes out as text, so 1024 becomes "1024", together with the fixed
        // argument "2".
        GameBoxApi.getInstance().getPaySum(activity, id, String.valueOf(2),
                new HttpCallback<JBeanXiaoHaoPaySum>() {
                    @Override
                    public void onSuccess(JBeanXiaoHaoPaySum bean) {
                        LoadingDialog.dismiss();
                        // A null reply or null data only closes the loading dialog, with no toast
                        // and no trade dialog.
                        if (bean != null) {
                            JBeanXiaoHaoPaySum.PaySumBean paySumData = bean.getData();
                            if (paySumData != null) {
                                float paySum = paySumData.getPaySum();
                                int recyclePtb = paySumData.getRecyclePtb();
                                int recycleGold = paySumData.getRecycleGold();
                                showRecycleDialog(data, paySum, recyclePtb, recycleGold);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LoadingDialog.dismiss();
                        ToastUtil.showToast(activity, msg);
                    }
                });
    }

    /**
     * 小号回收dialog
     * @param data 点击小号item
     * @param paySum 实付款
     * @param ptb 平台币
     * @param gold 金币
     */
    public final void showRecycleDialog(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList data,
                                   float paySum, int ptb, int gold) {
        // Amounts are passed as text: ptb 30 becomes "30", paySum 12.5f becomes "12.5" and a whole
        // 12f becomes "12.0".
        tradeDialog = new TradeRecycleDialog(activity, data,
                String.valueOf(ptb), String.valueOf(gold), String.valueOf(paySum), dialogTitle, dialogSubtitle);
        tradeDialog.setUserChooseRecycle(new TradeRecycleDialog.RecycleListener() {
            @Override
            public void onConfirm(boolean isConfirm, String userName, String password,
                                  String qq, String sellingPoint, String price) {
                // Only a confirmed choice sends a request; otherwise this listener does nothing.
                if (isConfirm) {
                    String id = String.valueOf(data.getId());
                    LoadingDialog.show(activity);
                    GameBoxApi.getInstance().recycle(activity, id, userName, password, qq, sellingPoint,
                            price, new HttpCallback<JBeanBase>() {

                                @Override
                                public void onSuccess(JBeanBase bean) {
                                    LoadingDialog.dismiss();
                                    // The trade dialog closes only on success, after the loading
                                    // dialog.
                                    tradeDialog.dismiss();
                                    // The server message is shown when present; otherwise the
                                    // generic success string is shown.
                                    if (!isEmptyText(bean.getMsg())) {
                                        ToastUtil.showToast(activity, bean.getMsg());
                                    } else {
                                        ToastUtil.showToast(activity, activity.getString(R.string.trumpet_recycling_succeeded));
                                    }

                                    /*
                                       调用父activity的刷新方法
                                    */
                                    activity.onRefresh();
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // On failure, only the loading dialog is closed here; no
                                    // message is shown and tradeDialog is not dismissed.
                                    LoadingDialog.dismiss();
                                }
                            });
                }

            }
        }).show();
    }
}
