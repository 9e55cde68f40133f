/*
 * Turns a list of account trades for sale into rows showing screenshot or cover, title, game name,
 * shelf time, price, platforms and a designated-buyer label. onCreate inflates a row and wraps it
 * in a ViewHolder, whose constructor binds its views through ButterKnife. bind then reads one
 * trade and fills the views. Coin-reward texts are filled in but kept hidden. A throttled click
 * opens the trade's detail screen. toSquareMiddleUrl rewrites matching image URLs before they are
 * loaded.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class BuyXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public BuyXiaoHaoAdapter(Activity activity, boolean enableFooter) {
        super(activity);
        // The caller decides whether the base class's footer flag is on, unlike the bargain
        // adapter, which always turns it on.
        this.enableFooter = enableFooter;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_xiaohao_buy_new));
    }

    /**
     * Adds the square_middle style only to non-empty URLs containing the host text that lack a
     * processing parameter; every other input is returned unchanged, so calling it twice on one
     * URL adds the style once.
     */
    public final String toSquareMiddleUrl(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl) && iconUrl.contains("3733.com")) {
            if (!iconUrl.contains("?x-oss-process=")) {
                iconUrl += "?x-oss-process=style/square_middle";
            }
        }
        return iconUrl;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvDesignatedUser)
        TextView tvDesignatedUser;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.tvShelfDate)
        TextView tvShelfDate;
        @BindView(R.id.tvGoldNum)
        RadiusTextView tvGoldNum;
        @BindView(R.id.rlVipGoldNum)
        RelativeLayout rlVipGoldNum;
        @BindView(R.id.tvVipGoldNum)
        TextView tvVipGoldNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // When no trade is found, the views keep their earlier content and only the click
            // handler is attached.
            BeanXiaoHaoTrade trade = getItem(position);
            if (trade != null) {
                //标题描述
                String title = trade.getTitle();
                //上架时间
                long showTime = trade.getShowTime();
                //价格
                float price = trade.getPrice();
                //游戏相关
                BeanGame game = trade.getGame();
                // Starting at null lets a trade without a game fall through to the empty checks
                // below instead of failing on a null game.
                String gameTitle = null;
                String titlepic = null;
                if (game != null) {
                    gameTitle = game.getTitle();
                    titlepic = game.getTitlepic();
                }
                tvTitle.setText(title);
                if (game != null) {
                    // A non-empty main title takes priority; otherwise the plain game title is
                    // shown. Without a game, the name view is left as it was.
                    if (TextUtils.isEmpty(game.getMainTitle())) {
                        tvGameName.setText(gameTitle);
                    } else {
                        tvGameName.setText(game.getMainTitle());
                    }
                }
                //展示第一张游戏截图，截图地址为空则展示icon
                List<String> images = trade.getImages();
                // getImages() must not return null, or this line throws. The titlepic fallback is
                // used when the list is empty or the first screenshot URL is empty.
                {
                    String firstImg = images.isEmpty() ? null : images.get(0);
                    if (!isEmptyText(firstImg)) {
                        firstImg = toSquareMiddleUrl(firstImg);
                        // Screenshot path: 12-unit rounded corners, the placeholder shape and a
                        // size argument of 95.
                        ImageLoader.loadRoundedSized(activity, firstImg, ivImgPic, 12.0F, R.drawable.shape_place_holder, 95);
                    } else {
                        if (!isEmptyText(titlepic)) {
                            titlepic = toSquareMiddleUrl(titlepic);
                            // Cover fallback: a plain load with no rounding or placeholder. If
                            // both URLs are empty, the image view is not touched.
                            ImageLoader.load(activity, titlepic, ivImgPic);
                        }
                    }
                }
                // The show time is formatted with the shelf-time pattern and then placed into the
                // localized placeholder string.
                tvShelfDate.setText(String.format(activity.getString(R.string.shelf_time_placeholder),CountdownUtil.formatTime(showTime,CountdownUtil.FORMAT_SHELF_TIME)));
                // Unlike the bargain list, the price has no currency sign or span: 10f is shown as
                // "10.0".
                tvPrice.setText(String.valueOf(price));
                List<BeanPlatform> platforms = trade.getPlatforms();
                GameTextBinder.bindPlatforms(activity, platformContainer, platforms);
                int goldNumNormal = trade.getGoldNumNormal();
                int goldNumVip = trade.getGoldNumVip();
                // The normal coin text is filled in, but the next line hides it on every bind.
                tvGoldNum.setText(String.format(activity.getString(R.string.return_gold_coins), goldNumNormal));
                tvGoldNum.setVisibility(View.GONE);
                // The VIP text is updated even though its row is hidden below.
                tvVipGoldNum.setText(String.format(activity.getString(R.string.return_gold_coins), goldNumVip));

                // the VIP coin row stays hidden either way
                rlVipGoldNum.setVisibility(goldNumVip != 0&&trade.getSpecifyMemId()!=0 ? View.GONE : View.GONE);
                // The designated-user label appears only for trades with a non-zero specifyMemId,
                // meaning the trade is reserved for one member.
                tvDesignatedUser.setVisibility(trade.getSpecifyMemId()==0 ? View.GONE : View.VISIBLE);
            }
            // Subscribes again on each bind; throttleFirst lets through only the first click in
            // any 500 ms window.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the detail for this trade, and leaves the current screen open.
                            AccountSaleDetailActivity.startByTrade(activity, trade);
                        }
                    });

        }


    }
}
