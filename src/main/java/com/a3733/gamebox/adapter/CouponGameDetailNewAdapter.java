/*
 * Shows each coupon as a row with its amount, spending threshold, title, period and remaining
 * share, styled by coupon type and by taken or run-out state, and turns a tap on the action button
 * into a claim. The click handler checks login, then already-taken, then run-out. It then either
 * loads the user's xiaoHao accounts for the coupon's game (couponCenter mode) or claims directly
 * with tipXiaoHaoId. receiveCoupon calls takeCoupon and, on success, marks the shared coupon cache
 * as changed, posts RxBus messages and, when refreshAction is set, sends a broadcast with that
 * action. couponCenter, tipXiaoHaoId and refreshAction are adapter-wide fields that holders read
 * when a click happens.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class CouponGameDetailNewAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    /**
     * Broadcast action sent after a successful claim; when null or empty, no broadcast is sent.
     */
    public String refreshAction;
    /**
     * True makes a claim go through account selection and makes a row tap open the game detail
     * page; false makes a claim use tipXiaoHaoId and leaves row taps without effect.
     */
    public boolean couponCenter;
    public String tipXiaoHaoId = null; // 提示领取的小号ID
    /**
     * Used for getString in updateCouponStyle and for sendBroadcast after a claim.
     */
    public Activity activity;

    public CouponGameDetailNewAdapter(Activity context) {
        super(context);
        activity = context;
    }

    public void setCouponCenter(boolean couponCenter) {
        this.couponCenter = couponCenter;
    }

    public void setRefreshAction(String refreshAction) {
        this.refreshAction = refreshAction;
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row inflates the same layout; viewType is not used.
        return new Holder(inflateItem(parent, R.layout.item_coupon_game_detail));
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.llItem)
        LinearLayout llItem;
        @BindView(R.id.tvYuan)
        TextView tvYuan;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.ivFirstReceiveCoupon)
        ImageView ivFirstReceiveCoupon;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.ivCouponFinish)
        ImageView ivCouponFinish;
        @BindView(R.id.llProgress)
        LinearLayout llProgress;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.tvRemain)
        TextView tvRemain;

        /**
         * Created on first use and reused for later account selections made from this holder.
         */
        public XiaohaoCouponSelectDialog accountDialog;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon coupon = getItem(position);
            // A null item returns before any view is set or click handler is attached, so the row
            // keeps whatever an earlier bind left in it.
            if (coupon == null)
                return;

            String money = coupon.getMoney();
            String reachMoney = coupon.getReachMoney();

            // These colours are overwritten by updateCouponStyle, which every branch of the switch
            // below calls.
            tvYuan.setTextColor(0xFFFF3C3C);
            tvMoney.setTextColor(0xFFFF3C3C);
            tvMoney.setText(String.valueOf(money));
            // The threshold fills the full_yuan_available format string; a reachMoney of "100"
            // goes into its placeholder.
            tvReachMoney.setText(String.format(mActivity.getString(R.string.full_yuan_available), reachMoney));

            tvRemark.setText(coupon.getTitle());
            coupon.getPeriod();
            tvPeriod.setText(coupon.getPeriodTitle());

            int type = coupon.getType();
            // Only type 1 gets the vip style and only type 2 shows the first-release badge; any
            // other type gets the standard style with no badge.
            switch (type) {
                case 1: // vip代金券
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    updateCouponStyle(coupon, true);
                    break;
                case 2: // 首发代金券
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    updateCouponStyle(coupon, false);
                    break;
                default:
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    updateCouponStyle(coupon, false);
                    break;
            }

            // throttleFirst drops further clicks that arrive within one second of an accepted one,
            // and isClickTooFast adds a second check.
            RxView.clicks(tvAction)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast() || coupon == null)
                                return;

                            UserManager2 userManager = UserManager2.getInstance();
                            if (!userManager.isLoggedIn()) {
                                LoginActivity.startForResult(mActivity);
                                return;
                            }

                            // Checks run in this order, so a coupon that is both taken and at 0
                            // percent shows the received toast rather than opening the service
                            // center.
                            if (coupon.isTakeStatus()) {
                                ToastUtil.show(mActivity, mActivity.getString(R.string.received));
                                return;
                            }

                            // Only exactly 0 counts as run out; a negative value passes this
                            // check, matching updateCouponStyle, which shows it as 100.
                            if (coupon.getRemainPercent() == 0) {
                                ServiceCenterActivity.start(mActivity);
                                return;
                            }

                            if (couponCenter) {
                                loadAccountsForCoupon(coupon);
                                return;
                            }

                            // With no tipXiaoHaoId the dialog gets gameId 0, so its confirm button
                            // finishes the activity instead of opening a detail page.
                            if (isTextEmpty(tipXiaoHaoId)) {
                                showDownloadGameDialog(0);
                            } else {
                                receiveCoupon(coupon, tipXiaoHaoId);
                            }
                        }
                    });

        // In couponCenter mode a row tap builds a BeanGame from the coupon's game id, package name
        // and title picture and opens its detail page.
        RxView.clicks(llItem)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (couponCenter) { // 跳详情
                                int gameId = coupon.getGameId();
                                String packageName = coupon.getPackageName();
                                BeanGame beanGame = new BeanGame();
                                beanGame.setPackageName(packageName);
                                beanGame.setId(String.valueOf(gameId));
                                beanGame.setTitlepic(coupon.getTitlepic());
                                GameDetailActivity.start(mActivity, beanGame);
                            }
                        }
                    });
        }

        // 领取代金券
        public final void receiveCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon coupon, String xiaoHaoId) {
            // The loading dialog opened here is dismissed in both callbacks.
            LoadingDialog.show(mActivity);
            GameBoxApi.getInstance().takeCoupon(mActivity, String.valueOf(coupon.getId()), xiaoHaoId, new HttpCallback<JBeanBase>() {
                @Override
                public void onSuccess(JBeanBase jBeanBase) {
                    LoadingDialog.dismiss();
                    AppCache.getInstance().setCouponUpdated(true); // 设置下代金券列表已变化

                    // 刷新列表上的item
                    if (!couponCenter) {
                        // Outside couponCenter mode the local coupon is marked taken and posted,
                        // so the next bind shows it as received. In couponCenter mode the object
                        // is left unchanged.
                        coupon.setTakeStatus(true);
                        RxBus.getInstance().post(coupon);
                    }
                    notifyDataSetChanged();
                    // Also posts an RxBusBaseMessage with code 10000 and empty text for any other
                    // subscribers.
                    RxBus.getInstance().post(new RxBusBaseMessage(10000, ""));

                    // 抛出提示语
                    ToastUtil.show(mActivity, jBeanBase.getMsg());

                    // 发自定义广播通知列表刷新
                    if(!TextUtils.isEmpty(refreshAction)) {
                        Intent intent = new Intent();
                        intent.setAction(refreshAction);
                        activity.sendBroadcast(intent);
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure only the loading dialog is dismissed; this code shows no message.
                    LoadingDialog.dismiss();
                }
            });
        }

        // 代金券中心领取，需加载选择小号的列表
        public final void loadAccountsForCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
            LoadingDialog.show(mActivity);
            // Only a non-empty account list opens the selection dialog. A null response, null
            // data, a null or empty list, or a failed request all fall back to the download dialog
            // with the coupon's game id.
            GameBoxApi.getInstance().getChooseAccountByGameId(mActivity, String.valueOf(coupon.getGameId()), new HttpCallback<JBeanXiaoHaoChooseAccount>() {
                @Override
                public void onSuccess(JBeanXiaoHaoChooseAccount obj) {
                    LoadingDialog.dismiss();
                    if (obj != null) {
                        JBeanXiaoHaoChooseAccount.DataBean data = obj.getData();
                        if (data != null) {
                            List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list = data.getList();
                            if (list != null && !list.isEmpty()) {
                                showAccountSelectDialog(list, coupon);
                                return;
                            }
                        }
                        showDownloadGameDialog(coupon.getGameId());
                        return;
                    }
                    showDownloadGameDialog(coupon.getGameId());
                }

                @Override
                public void onFailure(int code, String msg) {
                    LoadingDialog.dismiss();
                    showDownloadGameDialog(coupon.getGameId());
                }
            });
        }

        // 代金券的样式
        public final void updateCouponStyle(JBeanAllCoupon.DataBean.BeanAllCoupon coupon, boolean vip) {
            int remainPercent;
            boolean takeStatus = coupon.isTakeStatus();

            tvMoney.setTextColor(0xFFFE4A26);
            tvYuan.setTextColor(0xFFFE4A26);
            tvReachMoney.setTextColor(0xFFFE4A26);
            llItem.setBackgroundResource(vip ? R.drawable.ic_up_coupon_bg_vip : R.drawable.ic_up_coupon_bg);

            // A negative remainPercent is displayed as 100, so -1 shows as 100%. The action-button
            // checks below read the raw value, so a negative value never shows run out.
            remainPercent = coupon.getRemainPercent();
            if (remainPercent < 0) {
                remainPercent = 100;
            }

            // The vip and standard branches differ only in colours and drawables; both choose
            // received over run out, and run out over receive.
            if (vip) {
                tvRemark.setTextColor(0xFF75440D);
                tvPeriod.setTextColor(0x8075440D);
                tvRemain.setTextColor(0x8075440D);
                if (takeStatus) {
                    tvAction.setBackgroundResource(R.drawable.shape_deba83_co20);
                    tvAction.setText(R.string.received);
                } else {
                    if (coupon.getRemainPercent() == 0) {
                        tvAction.setBackgroundResource(R.drawable.shape_deba83_co20);
                        tvAction.setText(R.string.run_out);
                    } else {
                        tvAction.setBackgroundResource(R.drawable.shape_gradient_ff5050_ffa06c_co20);
                        tvAction.setText(R.string.receive);
                    }
                }
            } else {
                tvRemark.setTextColor(0xFF333333);
                tvPeriod.setTextColor(0xFF999999);
                tvRemain.setTextColor(0xFF999999);
                if (takeStatus) {
                    tvAction.setBackgroundResource(R.drawable.shape_ead9bf_co20);
                    tvAction.setText(R.string.received);
                } else {
                    if (coupon.getRemainPercent() == 0) {
                        tvAction.setBackgroundResource(R.drawable.shape_ead9bf_co20);
                        tvAction.setText(R.string.run_out);
                    } else {
                        tvAction.setBackgroundResource(R.drawable.shape_gradient_ff7a00_ffb03a_co20);
                        tvAction.setText(R.string.receive);
                    }
                }
            }

            // With remainPercent 35 the text reads as the surplus string followed by a coloured 35
            // and a percent sign; Html.fromHtml turns the font tag into that colour span.
            String sRemainPercent = activity.getString(R.string.surplus) + "<font color=#FE6600>" +
                    remainPercent + "</font>%";
            tvRemain.setText(Html.fromHtml(sRemainPercent));

        }

        // 显示选择小号的对话框
        public final void showAccountSelectDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts, final JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
            if (accountDialog == null) {
                accountDialog = new XiaohaoCouponSelectDialog(mActivity);
            }
            // Coupon, accounts and listener are replaced on each call, so the reused dialog always
            // claims for the coupon that opened it most recently.
            accountDialog.setCoupon(coupon);
            accountDialog.initData(accounts, null);
            accountDialog.setOnSelectListener(new XiaohaoCouponSelectDialog.AccountSelectListener() {
                @Override
                public void onAccountSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                    // A null selection is ignored; otherwise the account id is turned into a
                    // String and used as the xiaoHaoId for the claim.
                    if(account != null) {
                        receiveCoupon(coupon, String.valueOf(account.getId()));
                    }
                }
            });
            accountDialog.show();
        }

        public final void showDownloadGameDialog(final int gameId) {
            // A new dialog is built on each call rather than reused like accountDialog.
            ConfirmDialog dialog = new ConfirmDialog(mActivity);
            dialog.setContent("请进入游戏创建小号再领取代金券")
                    .setConfirmText(mActivity.getString(R.string.download_game))
                    .setCancelText(mActivity.getString(R.string.download_later));
            dialog.setOnClickCallback(new ConfirmDialog.OnClickCallback() {
                @Override
                public void onConfirm() {
                    // Confirm opens the game detail page only in couponCenter mode with a positive
                    // id; otherwise it finishes the hosting activity. Cancel does nothing.
                    if (couponCenter && gameId > 0) { // 优惠券中心才需要跳转游戏详情
                        GameDetailActivity.start(mActivity, gameId + "");
                    } else {
                        mActivity.finish();
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        }
    }
}
