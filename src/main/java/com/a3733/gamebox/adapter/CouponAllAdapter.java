/*
 * Shows a list of coupons, one row per BeanAllCoupon, and lets the user claim a coupon or, once it
 * is claimed, go to the game it belongs to. onCreate inflates the shared coupon row into a
 * CouponAllHolder. bind first applies the style picked by the coupon's type, then sizes and fills
 * the amount and text fields, then sets up the action button by taken status and hooks its clicks.
 * A click on an unclaimed coupon calls receiveCoupon, which sends the claim to the server. On
 * success it flips the item's taken flag and redraws the list, so the same row then offers the
 * game instead.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.AppLauncher;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.LoadingDialog;

public class CouponAllAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    public CouponAllAdapter(Activity activity) {
        super(activity);
    }

    /**
     * These static helpers give the holder the adapter's activity and its isEmpty check. Each one
     * takes the adapter explicitly, and every activity getter returns the same activity field.
     */
    public static void receiveCouponFor(CouponAllAdapter adapter, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        adapter.receiveCoupon(coupon);
    }

    public static Activity getReceiveToastActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getDensityActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getReachMoneyActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getGameDetailActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getTakenPeriodActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getUntakenPeriodActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getRechargeToastActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static boolean isPackageNameEmpty(CouponAllAdapter adapter, CharSequence sequence) {
        return adapter.isEmpty(sequence);
    }

    public static Activity getRechargeStringActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getOpenAppActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getInstalledCheckActivity(CouponAllAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup viewGroup, int viewType) {
        // Every row uses item_coupon_common, whatever the view type.
        return new CouponAllHolder(inflateItem(viewGroup, R.layout.item_coupon_common));
    }

    public class CouponAllHolder extends HMBaseViewHolder {

        @BindView(R.id.llSvipLayout)
        LinearLayout llSvipLayout;
        @BindView(R.id.ivSvip)
        ImageView ivSvip;
        @BindView(R.id.ivCouponUsed)
        ImageView ivCouponUsed;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvYuan)
        TextView tvYuan;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.btnAction)
        RadiusTextView btnAction;
        @BindView(R.id.rlCouponLayout)
        RelativeLayout rlCouponLayout;
        @BindView(R.id.tvRemark)
        TextView tvRemark;

        public CouponAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // A position with no item returns here, so the row keeps whatever it showed when it
            // was last bound.
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            if (item == null)
                return;

            // Styling runs first because the taken/untaken branch below sets the button background
            // again and must override the colour picked here.
            applyCouponStyle(item);

            // smaller text for longer amounts
            int money = Integer.parseInt(item.getMoney());
            // getMoney must hold a plain integer, or parseInt throws and the row fails to bind.
            // The bands are: 10000 and up gets 25, 1000 to 9999 gets 30, 101 to 999 gets 35, and
            // 100 or less gets 40, since the third test is strictly greater.
            int textSize;
            if (money >= 10000)
                textSize = 25;
            else if (money >= 1000)
                textSize = 30;
            else if (money > 100)
                textSize = 35;
            else
                textSize = 40;
            double density = getDensityActivity(CouponAllAdapter.this).getResources().getDisplayMetrics().scaledDensity;
            // Above a scaled density of 3.5 the size shrinks by 6 per unit over. The compound
            // assignment truncates to int, so 30 at density 4.0 becomes 27, and 30 at 3.75 becomes
            // 28 (30 - 1.5 = 28.5).
            if (density > 3.5) {
                textSize -= (density - 3.5) * 6;
            }

            tvMoney.setTextSize(textSize);
            tvMoney.setText(item.getMoney());

            tvTitle.setText(item.getTitle());

            // The string resource is a format pattern that is filled with the reach amount.
            tvReachMoney.setText(String.format(getReachMoneyActivity(CouponAllAdapter.this).getString(R.string.full_yuan_available), item.getReachMoney()));

            tvRemark.setText(item.getTitle());

            CountdownUtil.formatTime(item.getCreateTime(), CountdownUtil.TIME_FORMAT);
            CountdownUtil.formatTime(item.getExpireTime(), CountdownUtil.TIME_FORMAT);

            final boolean isTaken = item.isTakeStatus();
            // The taken flag is captured as final, so the click handler below acts on the state
            // seen at bind time. After a successful claim, the rebind captures the new state.
            if (isTaken) {
                // 已领取
                btnAction.setText(R.string.to_see);
                // The button text, colours and size set in either branch override what
                // applyCouponStyle chose.
                btnAction.setTextColor(0xffffffff);
                btnAction.setBackgroundColor(0xfffcbe00);
                btnAction.setTextSize(14);
                tvPeriod.setText(String.format(getTakenPeriodActivity(CouponAllAdapter.this).getString(R.string.term_of_validity), item.getPeriod()));
            } else {
                // 未领取
                btnAction.setText(R.string.get_it_now);
                btnAction.setTextColor(0xffff7921);
                btnAction.setBackgroundColor(0xffffffff);
                btnAction.setTextSize(12);
                tvPeriod.setText(String.format(getUntakenPeriodActivity(CouponAllAdapter.this).getString(R.string.term_of_validity), item.getPeriod()));
            }

            // Only the first click in each 500 ms window passes the throttle, and isClickTooFast
            // is checked as well before anything runs.
            RxView.clicks(btnAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (CouponAllAdapter.this.isClickTooFast())
                        return;

                    if (item == null)
                        return;

                    if (isTaken) {
                        //带着gameid
                        int gameId = item.getGameId();
                        String packageName = item.getPackageName();

                        // A claimed coupon with no package name is not tied to one game, so the
                        // user only gets a toast and nothing opens.
                        if (isPackageNameEmpty(CouponAllAdapter.this, packageName)) {
                            ToastUtil.showToast(getRechargeToastActivity(CouponAllAdapter.this), getRechargeStringActivity(CouponAllAdapter.this).getString(R.string.any_3733_game_recharge_is_available));
                            return;
                        }

                        // If the package is installed, the app is launched directly. Otherwise a
                        // BeanGame holding just the package name and the game id as a string is
                        // built, so GameDetailActivity can open that game's page.
                        boolean installed = PackageUtils.isPackageInstalled(getInstalledCheckActivity(CouponAllAdapter.this), packageName);
                        if (installed) {
                            AppLauncher.openApp(getOpenAppActivity(CouponAllAdapter.this), packageName);
                        } else {
                            BeanGame beanGame = new BeanGame();
                            beanGame.setPackageName(packageName);
                            beanGame.setId(String.valueOf(gameId));
                            GameDetailActivity.start(getGameDetailActivity(CouponAllAdapter.this), beanGame);
                        }
                        // Returning here keeps a claimed coupon from reaching the claim call
                        // again.
                        return;
                    }

                    //领取
                    receiveCoupon(item);
                }
            });
        }

        /**
         * 应用样式
         */
        public final void applyCouponStyle(final JBeanAllCoupon.DataBean.BeanAllCoupon item) {
            // Type 0 gives the normal look, and type 1 the svip look with its badge shown. Both
            // hide the used mark. Any other value changes nothing, so a recycled row keeps the
            // colours and backgrounds of the coupon it showed before.
            switch (item.getType()) {
                case 0:
                    // 普通样式
                    btnAction.setBackgroundColor(0xfffcbe00);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);
                    tvMoney.setTextColor(0xffffeeee);
                    tvYuan.setTextColor(0xffffeeee);
                    tvTitle.setTextColor(0xffffffff);

                    tvReachMoney.setTextColor(0xffffe9db);
                    tvPeriod.setTextColor(0xffffe9db);
                    tvRemark.setTextColor(0xff666666);
                    break;

                case 1:
                    //svip样式
                    btnAction.setBackgroundColor(0xff754b19);
                    ivSvip.setVisibility(View.VISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_svip_top);
                    tvMoney.setTextColor(0xff754b19);
                    tvYuan.setTextColor(0xff876133);
                    tvTitle.setTextColor(0xff754b19);

                    tvReachMoney.setTextColor(0xff876133);
                    tvPeriod.setTextColor(0xff876133);
                    tvRemark.setTextColor(0xff666666);
                    break;
            }
        }
    }

    /**
     * 优惠券领取接口
     */
    public final void receiveCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon item) {
        // A loading dialog is shown before the request and dismissed in both callbacks, so it
        // closes however the call ends.
        LoadingDialog.show(activity);

        // The coupon is identified to the server by its id turned into a string.
        GameBoxApi.getInstance().takeCoupon(activity, String.valueOf(item.getId()), null, new HttpCallback<JBeanBase>() {
            @Override
            public void onError(int errCode, String msg) {
                // On failure nothing else changes: the item stays untaken and no message is shown
                // here.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase bean) {
                LoadingDialog.dismiss();
                // Records in the app-wide cache that a coupon has been taken.
                AppCache.getInstance().setCouponTaken(true);

                // The item's flag is set before notifyDataSetChanged, so the rebind shows the
                // claimed button and wires its click to the game instead of another claim. The
                // item is then posted on RxBus, and the server's message is shown as a toast.
                item.setTakeStatus(true);
                notifyDataSetChanged();
                RxBus.getInstance().post(item);
                ToastUtil.showToast(getReceiveToastActivity(CouponAllAdapter.this), bean.getMsg());
            }
        });
    }


}
