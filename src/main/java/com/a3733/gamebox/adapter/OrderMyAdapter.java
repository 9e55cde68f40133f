/*
 * Shows the user's orders as list rows and lets each row pay, cancel, delete, open the order
 * detail, open the game page or reach support. Each row gets a MyOrderHolder, and bind fills it
 * from the order at its position, picks labels and buttons from the closed flag and the status,
 * and attaches throttled click handlers. Cancel and delete go through showConfirmDialog, which
 * calls closeOrder or deleteOrder. On a success code those change the shared list data, by setting
 * the closed flag or removing the order, and then redraw the whole list. The More button opens a
 * popup that belongs to the holder, and its entries are rewired to the current order each time it
 * is shown.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder.BeanMyOrderList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderTabFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ServiceManager;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;

/**
 * List adapter over BeanMyOrderList items. It relies on the base class for getItem, removeItem,
 * inflateItem, isTextEmpty and the activity field.
 */
public class OrderMyAdapter extends HMBaseAdapter<BeanMyOrderList> {

    /**
     * Passed as the first argument to WebViewActivity.startByOrder when Pay is tapped, with 1 as
     * the last argument. The adapter uses it nowhere else.
     */
    public MyOrderTabFragment fragment;

    public OrderMyAdapter(Activity activity, MyOrderTabFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new MyOrderHolder(inflateItem(parent, R.layout.item_my_order));
    }

    public class MyOrderHolder extends HMBaseViewHolder {

