/*
 * Shows a list of account recycle records and lets the user buy a record back or delete it. Each
 * row shows the recycled gold amount, the role nickname, the amount paid, the recycle time and the
 * game title and picture. The row's status decides which action views are visible. A redeem click
 * opens a confirmation dialog that shows redeemTitle and the gold price, then calls the redeem API
 * with the record id and price. A delete click asks for confirmation, then calls the status-change
 * API. Both requests show a loading dialog, report the result in a toast and, on success, ask the
 * owning activity to reload the list.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleRecordActivity;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class BuyXiaoHaoRecycleRecordAdapter extends HMBaseAdapter<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> {

    /**
     * Supplies the context for strings, dialogs, image loading and requests, and its onRefresh()
     * is called after every successful redeem or delete.
     */
    public XiaoHaoRecycleRecordActivity recordActivity;

    /**
     * Shown as the redeem dialog's title. It stays null until setRedeemTitle() is called, and each
     * later click reads the value current at that time.
     */
    public String redeemTitle;
   /**
    * Status codes matched by the switch in bind(). Only these three values change which action
    * views are visible.
    */
   public final static int STATUS_REDEEMABLE = 1;
   public final static int STATUS_REDEEMED = 2;
   public final static int STATUS_NO_REDEEM = 13;
    public BuyXiaoHaoRecycleRecordAdapter(XiaoHaoRecycleRecordActivity activity) {
        super(activity);

        recordActivity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiaohao_recycle_record));
    }

    public void setRedeemTitle(String text) {
        redeemTitle = text;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbNum)
        TextView tvPtbNum;
        @BindView(R.id.tvRedeem)
        TextView tvRedeem;
        @BindView(R.id.tvHaveRedeem)
        TextView tvHaveRedeem;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvNoWayRedeem)
        TextView tvNoWayRedeem;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.tvPaySum)
        TextView tvPaySum;
        @BindView(R.id.tvRecycleTime)
        TextView tvRecycleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // These locals are read inside the click listeners, so each listener keeps the values
            // of the item bound at that moment.
            int status;
            float paySum;
            String nickname;
            long updateTime;
            int recycleGold;
            float redeemPriceGold;
            float redeemPrice;
            JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item = getItem(position);
            // With a null item nothing is set, so the row keeps whatever the holder last showed.
            if (item != null) {
                 status = item.getStatus();
                 paySum = item.getPaySum();
                 nickname = item.getNickname();
                 updateTime = item.getUpdateTime();
                 recycleGold = item.getRecycleGold();
                 redeemPriceGold = item.getRedeemPriceGold();
                 redeemPrice = item.getRedeemPrice();
                // Shows the recycled gold as a plain number, e.g. 300 becomes "300".
                tvPtbNum.setText(String.valueOf(recycleGold));
                tvNickname.setText(String.format(recordActivity.getString(R.string.role_placeholder), nickname));

                // The label is grey and the amount orange. A float paySum of 6 is concatenated as
                // "6.0", so the text reads label then "6.0".
                String s = "<font color=#757575>"
                        + recordActivity.getString(R.string.recharge) + "</font><font color=#FE6600>" + paySum + "</font>";
                tvPaySum.setText(Html.fromHtml(s));
                tvRecycleTime.setText(String.format(recordActivity.getString(R.string.recovery_time_placeholder),
                        CountdownUtil.formatTime(updateTime, CountdownUtil.TIME_FORMAT)));

                BeanGame game = item.getGame();
                // Without a game the title and picture are not updated. A null picture URL also
                // skips loading, so the image view keeps its previous content.
                if (game != null) {
                    String titlepic = game.getTitlepic();
                    String title = game.getTitle();
                    tvTitle.setText(title);
                    if (titlepic != null) {
                        ImageLoader.loadImage(recordActivity, titlepic, ivImg);
                    }
                }
                // Redeemable shows only the redeem view. Redeemed shows the redeemed mark and the
                // delete view. Not redeemable shows only the no-redeem view. Any other status
                // matches no case and leaves all four visibilities unchanged.
                switch (status) {
                    case STATUS_REDEEMABLE:
                        tvRedeem.setVisibility(View.VISIBLE);
                        tvNoWayRedeem.setVisibility(View.GONE);
                        tvHaveRedeem.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.GONE);
                        break;
                    case STATUS_REDEEMED:
                        tvRedeem.setVisibility(View.GONE);
                        tvHaveRedeem.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.VISIBLE);
                        tvNoWayRedeem.setVisibility(View.GONE);
                        break;
                    case STATUS_NO_REDEEM:
                        tvRedeem.setVisibility(View.GONE);
                        tvNoWayRedeem.setVisibility(View.VISIBLE);
                        tvHaveRedeem.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.GONE);
                        break;
                }

                // throttleFirst lets only the first click in each 500 ms window through, so a
                // quick double tap opens one dialog, not two.
                RxView.clicks(tvRedeem)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {

                                // The dialog shows the gold price, while the request below sends
                                // redeemPrice. Both values come from the same item.
                                new TradeRedeemDialog(recordActivity,
                                        redeemTitle,
                                        redeemPriceGold)
                                        .setUserRedeem(new TradeRedeemDialog.RedeemListener() {
                                            @Override
                                            public void onConfirm(boolean doRedeem) {
                                                // Declining leaves the record untouched and sends no
                                                // request.
                                                if (doRedeem) {
                                                    LoadingDialog.showLoading(recordActivity);
                                                    // The record id and price are sent as strings. The
                                                    // loading dialog shown just before is dismissed in
                                                    // both callbacks.
                                                    GameBoxApi.getInstance().redeem(recordActivity,
                                                            String.valueOf(item.getId()),
                                                            String.valueOf(redeemPrice),
                                                            new HttpCallback<JBeanBase>() {

                                                                @Override
                                                                public void onFailure(int code, final String msg) {
                                                                    LoadingDialog.dismissLoading();
                                                                    ToastUtil.showToast(recordActivity, msg);
                                                                }

                                                                @Override
                                                                public void onSuccess(JBeanBase data) {
                                                                    LoadingDialog.dismissLoading();
                                                                    // A non-empty server message is shown as is.
                                                                    // Otherwise a local success text is used.
                                                                    if (!isTextEmpty(data.getMsg())) {
                                                                        ToastUtil.showToast(recordActivity, data.getMsg());
                                                                    } else {

                                                                        ToastUtil.showToast(recordActivity,recordActivity.getString(R.string.successful_repurchase_of_trumpet));

                                                                    }
                                                                    // Reloads the activity's list so the row's new
                                                                    // status and visible actions are shown. This runs
                                                                    // only on success.
                                                                    recordActivity.onRefresh();
                                                                }
                                                            });
                                                }
                                            }
                                        }).show();
                            }
                        });


                // Uses the same 500 ms throttle as redeem, so repeated taps open only one
                // confirmation dialog.
                RxView.clicks(tvDelete)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The null second argument leaves the dialog without a title. The
                                // listener runs the deletion when the dialog's button is clicked.
                                DialogUtils.showConfirmDialog(recordActivity,null, recordActivity.getString(R.string.confirm_deletion), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        LoadingDialog.showLoading(recordActivity);
                                        // Deletion is done by sending the record id with the
                                        // status value "100" to the status-change request, not by
                                        // a separate delete call.
                                        GameBoxApi.getInstance().changeRecycleStatus(recordActivity,
                                                String.valueOf(item.getId()), "100",
                                                new HttpCallback<JBeanBase>() {

                                                    @Override
                                                    public void onFailure(int code, final String msg) {
                                                        LoadingDialog.dismissLoading();
                                                        ToastUtil.showToast(recordActivity, msg);
                                                    }

                                                    @Override
                                                    public void onSuccess(JBeanBase data) {
                                                        LoadingDialog.dismissLoading();
                                                        ToastUtil.showToast(recordActivity, recordActivity.getString(R.string.deleted_successfully));
                                                        // Reloads the list so the removed record no longer
                                                        // appears. On failure the list is left as it is, and
                                                        // only the server message is shown.
                                                        recordActivity.onRefresh();
                                                    }
                                                });
                                    }
                                });
                            }
                        });
            }
        }
    }
}
