/*
 * Turns a list of BeanGame items into three kinds of rows, chosen by each item's own view type: a
 * gray divider, a strip of recently played games, and a game row with an optional section header.
 * onCreate picks the holder and layout from that view type, and each holder's bind reads the item
 * at its position through getItem. Tapping a game row opens the game detail screen, and the
 * header's more button posts a bus event. The recently played strip uses a RecentlyPlayAdapter
 * only to create and fill child views, which it places directly into a LinearLayout.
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

public class GameSjwAdapter extends HMBaseAdapter<BeanGame> {

    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public int type;
    public boolean showAddDate;

    public GameSjwAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The view type comes from the bean itself, so the data list decides which row kind each
     * position gets.
     */
    @Override
    public int getItemViewType(int position, BeanGame bean) {
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any view type other than the two constants, including zero, falls through to the game
        // row layout.
        if (viewType == VIEW_TYPE_LINE) {
            return new LineHolder(inflateItem(parent, R.layout.item_line_gray_10dp));
        } else if (viewType == VIEW_TYPE_RECENTLY_PLAY) {
            return new RecentlyPlayHolder(inflateItem(parent, R.layout.layout_recently_play));
        } else {
            return new ViewHolder(inflateItem(parent, R.layout.item_index_game_sjw));
        }
    }


    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public class LineHolder extends HMBaseViewHolder {

        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            // divider row, nothing to bind
        }
    }

    public class RecentlyPlayHolder extends HMBaseViewHolder {
        @BindView(R.id.container)
        LinearLayout container;

        public RecentlyPlayAdapter adapter;

        public RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each strip holder owns one RecentlyPlayAdapter, created with the enclosing adapter's
            // activity and reused across binds.
            adapter = new RecentlyPlayAdapter(activity);
        }

        @Override
        public void bind(int position) {
            BeanGame beanGame = getItem(position);
            adapter.setItems(beanGame.getGameList());
            // Old children are removed first, because otherwise a rebound holder would still show
            // the previous item's children.
            container.removeAllViews();
            // item views are created by the adapter and added straight into the container
            int size = adapter.getItemCount() - 1;
            for (int i=0; i<size; i++) {
                // Each child is created with view type 0 and bound with its loop index; with
                // getItemCount() returning 4, the loop creates three children bound to indices 0,
                // 1 and 2.
                RecentlyPlayAdapter.ViewHolder viewHolder = (RecentlyPlayAdapter.ViewHolder) adapter
                        .onCreateViewHolder(container, 0);
                container.addView(viewHolder.itemView);
                viewHolder.bind(i);
            }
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
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The top margin is reset to 8dp on every bind; the cast assumes that layoutItem's
            // parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(8.0f);
            layoutItem.setLayoutParams(layoutParams);

            final BeanGame item = getItem(position);
            String headerTitle = item.getHeaderTitle();
            // An empty header title hides the whole header; otherwise the more button shows only
            // when the title equals the boutique_launch string.
            if (isTextEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                btnMore.setVisibility(activity.getString(R.string.boutique_launch).equals(headerTitle)? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);

                tvHeaderTag.setText(headerTitle);
                // With no header color the tag falls back to black text and its plain style; a
                // color string is passed to Color.parseColor, which throws
                // IllegalArgumentException for a value it cannot parse.
                if (isTextEmpty(item.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                }

                tvHeaderTitle.setVisibility(View.GONE);
            }

            ImageLoader.load(activity, item.getTitlepic(), ivGameIcon);
            // Tags are cleared before being re-added, so a recycled row never shows the previous
            // game's tags; a null or empty tag list leaves the row with none.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTag = item.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tag : appTag) {
                    View view = TagUtils.createTagView(activity, tag,13);
                    layoutTag.addView(view);
                }
            }


            String discount = item.getDiscount();
            // The discount and the game tag use INVISIBLE rather than GONE, so they keep their
            // space in the layout when empty.
            if (isTextEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            if (isTextEmpty(item.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.load(activity, item.getGameTag(), ivTag);
            }

            GameTextBinder.bindTitle(tvTitle, ivIconTag, item);

            tvBriefContent.setText(item.getYxftitle());

            // Only the first click in each 500 ms window is passed on, so a quick double tap opens
            // the detail screen once.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount view is passed along only while it is shown; otherwise
                            // null is passed in its place.
                            GameDetailActivity.start(activity, item,
                                    ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The more button only posts the tab_new_game string on the default
                            // bus; what follows is up to that bus's subscribers.
                            RxBus.getDefault().post("tab_new_game");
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
