/*
 * Shows BeanPickUp entries as rows of the item_pick_up_detail layout. onCreate inflates a row and
 * wraps it in a ViewHolder, which fills its views through ButterKnife. bind then writes the price,
 * server area, small-account days with pay sum, game icon, titles, platforms and sell label.
 * Tapping a row opens PickUpDetailActivity for that entry. Unlike PickUpAdapter, there is no type
 * switch, so every row gets the days and pay-sum line.
 */
package com.a3733.gamebox.adapter.pickup;

import android.app.Activity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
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
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.ui.pickup.PickUpDetailActivity;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;

public class PickUpDetailAdapter extends HMBaseAdapter<BeanPickUp> {

    public PickUpDetailAdapter(Activity activity, boolean enableFooter) {
        super(activity);
        // enableFooter is stored in a field declared by HMBaseAdapter; this class itself never
        // reads it.
        this.enableFooter = enableFooter;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_pick_up_detail));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.ivStatusTrade)
        GameStatusTradeView ivStatusTrade;
        @BindView(R.id.tvSell)
        TextView tvSell;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanPickUp pickUp = getItem(position);
            // Returning on a null entry leaves the recycled row's earlier content in place.
            if (pickUp == null)
                return;

            String rmb = pickUp.getRmb();
            SpannableString ss = new SpannableString("￥" + rmb);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F));
            // Only the first character, the currency sign, is resized to 12dp; the amount after it
            // keeps the TextView's size. For example "￥15" has the span on index 0 only.
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(ss);

            tvServerArea.setText(String.format(activity.getString(R.string.regional_service), pickUp.getGameArea()));

            String xhDesc = pickUp.getPaySum();
            final String strTrumpet;
            // The font tags color the day count and the pay sum orange once Html.fromHtml converts
            // them into spans.
            strTrumpet = activity.getString(R.string.the_trumpet_has_been_created) + "<font color=#FE6600>" + pickUp.getXhDays() + "</font>" + activity.getString(R.string.day) + "，<font color=#FE6600>" + xhDesc + "</font>";
            tvInfo.setText(Html.fromHtml(strTrumpet));

            BeanGame game = pickUp.getGame();
            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                    null, null, null, null,
                    null, null);

            GameTextBinder.bindTitles(tvTitle, tvSubTitle, game);

            List<BeanPlatform> platforms = pickUp.getPlatforms();
            GameTextBinder.bindPlatforms(activity, platformContainer, platforms);

            // The sell label is visible only when getDisXhTrade returns 0; otherwise it is GONE
            // and takes up no space.
            if (game.getDisXhTrade() == 0) {
                tvSell.setVisibility(View.VISIBLE);
            } else {
                tvSell.setVisibility(View.GONE);
            }

            // Clicks within 500 ms of the first one are ignored, so a double tap opens one detail
            // screen. The handler opens the pickUp captured by this bind call.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            PickUpDetailActivity.start(activity, pickUp);
                        }
                    });

        }
    }

}
