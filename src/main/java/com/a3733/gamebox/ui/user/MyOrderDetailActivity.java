/*
 * Renders the detail screen for one order that the caller passes in a static field through start.
 * onCreate fills the screen with initView and then wires click handlers with initListener.
 * initView sets the fixed fields and calls updateStatusViews, which picks labels, visibility and
 * times from the closed flag, then the order status, then the refund status; the refund step runs
 * last so it overrides the rest. Cancelling asks for confirmation, calls the close-order API,
 * marks the same order object closed and renders it again. The "more" popup is built once and
 * reused, and its refund item calls ServiceManager.openKefu.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ServiceManager;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class MyOrderDetailActivity extends HMBaseActivity {

    /**
     * Values of getRefundStatus. updateStatusViews compares against the literals 1 and 2, which
     * equal ORDER_REFUNDING and ORDER_REFUND_SUCC.
     */
    public static final int ORDER_REFUND_NO = 0; //未申请退款
    public static final int ORDER_REFUNDING = 1; //退款中
    public static final int ORDER_REFUND_SUCC = 2; //退款成功

    /**
     * Values of getStatus, used as switch cases in updateStatusViews. ORDER_DELETE has no case of
     * its own, so it reaches the default branch and renders like a closed order.
     */
    public static final int ORDER_WAIT_PAY = 1; //待支付
    public static final int ORDER_PAY = 2; //已支付
    public static final int ORDER_DELETE = 3; //订单交易关闭

    public static final String orderBeanKey = "order_bean";
    // 订单通过静态字段传给详情页，而不是放进 Intent
    public static JBeanMyOrder.BeanMyOrderList currentOrder;

    /**
     * A null bean only shows a toast and opens nothing. Otherwise the bean is stored in
     * currentOrder before the activity starts, because the Intent carries no extras and onCreate
     * reads the order from that field. Each call replaces whatever order an earlier call stored.
     */
    public static void start(Context context, JBeanMyOrder.BeanMyOrderList bean) {
        if (null == bean) {
            ToastUtil.showToast(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        currentOrder = bean;
        ActivityNavigator.startActivity(context, intent);
    }

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMore)
    TextView tvMore;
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
    @BindView(R.id.tvPayPriceTip)
    TextView tvPayPriceTip;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.tvRefundPriceTip)
    TextView tvRefundPriceTip;
    @BindView(R.id.tvRefundPrice)
    TextView tvRefundPrice;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvOrderNoTip)
    TextView tvOrderNoTip;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderTimeCreateTip)
    TextView tvOrderTimeCreateTip;
    @BindView(R.id.tvOrderTimeCreate)
    TextView tvOrderTimeCreate;
    @BindView(R.id.tvTimeTip)
    TextView tvTimeTip;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tvPayTypeTip)
    TextView tvPayTypeTip;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvRefundTimeTip)
    TextView tvRefundTimeTip;
    @BindView(R.id.tvRefundTime)
    TextView tvRefundTime;

    /**
     * Stays null until the first showMorePopup call, which builds it; later calls reuse the same
     * instance.
     */
    public CommonPopupWindowUtils morePopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initView2() {

    }

    /**
     * The server message is toasted in both outcomes, but the order changes only when getCode is
     * 1. It is marked closed and its update time is set to the current time in milliseconds.
     * initView then redraws, and updateStatusViews takes its closed branch, showing "transaction
     * closure" with that time as the cancellation time.
     */
    public final void cancelOrder(JBeanMyOrder.BeanMyOrderList bean) {
        GameBoxApi.getInstance().closeOrder(activity, bean.getOrderId(), new HttpCallback<JBeanBase>() {
            @Override
            public void onSuccess(JBeanBase result) {
                ToastUtil.showToast(activity, result.getMsg());
                if (result.getCode() == 1) {
                    bean.setClosed(1);
                    bean.setUpdateTime(System.currentTimeMillis());
                    initView();
                }
            }

            @Override
            public void onFailure(int err, String msg) {
                ToastUtil.showToast(activity, msg);
            }
        });
    }

    /**
     * Only the positive button calls cancelOrder. The negative button's listener does nothing, so
     * choosing it leaves the order unchanged.
     */
    public final void showCancelDialog(JBeanMyOrder.BeanMyOrderList bean) {
        CommonDialog dialog = new CommonDialog(activity, true);
        dialog.setMsg(getString(R.string.confirm_to_cancel_the_order));
        dialog.setPositiveBtn(getString(R.string.yse), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder(bean);
            }
        });
        dialog.setCancelBtn(getString(R.string.no), new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog.show();
    }

    /**
     * Runs when the popup content is inflated, so these listeners are attached once for the
     * popup's lifetime. Both items dismiss morePopup first; the refund item then calls
     * ServiceManager.openKefu.
     */
    public final void bindPopupActions(JBeanMyOrder.BeanMyOrderList bean, View contentView) {
        TextView tvOrderDel = contentView.findViewById(R.id.tvOrderDel);
        TextView tvOrderRefund = contentView.findViewById(R.id.tvOrderRefund);
        tvOrderDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
            }
        });
        tvOrderRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
                ServiceManager.openKefu(activity);
            }
        });
    }


    /**
     * The closed flag takes precedence over status. For example, status 1 with closed 1 renders as
     * a closed order with the buttons hidden, not as "to be paid". Each branch sets only the views
     * it names, so a view made visible by an earlier render stays visible unless a later step
     * hides it.
     */
    public final void updateStatusViews() {
        //closed为1表示关闭订单，优先判断
        if (currentOrder.getClosed() == 1) {
            tvStatus.setText(R.string.transaction_closure);
            tvPayPriceTip.setText(R.string.actual_payment);
            tvPayPrice.setText(currentOrder.getAmount());
            llBtn.setVisibility(View.GONE);
            tvTimeTip.setVisibility(View.VISIBLE);
            tvTimeTip.setText(R.string.cancellation_time);
            tvUpdateTime.setVisibility(View.VISIBLE);
            tvUpdateTime.setText(CountdownUtil.format(currentOrder.getUpdateTime(), CountdownUtil.DATE_FORMAT));
        } else { //closed为0表示未关闭
            // default covers ORDER_DELETE and any status value other than 1 or 2. The buttons stay
            // visible only for ORDER_WAIT_PAY.
            switch (currentOrder.getStatus()) {
                case ORDER_WAIT_PAY: {
                    tvStatus.setText(R.string.order_to_be_paid);
                    tvPayPriceTip.setText(R.string.payment_required);
                    tvPayPrice.setText(currentOrder.getAmount());
                    llBtn.setVisibility(View.VISIBLE);
                    break;
                }
                case ORDER_PAY: {
                    tvStatus.setText(R.string.order_completed);
                    tvPayPriceTip.setText(R.string.actual_payment);
                    tvPayPrice.setText(currentOrder.getAmount());
                    llBtn.setVisibility(View.GONE);
                    tvTimeTip.setVisibility(View.VISIBLE);
                    tvTimeTip.setText(R.string.order_time);
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    // A payTime of 0 means no time is written, so the view keeps whatever text it
                    // already had.
                    if (currentOrder.getPayTime() != 0L) {
                        tvUpdateTime.setText(CountdownUtil.format(currentOrder.getPayTime(), CountdownUtil.DATE_FORMAT));
                    }
                    tvPayTypeTip.setVisibility(View.VISIBLE);
                    tvPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText(currentOrder.getPayway());
                    tvMore.setVisibility(View.VISIBLE);
                    break;
                }
                default: {
                    tvStatus.setText(R.string.transaction_closure);
                    tvPayPriceTip.setText(R.string.actual_payment);
                    tvPayPrice.setText(currentOrder.getAmount());
                    llBtn.setVisibility(View.GONE);
                    tvTimeTip.setVisibility(View.VISIBLE);
                    tvTimeTip.setText(R.string.cancellation_time);
                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvUpdateTime.setText(CountdownUtil.format(currentOrder.getUpdateTime(), CountdownUtil.DATE_FORMAT));
                    break;
                }
            }
        }

        //refundStatus=0时，下方状态栏不变
        //refundStatus=1时，退款中，更新下方状态栏为退款信息
        //refundStatus=2时，退款成功
        if (currentOrder.getRefundStatus() == 1) {
            tvStatus.setText(R.string.refund_in_progress);
            tvRefundPriceTip.setText(R.string.refund_amount_requested);
            tvRefundPrice.setText(currentOrder.getAmount());
            showRefundViews();
        } else if (currentOrder.getRefundStatus() == 2) {
            tvStatus.setText(R.string.refund_successful);
            tvRefundPriceTip.setText(R.string.refund_amount);
            tvRefundPrice.setText(currentOrder.getRefundAmount());
            showRefundViews();
        }
    }

    /**
     * Turns the lower section into refund info. It shows the refund price rows and recolours the
     * pay price and its label to a fixed opaque grey. It relabels the order number row while
     * tvOrderNo still holds getOrderId. It shows the refund time taken from getUpdateTime, and it
     * hides both the creation time rows and the pay/cancel time rows.
     */
    public final void showRefundViews() {
        tvRefundPriceTip.setVisibility(View.VISIBLE);
        tvRefundPrice.setVisibility(View.VISIBLE);
        tvPayPriceTip.setTextColor(0xFFAAAAAA);
        tvPayPrice.setTextColor(0xFFAAAAAA);

        tvOrderNoTip.setText(R.string.refund_num);

        tvRefundTimeTip.setVisibility(View.VISIBLE);
        tvRefundTime.setVisibility(View.VISIBLE);
        tvRefundTime.setText(CountdownUtil.format(currentOrder.getUpdateTime(), CountdownUtil.DATE_FORMAT));

        tvOrderTimeCreateTip.setVisibility(View.GONE);
        tvOrderTimeCreate.setVisibility(View.GONE);
        tvTimeTip.setVisibility(View.GONE);
        tvUpdateTime.setVisibility(View.GONE);
    }

    /**
     * The inflate listener captures the bean from the first call only, because the popup is built
     * just once. Every call then resets the refund item's text and visibility and hides the delete
     * item before showing the popup below anchor.
     */
    public final void showMorePopup(JBeanMyOrder.BeanMyOrderList bean, TextView anchor) {
        if (morePopup == null) {
            morePopup = new CommonPopupWindowUtils.Builder(activity)
                    .setContentLayoutId(R.layout.popup_order_more)
                    .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundAlpha(1f)
                    .setOnViewInflatedListener(new CommonPopupWindowUtils.OnViewInflatedListener() {
                        @Override
                        public void onViewInflated(View contentView, int layoutResId) {
                            bindPopupActions(bean, contentView);
                        }
                    })
                    .setFocusable(true)
                    .build();
        }
        TextView tvOrderRefund = morePopup.getContentView().findViewById(R.id.tvOrderRefund);
        tvOrderRefund.setText(R.string.contact_customer_service_for_refund);
        tvOrderRefund.setVisibility(View.VISIBLE);
        morePopup.getContentView().findViewById(R.id.tvOrderDel).setVisibility(View.GONE);
        morePopup.showAsDropDown(anchor);
    }

    /**
     * throttleFirst passes the first click and drops any further clicks within the window: 1000 ms
     * for the back, more, pay and cancel controls, and 500 ms for the avatar and name.
     */
    public final void initListener() {
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        RxView.clicks(tvMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showMorePopup(currentOrder, tvMore);
                    }
                });

        RxView.clicks(tvPay)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Does nothing when there is no order or its pay URL is empty; otherwise
                        // it opens the URL with WebViewActivity.startByOrder.
                        if (currentOrder == null) return;
                        String url = currentOrder.getPayUrl();
                        if (isTextEmpty(url)) return;
                        WebViewActivity.startByOrder(activity, url, 1);
                    }
                });

        RxView.clicks(tvCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancelling needs a non-empty order id, because cancelOrder sends it to
                        // closeOrder.
                        if (currentOrder == null) return;
                        String orderId = currentOrder.getOrderId();
                        if (isTextEmpty(orderId)) return;
                        showCancelDialog(currentOrder);
                    }
                });

        // The avatar and the name both open the game detail screen for getGameId.
        RxView.clicks(ivAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (currentOrder == null) return;
                        GameDetailActivity.start(activity, currentOrder.getGameId());
                    }
                });

        RxView.clicks(tvName)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (currentOrder == null) return;
                        GameDetailActivity.start(activity, currentOrder.getGameId());
                    }
                });
    }

    /**
     * Does nothing when currentOrder is null. onCreate calls it for the first render, and
     * cancelOrder calls it again after the order changes. tvTips fills the total_price_discount
     * format with the original price followed by the discount price.
     */
    public final void initView() {
        if (currentOrder != null) {
            tvName.setText(currentOrder.getTitle());
            tvTitle.setText(currentOrder.getSubtitle());
            ImageLoader.load(activity, currentOrder.getTitlepic(), ivAvatar, 8.0f, R.drawable.shape_place_holder, 95);
            tvOriginalPrice.setText(currentOrder.getOriginalPrice());
            tvTips.setText(String.format(getString(R.string.total_price_discount), currentOrder.getOriginalPrice(), currentOrder.getDiscountPrice()));
            tvOrderNo.setText(currentOrder.getOrderId());
            tvOrderTimeCreate.setText(CountdownUtil.format(currentOrder.getCreateTime(), CountdownUtil.DATE_FORMAT));
            updateStatusViews();
        }
    }

    /**
     * Order matters: initView and initListener read the bound view fields, so they run after
     * super.onCreate, and initView renders the order before any click can act on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setImmersive(activity, true);
        initView();
        initListener();
    }
}
