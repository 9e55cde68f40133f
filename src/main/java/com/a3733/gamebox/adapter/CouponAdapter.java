/*
 * Turns a list of coupons into rows of a list. Each row is styled by the screen mode given at
 * construction and by the coupon's own kind, and its action button gets wired up. An isAvailable
 * flag splits mode 0 into two cases: owned coupons, whose button leads to the coupon's game, and
 * claimable ones, whose button claims the coupon. Holder.bind first calls bindStatusView for
 * colours and visibility, then fills money, dates and titles, then subscribes to button clicks.
 * Claiming goes through receiveCoupon, which on success marks the item taken and redraws the whole
 * list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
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
import com.a3733.gamebox.bean.JBeanAllCoupon.DataBean.BeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.AppLauncher;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.HttpCallback;
import lu.torrarix.foza.SleepyFox.LoadingDialog;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

public class CouponAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    /**
     * Screen mode read by bindStatusView. Mode 0 styles rows by coupon kind and keeps the button
     * visible, modes 1 and 2 grey the row and hide the button, and any other value leaves the
     * row's styling as it was.
     */
    public int type;
    /**
     * Starts true. When true, rows show a date range and the button opens the coupon's game. When
     * false, rows show the validity length and the button claims the coupon.
     */
    public boolean isAvailable;

    public CouponAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
        this.isAvailable = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is.
        View itemView = inflateItem(parent, R.layout.item_coupon_common);
        return new Holder(itemView);
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.llSvipLayout)
        LinearLayout llSvipLayout;
        @BindView(R.id.ivFirstReceiveCoupon)
        ImageView ivFirstReceiveCoupon;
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

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class, which bind depends
            // on.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            // Rows with no item at this position are left exactly as they were.
            final BeanAllCoupon item = getItem(position);
            if (item == null) {
                return;
            }

            bindStatusView(item);

            // The money string must parse as an integer, or parseInt throws. Larger amounts get
            // smaller text so the digits fit: 10000 and up gives 25, 1000 to 9999 gives 30, 101 to
            // 999 gives 35, and 100 or less gives 40.
            int money = Integer.parseInt(item.getMoney());
            int size;
            if (money >= 10000) {
                size = 25;
            } else if (money >= 1000){
                size = 30;
            } else if (money > 100){
                size = 35;
            } else {
                size = 40;
            }
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            double scaledDensity = dm.scaledDensity;
            // Above a scaled density of 3.5, the size shrinks by 6 for each unit of excess. The
            // compound assignment truncates to int: at density 4.2, 35 becomes 35 - 4.2 = 30.8 and
            // is stored as 30.
            if (scaledDensity > 3.5) {
                size -= (scaledDensity - 3.5) * 6;
            }
            // With a single argument, setTextSize takes the value in sp.
            tvMoney.setTextSize(size);

            tvMoney.setText(item.getMoney());
            tvRemark.setText(item.getTitle());
            // Owned coupons show a start-end date range plus the threshold line. Claimable coupons
            // move the threshold into the title, show the validity length in its place and hide
            // the date row.
            if (isAvailable) {
                long createTime = item.getCreateTime();
                long expireTime = item.getExpireTime();
                String startTime = CountdownUtil.formatDate(createTime,
                        CountdownUtil.DATE_PATTERN);
                String endTime = CountdownUtil.formatDate(expireTime,
                        CountdownUtil.DATE_PATTERN);
                // Both timestamps go through the same pattern and are joined by a hyphen into one
                // line.
                tvPeriod.setText(String.format("%s-%s", startTime, endTime));
                tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available),
                        item.getReachMoney()));
                tvTitle.setText(item.getTitle());
                tvPeriod.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setText(String.format(activity.getString(R.string.full_yuan_available),
                        item.getReachMoney()));
                tvReachMoney.setText(String.format(activity.getString(R.string.term_of_validity),
                        item.getPeriod()));
                tvPeriod.setVisibility(View.GONE);
            }

            //领取按钮
            RxView.clicks(btnAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object v) throws Exception {
                            // Clicks have already passed throttleFirst, which keeps the first
                            // click and drops the rest for 500 ms. The adapter's isClickTooFast
                            // check then filters again.
                            if (CouponAdapter.this.isClickTooFast()) {
                                return;
                            }
                            if (item == null) {
                                return;
                            }
                            // A logged-out user is sent to log in, and that click does nothing
                            // else.
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                                return;
                            }
                            // For an owned coupon: with no package name, a toast says any game can
                            // use it. If the package is installed, the app is launched. Otherwise
                            // the game detail page opens for a BeanGame built from only the
                            // package name and game id.
                            if (isAvailable) {
                                String packageName = item.getPackageName();
                                if (isTextEmpty(packageName)) {
                                    ToastUtil.showToast(activity, activity.getString(R.string.any_3733_game_recharge_is_available));
                                } else {
                                    if (PackageUtils.isPackageInstalled(activity, packageName)) {
                                        AppLauncher.openApp(activity, packageName);
                                    } else {
                                        BeanGame game = new BeanGame();
                                        game.setPackageName(packageName);
                                        game.setId(String.valueOf(item.getGameId()));
                                        GameDetailActivity.start(activity, game);
                                    }
                                }
                            } else {
                                // For a claimable coupon, the claim goes to the server through
                                // receiveCoupon.
                                receiveCoupon(item);
                            }
                        }
                    });
        }

        /**
         * Sets colours, backgrounds, badges and button state from the adapter mode, the
         * isAvailable flag and the coupon kind. In mode 0, a coupon kind other than 0, 1 or 2
         * keeps whatever colours and badges the reused row already had.
         */
        public final void bindStatusView(final BeanAllCoupon item) {
            switch (type) {
                case 0: //可用
                    // The SVIP strip shows only for claimable coupons (isAvailable false) of kind
                    // 1.
                    llSvipLayout.setVisibility(!isAvailable && item.getType() == 1 ? View.VISIBLE : View.GONE);
                    btnAction.setVisibility(View.VISIBLE);

                    switch (item.getType()) {
                        case 0: //普通券
                        case 2: //新人券
                            btnAction.setBackgroundColor(0xFFFCBE00);
                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_enable_top);
                            ivSvip.setVisibility(View.INVISIBLE);
                            // Kinds 0 and 2 share the same styling, and only kind 2 shows the
                            // first-receive badge.
                            ivFirstReceiveCoupon.setVisibility(item.getType() == 2 ? View.VISIBLE : View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);
                            tvMoney.setTextColor(0xFFFFEEEE);
                            tvYuan.setTextColor(0xFFFFEEEE);
                            tvTitle.setTextColor(0xFFFFFFFF);
                            tvReachMoney.setTextColor(0xFFFFE9DB);
                            tvPeriod.setTextColor(0xFFFFE9DB);
                            tvRemark.setTextColor(0xFF666666);
                            break;
                        case 1: //svip 券
                            btnAction.setBackgroundColor(0xFF754B19);
                            ivSvip.setVisibility(View.VISIBLE);
                            ivFirstReceiveCoupon.setVisibility(View.INVISIBLE);
                            ivCouponUsed.setVisibility(View.INVISIBLE);

                            rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_svip_top);
                            tvMoney.setTextColor(0xFF754B19);
                            tvYuan.setTextColor(0xFF876133);
                            tvTitle.setTextColor(0xFF754B19);
                            tvReachMoney.setTextColor(0xFF876133);
                            tvPeriod.setTextColor(0xFF876133);
                            tvRemark.setTextColor(0xFF666666);
                            break;
                    }
                    // Button state is set after the kind colours, so an already-taken claimable
                    // coupon gets a grey background over the kind colour and is disabled.
                    if (isAvailable) {
                        btnAction.setText(R.string.to_see);
                        btnAction.setEnabled(true);
                    } else {
                        if (item.isTakeStatus()) {
                            btnAction.setEnabled(false);
                            btnAction.setBackgroundColor(0xFFBFBFBF);
                            btnAction.setText(R.string.received);
                        } else {
                            btnAction.setText(R.string.receive);
                            btnAction.setEnabled(true);
                        }
                    }
                    break;

                // Modes 1 and 2 differ only in whether the used stamp ivCouponUsed is shown.
                case 1: //不可用
                    btnAction.setVisibility(View.INVISIBLE);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.INVISIBLE);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_disable_top);
                    tvMoney.setTextColor(0xFFF7F7F7);
                    tvYuan.setTextColor(0xFFF7F7F7);
                    tvTitle.setTextColor(0xFFFFFFFF);
                    tvReachMoney.setTextColor(0xFFF8F8F8);
                    tvPeriod.setTextColor(0xFFF8F8F8);
                    tvRemark.setTextColor(0xFF666666);
                    break;

                case 2: //使用记录
                    btnAction.setVisibility(View.INVISIBLE);
                    ivSvip.setVisibility(View.INVISIBLE);
                    ivCouponUsed.setVisibility(View.VISIBLE);
                    rlCouponLayout.setBackgroundResource(R.mipmap.bg_coupon_disable_top);
                    tvMoney.setTextColor(0xFFF7F7F7);
                    tvYuan.setTextColor(0xFFF7F7F7);
                    tvTitle.setTextColor(0xFFFFFFFF);
                    tvReachMoney.setTextColor(0xFFF8F8F8);
                    tvPeriod.setTextColor(0xFFF8F8F8);
                    tvRemark.setTextColor(0xFF666666);
                    break;
            }
        }
    }

    public final void receiveCoupon(final BeanAllCoupon item) {
        // The dialog stays up until the request ends, and it is dismissed on both outcomes.
        LoadingDialog.show(activity);
        GameBoxApi.getInstance().takeCoupon(activity, String.valueOf(item.getId()), null, new HttpCallback<JBeanBase>() {
            @Override
            public void onError(int code, String msg) {
                // On error the dialog closes with no message and no change to the item.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(JBeanBase info) {
                LoadingDialog.dismiss();
                // Flags the shared coupon cache as dirty, then marks this item as taken.
                // notifyDataSetChanged rebinds every row, which turns this button into the
                // disabled "received" state.
                AppCache.getInstance().setCouponDirty(true);
                item.setTakeStatus(true);
                notifyDataSetChanged();
                // The toast shows the message text from the server's response.
                ToastUtil.showToast(activity, info.getMsg());
            }
        });
    }

    /**
     * Only stores the flag. Rows already shown keep their old look and click behaviour until they
     * are bound again, so the list has to be refreshed afterwards.
     */
    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }
}
