/*
 * Turns a list of account trades into rows showing game cover, name, server, trade time, price and
 * platforms. onCreate inflates a row and wraps it in a ViewHolder, whose constructor binds its
 * views through ButterKnife. bind then fills those views from the trade at that position and wires
 * a throttled click to the trade's detail screen. toSquareMiddleUrl rewrites matching cover URLs
 * before they are loaded.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class BarginXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public BarginXiaoHaoAdapter(Activity activity) {
        super(activity);
        // This adapter sets the base class's footer flag on for every instance, unlike the buy
        // adapter, which takes it from the caller.
        enableFooter = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiaohao_bargin));
    }

    /**
     * Appends the square_middle style only to non-empty URLs containing the host text that lack a
     * processing parameter; a URL such as .../a.png on that host becomes
     * .../a.png?x-oss-process=style/square_middle, and any other input comes back unchanged.
     */
    public final String toSquareMiddleUrl(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl) && iconUrl.contains("3733.com")) {
            // This check makes the call idempotent, so running it on an already rewritten URL adds
            // nothing more.
            if (!iconUrl.contains("?x-oss-process=")) {
                iconUrl += "?x-oss-process=style/square_middle";
            }
        }
        return iconUrl;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvGameServer)
        TextView tvGameServer;
        @BindView(R.id.tvPutOnDays)
        TextView tvPutOnDays;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When no trade is found, every view keeps whatever it held before and only the click
            // handler is attached.
            BeanXiaoHaoTrade trade = getItem(position);
            if (trade != null) {
                long payTime = trade.getPayTime();//支付时间
                float price = trade.getPrice();
                String gameArea = trade.getGameArea();//游戏所属大区
                BeanGame game = trade.getGame();
                if (game != null) {
                    String titlepic = game.getTitlepic();
                    GameTextBinder.setGameName(tvGameName, tvSubTitle, game);
                    // Without a cover URL the image view is not reset, so it keeps its earlier
                    // picture.
                    if (!isEmptyText(titlepic)) {
                        titlepic = toSquareMiddleUrl(titlepic);
                        // Loads with 6-unit rounded corners and shows the placeholder shape until
                        // the image arrives.
                        ImageLoader.loadRounded(activity, titlepic, ivImgPic, 6.0F, R.drawable.shape_place_holder);
                    }
                }
                tvGameServer.setText(String.format(activity.getString(R.string.regional_service), gameArea));
                String payTimeText = CountdownUtil.formatTime(payTime, CountdownUtil.FORMAT_TRADE_TIME);
                tvPutOnDays.setText(String.format(activity.getString(R.string.transaction_time_placeholder), payTimeText));

                // Float concatenation decides the digits: 12.5f gives "￥12.5" and 10f gives
                // "￥10.0".
                SpannableString spanString = new SpannableString("￥" + price);
                // The span covers index 0 to 1, so only the currency sign is set to 12 dp,
                // converted to pixels; the digits keep the view's own size.
                spanString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvPrice.setText(spanString);
                List<BeanPlatform> platforms = trade.getPlatforms();
                GameTextBinder.bindPlatforms(activity, platformContainer, platforms);
            }
            // Every bind subscribes to clicks again, and throttleFirst passes only the first click
            // in any 500 ms window, so a double tap opens one screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the detail for the trade captured when this bind ran.
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                            // When the list sits inside the detail screen itself, that screen is
                            // finished, so the new detail replaces it instead of stacking on it.
                            if (activity instanceof AccountSaleDetailActivity) {
                                activity.finish();
                            }
                        }
                    });

        }


    }
}
