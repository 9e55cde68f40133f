/*
 * Shows one pick-up order, taken whole from the Intent, and offers the actions allowed in its
 * status. init fills every row from the order and hides rows whose value is empty. It then labels
 * two buttons by status, and their listeners pay, explain the login, cancel or delete. Paying
 * opens a web page, and cancelling or deleting calls the server; every success that changes the
 * order ends with RESULT_OK and finish, so the screen that opened this one can reload.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * @Description: 捡漏订单详情（同小号订单详情，支付类型 202，状态操作走 changeOrderStatusJL）
 */
public class PickUpOrderDetailActivity extends BaseActivity {
    public static final String EXTRA_ORDER_BEAN = "order_bean";

    public TextView tvCurrentState;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public LinearLayout platformContainer;
    public ImageView ivGameIcon;
    public TextView tvServerArea;
    public TextView tvXiaoHaoID;
    public TextView tvPrice;
    public TextView tvOrderId;
    public TextView tvTradeId;
    public TextView tvCreatedAt;
    public TextView tvPayTime;
    public TextView tvPayType;
    public TextView tvTradeNo;
    public LinearLayout llOrderItem;
    public LinearLayout llTradeIdItem;
    public LinearLayout llTradeNoItem;
    public LinearLayout llCreataAtItem;
    public LinearLayout llPayTimeItem;
    public LinearLayout llPayModeItem;
    public TextView tvTwoLevelPwd;
    public LinearLayout llTwoLevelPwd;
    public TextView tvEdit;
    public TextView tvAction;
    public TextView tvChange;

    /**
     * Read in initView2 and never replaced, so init, the click listeners and onClick all work on
     * the same snapshot of the order.
     */
    public BeanXiaoHaoOrder order;

