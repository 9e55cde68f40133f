package com.a3733.gamebox.ui.pickup;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;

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
 * 捡漏订单详情：the order of a recycled account bought in the pick-up market, with paying
 * (status 0), the login help (1), cancelling (0) and deleting (1, 2) as in the order list.
 */
public class PickUpOrderDetailActivity extends HMBaseActivity {

    public static final String EXTRA_ORDER_BEAN = "order_bean";

    @BindView(R.id.tvCurrentState)
    TextView tvCurrentState;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvServerArea)
    TextView tvServerArea;
    @BindView(R.id.tvXiaoHaoID)
    TextView tvXiaoHaoID;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvTradeId)
    TextView tvTradeId;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvTradeNo)
    TextView tvTradeNo;
    @BindView(R.id.ll_orderItem)
    LinearLayout llOrderItem;
    @BindView(R.id.ll_tradeIdItem)
    LinearLayout llTradeIdItem;
    @BindView(R.id.ll_tradeNoItem)
    LinearLayout llTradeNoItem;
    @BindView(R.id.ll_creataAtItem)
    LinearLayout llCreataAtItem;
    @BindView(R.id.ll_payTimeItem)
    LinearLayout llPayTimeItem;
    @BindView(R.id.ll_payModeItem)
    LinearLayout llPayModeItem;
    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;
    @BindView(R.id.ll_TwoLevelPwd)
    LinearLayout llTwoLevelPwd;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.tvChange)
    TextView tvChange;

    public BeanXiaoHaoOrder order;

    /**
     * Started for request 1, so the order list reloads when this screen changes the order.
     */
    public static void start(Fragment fragment, BeanXiaoHaoOrder order) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNavigator.setStatusBarMode(activity, true);
        initView();
    }

    public final void initView() {
        if (order == null) {
            return;
        }
        BeanStatus statusInfo = order.getStatusInfo();
        if (statusInfo != null) {
            tvCurrentState.setTextColor(Color.parseColor(statusInfo.getColor()));
            tvCurrentState.setText(statusInfo.getStr());
        }
        BeanGame game = order.getGame();
        if (game != null) {
            ImageLoader.loadRounded(activity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            GameTextBinder.bindGameTitle(tvTitle, tvSubTitle, game);
        }
        if (!isTextEmpty(order.getGameArea())) {
            tvServerArea.setText(String.format(getString(R.string.regional_service), order.getGameArea()));
        }
        tvXiaoHaoID.setText(String.format(getString(R.string.trumpet_id_lowercase), order.getXhId()));
        GameTextBinder.bindPlatforms(activity, platformContainer, order.getPlatforms());

        SpannableString sp = new SpannableString("￥" + order.getRmb());
        sp.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(sp);

        BeanTradeSnapShot snapshot = order.getTradeSnapshot();
        showRow(llOrderItem, tvOrderId, order.getOrderId());
        showRow(llTradeIdItem, tvTradeId, snapshot == null ? null : String.valueOf(snapshot.getTradeId()));
        showRow(llTradeNoItem, tvTradeNo, order.getTradeNo());
        showRow(llCreataAtItem, tvCreatedAt, order.getCreateTime() == 0 ? null
                : CountdownUtil.formatTime(order.getCreateTime(), CountdownUtil.FORMAT_DATE_TIME));
        showRow(llPayTimeItem, tvPayTime, order.getPayTime() == 0 ? null
                : CountdownUtil.formatTime(order.getPayTime(), CountdownUtil.FORMAT_DATE_TIME));
        showRow(llPayModeItem, tvPayType, isTextEmpty(order.getPayModeStr()) ? null
                : order.getPayModeStr() + getString(R.string.payment));
        showRow(llTwoLevelPwd, tvTwoLevelPwd, snapshot == null ? null : snapshot.getSecret());

        tvEdit.setVisibility(View.GONE);
        switch (order.getStatus()) {
            case 0:
                tvAction.setText(R.string.payment);
                tvChange.setText(R.string.cancel);
                break;
            case 1:
                tvAction.setText(R.string.how_to_login);
                tvChange.setText(R.string.delete);
                break;
            default:
                tvAction.setVisibility(View.GONE);
                tvChange.setText(R.string.delete);
                break;
        }
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                if (order.getStatus() == 0) {
                    requestPayUrl();
                } else {
                    new TradeLoginTipDialog(activity).show();
                }
            }
        });
        tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                if (order.getStatus() == 0) {
                    new TradeCancelWaitToPayDialog(activity).setUserCancelWaitToPay(
                            new TradeCancelWaitToPayDialog.CancelWaitToPayListener() {
                                @Override
                                public void onChoice(boolean isCancel) {
                                    if (isCancel) {
                                        changeStatus(String.valueOf(2));
                                    } else {
                                        requestPayUrl();
                                    }
                                }
                            }).show();
                } else {
                    DialogUtils.showConfirmDialog(activity, null, getString(R.string.it_cannot_be_restored_after_deletion),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    changeStatus(String.valueOf(100));
                                }
                            });
                }
            }
        });
    }

    public final void showRow(View row, TextView value, String text) {
        if (isTextEmpty(text)) {
            row.setVisibility(View.GONE);
        } else {
            value.setText(text);
        }
    }

    public final void requestPayUrl() {
        if (isTextEmpty(order.getOrderId())) return;
        GameBoxApi.getInstance().getPayUrl(activity, order.getOrderId(), "202", new HttpCallback<JBeanXiaoHaoPayUrl>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(activity, msg);
            }

            @Override
            public void onSuccess(JBeanXiaoHaoPayUrl data) {
                if (data != null && data.getData() != null && !isTextEmpty(data.getData().getPayUrl())) {
                    WebViewActivity.startByOrder(activity, data.getData().getPayUrl(), 1);
                }
            }
        });
    }

    /**
     * "2" cancels the order, "100" deletes it; either way the list behind reloads.
     */
    public final void changeStatus(String status) {
        GameBoxApi.getInstance().changeOrderStatusJL(activity, order.getOrderId(), status, new HttpCallback<JBeanBase>() {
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
        // Back from paying: the order has changed, so the list reloads too.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.llPickUp, R.id.ivBack})
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llPickUp:
                // The snapshot's trade id is the pick-up item the account was bought from.
                BeanTradeSnapShot snapshot = order == null ? null : order.getTradeSnapshot();
                if (snapshot != null) {
                    BeanPickUp pickUp = new BeanPickUp();
                    pickUp.setId(snapshot.getTradeId());
                    PickUpDetailActivity.start(activity, pickUp);
                }
                break;
        }
    }
}