        @BindView(R.id.viewItem)
        View viewItem;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvPayPrice)
        TextView tvPayPrice;
        @BindView(R.id.tvPayPriceTip)
        TextView tvPayPriceTip;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvPay)
        TextView tvPay;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvRefundStatus)
        TextView tvRefundStatus;
        @BindView(R.id.rlBtn)
        RelativeLayout rlBtn;

        /**
         * More-menu popup. It is built lazily on the first showMoreMenu call and then kept for the
         * life of this holder, so a recycled row reuses it.
         */
        public CommonPopupWindowUtils popupWindow;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the binding class. This must happen before bind
            // touches any view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When getItem returns null, the method returns early and the row keeps whatever it
            // showed last.
            final BeanMyOrderList order = getItem(position);
            if (order == null) {
                return;
            }
            tvName.setText(order.getTitle());
            tvTitle.setText(order.getSubtitle());
            ImageLoader.loadRoundImage(activity, order.getTitlepic(), ivAvatar, 8.0F, R.drawable.shape_place_holder, 95);
            tvOriginalPrice.setText(order.getOriginalPrice());
            // The format string receives two arguments: the original price first, then the
            // discount price.
            tvTips.setText(String.format(activity.getString(R.string.total_price_preference),
                    order.getOriginalPrice(), order.getDiscountPrice()));
            // The closed flag takes priority over status. For example, an order with closed 1 and
            // status 1 shows the closure text and hides Pay and Cancel instead of showing pending
            // payment.
            if (order.getClosed() == 1) {
                tvStatus.setText(R.string.transaction_closure);
                tvPayPriceTip.setText(R.string.actual_payment);
                tvPayPrice.setText(order.getAmount());
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvMore.setVisibility(View.VISIBLE);
            } else {
                // Status 1 shows pending payment with Pay and Cancel but no More. Status 2 shows a
                // successful trade with only More. Any other value falls back to the closure
                // layout. Every branch sets all three buttons' visibility, which keeps a reused
                // holder from showing buttons left over from an earlier order.
                switch (order.getStatus()) {
                    case 1:
                        tvStatus.setText(R.string.pending_payment);
                        tvPayPriceTip.setText(R.string.payment_required);
                        tvPayPrice.setText(order.getAmount());
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setVisibility(View.VISIBLE);
                        tvMore.setVisibility(View.GONE);
                        break;
                    case 2:
                        tvStatus.setText(R.string.successful_trade);
                        tvPayPriceTip.setText(R.string.actual_payment);
                        tvPayPrice.setText(order.getAmount());
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvMore.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tvStatus.setText(R.string.transaction_closure);
                        tvPayPriceTip.setText(R.string.actual_payment);
                        tvPayPrice.setText(order.getAmount());
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        tvMore.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Refund status 1 or 2 shows a label, and any other value hides it, so a recycled row
            // never keeps an earlier order's refund text.
            if (order.getRefundStatus() == 1) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText(R.string.refund_in_progress);
            } else if (order.getRefundStatus() == 2) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText(R.string.refund_successful);
            } else {
                tvRefundStatus.setVisibility(View.GONE);
            }

            // throttleFirst passes the first tap and drops any others in the following second, so
            // a double tap opens the payment page once. The handler uses the order captured by
            // this bind call and does nothing when isTextEmpty holds for the pay URL.
            RxView.clicks(tvPay)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String payUrl = order.getPayUrl();
                            if (!isTextEmpty(payUrl)) {
                                WebViewActivity.startByOrder(fragment, payUrl, 1);
                            }
                        }
                    });

            // Cancel asks for confirmation with unDel false, which leads to closeOrder. When the
            // order id is empty, no dialog appears.
            RxView.clicks(tvCancel)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            String orderId = order.getOrderId();
                            if (!isTextEmpty(orderId)) {
                                showConfirmDialog(false, order);
                            }
                        }
                    });

            // A tap anywhere on the row opens the detail screen and hands it the whole order
            // object.
            RxView.clicks(viewItem)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MyOrderDetailActivity.start(activity, order);
                        }
                    });

            //跳转游戏详情
            RxView.clicks(ivAvatar)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, order.getGameId());
                        }
                    });
            // The name repeats the avatar's handler, so tapping either opens the same game. These
            // two use a shorter 500 ms window.
            RxView.clicks(tvName)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, order.getGameId());
                        }
                    });

            //更多操作
            RxView.clicks(tvMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Passes the order bound in this call. showMoreMenu then rewires the
                            // shared popup to that order.
                            showMoreMenu(order, tvMore);
                        }
                    });
        }

        /**
         * With unDel true the dialog asks to delete the record and Yes calls deleteOrder. With
         * false it asks to cancel and Yes calls closeOrder. A new dialog is built on every call,
         * and the No button's listener is empty.
         */
        public final void showConfirmDialog(boolean unDel, final BeanMyOrderList order) {
            CommonDialog dialog = new CommonDialog(activity, true);
            if (unDel) {
                dialog.setMsg(activity.getString(R.string.confirm_to_delete_the_order_record));
            } else {
                dialog.setMsg(activity.getString(R.string.confirm_to_cancel_the_order));
            }
            dialog.setPositiveBtn(activity.getString(R.string.yse), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (unDel) {
                        deleteOrder(order);
                    } else {
                        closeOrder(order);
                    }
                }
            });
            dialog.setCancelBtn(activity.getString(R.string.no), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            dialog.show();
        }

        public final void closeOrder(final BeanMyOrderList order) {
            // Asks the server to close the order by its id. Both failure and success show the
            // returned message as a toast. Only response code 1 sets the local order's closed
            // flag, and the following redraw makes bind switch the row to the closure layout.
            GameBoxApi.getInstance().closeOrder(activity, order.getOrderId(),
                    new HttpCallback<JBeanBase>() {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            ToastUtil.show(activity, message);
                        }

                        @Override
                        public void onSuccess(JBeanBase response) {
                            ToastUtil.show(activity, response.getMsg());
                            if (response.getCode() == 1) {
                                order.setClosed(1);
                                notifyDataSetChanged();
                            }
                        }
                    });
        }

        public final void deleteOrder(final BeanMyOrderList order) {
            // Follows the same flow as closeOrder, except that code 1 removes the order from the
            // adapter's list instead of changing it, then redraws.
            GameBoxApi.getInstance().deleteOrder(activity, order.getOrderId(),
                    new HttpCallback<JBeanBase>() {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            ToastUtil.show(activity, message);
                        }

                        @Override
                        public void onSuccess(JBeanBase response) {
                            ToastUtil.show(activity, response.getMsg());
                            if (response.getCode() == 1) {
                                removeItem(order);
                                notifyDataSetChanged();
                            }
                        }
                    });
        }

        /**
         * Wires the popup's Delete and Refund entries. It runs on every showMoreMenu call, so the
         * order captured here is the one shown in the row when More was tapped.
         */
        public final void bindMoreMenuActions(BeanMyOrderList order, View contentView) {
            // Looks the entries up in whatever content view it is given, so the same code serves
            // the inflate callback and the kept popup.
            TextView tvOrderDel = contentView.findViewById(R.id.tvOrderDel);
            TextView tvOrderRefund = contentView.findViewById(R.id.tvOrderRefund);
            // A View holds only one click listener, so rewiring on every show replaces the
            // previous order's handlers instead of stacking them.
            tvOrderDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes first. If the order id is empty, nothing further happens.
                    popupWindow.dismiss();
                    // 删除订单
                    String orderId = order.getOrderId();
                    if (!isTextEmpty(orderId)) {
                        showConfirmDialog(true, order);
                    }
                }
            });
            tvOrderRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // No order data is passed here. The entry only dismisses the popup and hands
                    // the activity to ServiceManager.openKefu.
                    ServiceManager.openKefu(activity);
                }
            });
        }

        /**
         * The popup is built once per holder and reused; its actions and the Refund entry's
         * visibility are refreshed on each call.
         */
        public final void showMoreMenu(BeanMyOrderList order, TextView tvMore) {
            if (popupWindow == null) {
                // Built only once per holder. Later calls skip the builder and reuse the same
                // content view.
                popupWindow = new CommonPopupWindowUtils.Builder(activity)
                        .setContentLayoutId(R.layout.popup_order_more)
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setBackgroundAlpha(1.0f)
                        .setOnViewInflatedListener(new CommonPopupWindowUtils.OnViewInflatedListener() {
                            @Override
                            public void onViewInflated(View contentView, int position) {
                                // Wires the entries as soon as the layout is inflated, with the
                                // order from the call that built the popup.
                                bindMoreMenuActions(order, contentView);
                            }
                        })
                        .setFocusable(true)
                        .build();
            }
            // Runs on every show, after any wiring done by the inflate callback, so the entries
            // end up acting on the order passed in this call.
            bindMoreMenuActions(order, popupWindow.getContentView());
            // Refund appears only for status 2 together with refund status 0. For example, status
            // 2 with refund status 1 hides it. Visibility is set in both branches because the
            // popup carries over from earlier shows.
            if (order.getStatus() == 2 && order.getRefundStatus() == 0) { // 交易成功才有退款
                popupWindow.getContentView().findViewById(R.id.tvOrderRefund).setVisibility(View.VISIBLE);
            } else {
                popupWindow.getContentView().findViewById(R.id.tvOrderRefund).setVisibility(View.GONE);
            }
            // Anchored just below this row's More button.
            popupWindow.showAsDropDown(tvMore);
        }
    }

}
