/*
 * Shows a list of BeanXiaoHaoOrder items as order rows and runs the actions each row offers. For
 * every row, bind reads the order's status through applyOrderStatus. That status chooses which of
 * the time, edit, action and change views show and how applyTagStyle colors them; bind then fills
 * in the price, game, area, id and platforms. The same status decides what the action and change
 * taps do: ask the server for a payment page via requestPayUrl, show a login tip, or send a new
 * status through updateOrderStatus after a dialog. A successful status change calls onRefresh on
 * tradeFragment when it is set.
 */
package com.a3733.gamebox.adapter.pickup;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.pickup.PickUpOrderDetailActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeChildFragment;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class PickUpOrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    /**
     * Used as the starting point for the detail and web pages and as the target of onRefresh after
     * a status change; updateOrderStatus checks it for null, while the click handlers pass it on
     * as is.
     */
    public PickUpTradeChildFragment tradeFragment;

    public PickUpOrderAdapter(Activity activity,
                              PickUpTradeChildFragment tradeFragment) {
        super(activity);
        this.tradeFragment = tradeFragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // All rows share one layout whatever the viewType.
        return new MyOrderHolder(inflateItem(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    /**
     * Binds one order row; the views are looked up once in the constructor and reused each time
     * bind runs for a new position.
     */
    public class MyOrderHolder extends HMBaseViewHolder {
        @BindView(R.id.tvResult) TextView tvResult;
        @BindView(R.id.tvTime) TextView tvTime;
        @BindView(R.id.tvEdit) TextView tvEdit;
        @BindView(R.id.tvAction) TextView tvAction;
        @BindView(R.id.tvChange) TextView tvChange;

        @BindView(R.id.layout) View layout;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvSubTitle) TextView tvSubTitle;
        @BindView(R.id.platformContainer) LinearLayout platformContainer;
        @BindView(R.id.ivImg) ImageView ivImg;
        @BindView(R.id.tvServerArea) TextView tvServerArea;
        @BindView(R.id.tvContent) TextView tvContent;
        @BindView(R.id.tvPrice) TextView tvPrice;

        public MyOrderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A null item returns at once, so the row keeps whatever it showed before.
            BeanXiaoHaoOrder item = getItem(position);
            if (item == null) {
                return;
            }

            // The raw status code drives every branch below; statusInfo only affects the label's
            // text and color.
            int status = applyOrderStatus(item, tvResult);

            //倒计时
            final long closeTimeMM = item.getCountdown() / 60;
            // The message is built for every status but is shown only in case 0.
            String countdownMessage = String.format(activity.getString(R.string.close_in_minutes), closeTimeMM);

            // Status 0 shows the countdown with payment and cancel, 1 shows how-to-login and
            // delete, and 2 shows only delete; any other status changes none of these four views.
            switch (status) {
                case 0:
                    // Style 6 only recolors the text, so tvTime keeps the background it already
                    // has.
                    applyTagStyle(tvTime, countdownMessage, 6);

                    tvEdit.setVisibility(View.GONE);
                    applyTagStyle(tvAction, activity.getString(R.string.payment), 2);
                    applyTagStyle(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                case 1:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    applyTagStyle(tvAction, activity.getString(R.string.how_to_login), 2);

                    applyTagStyle(tvChange, activity.getString(R.string.delete), 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    applyTagStyle(tvChange, activity.getString(R.string.delete), 5);
                    break;
            }

            // Only the first character, the yen sign, gets the 12dp size: for a price of 9.9 the
            // text is ￥9.9, with the sign at 12dp and the digits at the view's own size.
            String number = item.getRmb();
            SpannableString spannableString = new SpannableString("￥" + number);
            spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)),
                    0, 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spannableString);
            tvPrice.setVisibility(View.VISIBLE);

            BeanGame gameBean = item.getGame();
            // Without a game, the image, title and subtitle are not touched and keep what the row
            // last showed; a null icon likewise skips the image load.
            if (gameBean != null) {
                String icon = gameBean.getTitlepic();
                if (icon != null)
                    ImageLoader.loadRoundImage(activity, icon, ivImg, 6.0F, R.drawable.shape_place_holder);
                tvTitle.setText(gameBean.getTitle());

                // bindTitle runs after setText on the same view, so it has the last word on the
                // title and subtitle.
                GameTextBinder.bindTitle(tvTitle, tvSubTitle, gameBean);
            }

            // When the area is empty the text is cleared, so a recycled row does not keep the
            // previous order's area.
            if (!TextUtils.isEmpty(item.getGameArea())) {
                tvServerArea.setText(String.format(activity.getString(R.string.regional_service), item.getGameArea()));
            } else {
                tvServerArea.setText("");
            }
            tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), item.getXhId()));

            List<BeanPlatform> platformBeanList = item.getPlatforms();
            GameTextBinder.bindPlatforms(activity, platformContainer, platformBeanList);

            // throttleFirst lets through only the first tap in each 500 ms window, so a quick
            // double tap opens the detail page once.
            RxView.clicks(layout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            PickUpOrderDetailActivity.start(tradeFragment, item);
                        }
                    });

            // orderId and status are captured at bind time, so the handlers act on the order this
            // row showed when it was bound.
            final String orderId = item.getOrderId();
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //待打款时去打款
                            switch (status) {
                                case 0: //去打款
                                    // When isTextEmpty reports the id as empty, nothing is
                                    // requested.
                                    if (isTextEmpty(orderId)) {
                                        return;
                                    }
                                    requestPayUrl(orderId);
                                    break;
                                case 1://如何登录
                                    new TradeLoginTipDialog(activity).show();
                                    break;
                            }
                        }
                    });

            // The change view's handler is a named class, so the dialogs it opens can reach back
            // to its status and orderId.
            RxView.clicks(tvChange)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new ChangeClickConsumer(status, orderId));
        }

        /**
         * Requests a payment page for the order with the fixed argument "202" and, on success,
         * opens it in WebViewActivity from tradeFragment. Both the payment tap and the pay choice
         * of the cancel dialog use this method.
         */
        public final void requestPayUrl(String orderId) {
            GameBoxApi.getInstance().getPayUrl(activity, orderId, "202", new HttpCallback<JBeanXiaoHaoPayUrl>() {
                @Override
                public void onFailure(int code, String msg) {
                    // A failure only shows the server's message; nothing in the row changes.
                    ToastUtil.show(activity, msg);
                }

                @Override
                public void onSuccess(JBeanXiaoHaoPayUrl payUrlBean) {
                    // If the reply, its data or its url is missing, the call ends with no message
                    // and no page.
                    if (payUrlBean == null) {
                        return;
                    }
                    JBeanXiaoHaoPayUrl.DataBean data = payUrlBean.getData();
                    if (data == null) {
                        return;
                    }
                    String payUrl = data.getPayUrl();
                    if (isTextEmpty(payUrl)) {
                        return;
                    }
                    WebViewActivity.startByOrder(tradeFragment,payUrl, 1);
                }
            });
        }

        /**
         * Holds the status and order id from bind, so the tap on tvChange and the dialogs it opens
         * act on that order.
         */
        private class ChangeClickConsumer implements Consumer<Object> {
            private final String orderId;
            private final int status;

            ChangeClickConsumer(int status, String OrderId) {
                this.status = status;
                this.orderId = OrderId;
            }

            @Override
            public void accept(Object o) throws Exception {
                // 0=取消交易，1、2=删除此订单
                switch (status) {
                    case 0:
                        // The dialog reports the user's choice through CancelOrPayListener, which
                        // either cancels the order or goes on to payment.
                        TradeCancelWaitToPayDialog dialog = new TradeCancelWaitToPayDialog(activity);
                        dialog.setUserCancelWaitToPay(new CancelOrPayListener(this))
                                .show();
                        break;
                    case 1:
                    case 2:
                        // DeleteConfirmListener sends the status change once the dialog calls it.
                        DialogUtils.showConfirmDialog(activity, null,
                                activity.getString(R.string.it_cannot_be_restored_after_deletion),
                                new DeleteConfirmListener(this));
                        break;
                }
            }

            private class CancelOrPayListener implements TradeCancelWaitToPayDialog.CancelWaitToPayListener {
                private final ChangeClickConsumer consumer;

                CancelOrPayListener(ChangeClickConsumer consumer) {
                    this.consumer = consumer;
                }
                /**
                 * @param isCancel 是否取消交易
                 */
                @Override
                public void onChoice(boolean isCancel) {
                    if (isCancel) {
                        // Cancelling sends status "2" for this order through updateOrderStatus;
                        // choosing not to cancel starts payment instead, the same as the payment
                        // tap.
                        updateOrderStatus(consumer.orderId,String.valueOf(2));
                    } else {
                        requestPayUrl(consumer.orderId);
                    }

                }
            }

            private class DeleteConfirmListener implements DialogInterface.OnClickListener {

                private final ChangeClickConsumer consumer;

                DeleteConfirmListener(ChangeClickConsumer consumer) {
                    this.consumer = consumer;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Deleting sends status "100"; nothing in the list changes until
                    // updateOrderStatus succeeds and the fragment refreshes.
                    updateOrderStatus(consumer.orderId, String.valueOf(100));
                }
            }
        }
    }

    /**
     * Returns the order's status code unchanged. When statusInfo is present, its text and color go
     * to tvTag; otherwise tvTag keeps its previous text and color. The color string must be in a
     * form Color.parseColor accepts, such as "#FF6600".
     */
    public final int applyOrderStatus(BeanXiaoHaoOrder orderBean, TextView tvTag) {
        int status = orderBean.getStatus();
        BeanStatus statusInfo = orderBean.getStatusInfo();
        if (statusInfo != null) {
            String colorStr = statusInfo.getColor();
            String statusMsg = statusInfo.getStr();
            tvTag.setTextColor(Color.parseColor(colorStr));
            tvTag.setText(statusMsg);
        }
        return status;
    }

    public final void updateOrderStatus(String orderId,String status) {
        // On failure this shows the error message; on success it shows the server's message and
        // asks tradeFragment, if set, to reload.
        GameBoxApi.getInstance().changeOrderStatusJL(activity, orderId,status, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase baseBean) {
                ToastUtil.show(activity, baseBean.getMsg());
                if (tradeFragment != null) {
                    tradeFragment.onRefresh();
                }
            }
        });
    }

    /**
     * Shows the text on tagView and colors it by style number. Styles 1 to 4 set red, yellow, blue
     * or green text with a matching background, 5 sets grey text on a grey background, and 6 sets
     * grey text with no background change. Empty text leaves visibility and text as they were
     * while the colors still apply; an unknown style changes only the text.
     */
    public final void applyTagStyle(TextView tagView, String text, int style) {
        if (!TextUtils.isEmpty(text)) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(text);
        }

        switch (style) {
            case 1://红色
                tagView.setTextColor(activity.getResources().getColor(R.color.trade_red));
                tagView.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2://黄色
                tagView.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                tagView.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3://蓝色
                tagView.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                tagView.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4://绿色
                tagView.setTextColor(activity.getResources().getColor(R.color.trade_green));
                tagView.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5://灰色
                tagView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                tagView.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6://灰色
                tagView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
        }
    }

}
