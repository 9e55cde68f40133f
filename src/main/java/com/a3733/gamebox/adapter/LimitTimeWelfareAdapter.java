/*
 * Adapter for a list of time-limited welfare slots: each ListBean is one slot with a start and end
 * time and a list of InfoBean offers, and bind inflates one sub-row per offer into the holder's
 * layoutItem. Each row is styled from the offer's exStatus and shows how many of maxExNum have
 * been taken. A tap passes a 500 ms throttle and a login check, and only an exchangeable offer
 * calls the raffle API through receiveWelfare. Both API callbacks cast the adapter's activity to
 * LimitTimeWelfareActivity to refresh it, so the adapter must be built with that activity.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanLimitWelfare.ListBean;
import com.a3733.gamebox.bean.BeanLimitWelfare.ListBean.InfoBean;
import com.a3733.gamebox.bean.BeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class LimitTimeWelfareAdapter extends HMBaseAdapter<ListBean> {

    /**
     * These values are compared against InfoBean.getExStatus(); any other value matches no case in
     * bind and keeps the default styling.
     */
    public static final int STATUS_NOT_STARTED = 0; //未开始
    public static final int STATUS_EXCHANGE = 1;    //兑换
    public static final int STATUS_ROBBED = 2;      //已抢完
    public static final int STATUS_REDEEMED = 3;    //已兑换

    public LimitTimeWelfareAdapter(Activity activity) {
        super(activity);
        transparentFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = inflateItem(parent, R.layout.item_limit_time_welfare);
        return new WelfareHolder(itemView);
    }

    /**
     * Inner (non-static) class, so it reaches the adapter's activity, getItem, checkLogin and
     * receiveWelfare directly.
     */
    public class WelfareHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            ListBean listBean = getItem(position);
            if (listBean == null) {
                return;
            }
            // Holders are recycled, so the rows added for an earlier position are removed here;
            // without this each rebind would append to the old rows.
            layoutItem.removeAllViews();
            String startTime = listBean.getStartTime();
            String endTime = listBean.getEndTime();
            List<InfoBean> info = listBean.getInfo();
            // With a null or empty offer list the slot shows no rows at all.
            if (info == null || info.isEmpty()) {
                return;
            }
            for (int i = 0; i < info.size(); i++) {
                final InfoBean infoBean = info.get(i);
                if (infoBean != null) {
                    final int id = infoBean.getId();
                    String goodsName = infoBean.getGoodsName();
                    final int exStatus = infoBean.getExStatus();
                    int maxExNum = infoBean.getMaxExNum(); //最大抢兑
                    int useGoldNum = infoBean.getUseGoldNum(); //兑换游戏币
                    int restNum = infoBean.getRestNum(); //剩余

                    // Defaults for an exStatus outside 0..3: null text, color 0, text size 0,
                    // background resource 0 and no gravity, with icon and coin count left visible.
                    String welfareStatus = null;
                    int welfareStatusColor = 0;
                    int welfareStatusMargin = 0;
                    int welfareStatusBg = 0;
                    int welfareStatusTextSize = 0;
                    int welfareStatusGravity = Gravity.NO_GRAVITY;
                    int imageViewVisibility = View.VISIBLE;
                    switch (exStatus) {
                        case STATUS_NOT_STARTED: // 未抢
                            welfareStatus = activity.getString(R.string.the_robbery_has_not_been_started_yet);
                            welfareStatusColor = activity.getResources().getColor(R.color.welfare_text);
                            // Status 1 gets a 10 dp left margin on the tip text; the other known
                            // statuses get 3 dp.
                            welfareStatusMargin = DensityUtil.dp2px(3.0F);
                            welfareStatusBg = R.drawable.shape_welfare_change_bg_no_radius5;
                            welfareStatusTextSize = 12;
                            welfareStatusGravity = Gravity.CENTER_VERTICAL;
                            imageViewVisibility = View.VISIBLE;
                            break;
                        case STATUS_EXCHANGE: // 可兑换
                            welfareStatus = activity.getString(R.string.exchange);
                            welfareStatusColor = activity.getResources().getColor(R.color.white);
                            welfareStatusMargin = DensityUtil.dp2px(10.0F);
                            welfareStatusBg = R.drawable.shape_welfare_change_bg_yes_radius5;
                            welfareStatusTextSize = 14;
                            welfareStatusGravity = Gravity.CENTER_VERTICAL;
                            imageViewVisibility = View.VISIBLE;
                            break;
                        case STATUS_ROBBED: // 被抢光
                            welfareStatus = activity.getString(R.string.it_has_been_robbed);
                            welfareStatusColor = activity.getResources().getColor(R.color.welfare_text);
                            welfareStatusMargin = DensityUtil.dp2px(3.0F);
                            welfareStatusBg = R.drawable.shape_welfare_change_bg_no_radius5;
                            welfareStatusTextSize = 12;
                            welfareStatusGravity = Gravity.CENTER;
                            // Sold-out and redeemed rows hide the coin icon and coin count,
                            // leaving only the centred status text.
                            imageViewVisibility = View.GONE;
                            break;
                        case STATUS_REDEEMED: // 已兑换
                            welfareStatus = activity.getString(R.string.redeemed);
                            welfareStatusColor = activity.getResources().getColor(R.color.welfare_text);
                            welfareStatusMargin = DensityUtil.dp2px(3.0F);
                            welfareStatusBg = R.drawable.shape_welfare_change_bg_no_radius5;
                            welfareStatusTextSize = 12;
                            welfareStatusGravity = Gravity.CENTER;
                            imageViewVisibility = View.GONE;
                            break;
                    }

                    // Inflated with a null parent, so the root's XML layout params are not
                    // applied; addView below gives the row default LinearLayout params.
                    View itemLimitTimeWelfareDataView = LayoutInflater.from(activity).inflate(R.layout.item_limit_time_welfare_data, null);
                    TextView tvWelfareTime = itemLimitTimeWelfareDataView.findViewById(R.id.tvWelfareTime);
                    TextView tvTitle = itemLimitTimeWelfareDataView.findViewById(R.id.tvTitle);
                    TextView tvRemain = itemLimitTimeWelfareDataView.findViewById(R.id.tvRemain);
                    LinearLayout llWelfare = itemLimitTimeWelfareDataView.findViewById(R.id.llWelfare);
                    ImageView ivWelfareIcon = itemLimitTimeWelfareDataView.findViewById(R.id.ivWelfareIcon);
                    TextView tvWelfareNum = itemLimitTimeWelfareDataView.findViewById(R.id.tvWelfareNum);
                    TextView tvWelfareTips = itemLimitTimeWelfareDataView.findViewById(R.id.tvWelfareTips);
                    ProgressBar progressBar = itemLimitTimeWelfareDataView.findViewById(R.id.progressBar);
                    View line = itemLimitTimeWelfareDataView.findViewById(R.id.line);

                    tvWelfareTime.setText(String.format("%s-%s", startTime, endTime));
                    // Only the offer found at index 0 shows the slot's start-end time, so the time
                    // range appears once at the top of the slot.
                    tvWelfareTime.setVisibility( (info.indexOf(infoBean) == 0) ? View.VISIBLE : View.GONE);

                    tvTitle.setText(goodsName);
                    // Claimed count is the maximum minus what is left, e.g. maxExNum 100 and
                    // restNum 30 give 70, so the bar reads 70 of 100 and the label is formatted
                    // with 70 and 100.
                    int robbedNum = maxExNum - restNum;
                    progressBar.setMax(maxExNum);
                    progressBar.setProgress(robbedNum);
                    tvRemain.setText(String.format(activity.getString(R.string.robbed_placeholder), robbedNum, maxExNum));

                    llWelfare.setBackgroundResource(welfareStatusBg);
                    llWelfare.setGravity(welfareStatusGravity);
                    ivWelfareIcon.setVisibility(imageViewVisibility);
                    tvWelfareNum.setText(String.valueOf(useGoldNum));
                    tvWelfareNum.setTextColor(welfareStatusColor);
                    tvWelfareNum.setVisibility(imageViewVisibility);
                    tvWelfareTips.setTextSize(welfareStatusTextSize);
                    tvWelfareTips.setText(welfareStatus);
                    tvWelfareTips.setTextColor(welfareStatusColor);

                    // The cast requires tvWelfareTips to sit inside a LinearLayout in
                    // item_limit_time_welfare_data; otherwise it throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvWelfareTips.getLayoutParams();
                    layoutParams.setMargins(welfareStatusMargin, 0, 0, 0);
                    tvWelfareTips.setLayoutParams(layoutParams);

                    // throttleFirst lets the first tap through and drops further taps for 500 ms,
                    // which keeps a double tap from sending two requests; id and exStatus are the
                    // final values captured for this row.
                    RxView.clicks(llWelfare).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // When logged out this opens the login screen and the tap is dropped;
                            // it is not replayed after login.
                            if (!checkLogin(true)) { //检查登录
                                return;
                            }
                            // Not-started, sold-out and redeemed rows do nothing on tap beyond the
                            // login check.
                            if (exStatus == STATUS_EXCHANGE) {
                                receiveWelfare(id);
                            }
                        }
                    });

                    // The divider is shown under every row but the last, e.g. with 3 offers rows 0
                    // and 1 get a line and row 2 does not.
                    if (i < info.size() - 1) {
                        line.setVisibility(View.VISIBLE);
                    } else {
                        line.setVisibility(View.GONE);
                    }
                    layoutItem.addView(itemLimitTimeWelfareDataView);
                }
            }
        }
    }

    /**
     * 领取福利
     */
    public final void receiveWelfare(int id) {
        // The loading dialog is dismissed in both callbacks, so it stays up for the whole request.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().raffle(activity, String.valueOf(id), new HttpCallback<JBeanReceiveWelfare>() {
            @Override
            public void onFailure(int code, String msg) {
                // On failure no message is shown; the host activity is still asked to refresh so
                // the list reloads from the server.
                LoadingDialog.dismiss();
                ((LimitTimeWelfareActivity) activity).onRefresh();
            }

            @Override
            public void onSuccess(JBeanReceiveWelfare jBean) {
                LoadingDialog.dismiss();
                ((LimitTimeWelfareActivity) activity).onRefresh();

                String msg = jBean.getMsg();
                BeanReceiveWelfare beanReceiveWelfare = jBean.getData();
                // With data the exchange dialog shows the goods name and type; with no data the
                // server's message is shown as a toast.
                if (beanReceiveWelfare != null) {
                    new WelfareExchangeDialog(activity, beanReceiveWelfare.getGoodsName(), beanReceiveWelfare.getType()).show();
                } else {
                    ToastUtil.show(activity, msg);
                }
            }
        });
    }

    /**
     * Returns the current login state unchanged; the login screen is started only when the user is
     * logged out and callLoginActivity is true.
     */
    public final boolean checkLogin(boolean callLoginActivity) {
        boolean isLogged = UserManager2.getInstance().isLoggedIn();
        if (!isLogged && callLoginActivity) {
            LoginActivity.startForResult(activity);
        }
        return isLogged;
    }
}
