/*
 * Fills a list of coupon rows whose action button, colours and period text depend on a coupon
 * status shared by the whole list. Each row shows amount, spend threshold, title, an optional
 * scope label and an expiry date. Coupon type 1 switches a row to the VIP look, and type 2 shows a
 * badge image. Tapping the action button follows the coupon's own action when it has one.
 * Otherwise it falls back to the coupon's game package: a toast if there is none, a launch if it
 * is installed, or the game's detail screen if it is not.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.GameLauncher;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class CouponNewAdapter extends HMBaseAdapter<BeanCoupon> {

    /**
     * 优惠券状态：0,可使用；1,已过期；2,已使用
     */
    public int viewType;

    /**
     * The status is fixed for the adapter's lifetime and is separate from the per-row view type
     * that onCreate receives.
     */
    public CouponNewAdapter(Activity activity, int viewType) {
        super(activity);
        this.viewType = viewType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType argument arrives here.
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
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvXhCanUse)
        TextView tvXhCanUse;
        @BindView(R.id.ivFirstReceiveCoupon)
        ImageView ivFirstReceiveCoupon;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanCoupon item = getItem(position);
            // A null item leaves the row showing whatever it was bound to last.
            if (item == null) {
                return;
            }
            String money = item.getMoney();
            String reachMoney = item.getReachMoney();
            tvMoney.setText(String.valueOf(money));
            // The threshold is placed into the placeholder of the full_yuan_available string
            // resource.
            tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), reachMoney));
            tvRemark.setText(item.getTitle());
            // Both branches set visibility because rows are recycled. An empty or null name hides
            // the label that a previous coupon may have shown.
            if (TextUtils.isEmpty(item.getXhName())) {
                tvXhCanUse.setVisibility(View.GONE);
            } else {
                tvXhCanUse.setVisibility(View.VISIBLE);
                tvXhCanUse.setText(item.getXhName());
            }

            // Formatted once here and used by each status case below in its period text.
            String expireTime = CountdownUtil.formatTime(item.getExpireTime(), CountdownUtil.DATE_FORMAT);

            int couponType = item.getType();
            boolean isVipCoupon = couponType == 1;

            // For example, an expired list (1) with a formatted date D shows D followed by the
            // expired string. The usable (0) and used (2) lists show valid_until followed by D
            // instead. A status outside 0 to 2 leaves the button and period text as they were last
            // set.
            switch (viewType) {
                case 0:
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setBackgroundResource(isVipCoupon ? R.drawable.shape_gradient_ff5050_ffa06c_co20 : R.drawable.shape_gradient_ff7a00_ffb03a_co20);
                    tvAction.setText(R.string.use);
                    tvPeriod.setText(String.format("%s%s", activity.getString(R.string.valid_until), expireTime));
                    break;
                case 1:
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setBackgroundResource(isVipCoupon ? R.drawable.shape_deba83_co20 : R.drawable.shape_ead9bf_co20);
                    tvAction.setText(R.string.expired);
                    tvPeriod.setText(String.format("%s%s", expireTime, activity.getString(R.string.expired)));
                    break;
                case 2:
                    tvAction.setVisibility(View.VISIBLE);
                    tvAction.setBackgroundResource(isVipCoupon ? R.drawable.shape_deba83_co20 : R.drawable.shape_ead9bf_co20);
                    tvAction.setText(R.string.used);
                    tvPeriod.setText(String.format("%s%s", activity.getString(R.string.valid_until), expireTime));
                    break;
            }

            // The badge is shown for coupon type 2 only and hidden for every other type, including
            // VIP type 1.
            if (couponType == 2) {
                ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
            } else {
                ivFirstReceiveCoupon.setVisibility(View.GONE);
            }
            llItem.setBackgroundResource(isVipCoupon ? R.drawable.ic_up_coupon_bg_vip : R.drawable.ic_up_coupon_bg);
            // These are ARGB colours. The VIP secondary colour reuses the title brown with alpha
            // 0x80, about half opacity, while non-VIP rows use opaque grey.
            int couponTitleTextColor = isVipCoupon ? 0xFF75440D : 0xFF333333;
            int couponTextColor = isVipCoupon ? 0x8075440D : 0xFF999999;
            tvRemark.setTextColor(couponTitleTextColor);
            tvPeriod.setTextColor(couponTextColor);
            tvXhCanUse.setTextColor(couponTextColor);

            // throttleFirst passes the first click and drops any others within the next 1000 ms.
            // The consumer works on the item captured in this bind call.
            RxView.clicks(tvAction).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The helper can also reject a tap after the throttle has let it through.
                    if (isClickTooFast()) {
                        return;
                    }
                    if (item != null) {
                        // Coupons with an action are turned into a push-ad bean and handled by
                        // TagUtils, with no views passed. The same extra value is used both as the
                        // target id and as the URL.
                        if (item.getAction() != null) {
                            BeanPushAd beanPushAd = new BeanPushAd();
                            beanPushAd.setTuiType(item.getAction().getType());
                            beanPushAd.setTuiTypeId(item.getAction().getExtra());
                            beanPushAd.setUrl(item.getAction().getExtra());
                            TagUtils.handlePushAdWithViews(activity, beanPushAd, null, null, null, null);
                        } else {
                            String packageName = item.getPackageName();
                            String gameId = item.getGameId();
                            // With no package name the coupon is not tied to one game, so only a
                            // toast is shown. Otherwise an installed game is launched, and a
                            // missing one opens its detail screen with the package name and id
                            // filled in.
                            if (isTextEmpty(packageName)) {
                                ToastUtil.showToast(activity, activity.getString(R.string.any_3733_game_recharge_is_available));
                            } else if (PackageUtils.isPackageInstalled(activity, packageName)) {
                                GameLauncher.launchGame(activity, packageName);
                            } else {
                                BeanGame beanGame = new BeanGame();
                                beanGame.setPackageName(packageName);
                                beanGame.setId(String.valueOf(gameId));
                                GameDetailActivity.start(activity, beanGame);
                            }
                        }
                    }
                }
            });
        }
    }
}
