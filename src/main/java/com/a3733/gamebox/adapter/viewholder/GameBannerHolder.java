/*
 * Renders one game as a wide banner row. The thumbnail height is the screen width divided by an
 * aspect scale. bind fills the title, tag, discount and two images from the item's game, and
 * subscribes a throttled click that opens the game detail page and logs an analytics event. The
 * scale starts at 2.66 and is replaced by the item's own scale when bind sees a non-zero,
 * different value, which resizes the thumbnail.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameBannerHolder extends HMBaseViewHolder {

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    /**
     * Width-to-height ratio of the thumbnail; on a 1080-pixel-wide screen, 2.66 gives (int)(1080 /
     * 2.66) = 406 pixels of height.
     */
    public double scale = 2.66;

    public GameBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_index_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Sized at construction with the default scale, so the image has a height before the first
        // bind.
        DensityUtil.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
    }

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    @Override
    public void bind(int position) {
        BeanCommon beanCommon = adapter.getItem(position);
        BeanGame beanGame = beanCommon.getGame();

        // Runs on every bind because a recycled holder may still carry the previous item's scale.
        setScale(beanCommon.getScale());

        GameTextBinder.bindTitle(tvTitle, ivTag, beanGame);

        String discount = beanGame.getDiscount();
        // INVISIBLE rather than GONE keeps the discount's space in the layout; the click handler
        // then passes null for it, because isShown() is false.
        if (TextUtils.isEmpty(discount)){
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        ImageLoader.loadImage(activity, beanGame.getTitlepic(), ivIcon);
        ImageLoader.loadImage(activity, beanGame.getThumb(), ivThumb);

        // Each bind makes a new subscription; throttleFirst drops further clicks within 500 ms of
        // the one passed on.
        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, beanGame, ivIcon, ivThumb, tvDiscount.isShown() ? tvDiscount : null, beanGame.getThumb());
                        // 分析及统计广告点击次数
                        Analytics.getInstance().onEvent(activity, "ad_click_list_banner");
                    }
                });

    }

    public void setScale(double scale) {
        // Zero means the item gave no scale, so it is ignored and the division below never uses
        // zero.
        if (scale == 0) {
            return;
        }
        // Skips the height change when the ratio is unchanged, for example when consecutive items
        // share the same scale.
        if (this.scale == scale) {
            return;
        }
        this.scale = scale;
        DensityUtil.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
    }

}
