/*
 * Feeds a list of BeanGame items into two kinds of rows: a normal game row and a wide banner row.
 * getItemViewType picks the kind for each item and, as a side effect, stores any non-zero item
 * scale in the shared scale field. onCreate inflates the matching layout, and BannerViewHolder
 * reads scale and the screen width once, in its constructor, to size its image. Each holder's bind
 * fills its views from getItem(position) and subscribes throttled click streams that open
 * GameDetailActivity or, for the more button, post an event on RxBus.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameSjwCrackAdapter extends HMBaseAdapter<BeanGame> {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;

    /**
     * Screen size read from DensityUtil when the adapter is built. Index 0 serves as the width
     * when the banner height is computed.
     */
    private final int[] screenSize;

    public GameSjwCrackAdapter(Activity activity) {
        super(activity);
        screenSize = DensityUtil.getScreenSize(this.activity);
    }

    // Width-to-height ratio of the banner image
    private double scale = 2.66;

    @Override
    public int getItemViewType(int position, BeanGame beanGame) {
        final double itemScale = beanGame.getScale();
        // A zero scale keeps the previous value.
        if (0 != itemScale) {
            this.scale = itemScale;
        }

        // Only class ids "1" and "49" can become banners, and only when they carry a title image;
        // every other item is a normal row.
        if ("1".equals(beanGame.getClassid()) || "49".equals(beanGame.getClassid())) {
            return isTextEmpty(beanGame.getTitleimg()) ? VIEW_TYPE_NORMAL : VIEW_TYPE_BANNER;
        }

        return VIEW_TYPE_NORMAL;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_NORMAL yields a banner holder.
        return viewType == VIEW_TYPE_NORMAL
                ? new ViewHolder(inflateItem(parent, R.layout.item_index_game_sjw))
                : new BannerViewHolder(inflateItem(parent, R.layout.item_game_banner));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.ivTag)
        ImageView ivTag;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @Override
        public void bind(int position) {
            // The cast assumes layoutItem sits inside a LinearLayout. The margin is reset on every
            // bind, so recycled rows all get the same 8dp gap.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            lp.topMargin = DensityUtil.dp2px(8);
            layoutItem.setLayoutParams(lp);

            BeanGame item = getItem(position);

            String headerTitle = item.getHeaderTitle();
            // With no header title the whole header is hidden. Otherwise the more button shows
            // only when the title equals the boutique_launch string.
            if (isTextEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                btnMore.setVisibility(activity.getString(R.string.boutique_launch).equals(headerTitle) ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                if (isTextEmpty(item.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse.
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                }
                tvHeaderTitle.setVisibility(View.GONE);
            }


            ImageLoader.loadImage(activity, item.getTitlepic(), ivGameIcon);
            // Holders are recycled, so old tag views are removed first; without this, tags from
            // earlier items would pile up.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTags = item.getAppTag();
            if (appTags != null && appTags.size() > 0) {
                for (BeanGame.AppTagBean appTag : appTags) {
                    layoutTag.addView(TagUtils.createTagView(activity, appTag, 13));
                }
            }

            String discount = item.getDiscount();
            if (isTextEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the space reserved, so the row layout does not
                // shift.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            if (isTextEmpty(item.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, item.getGameTag(), ivTag);
            }

            GameTextBinder.bindTitle(tvTitle, ivIconTag, item);
            tvBriefContent.setText(item.getYxftitle());

            // throttleFirst passes the first click and drops any others in the next 500 ms. For
            // example, taps at 0, 200 and 600 ms open the detail at 0 and 600. The discount view
            // is passed only when isShown, meaning it and its ancestors are visible.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Posts the string "tab_new_game" for any RxBus subscriber listening
                            // for it.
                            RxBus.getInstance().post("tab_new_game");
                        }
                    });
        }

    }


    public class BannerViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public BannerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The height is the width divided by scale, fixed once per holder. On a screen 1080
            // wide with scale 2.66, 1080 / 2.66 = 406.01, which the cast cuts to 406.
            DensityUtil.setHeight(ivThumb, (int) (screenSize[0] / scale));
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            ImageLoader.loadImage(activity, item.getTitlepic(), ivIcon);
            // The banner image is the item's title image, which getItemViewType required to be
            // non-empty for this row type.
            ImageLoader.loadImage(activity, item.getTitleimg(), ivThumb);

            GameTextBinder.bindTitle(tvTitle, ivIconTag, item);

            String discount = item.getDiscount();
            if (isTextEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Beyond the 500 ms throttle, isClickTooFast can also drop the click.
                            if (isClickTooFast()) {
                                return;
                            }
                            GameDetailActivity.start(activity, item, ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null, item.getTitleimg());
                        }
                    });
        }
    }

    /**
     * Stays 0 until setType is called.
     */
    private int type;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public void setType(int type) {
        this.type = type;
    }
}
