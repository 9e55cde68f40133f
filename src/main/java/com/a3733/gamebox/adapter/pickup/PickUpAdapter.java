/*
 * Shows a list of BeanPickUp entries as rows of the item_pick_up layout. onCreate inflates a row
 * and wraps it in a ViewHolder, whose constructor fills its view fields through ButterKnife. bind
 * reads the entry at its position and fills in the price, server area, info line, game icon,
 * titles, platform list and sell label. It also attaches a click handler that opens
 * PickUpDetailActivity for that entry. The type value given at construction decides which info
 * line bind writes.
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

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameTextBinder;

public class PickUpAdapter extends HMBaseAdapter<BeanPickUp> {

    public int type; // 0：显示小号天数与充值，1：显示成交时间

    public PickUpAdapter(Activity activity, int type) {
        super(activity);
        this.type = type;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_pick_up));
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
            // Must run before bind, since bind writes straight into these fields and would fail on
            // nulls.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanPickUp pickUp = getItem(position);
            // A null entry returns without touching the views, so a reused row keeps the content
            // of its previous entry.
            if (pickUp == null)
                return;

            String rmb = pickUp.getRmb();

            // The size span covers only index 0 to 1, the currency sign, which is drawn at 12dp
            // converted to pixels while the amount keeps the TextView's own size. For rmb "30" the
            // text is "￥30" and only "￥" is resized.
            SpannableString ss = new SpannableString("￥" + rmb);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F));
            ss.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(ss);
            // The localized regional_service string is a format pattern, and the game area fills
            // its placeholder.
            tvServerArea.setText(String.format(activity.getString(R.string.regional_service), pickUp.getGameArea()));

            // Only types 0 and 1 write tvInfo; with any other value the row keeps whatever info
            // text it showed before.
            if (type == 0) {
                String xhDesc = pickUp.getPaySum();

                final String strTrumpet;
                // Html.fromHtml turns the font tags into color spans, so the small-account day
                // count and the pay sum appear in orange between the localized words.
                strTrumpet = activity.getString(R.string.the_trumpet_has_been_created) + "<font color=#FE6600>" + pickUp.getXhDays() + "</font>" + activity.getString(R.string.day) + "，<font color=#FE6600>" + xhDesc + "</font>";
                tvInfo.setText(Html.fromHtml(strTrumpet));
            } else if (type == 1) {
                String content = String.format(activity.getString(R.string.transaction_time_placeholder),
                        CountdownUtil.formatTime(pickUp.getUpdateTime(), CountdownUtil.TIME_FORMAT));
                tvInfo.setText(content);
            }

            BeanGame game = pickUp.getGame();
            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null,
                    null, null, null, null,
                    null, null);

            GameTextBinder.bindTitles(tvTitle, tvSubTitle, game);

            List<BeanPlatform> platforms = pickUp.getPlatforms();
            GameTextBinder.bindPlatforms(activity, platformContainer, platforms);

            // The sell label appears only when the game's getDisXhTrade value is 0; any other
            // value sets it to GONE, which also removes its space from the row layout.
            if (game.getDisXhTrade() == 0) {
                tvSell.setVisibility(View.VISIBLE);
            } else {
                tvSell.setVisibility(View.GONE);
            }

            // throttleFirst lets the first click through and drops any further clicks within the
            // next 500 ms, so a quick double tap opens a single detail screen. The handler uses
            // the pickUp captured in this bind call.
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
