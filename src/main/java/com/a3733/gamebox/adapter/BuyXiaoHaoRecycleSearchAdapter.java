/*
 * Lists searched XiaoHao entries as rows and turns a tap on a row into a recycle request. Each
 * bound row subscribes a throttled click handler, which shows a loading dialog and fetches the
 * entry's pay sum. The pay-sum callback opens a TradeRecycleDialog with the returned amounts and
 * the filters stored by setData. Confirming that dialog submits the recycle call; on success the
 * dialog closes, a message is shown and the hosting activity finishes with a result.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class BuyXiaoHaoRecycleSearchAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Holds the most recently opened recycle dialog; each showRecycleDialog call overwrites it,
     * and the submit success callback dismisses it.
     */
    public TradeRecycleDialog dialog;

    /**
     * Passed into every dialog this adapter opens; both stay null until setData is called.
     */
    public String gameFilter;
    public String serverFilter;


    public BuyXiaoHaoRecycleSearchAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    /**
     * The values are read only when a dialog is built, so a call affects only dialogs opened after
     * it.
     */
    public void setData(String gameFilter, String serverFilter) {
        this.gameFilter = gameFilter;
        this.serverFilter = serverFilter;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through the matching ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = getItem(position);
            // A null item leaves the reused row showing its previous content, and no click handler
            // is attached.
            if (item != null) {
                String gameName = item.getGameName();
                String gameIcon = item.getGameIcon();
                item.getId();
                String nickname = item.getNickname();

                // The icon is loaded only for a non-empty URL; otherwise ivImgPic is left
                // unchanged.
                if (!isEmpty(gameIcon)) {
                    ImageLoader.load(activity, gameIcon, ivImgPic);
                }
                tvGameTitle.setText(gameName);

                tvXiaoHao.setText(String.format(activity.getString(R.string.trumpet_placeholder), nickname));

                BeanStatus statusInfo = item.getStatusInfo();

                // The status colour comes from the server and must be a form parseColor accepts,
                // such as "#FF8800".
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String str = statusInfo.getStr();
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                    tvXiaoHaoStatus.setText(str);
                }

                // throttleFirst passes the first click and drops further clicks for 500 ms, so
                // taps at 0 ms and 300 ms send one pay-sum request, while a tap at 600 ms sends
                // another.
                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new RecycleClickHandler(this, item));
            }
        }

        /**
         * All amounts are turned into strings, e.g. paySum 12.5 becomes "12.5" and recyclePtb 300
         * becomes "300". The dialog is stored in the adapter field so that the submit callback can
         * close it.
         */
        public final void showRecycleDialog(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item, float paySum, int recyclePtb, int recycleGold) {
            dialog = new TradeRecycleDialog(activity, item, String.valueOf(recyclePtb), String.valueOf(recycleGold), String.valueOf(paySum), gameFilter, serverFilter);
            dialog.setUserChooseRecycle(new TradeRecycleDialog.RecycleListener() {
                @Override
                public void onConfirm(boolean isConfirm, String phoneNumber, String qq, String gender, String userName, String smsCode) {
                    // Only a confirmed choice submits; the item id is sent as gid together with
                    // the details the dialog collected.
                    if (isConfirm) {
                        String gid = String.valueOf(item.getId());
                        LoadingDialog.show(activity);
                        // 提交回收信息
                        GameBoxApi.getInstance().recycle(activity, gid, phoneNumber, qq, gender, userName, smsCode, new HttpCallback<JBeanBase>() {
                            @Override
                            public void onFailure(int code, String s) {
                                // On failure only the loading dialog closes, and the recycle
                                // dialog stays open.
                                LoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(JBeanBase beanBase) {
                                LoadingDialog.dismiss();
                                dialog.dismiss();

                                // A non-empty server message is shown in place of the default
                                // success text.
                                if (!isEmpty(beanBase.getMsg())) {
                                    ToastUtil.show(activity, beanBase.getMsg());
                                } else {
                                    ToastUtil.show(activity, activity.getString(R.string.trumpet_recycling_succeeded));
                                }
                                Intent intent = new Intent();
                                // Returns result code 6 with an empty intent to the caller, then
                                // closes the screen.
                                activity.setResult(6, intent);
                                activity.finish();
                            }
                        });
                    }
                }
            }).show();
        }

        /**
         * Keeps the tapped row's item and its holder, so the later pay-sum callback opens the
         * dialog for that exact item.
         */
        public class RecycleClickHandler implements Consumer<Object> {
            public final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item;
            public final ViewHolder viewHolder;

            public RecycleClickHandler(ViewHolder viewHolder, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
                this.viewHolder = viewHolder;
                this.item = item;
            }

            @Override
            public void accept(Object o) throws Exception {
                LoadingDialog.show(activity);
                int id = item.getId();
                // The loading dialog stays up until PaySumCallback answers.
                GameBoxApi.getInstance().getPaySum(activity, String.valueOf(id), String.valueOf(2), new PaySumCallback(this));
            }

            public class PaySumCallback extends HttpCallback<JBeanXiaoHaoPaySum> {
                public final RecycleClickHandler clickHandler;

                public PaySumCallback(RecycleClickHandler recycleClickHandler) {
                    this.clickHandler = recycleClickHandler;
                }

                @Override
                public void onFailure(int code, String msg) {
                    LoadingDialog.dismiss();
                    ToastUtil.show(activity, msg);
                }

                @Override
                public void onSuccess(JBeanXiaoHaoPaySum bean) {
                    LoadingDialog.dismiss();
                    // A null bean or null data only closes the loading dialog, so the tap has no
                    // visible result.
                    if (bean != null) {
                        JBeanXiaoHaoPaySum.PaySumBean data = bean.getData();
                        if (data != null) {
                            float paySum = data.getPaySum();
                            int recyclePtb = data.getRecyclePtb();
                            int recycleGold = data.getRecycleGold();
                            clickHandler.viewHolder.showRecycleDialog(clickHandler.item, paySum, recyclePtb, recycleGold);
                        }
                    }
                }
            }
        }
    }
}
