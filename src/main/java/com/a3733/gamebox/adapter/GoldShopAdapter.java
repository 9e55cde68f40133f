/*
 * Renders the gold-shop list, where each bean's own view type picks between a footer row and a
 * welfare row. Every type other than the footer falls back to the welfare layout. A welfare row
 * inflates one child view per prize entry and gives it a throttled click that checks login and,
 * for status 1 only, calls receiveWelfare. receiveWelfare shows a loading dialog and asks the API
 * for the prize. It then refreshes the host activity when that activity is a GoldShopActivity, and
 * reports the outcome. The footer row opens either a web page or the turntable screen.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.BeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class GoldShopAdapter extends HMBaseAdapter<BeanLimitWelfare.ListBean> {

    // item_gold_shop.xml
    public static final int TYPE_WELFARE = 0;
    // item_gold_shop_more.xml
    public static final int TYPE_FOOTER = 1;
    /**
     * Neither TYPE_EXTRA nor TYPE_OTHER has a case in onCreate, so beans reporting them are drawn
     * with the welfare layout.
     */
    public static final int TYPE_EXTRA = 2;
    public static final int TYPE_OTHER = 3;

    public GoldShopAdapter(Activity context) {
        super(context);
        transparentFooter = true;
    }

    @Override
    public int getItemViewType(int position, BeanLimitWelfare.ListBean bean) {
        // The type comes from the bean rather than the position, so the data list itself decides
        // where footer rows appear.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder holder;
        switch (viewType) {
            case TYPE_FOOTER: {
                holder = new FooterHolder(inflateItem(parent, R.layout.item_gold_shop_more));
                break;
            }
            // This branch covers TYPE_WELFARE, TYPE_EXTRA, TYPE_OTHER and any unknown value.
            default: {
                holder = new WelfareHolder(inflateItem(parent, R.layout.item_gold_shop));
            }
        }
        return holder;
    }

    /**
     * Footer row with two entry points: a login-gated web page and the turntable screen.
     */
    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.rlGoldLoot)
        View rlGoldLoot;
        @BindView(R.id.rlGoldTurntable)
        View rlGoldTurntable;

        public FooterHolder(View itemRoot) {
            super(itemRoot);
            ButterKnife.bind(FooterHolder.this, itemRoot);
        }

        @Override
        public void bind(int position) {
            // A new subscription is made on every bind. throttleFirst keeps only the first click
            // in each 500 ms window, so a double tap opens a single screen.
            RxView.clicks(rlGoldLoot).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Only this entry needs a login; the turntable click at the bottom
                            // opens without one.
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            String url = AppPreferences.getInstance().getGoldGambleUrl();
                            // A null or empty URL from preferences shows the coming-soon toast
                            // instead of opening a web page.
                            if (!TextUtils.isEmpty(url)) {
                                WebViewActivity.startNoToolBar(activity, url);
                            } else {
                                ToastUtil.show(activity, activity.getString(R.string.coming_soon));
                            }
                        }
                    });

            RxView.clicks(rlGoldTurntable).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityNavigator.start(activity, GoldTurnTableActivity.class);
                        }
                    });
        }

    }

    /**
     * Returns the current login state. When the user is logged out and callLoginActivity is true,
     * it also launches the login screen for a result. Callers must still stop on false, because
     * this method does not block.
     */
    public final boolean checkLogin(boolean callLoginActivity) {
        boolean isLoggedIn = UserManager2.getInstance().isLoggedIn();
        if (!isLoggedIn && callLoginActivity) {
            LoginActivity.startForResult(activity);
        }
        return isLoggedIn;
    }

    /**
     * Asks the server for prize id and keeps a loading dialog up until the callback arrives. Both
     * callbacks dismiss the dialog and refresh a GoldShopActivity host, so the shown stock is
     * reloaded even when the request fails.
     */
    public final void receiveWelfare(int id) {
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().raffle(activity, String.valueOf(id), new HttpCallback<JBeanReceiveWelfare>() {
            @Override
            public void onError(int code, String msg) {
                // The error code and message are dropped here; only the dismiss and the refresh
                // happen.
                LoadingDialog.dismiss();
                if (activity instanceof GoldShopActivity) {
                    ((GoldShopActivity) activity).onRefresh();
                }
            }

            @Override
            public void onSuccess(JBeanReceiveWelfare jBean) {
                LoadingDialog.dismiss();
                if (activity instanceof GoldShopActivity) {
                    ((GoldShopActivity) activity).onRefresh();
                }
                String msg = jBean.getMsg();
                BeanReceiveWelfare data = jBean.getData();
                // With data present, the user sees an exchange dialog naming the goods and their
                // type. Without data, the server message is shown as a toast.
                if (data != null) {
                    new WelfareExchangeDialog(activity, data.getGoodsName(), data.getType()).show();
                } else {
                    ToastUtil.show(activity, msg);
                }
            }
        });
    }

    /**
     * One row per time slot (ListBean), holding one inflated child per InfoBean entry.
     */
    public class WelfareHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        public WelfareHolder(View itemRoot) {
            super(itemRoot);
            ButterKnife.bind(WelfareHolder.this, itemRoot);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bind(int position) {
            BeanLimitWelfare.ListBean bean = getItem(position);
            if (bean == null) return;

            // Holders are recycled, so old children are removed first, or entries from a previous
            // bean would pile up. This runs before the empty check, so a bean with no info leaves
            // an empty row.
            layoutItem.removeAllViews();

            // Every entry in this bean shares one start and end time.
            String startTime = bean.getStartTime(), endTime = bean.getEndTime();
            List<BeanLimitWelfare.ListBean.InfoBean> info = bean.getInfo();
            if (info == null || info.isEmpty()) return;

            String text;
            int colorInt;
            int textBg;
            for (int i = 0; i < info.size(); i++) {
                BeanLimitWelfare.ListBean.InfoBean infoBean = info.get(i);
                if (infoBean == null) {
                    continue;
                }

                final int welfareId = infoBean.getId();
                String goodsName = infoBean.getGoodsName();
                final int status = infoBean.getExStatus();
                int maxExNum = infoBean.getMaxExNum();// 总量
                int useGoldNum = infoBean.getUseGoldNum();// 几个金币
                int restNum = infoBean.getRestNum();// 剩余可兑换数量

                // Status 0 means not started, 1 means redeemable, 2 means too late and 3 means
                // sold out; only 1 gets the orange style. Any other value yields null text, color
                // 0 (fully transparent) and background 0, which clears the background.
                switch (status) {
                    case 0: {
                        text = activity.getString(R.string.the_robbery_has_not_been_started_yet);// 未开始
                        colorInt = activity.getResources().getColor(R.color.color_9A9A9A);
                        textBg = R.drawable.shape_gray_stroke_r14;
                        break;
                    }
                    case 1: {
                        text = activity.getString(R.string.redeem_now);// 立即兑换
                        colorInt = activity.getResources().getColor(R.color.color_FE6600);
                        textBg = R.drawable.shape_orange_stroke_r14;
                        break;
                    }
                    case 2: {
                        text = activity.getString(R.string.come_late);// 来晚了
                        colorInt = activity.getResources().getColor(R.color.color_9A9A9A);
                        textBg = R.drawable.shape_gray_stroke_r14;
                        break;
                    }
                    case 3: {
                        text = activity.getString(R.string.redeemed);// 已兑光
                        colorInt = activity.getResources().getColor(R.color.color_9A9A9A);
                        textBg = R.drawable.shape_gray_stroke_r14;
                        break;
                    }
                    default:
                        text = null;
                        colorInt = 0;
                        textBg = 0;
                }

                View view = LayoutInflater.from(activity).inflate(R.layout.item_gold_shop_data, null);
                View llWelfareTime = view.findViewById(R.id.llWelfareTime);
                TextView tvWelfareTime = view.findViewById(R.id.tvWelfareTime);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvRemain = view.findViewById(R.id.tvRemain);
                TextView tvWelfareNum = view.findViewById(R.id.tvWelfareNum);
                TextView tvWelfareTips = view.findViewById(R.id.tvWelfareTips);
                View line = view.findViewById(R.id.line);

                // For example, a start of 10:00 and an end of 12:00 give "(10:00-12:00)".
                tvWelfareTime.setText(String.format("(%s-%s)", startTime, endTime));
                // indexOf matches by equals, so only the entry equal to the first element shows
                // the time header. If info[0] is null it is skipped, and no entry shows the
                // header.
                llWelfareTime.setVisibility(info.indexOf(infoBean) == 0 ? View.VISIBLE : View.GONE);
                tvTitle.setText(goodsName);
                // With restNum 3 and maxExNum 10, this gives the surplus label followed by
                // "(3/10)".
                tvRemain.setText(String.format("%s(%d/%d)", activity.getString(R.string.surplus), restNum, maxExNum));
                tvWelfareTips.setBackgroundResource(textBg);
                // consume_gold_coins is used as a format string with useGoldNum as its single
                // argument.
                tvWelfareNum.setText(String.format(activity.getString(R.string.consume_gold_coins), useGoldNum));
                tvWelfareTips.setText(text);
                tvWelfareTips.setTextColor(colorInt);

                //立即兑换
                RxView.clicks(tvWelfareTips).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The login check runs before the status check, so a logged-out
                                // user tapping any entry, even a disabled one, is sent to the
                                // login screen.
                                if (!checkLogin(true)) {
                                    return;
                                }
                                // status was captured as final at bind time, so the click acts on
                                // the state shown, not on any later data.
                                if (status == 1) {
                                    receiveWelfare(welfareId);
                                }
                            }
                        });

                // Every entry except the last by index gets a divider. With three entries,
                // dividers appear under indexes 0 and 1. If the last entry is null, the entry
                // before it keeps its divider.
                if (i < info.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }

                layoutItem.addView(view);
            }
        }

    }

}
