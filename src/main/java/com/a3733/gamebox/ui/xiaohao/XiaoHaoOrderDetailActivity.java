/*
 * Shows the details of one purchased-account order, which arrives as a serialized extra, and turns
 * its status into a set of action buttons. The caller launches it through start or startByOrder;
 * initView2 stores the order in the order field, and onCreate calls initView, which reads that
 * field and fills every row. Payment goes through requestPayUrl into WebViewActivity with request
 * code 1, and cancel or delete go through requestOperation. A successful operation, or a payment
 * page that returns RESULT_OK, ends this screen with RESULT_OK. The three static nested classes
 * carry the status and order id from the click handler into the dialog callbacks.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ToastUtil;

/**
 * 账号购买订单详情页
 */
public class XiaoHaoOrderDetailActivity extends HMBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlOrder)
    RelativeLayout rlOrder;
    @BindView(R.id.tvCurrentState)
    TextView tvCurrentState;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvEdit)
    TextView tvEdit;

    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.tvServerArea)
    TextView tvServerArea;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;

    @BindView(R.id.ll_orderItem)
    LinearLayout llOrderItem;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.ll_tradeIdItem)
    LinearLayout llTradeIdItem;
    @BindView(R.id.tvTradeId)
    TextView tvTradeId;
    @BindView(R.id.ll_tradeNoItem)
    LinearLayout llTradeNoItem;
    @BindView(R.id.tvTradeNo)
    TextView tvTradeNo;
    @BindView(R.id.ll_creataAtItem)
    LinearLayout llCreataAtItem;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.ll_payTimeItem)
    LinearLayout llPayTimeItem;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payModeItem)
    LinearLayout llPayModeItem;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.ll_TwoLevelPwd)
    LinearLayout llTwoLevelPwd;
    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;

    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.tvAction)
    TextView tvAction;

    /**
     * Filled from the intent in initView2 and null until then; initView returns at once when it is
     * null, and the rlOrder click passes it on as it stands.
     */
    public BeanXiaoHaoOrder order;

    /**
     * Intent key for the serialized order; both starters write it and initView2 reads it back.
     */
    public static final String EXTRA_ORDER_BEAN = "order_bean";
    /**
     * With a null order this only shows a toast and launches nothing; otherwise it starts the
     * screen without asking for a result.
     */
    public static void start(Context context, BeanXiaoHaoOrder order) {
        if (order == null) {
            ToastUtil.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, XiaoHaoOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_BEAN, order);
        ActivityNavigator.startActivity(context, intent);
    }

    /**
     * Like start, but launches for a result with request code 1, so the fragment receives the
     * RESULT_OK this screen sets when it finishes after a payment, cancel or delete.
     */
    public static void startByOrder(Fragment fragment, BeanXiaoHaoOrder order) {
        if (order == null) {
            ToastUtil.show(fragment.getContext(), fragment.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(fragment.getContext(), XiaoHaoOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_BEAN, order);
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_order_detail;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        // The toolbar's built-in title is cleared so that only the custom tvTitle view inside it
        // shows the text; super runs after the title is set.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.order_details);
        super.setupToolbar(toolbar);
    }

    @Override
    public void initView2() {
        // The cast yields null when the extra is missing, which initView checks for.
        order = (BeanXiaoHaoOrder) getIntent().getSerializableExtra(EXTRA_ORDER_BEAN);
    }

    /**
     * Asks the server for a payment URL, passing the fixed value "201" with the order id. A URL is
     * opened only when the response, its data and the URL are all non-empty, with request code 1
     * so onActivityResult sees the result; otherwise nothing happens. A failure shows the server's
     * message.
     */
    public final void requestPayUrl(final String orderId) {
        GameBoxApi.getInstance().getPayUrl(activity, orderId, "201", new HttpCallback<JBeanXiaoHaoPayUrl>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoPayUrl data) {
                if (data != null) {
                    JBeanXiaoHaoPayUrl.DataBean dataBean = data.getData();
                    if (dataBean != null) {
                        String url = dataBean.getPayUrl();
                        if (!isTextEmpty(url)) {
                            WebViewActivity.startByOrder(activity, url, 1);
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the operation code for the order. On success it shows the server's message, sets
     * RESULT_OK and finishes, so the detail page closes rather than showing the old state. On
     * failure it shows the message and stays open.
     */
    public final void requestOperation(String orderId, String operation) {
        GameBoxApi.getInstance().changeOrderStatus(activity, orderId, operation, new HttpCallback<JBeanBase>() {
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

    /**
     * An empty text leaves the view's visibility and text as the layout had them, so only a
     * non-empty label makes it visible. Codes 1 to 5 set both text color and background; code 6
     * sets only the grey text color and keeps the current background; any other code leaves the
     * colors unchanged.
     */
    public final void applyButtonStyle(TextView textView, String text, int status) {
        //设置按钮颜色
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        switch (status) {
            case 1:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_red));
                textView.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                textView.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                textView.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_green));
                textView.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                textView.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6:
                textView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
        }
    }

    public final void initView() {
        if (order == null) {
            return;
        }

        BeanStatus statusInfo = order.getStatusInfo();
        if (statusInfo != null) {
            String color = statusInfo.getColor();
            String str = statusInfo.getStr();
            // Color.parseColor accepts only strings such as "#RRGGBB" or a named color and throws
            // on anything else, so the server's color value must be in that form.
            tvCurrentState.setTextColor(Color.parseColor(color));
            tvCurrentState.setText(str);
        }

        // 游戏详情
        BeanGame game = order.getGame();
        if (game != null) {
            String titlepic = game.getTitlepic();
            if (titlepic != null) {
                // Loads the cover with 6-unit rounded corners and a placeholder shape; with a null
                // URL the view keeps whatever the layout shows.
                ImageLoader.loadRounded(activity, titlepic, ivImgPic, 6.0F, R.drawable.shape_place_holder);
            }
            GameTextBinder.bindGameTitle(tvGameTitle,tvSubTitle,game);
        }

        // 交易快照
        BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
        if (tradeSnapshot != null) {
            String gameArea = tradeSnapshot.getGameArea();
            String title = tradeSnapshot.getTitle();
            String price = tradeSnapshot.getPrice();
            tvServerArea.setText(String.format(getString(R.string.regional_service_2),gameArea));
            tvContent.setText(title);

            // The yuan sign is prefixed and the span covers index 0 to 1, which is only the sign.
            // For a price of "30" the text is "￥30", with "￥" drawn at 12dp and "30" at the view's
            // own size.
            SpannableString sp = new SpannableString("￥" + price);
            sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(sp);
        }

        // 订单基本信息
        final String orderId = order.getOrderId();
        // Falls back to 0 when there is no snapshot, and the trade-id row is then hidden below.
        int tradeId = tradeSnapshot != null ? tradeSnapshot.getTradeId() : 0;
        String tradeNo = order.getTradeNo();
        long createTime = order.getCreateTime();
        long payTime = order.getPayTime();
        String payModeStr = order.getPayModeStr();
        // The secret is read only from the snapshot, so a missing snapshot hides the two-level
        // password row.
        String secret = tradeSnapshot != null ? tradeSnapshot.getSecret() : null;

        if (isTextEmpty(orderId)) {
            llOrderItem.setVisibility(View.GONE);
        } else {
            tvOrderId.setText(orderId);
        }

        // String.valueOf on an int is never empty, so this row hides only when the snapshot is
        // null; a snapshot whose trade id is 0 still shows "0".
        if (tradeSnapshot == null || isTextEmpty(String.valueOf(tradeId))) {
            llTradeIdItem.setVisibility(View.GONE);
        } else {
            tvTradeId.setText(String.valueOf(tradeId));
        }

        if (isTextEmpty(tradeNo)) {
            llTradeNoItem.setVisibility(View.GONE);
        } else {
            tvTradeNo.setText(tradeNo);
        }

        // The create time is formatted whatever its value, and the row hides only when the
        // formatted text comes back empty.
        String formatCreateTime = CountdownUtil.formatTime(createTime, CountdownUtil.FORMAT_DATE_TIME);
        if (isTextEmpty(formatCreateTime)) {
            llCreataAtItem.setVisibility(View.GONE);
        } else {
            tvCreatedAt.setText(formatCreateTime);
        }

        // A pay time of 0 hides the row. If a non-zero time formats to an empty string, the row
        // stays visible with the layout's default text.
        if (payTime == 0) {
            llPayTimeItem.setVisibility(View.GONE);
        } else {
            String formatPayTime = CountdownUtil.formatTime(payTime, CountdownUtil.FORMAT_DATE_TIME);
            if (!isTextEmpty(formatPayTime)) {
                tvPayTime.setText(formatPayTime);
            }
        }

        if (isTextEmpty(payModeStr)) {
            llPayModeItem.setVisibility(View.GONE);
        } else {
            // The pay mode text is followed by the localized "payment" string, for example the
            // mode name plus that word.
            tvPayType.setText(String.format("%s%s", payModeStr, getString(R.string.payment)));
        }

        if (isTextEmpty(secret)) {
            llTwoLevelPwd.setVisibility(View.GONE);
        } else {
            tvTwoLevelPwd.setText(secret);
        }

        // 交易平台
        List<BeanPlatform> platformList = order.getPlatforms();
        // The list is handed over as it stands, and the binder fills platformContainer from it.
        GameTextBinder.bindPlatforms(activity, platformContainer, platformList);

        final int status = order.getStatus();
        long countdown = order.getCountdown();
        // Integer division floors the countdown: 299 gives 4 and any value under 60 gives 0, so
        // the label can read zero minutes while time still remains.
        long min = countdown / 60;
        String minutesText = String.format(getString(R.string.close_in_minutes), min);
        // Status 0 shows the countdown, a pay button and a cancel button; 1 shows a login-help
        // button and delete; 2 shows delete only. Any other status leaves all four views as the
        // layout set them.
        switch (status) {
            case 0:
                applyButtonStyle(tvTime, minutesText, 6);
                tvEdit.setVisibility(View.GONE);
                applyButtonStyle(tvAction, getString(R.string.payment), 2);
                applyButtonStyle(tvChange, getString(R.string.cancel), 5);
                break;
            case 1:
                tvTime.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                applyButtonStyle(tvAction, getString(R.string.how_to_login), 2);
                applyButtonStyle(tvChange, getString(R.string.delete), 5);
                break;
            case 2:
                tvTime.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);
                tvAction.setVisibility(View.GONE);
                applyButtonStyle(tvChange, getString(R.string.delete), 5);
                break;
        }

        // 点击事件
        Observable<Object> clicksGoTrade = RxView.clicks(tvAction);
        // throttleFirst lets the first click through and drops any further clicks in the next 500
        // ms. The status and orderId used here are the values captured when initView ran.
        clicksGoTrade.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Status 2 hides tvAction, so only 0 and 1 need a branch; other statuses do
                // nothing on click.
                switch (status) {
                    case 0:
                        //去支付
                        if (!isTextEmpty(orderId)) {
                            // With no order id the pay click does nothing, not even a message.
                            requestPayUrl(orderId);
                        }
                        break;
                    case 1:
                        //查看登陆方式
                        new TradeLoginTipDialog(activity).show();
                        break;
                }
            }
        });
        Observable<Object> clicksChange = RxView.clicks(tvChange);
        // The change button gets the same 500 ms throttle, but its handling lives in
        // ChangeClickConsumer so the dialog callbacks can reach the status and order id through
        // it.
        clicksChange.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ChangeClickConsumer(this,status,orderId));
    }

    /**
     * Holds the activity, status and order id captured at bind time. Status 0 opens the cancel
     * dialog for an unpaid order; 1 and 2 ask for confirmation before deleting; any other status
     * does nothing.
     */
    private static class ChangeClickConsumer implements Consumer<Object> {
        private final XiaoHaoOrderDetailActivity activity;
        private final int status;
        private final String orderId;

        ChangeClickConsumer(XiaoHaoOrderDetailActivity activity,int status, String orderId) {
            this.activity = activity;
            this.status = status;
            this.orderId = orderId;
        }

        @Override
        public void accept(Object o) throws Exception {
            switch (status) {
                case 0:
                    //取消订单
                    new TradeCancelWaitToPayDialog(activity.activity)
                            .setUserCancelWaitToPay(new WaitToPayCancelListener(this))
                            .show();
                    break;
                case 1:
                case 2:
                    //删除订单
                    DialogUtils.showConfirmDialog(activity.activity, null, activity.getString(R.string.it_cannot_be_restored_after_deletion), new DeleteConfirmListener(this));
                    break;
            }
        }
    }

    /**
     * Gets the user's choice from the cancel dialog. True sends operation code "2" for the order,
     * and false goes to payment for the same order through requestPayUrl, so both choices act on
     * the id captured in the owner.
     */
    private static class WaitToPayCancelListener implements TradeCancelWaitToPayDialog.CancelWaitToPayListener {
        private final ChangeClickConsumer owner;

        WaitToPayCancelListener(ChangeClickConsumer owner) {
            this.owner = owner;
        }

        @Override
        public void onChoice(boolean isCancelOrder) {
            if (isCancelOrder) {
                owner.activity.requestOperation(owner.orderId, String.valueOf(2));
            } else {
                owner.activity.requestPayUrl(owner.orderId);
            }
        }
    }

    /**
     * Runs when the delete confirmation is accepted; the clicked button's index is not looked at,
     * and it always sends operation code "100" through requestOperation.
     */
    private static class DeleteConfirmListener implements DialogInterface.OnClickListener {
        private final ChangeClickConsumer owner;

        DeleteConfirmListener(ChangeClickConsumer owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            owner.activity.requestOperation(owner.orderId, String.valueOf(100));
        }
    }

    /**
     * Request code 1 matches the one passed to WebViewActivity in requestPayUrl. RESULT_OK is
     * passed on to this screen's caller and the page finishes; any other result or request code
     * keeps the page open with its current data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                break;
        }
    }

    /**
     * ClickGuard drops taps that come too fast one after another; a tap on the order card opens
     * AccountSaleDetailActivity for the same order.
     */
    @OnClick({R.id.rlOrder})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rlOrder:
                AccountSaleDetailActivity.startByOrder(activity, order);
                break;
        }
    }

    /**
     * super.onCreate runs first and the status bar mode is set before initView binds the order,
     * which initView expects initView2 to have stored already.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarMode(activity,true);
        initView();
    }
}
