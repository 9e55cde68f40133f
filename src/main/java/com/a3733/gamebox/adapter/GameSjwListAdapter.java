/*
 * Feeds a list of BeanGame items to rows of two kinds, chosen by the view type that each bean
 * reports: a gray divider row for VIEW_TYPE_LINE and a game row for any other value. A game row
 * shows an optional header above the game and hands the icon, title, tags, brief text and discount
 * to GameItemBinder. Tapping the row opens the game detail screen, and tapping the more button
 * posts an event on RxBus. The adapter's activity supplies string resources and the context for
 * these calls, and each bind reads the item again for its position.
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

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class GameSjwListAdapter extends HMBaseAdapter<BeanGame> {

    public static final int VIEW_TYPE_LINE = 1111;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int FIRST_STICKY_VIEW = 1; //第一次出现吸顶
    public static final int HAS_STICKY_VIEW = 2; //已经有吸顶了
    public static final int NONE_STICKY_VIEW = 3; //没有吸顶

    public boolean showAddDate;
    public int type;

    public GameSjwListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The bean decides its own row kind, so dividers appear wherever beans with VIEW_TYPE_LINE sit
     * in the list.
     */
    @Override
    public int getItemViewType(int position, BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_LINE gets the divider layout; any other type, 0 included, falls through
        // to the game row.
        if (viewType == VIEW_TYPE_LINE) {
            return new GameSjwListAdapter.LineViewHolder(inflateItem(parent, R.layout.item_line_gray_10dp));
        } else {
            return new GameSjwListAdapter.ViewHolder(inflateItem(parent, R.layout.item_index_game_sjw));
        }
    }

    // Gray divider row; nothing to bind
    public class LineViewHolder extends HMBaseViewHolder{

        public LineViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {

        }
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

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView here, so they are ready before
            // the first bind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The cast needs layoutItem to sit inside a LinearLayout; the top margin is set to 8
            // dp on every bind, for example 24 px at a density of 3.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dp2px(8.0F);
            layoutItem.setLayoutParams(layoutParams);

            BeanGame item = getItem(position);

            String headerTitle = item.getHeaderTitle();
            // An empty header title hides the whole header block, and the header setup below is
            // then skipped.
            if (isTextEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                // The more button shows only when the title exactly equals the boutique_launch
                // string; any other header title hides it.
                btnMore.setVisibility(activity.getString(R.string.boutique_launch).equals(headerTitle) ? View.VISIBLE: View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // Without a header color the tag falls back to black text and its default style;
                // with one, Color.parseColor reads a form like #RRGGBB and throws on text it
                // cannot parse.
                if (isTextEmpty(item.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                }
                // In this layout the header shows only the tag view, so the separate title view
                // stays hidden.
                tvHeaderTitle.setVisibility(View.GONE);
            }

            // This row supplies no view for the three null arguments.
            GameItemBinder.bindGameItem(activity, item,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag,
                    null, tvDiscount, null, ivTag);

            // throttleFirst keeps the first tap and drops further taps for 500 ms, so a quick
            // double tap opens the detail screen only once.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount view goes in only while it and its parents are visible;
                            // otherwise null is passed in its place.
                            GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount: null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                              // Posts the string tab_new_game on the shared RxBus, where any
                              // subscriber to that event reacts to it.
                              RxBus.getInstance().post("tab_new_game");
                        }
                    });
        }
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }
}