    /**
     * Started with request code 1, so PickUpTradeChildFragment reloads on this screen's RESULT_OK.
     */
    public static void start(Fragment fragment, BeanXiaoHaoOrder order) {
        // With no order the screen is not opened at all; the user sees a missing-parameter toast
        // instead.
        if (order == null) {
            ToastUtil.show(fragment.getContext(), fragment.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(fragment.getContext(), PickUpOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_BEAN, order);
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_order_detail;
    }

    @Override
    public void initView2() {
        order = (BeanXiaoHaoOrder) getIntent().getSerializableExtra(EXTRA_ORDER_BEAN);
    }

    @Override
    public void init() {
        // Without an order nothing is bound, so the layout's default texts and visibility stay as
        // they are.
        if (order == null) {
            return;
        }
        BeanStatus statusInfo = order.getStatusInfo();
        if (statusInfo != null) {
            // The status colour must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // this line throws and the rest of init never runs.
            tvCurrentState.setTextColor(Color.parseColor(statusInfo.getColor()));
            tvCurrentState.setText(statusInfo.getStr());
        }

        BeanGame game = order.getGame();
        if (game != null) {
            if (game.getTitlepic() != null) {
                ImageLoader.loadRoundImage(activity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            }
            GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);
        }
        GameTextBinder.bindPlatforms(activity, platformContainer, order.getPlatforms());

        if (!TextUtils.isEmpty(order.getGameArea())) {
            tvServerArea.setText(String.format(getString(R.string.regional_service_2), order.getGameArea()));
        }
        tvXiaoHaoID.setText(String.format(getString(R.string.trumpet_id_lowercase), order.getXhId()));

        // Only the first character, the currency sign, gets the 12 dp size; for "￥30" the digits
        // keep the TextView's own size. AbsoluteSizeSpan takes pixels here, so the size goes
        // through DensityUtil.dp2px.
        SpannableString sp = new SpannableString("￥" + order.getRmb());
        sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(sp);

        // Kept in a final local so the click listeners below send the id the screen was bound
        // with.
        final String orderId = order.getOrderId();
        showRow(llOrderItem, tvOrderId, orderId);
        BeanTradeSnapShot snapshot = order.getTradeSnapshot();
        // A missing snapshot hides both its rows: null goes into showRow as an empty value.
        showRow(llTradeIdItem, tvTradeId, snapshot == null ? null : String.valueOf(snapshot.getTradeId()));
        showRow(llTwoLevelPwd, tvTwoLevelPwd, snapshot == null ? null : snapshot.getSecret());
        showRow(llTradeNoItem, tvTradeNo, order.getTradeNo());
        showRow(llCreataAtItem, tvCreatedAt, CountdownUtil.formatTime(order.getCreateTime(), CountdownUtil.FORMAT_DATE_TIME));
        // A pay time of 0 marks an unpaid order: it is turned into null so the row is hidden
        // instead of showing a formatted zero time.
        showRow(llPayTimeItem, tvPayTime, order.getPayTime() == 0 ? null
                : CountdownUtil.formatTime(order.getPayTime(), CountdownUtil.FORMAT_DATE_TIME));
        // Joins the pay mode and the word for payment with no space between them; an empty mode
        // hides the row.
        showRow(llPayModeItem, tvPayType, isTextEmpty(order.getPayModeStr()) ? null
                : String.format("%s%s", order.getPayModeStr(), getString(R.string.payment)));

        // Captured once, so a listener acts on the status shown when init ran even if the order
        // changes on the server.
        final int status = order.getStatus();
        // Hidden by default; only status 0 shows it. Any status other than 0, 1 or 2 leaves both
        // buttons with their layout text and makes their taps do nothing.
        tvEdit.setVisibility(View.GONE);
        switch (status) {
            case 0:
                tvEdit.setVisibility(View.VISIBLE);
                // Whole minutes by integer division: a countdown of 900 seconds shows 15, and
                // anything under 60 shows 0.
                tvEdit.setText(String.format(getString(R.string.close_in_minutes), order.getCountdown() / 60));
                tvAction.setText(R.string.payment);
                tvChange.setText(R.string.cancel);
                break;
            case 1:
                tvAction.setText(R.string.how_to_login);
                tvChange.setText(R.string.delete);
                break;
            case 2:
                tvAction.setVisibility(View.GONE);
                tvChange.setText(R.string.delete);
                break;
        }
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 0) { //去支付
                    requestPayUrl(orderId);
                } else if (status == 1) { //如何登录
                    new TradeLoginTipDialog(activity).show();
                }
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog either cancels the order (status "2" sent to the server) or sends the
                // user on to pay instead.
                if (status == 0) { //取消订单，或改为去支付
                    new TradeCancelWaitToPayDialog(activity).setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.CancelWaitToPayListener() {
                        @Override
                        public void onChoice(boolean isCancelOrder) {
                            if (isCancelOrder) {
                                requestOperation(orderId, "2");
                            } else {
                                requestPayUrl(orderId);
                            }
                        }
                    }).show();
                } else if (status == 1 || status == 2) { //删除订单
                    // Deletion sends status "100" only after the user confirms, since a deleted
                    // order cannot be restored.
                    DialogUtils.showConfirmDialog(activity, null, getString(R.string.it_cannot_be_restored_after_deletion),
                            (dialog, which) -> requestOperation(orderId, "100"));
                }
            }
        });
    }

    /**
     * Hides the row when the value is empty, else shows the value in it.
     */
    public final void showRow(View row, TextView textView, String value) {
        if (isTextEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            textView.setText(value);
        }
    }

    public final void requestPayUrl(String orderId) {
        // An empty id sends no request, so a tap gives no feedback.
        if (isTextEmpty(orderId)) {
            return;
        }
        GameBoxApi.getInstance().getPayUrl(activity, orderId, "202", new HttpCallback<JBeanXiaoHaoPayUrl>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoPayUrl data) {
                JBeanXiaoHaoPayUrl.DataBean dataBean = data.getData();
                // Opens the pay page only when the server returned a non-empty URL; otherwise the
                // tap ends silently.
                if (dataBean != null && !isTextEmpty(dataBean.getPayUrl())) {
                    WebViewActivity.startByOrder(activity, dataBean.getPayUrl(), 1);
                }
            }
        });
    }

    public final void requestOperation(String orderId, String status) {
        GameBoxApi.getInstance().changeOrderStatusJL(activity, orderId, status, new HttpCallback<JBeanBase>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanBase data) {
                ToastUtil.show(activity, data.getMsg());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and RESULT_OK is passed on unchanged and this screen
        // closes, so the caller sees the same outcome as after a status change.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Handles the back icon and the pick-up row; any other view id is ignored.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.llPickUp) {
            // 订单的 ssId 即捡漏条目的 id
            BeanPickUp pickUp = new BeanPickUp();
            // Builds a BeanPickUp holding only the id and the game; the ssId must be a decimal
            // integer string, or parseInt throws.
            pickUp.setId(Integer.parseInt(order.getSsId()));
            pickUp.setGame(order.getGame());
            PickUpDetailActivity.start(activity, pickUp);
        }
    }
}
