/*
 * Shows a game's news list in two kinds of row, chosen by each item's own view type: a plain news
 * row with title, the getOnclick text, time and an optional thumbnail, and a VIP price row. The
 * game passed to setGame is shared by all VIP rows and read at bind time, so it must be set before
 * those rows bind or they show nothing. A click on a news row opens its link in the in-app web
 * page.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 游戏详情 - 资讯
 */
public class GameDetailNewsAdapter extends HMBaseAdapter<BeanNews> {

    /**
     * View type that selects the VIP row; getItemViewType returns the item's own value, so any
     * other value yields a news row.
     */
    public static final int VIEW_TYPE_VIP = 1111;
    public BeanGame game;

    public GameDetailNewsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanNews itemData) {
        return itemData.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only this exact value picks the VIP layout, so items with an unset or unknown view type
        // fall back to the plain news layout.
        if (viewType != VIEW_TYPE_VIP)
            return new ViewHolder(inflateItem(parent, R.layout.item_simple_news));
        return new VipHolder(inflateItem(parent, R.layout.item_game_detail_news_vip));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.rlItem)
        View rlItem;
        @BindView(R.id.tvTitle)
        TextView title;
        @BindView(R.id.tvLook)
        TextView tvLook;
        @BindView(R.id.tvTime)
        TextView time;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // 填充数据
            final BeanNews news = getItem(position);
            title.setText(news.getTitle());
            tvLook.setText(news.getOnclick());
            time.setText(CountdownUtil.format(news.getNewstime(), CountdownUtil.NEWS_TIME_PATTERN));

            if (!TextUtils.isEmpty(news.getTitlepic())) {
                image.setVisibility(View.VISIBLE);
                ImageLoader.loadRound(activity, news.getTitlepic(), image, 6, R.drawable.shape_place_holder);

                // The time text is kept clear of the thumbnail: its right margin is the image
                // width plus 10dp. For example, a 180px image at 3x density gives 180 + 30 =
                // 210px.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = image.getLayoutParams().width + DensityUtil.dp2px(10);
                time.setLayoutParams(layoutParams);
            } else {
                // Without a picture the margin goes back to 10dp. The reset matters because a
                // recycled holder may still carry the wider margin from an item that had a
                // thumbnail.
                image.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) time.getLayoutParams();
                layoutParams.rightMargin = DensityUtil.dp2px(10);
                time.setLayoutParams(layoutParams);
            }

            // throttleFirst passes the first click and drops further ones for 500 ms, so a quick
            // double tap opens the page once.
            RxView.clicks(rlItem).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    WebViewActivity.startByGameActive(activity, news.getTitleurl(), true, news.getId());
                }
            });

        }
    }

    public class VipHolder extends HMBaseViewHolder {

        @BindView(R.id.vipPriceLayout)
        VipPriceLayout vipPriceLayout;
        @BindView(R.id.line)
        View line;

        public VipHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {

            // Nothing is shown until setGame has supplied a game.
            if (game == null)
                return;

            // A holder whose price layout is already visible is left untouched, so later binds do
            // not run init again.
            if (vipPriceLayout.getVisibility() == View.VISIBLE) {
                return;
            }

            List<BeanGame.BeanVipPrice> vipData = game.getVipPrice();
            // Games with class id "40", and users the cache marks as VIP, get neither the price
            // layout nor the divider.
            if ("40".equals(game.getClassid()) || AppCache.getInstance().isVip()) {
                vipPriceLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            } else {
                vipPriceLayout.init(game.getVipContent(), vipData);
                // The divider is shown only when there are price entries; otherwise its visibility
                // stays as it was.
                if (!vipData.isEmpty()) {
                    line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }
}
