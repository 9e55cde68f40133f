/*
 * Shows a list of games with their voucher totals and opens the exchange screen for the game the
 * user taps. Each GameTransformHolder fills its row from the BeanGame at its position. It also
 * wires a throttled click that passes that game to GameTransFormExChangeActivity.start.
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
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransFormExChangeActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

/**
 * 游戏内转游
 */
public class GameTransformAdapter extends HMBaseAdapter<BeanGame> {

    public GameTransformAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameTransformHolder(inflateItem(parent, R.layout.item_trans_form_game_into_new));
    }

    public class GameTransformHolder extends HMBaseViewHolder {

        @BindView(R.id.tvCouponMoney)
        TextView tvCouponMoney;
        @BindView(R.id.tvCouponTotal)
        TextView tvCouponTotal;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        public GameTransformHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            if (item == null)
                return;

            int couponTotal = item.getCouponTotal();
            String couponMoney = item.getCouponMoney();

            tvCouponTotal.setText(String.format(GameTransformAdapter.this.activity.getString(R.string.coupons_in_total), couponTotal));
            // couponMoney is a String, so String.valueOf shows it unchanged, and a null value
            // appears as the text null.
            tvCouponMoney.setText(String.valueOf(couponMoney));
            // Only the title, brief, tag layout and other-info views are handed over; the other
            // slots are passed as null.
            GameItemBinder.bindGameItem(GameTransformAdapter.this.activity, item, null, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, null,
                    null, null);
            // Runs after bindGameItem, so if both set text on tvTitle, this binder's text is what
            // stays.
            GameTextBinder.bindTitle(tvTitle, tvSubTitle, item);
            ImageLoader.loadRoundImage(GameTransformAdapter.this.activity, item.getTitlepic(), ivGameIcon, 12.0f, R.drawable.shape_place_holder);
            // The whole row is the click target. Taps within 1000 ms of a handled tap are dropped,
            // so a quick double tap starts the exchange screen once.
            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameTransFormExChangeActivity.start(GameTransformAdapter.this.activity, item);
                        }
                    });
        }
    }
}
