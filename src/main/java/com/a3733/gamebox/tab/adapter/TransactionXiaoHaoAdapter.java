/*
 * Shows a list of accounts, each with game icon, game title, nickname, colored status and last
 * login time, and can let the user pick one to hand back to the calling activity. onCreate
 * inflates one row layout and the holder's bind fills it from getItem. Two shared flags set
 * through the setters decide what a tap does. With isChoose off, rows are display only. With
 * isChoose on, a tap either returns the item right away or first requests its pay sum through
 * GameBoxApi, then returns both in a result intent and finishes the activity.
 */
package com.a3733.gamebox.tab.adapter;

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
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class TransactionXiaoHaoAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Extra key for the picked item in the result intent; the caller must read it with this same
     * name.
     */
    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean"; // 小号bean的键名
    /**
     * Extra key for the pay sum bean, present only when the result comes from the pay sum request.
     */
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";//充值金额bean名称
    /**
     * Result code used on both pick paths, so the caller can tell this result apart from others.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;//结果码

    /**
     * Read in bind, so a change only affects rows bound afterwards; set it before the list is
     * filled.
     */
    public boolean isChoose; //是否点击操作；
    /**
     * Selects the tap path: true returns the item at once, false loads its pay sum from the server
     * first.
     */
    public boolean isFromFanli; // 区分item点击开启弹窗和直接返回类别

    /**
     * Activity used for image loading, string lookup and the result; it is finished after a
     * successful pick.
     */
    public Activity activity13;

    public TransactionXiaoHaoAdapter(Activity activity) {
        super(activity);
        activity13 = activity;
    }

    @Override
    public int getItemViewType(int position, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        // The view type comes from the item, although onCreate inflates the same layout whatever
        // the type.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.transaction_item_xiao_hao));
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
        @BindView(R.id.tvLoginTime)
        TextView tvLoginTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, whose lookups
            // throw if a view is missing.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = getItem(position);
            if (null == item) {
                return;
            }

            // 初始化控件数据;
            String gameName = item.getGameName();//游戏名称；
            String gameImg = item.getGameIcon();//游戏头像；
            int xh_id = item.getId();// 小号id
            String xh_name = item.getNickname();

            // No image request is made when the icon address is empty; the 30.0F radius rounds the
            // loaded icon, with the launcher icon as placeholder.
            if (!isTextEmpty(gameImg)) {
                ImageLoader.loadRoundedImage(activity13, gameImg, ivImgPic, 30.0F, R.mipmap.ic_launcher);
            }
            tvGameTitle.setText(gameName);
            tvXiaoHao.setText(xh_name);

            BeanStatus statusInfo = item.getStatusInfo(); //小号状态实体类
            // Without status info, the status text and color are not touched at all.
            if (null != statusInfo) {
                String color = statusInfo.getColor(); // 状态颜色
                String str = statusInfo.getStr(); // 状态值字符串

                // 设置小号状态颜色
                int parseColor = Color.parseColor(color);
                tvXiaoHaoStatus.setTextColor(parseColor);
                tvXiaoHaoStatus.setText(str);
            }

            long loginTime = item.getLoginTime();// 最后登录时间
            // A login time of zero or below is treated as no login; GONE removes the line so the
            // row takes no space for it.
            if (loginTime > 0) {
                tvLoginTime.setVisibility(View.VISIBLE);
                String timStr = CountdownUtil.formatTime(item.getLoginTime(), CountdownUtil.DATE_TIME_FORMAT);
                // The last_login_time resource holds a placeholder that receives the formatted
                // time string.
                String formatData = String.format(activity13.getString(R.string.last_login_time), timStr);
                tvLoginTime.setText(formatData);
            } else {
                tvLoginTime.setVisibility(View.GONE);
            }

            // throttleFirst lets the first tap through and drops further taps for 500 ms, so a
            // quick double tap cannot send two requests or finish twice.
            if (isChoose) {
                // 防止多次点击
                RxView.clicks(itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                int accountId = item.getId();
                                // Fanli path: no network call, the item alone goes back to the
                                // caller.
                                if (isFromFanli) {
                                    Intent intent = new Intent();
                                    intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                    activity13.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                    activity13.finish();
                                } else {
                                    // The loading dialog stays up until the request answers; both
                                    // callbacks dismiss it first.
                                    LoadingDialog.show(activity13);
                                    // Asks for the pay sum of this account id, with the second
                                    // argument fixed at "1".
                                    GameBoxApi.getInstance().getPaySum(activity13, String.valueOf(accountId), String.valueOf(1), new HttpCallback<JBeanXiaoHaoPaySum>() {
                                        @Override
                                        public void onFailure(int errorCode, String msg) {
                                            LoadingDialog.dismiss();
                                            // On failure the server message is shown and the
                                            // activity stays open, so the user can pick again.
                                            ToastUtil.show(activity13, msg);
                                        }

                                        @Override
                                        public void onSuccess(JBeanXiaoHaoPaySum o) {
                                            LoadingDialog.dismiss();
                                            // Only a non-null response carrying data finishes the
                                            // activity; otherwise the dialog just closes.
                                            if (null != o) {
                                                JBeanXiaoHaoPaySum.PaySumBean data = o.getData();
                                                if (null != data) {
                                                    Intent intent = new Intent();
                                                    intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                                    intent.putExtra(ALL_PLAYER_ACCOUNT_PAY_SUM, data);
                                                    activity13.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                                    activity13.finish();
                                                }
                                            }

                                        }
                                    });
                                }

                            }
                        });

            }

        }
    }

    /**
     * Turns tap handling on or off for rows bound after the call.
     */
    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * Chooses the immediate-return path over the pay sum request for later taps.
     */
    public void setIsFromFanli(boolean isFromFanli) {
        this.isFromFanli = isFromFanli;
    }

}
