/*
 * Lists the user's xiaohao for an account sale and hands the chosen one back together with its pay
 * sum. bind fills the nickname, day count, id and recharge from the bean through format strings.
 * It colours the status text when a colour is supplied and fills the platform container through
 * GameTextBinder. A row tap shows a loading dialog and asks GameBoxApi for the pay sum. Only when
 * the response and its data are both present does the activity finish with RESULT_OK and both
 * beans as extras, while a failure closes the dialog and shows the failure message as a toast.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class AccountSaleChooseXiaohaoAdapter extends HMBaseAdapter<JBeanAccountSaleChooseXiaohaoList.XiaohaoBean> {

        public AccountSaleChooseXiaohaoAdapter(Activity activity) {
            super(activity);
                }

        @Override
        public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
            return new ViewHoler(inflateItem(parent, R.layout.item_account_sale_choose_xiaohao));
                }

        public class ViewHoler extends HMBaseViewHolder {

            @BindView(R.id.tvXiaohao)
            TextView tvXiaohao;
            @BindView(R.id.tvInfo)
            TextView tvInfo;
            @BindView(R.id.tvID)
            TextView tvID;
            @BindView(R.id.tvRecharge)
            TextView tvRecharge;
            @BindView(R.id.tvStatus)
            TextView tvStatus;
            @BindView(R.id.llPlatformContainer)
            LinearLayout llPlatformContainer;

            public ViewHoler(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                    }

            @Override
            public void bind(int position) {
                JBeanAccountSaleChooseXiaohaoList.XiaohaoBean xiaohaoBean = getItem(position);
                // A null item skips all of the binding below, including the click handler.
                if (xiaohaoBean == null) {
                    return;
                        }
                String format = activity.getString(R.string.trumpet_placeholder);
                tvXiaohao.setText(String.format(format, xiaohaoBean.getNickname()));
                format = activity.getString(R.string.the_trumpet_was_created_for_days);
                tvInfo.setText(String.format(format, xiaohaoBean.getXhDays()));
                // The id line joins the trumpet_id label and the value with nothing between them,
                // so a label L and an id 12345 give L12345.
                format = "%s%s";
                tvID.setText(String.format(format, activity.getString(R.string.trumpet_id), xiaohaoBean.getXhId()));
                format = activity.getString(R.string.actual_recharge);
                tvRecharge.setText(String.format(format, xiaohaoBean.getPaySum()));

                JBeanAccountSaleChooseXiaohaoList.StatusInfo statusInfo = xiaohaoBean.getStatusInfo();
                // Without status info, the status view keeps whatever text and colour it already
                // had.
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String str = statusInfo.getStr();
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for other strings, and when isTextEmpty reports the
                    // colour as empty the text colour is left unchanged.
                    if (!isTextEmpty(color)) {
                        tvStatus.setTextColor(Color.parseColor(color));
                        }
                    tvStatus.setText(str);
                        }
                List<BeanPlatform> platforms = xiaohaoBean.getPlatforms();
                GameTextBinder.bindPlatforms(activity, llPlatformContainer, platforms);

                // throttleFirst lets the first tap through and drops others within 500 ms, so
                // quick repeat taps do not start several requests.
                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LoadingDialog.show(activity);
                        // The request sends getId, not the getXhId shown on screen, together with
                        // a fixed second argument of "1".
                        GameBoxApi.getInstance().getPaySum(activity, String.valueOf(xiaohaoBean.getId()),
                                String.valueOf(1), new HttpCallback<JBeanXiaoHaoPaySum>() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        LoadingDialog.dismiss();
                                        ToastUtil.showToast(activity, msg);
                                            }

                                    @Override
                                    public void onSuccess(JBeanXiaoHaoPaySum bean) {
                                        LoadingDialog.dismiss();
                                        // If either the response or its data is null, the dialog
                                        // still closes but the screen stays open and no result is
                                        // set.
                                        if (bean != null) {
                                            JBeanXiaoHaoPaySum.PaySumBean paySumBean = bean.getData();
                                            if (paySumBean != null) {
                                                Intent intent = new Intent();
                                                // Both the listed bean and the freshly fetched pay
                                                // sum go back, each under its own extra key.
                                                intent.putExtra("xiaohao_bean", xiaohaoBean);
                                                intent.putExtra("xiaohao_pay_sum_bean", paySumBean);
                                                activity.setResult(Activity.RESULT_OK, intent);
                                                activity.finish();
                                                    }
                                            }
                                        }
                                    });
                            }
                        });
                    }
                }
}
