/*
 * Lists games that have coupons, one row per game. Each row uses a shared game item binder for the
 * icon, title, summary, tags and extra info, then adds the coupon count and amount. It wires two
 * throttled clicks: the row opens the game's detail page, and the get-coupon text shows that
 * game's coupons.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.CouponHelper;

public class CouponGameAdapter extends HMBaseAdapter<BeanGame> {

    public CouponGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new CouponGameHolder(inflateItem(parent, R.layout.item_coupon_game));
    }

    public class CouponGameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvCouponMoney)
        TextView tvCouponMoney;
        @BindView(R.id.tvCouponTotal)
        TextView tvCouponTotal;
        @BindView(R.id.tvGetCoupon)
        TextView tvGetCoupon;

        public CouponGameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // A null game returns early and leaves the row as it was last bound.
            if (game == null)
                return;

            // Null is passed for the slots this row has no view for.
            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle,  null, tvBriefContent,
                    layoutTag, tvOtherInfo, null, null, null);

            int couponTotal = game.getCouponTotal();
            String couponMoney = game.getCouponMoney();

            // The count is an int formatted into the resource text. The amount is shown as is, and
            // a null amount displays as the text null through String.valueOf.
            tvCouponTotal.setText(String.format(activity.getString(R.string.coupons_in_total), couponTotal));
            tvCouponMoney.setText(String.valueOf(couponMoney));

            // Both click streams pass only the first tap in each 1000 ms window, so a quick double
            // tap opens one detail page or one coupon view.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });

            RxView.clicks(tvGetCoupon)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            CouponHelper.showGameCoupons(activity, game);
                        }
                    });
        }
    }
}
