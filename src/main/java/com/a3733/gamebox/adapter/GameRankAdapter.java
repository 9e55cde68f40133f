/*
 * Turns a list of ranked games into rows and picks among three layouts using the listMode and
 * topMode flags. In list mode every game is a numbered row, drawn as a subscription row when order
 * is "6". With neither flag set, a clearing addItems moves the first three games into topThree and
 * puts a blank item at position 0, which HeaderHolder draws as a podium. In top mode, rows 0 and 1
 * are empty placeholders and row 2 draws items 0 to 2 through RankTopLayout. getItemViewType picks
 * the type, onCreate builds the matching holder, and each bind reads the adapter's flags and
 * header fields.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RankTopLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameItemBinder;
import lu.torrarix.foza.SleepyFox.GameHallNavigator;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.FileSizeFormatter;

/**
 * The mode flags and ranking fields are read on every getItemViewType and bind call rather than
 * cached, so a change takes effect the next time rows are typed or rebound.
 */
public class GameRankAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Holds ranks 1 to 3 in header mode. It is cleared and refilled on each clearing addItems and
     * stays empty when fewer than three games arrive, which makes the header hide itself.
     */
    public List<BeanGame> topThree = new ArrayList<>();

    /**
     * Ranking key compared as text: "6" selects subscription rows and the game-hall footer action,
     * and "104" makes the header show sizes instead of player counts. A null order matches
     * neither.
     */
    public String order;
    public String rankName;
    /**
     * Header background: a colour string wins over topBgImg, and with neither set the background
     * image is cleared.
     */
    public String topBgColor;
    public String topBgImg;
    /**
     * listMode is checked before topMode everywhere both are read, so with both true the adapter
     * behaves as in list mode.
     */
    public boolean topMode;
    public boolean listMode;

    public GameRankAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Rows 0 to 7 get no entry animation (null). From row 8 on, each row fades from transparent to
     * opaque while sliding up from one measured height below its resting place. A view with a
     * measured height of 0 only fades.
     */
    @Override
    public List<Animator> getItemAnimators(View view, int position) {
        if (position < 8) {
            return null;
        }

        List<Animator> animators = new ArrayList<>();

        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animators.add(anim);

        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0);
        animators.add(anim2);

        return animators;
    }

    /**
     * Safe with a null order because the literal is the receiver; an unset order simply gives
     * false.
     */
    public final boolean isSixOrder() {
        return "6".equals(order);
    }

    /**
     * Example: with no flags, position 0 is TYPE_HEADER and 1 onward use the base type. With
     * topMode only, 0 and 1 are TYPE_PLACEHOLDER, 2 is TYPE_TOP_LAYOUT and 3 onward use the base
     * type. With listMode and order "6", every position including 0 is TYPE_SUBSCRIBE.
     */
    @Override
    public int getItemViewType(int position, BeanGame item) {
        if (listMode) {
            if (isSixOrder()) {
                return ItemType.TYPE_SUBSCRIBE;
            }
            return super.getItemViewType(position, item);
        } else if (!topMode) {
            if (position == 0) {
                return ItemType.TYPE_HEADER;
            } else {
                return super.getItemViewType(position, item);
            }
        } else {
            if (position == 0 || position == 1) {
                return ItemType.TYPE_PLACEHOLDER; // 占位排行榜最前面被挡住的两个item
            }

            if (position == 2) {
                return ItemType.TYPE_TOP_LAYOUT;
            } else {
                return super.getItemViewType(position, item);
            }
        }
    }

    /**
     * Shows the 1-based rank of a row. In list mode, rows 0 to 2 get medal images and the number
     * is hidden with INVISIBLE, which keeps its space; later rows show position + 1, so row 3
     * prints 4.
     */
    public final void bindRankBadge(TextView tvRank, ImageView ivRank, int position) {
        if (listMode) {
            if (position < 3) {
                ivRank.setVisibility(View.VISIBLE);
                tvRank.setVisibility(View.INVISIBLE);
                switch (position) {
                    case 0:
                        ivRank.setImageResource(R.mipmap.ic_rank_1);
                        break;
                    case 1:
                        ivRank.setImageResource(R.mipmap.ic_rank_2);
                        break;
                    case 2:
                        ivRank.setImageResource(R.mipmap.ic_rank_3);
                        break;
                }
            } else {
                ivRank.setVisibility(View.INVISIBLE);
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText(String.valueOf(position + 1));
            }
        } else {
            // Adds three for the games moved into topThree; row 0 is the blank header item, so row
            // 1 prints "  4" and row 7 prints "10", with two leading spaces padding single digits.
            position += 3;
            tvRank.setText(position < 10 ? "  " + position : position + "");
        }
    }

    /**
     * On a clear outside listMode and topMode the first three games move into topThree, and one
     * empty BeanGame is inserted at index 0. That empty item fills position 0 for the header. A
     * list with fewer than three items moves none of them. The caller's list is changed in place.
     * In topMode the top three stay in the list, read by the top layout at position 2.
     */
    @Override
    public void addItems(List<BeanGame> items, boolean isClear) {
        // Only a clearing load in header mode reshapes the list. Appended pages pass through
        // untouched, and their numbering continues through the same +3 offset.
        if (isClear && !listMode && !topMode) {
            topThree.clear();
            if (items.size() >= 3) {
                topThree.add(items.remove(0));
                topThree.add(items.remove(0));
                topThree.add(items.remove(0));
            }
            // The blank item is inserted even when fewer than three games came in, so position 0
            // is always the header in this mode. With an empty input, the list then holds only
            // that blank item.
            items.add(0, new BeanGame()); // 出来占位
        }
        super.addItems(items, isClear);
    }

    /**
     * Builds the holder for the type chosen by getItemViewType; any type not listed here,
     * including the base type, gets the plain ranked row.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ItemType.TYPE_PLACEHOLDER: {
                // A bare View with no content stands in for rows 0 and 1 in top mode, whose games
                // are drawn by the top layout at row 2 instead.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                        // 占位数据，不做绑定
                    }
                };
            }
            case ItemType.TYPE_TOP_LAYOUT: {
                // Created directly from the activity instead of inflated from a layout resource.
                return new TopLayoutHolder(new RankTopLayout(activity));
            }
            case ItemType.TYPE_HEADER: {
                View view = inflateItem(parent, R.layout.item_rank_top_3);
                return new HeaderHolder(view);
            }
            case ItemType.TYPE_SUBSCRIBE: {
                View view = inflateItem(parent, R.layout.item_subscribe_rank);
                return new SubscribeHolder(view);
            }
            default: {
                View view = inflateItem(parent, R.layout.item_game_rank);
                return new ViewHolder(view);
            }
        }
    }

    /**
     * Order "6" opens the game hall with argument 3. For any other order, the click only acts when
     * the host is MainActivity, passing an empty class index, and does nothing elsewhere.
     */
    @Override
    public void onFooterClick() {
        if (isSixOrder()) {
            GameHallNavigator.openGameHall(activity, 3);
        } else {
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setGameHallFragmentClassIndex("");
            }
        }
    }

    /**
     * Draws the top three games in top mode; getItemViewType gives this type only at position 2.
     */
    public class TopLayoutHolder extends HMBaseViewHolder {

        public RankTopLayout topLayout;

        public TopLayoutHolder(RankTopLayout itemView) {
            super(itemView);
            topLayout = itemView;
        }

        /**
         * Collects the item at position and the two before it, so at position 2 it passes items 0,
         * 1 and 2 in rank order to RankTopLayout.init. It must only be bound at position 2 or
         * later.
         */
        @Override
        public void bind(int position) {
            List<BeanGame> gameTops = new ArrayList<>();
            gameTops.add(getItem(position - 2));
            gameTops.add(getItem(position - 1));
            gameTops.add(getItem(position));
            topLayout.init(activity, gameTops);
        }

    }

    /**
     * Podium header at position 0 in header mode. It ignores its own item, which is the blank
     * placeholder, and reads topThree and the adapter's header fields instead.
     */
    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.tvRankName)
        TextView tvRankName;
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.ivTop1)
        ImageView ivTop1;
        @BindView(R.id.ivTop2)
        ImageView ivTop2;
        @BindView(R.id.ivTop3)
        ImageView ivTop3;
        @BindView(R.id.tvDownCount1)
        TextView tvDownCount1;
        @BindView(R.id.tvDownCount2)
        TextView tvDownCount2;
        @BindView(R.id.tvDownCount3)
        TextView tvDownCount3;
        @BindView(R.id.btnDownload1)
        DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        DownloadButton btnDownload3;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        TextView tvTitle3;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The rank name is set before the size check, so it is applied even when the header is
            // then hidden.
            if (!isTextEmpty(rankName)) {
                tvRankName.setText(rankName);
            }
            // Fewer than three top games leaves nothing to show, so the whole header collapses to
            // GONE and the rest of bind is skipped.
            if (topThree == null || topThree.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // topBgColor must be a valid colour such as "#FF5500".
            if (!isTextEmpty(topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else if (!isTextEmpty(topBgImg)) {
                ImageLoader.load(activity, topBgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }

            BeanGame game1 = topThree.get(0);
            BeanGame game2 = topThree.get(1);
            BeanGame game3 = topThree.get(2);

            ImageLoader.loadCover(activity, game1.getTitlepic(), ivTop1);
            ImageLoader.loadCover(activity, game2.getTitlepic(), ivTop2);
            ImageLoader.loadCover(activity, game3.getTitlepic(), ivTop3);

            tvTitle1.setText(game1.getTitle());
            tvTitle2.setText(game2.getTitle());
            tvTitle3.setText(game3.getTitle());

            // Order "104" shows each game's size text. Every other order formats the total
            // download count with FileSizeFormatter into the playing_people_num string.
            if ("104".equals(order)) {
                tvDownCount1.setText(game1.getSizeA());
                tvDownCount2.setText(game2.getSizeA());
                tvDownCount3.setText(game3.getSizeA());
            } else {
                tvDownCount1.setText(String.format(activity.getString(R.string.playing_people_num), FileSizeFormatter.format(game1.getTotaldown())));
                tvDownCount2.setText(String.format(activity.getString(R.string.playing_people_num), FileSizeFormatter.format(game2.getTotaldown())));
                tvDownCount3.setText(String.format(activity.getString(R.string.playing_people_num), FileSizeFormatter.format(game3.getTotaldown())));
            }

            btnDownload1.init(activity, game1);
            btnDownload2.init(activity, game2);
            btnDownload3.init(activity, game3);

            // throttleFirst passes the first tap and drops further taps for 500 ms, so a double
            // tap opens one detail screen. The tapped icon is also handed to
            // GameDetailActivity.start.
            RxView.clicks(ivTop1)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game1, ivTop1);
                        }
                    });

            RxView.clicks(ivTop2)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game2, ivTop2);
                        }
                    });

            RxView.clicks(ivTop3)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game3, ivTop3);
                        }
                    });
        }
    }

    /**
     * Plain ranked game row, used in list mode and for the rows after the header or top layout.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.layout1)
        View layout1;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.ivIndex)
        ImageView ivIndex;
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // The adapter position doubles as the rank index for bindRankBadge, so rows must stay
            // in rank order.
            BeanGame game = getItem(position);
            bindRankBadge(tvIndex, ivIndex, position);
            // Passes layoutTag and tvOtherInfo to bindGameItem with the last two slots null;
            // GameTextBinder then binds the title and subtitle.
            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, null, null);
            GameTextBinder.bindText(tvTitle, tvSubTitle, game);
            downloadButton.init(activity, game);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount label is handed over only while it is on screen; a
                            // hidden label passes null.
                            GameDetailActivity.start(activity, game, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

    }

    /**
     * Ranked row with a subscribe button, used in list mode when order is "6".
     */
    public class SubscribeHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.btSubscribe)
        DownloadButton btSubscribe;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.ivIndex)
        ImageView ivIndex;
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.tvExtra)
        TextView tvExtra;

        public SubscribeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The dark colours are applied once when the holder is created; bind does not change
            // them.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            bindRankBadge(tvIndex, ivIndex, position);
            // Unlike the plain row, layoutTag and tvOtherInfo go to bindGameState together with
            // tvExtra, and ivTuijian fills a slot the plain row leaves null.
            GameItemBinder.bindGameItem(activity, item, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, null, null, tvDiscount, ivTuijian, null);
            GameItemBinder.bindGameState(activity, item, layoutTag, tvOtherInfo, tvExtra);
            btSubscribe.init(activity, item);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

    }


    ///////////////////////////////////////////////////////////////////////////
    // set
    ///////////////////////////////////////////////////////////////////////////

    public void setTopBgColor(String topBgColor) {
        // Read only by HeaderHolder.bind, so a change shows after the header rebinds.
        this.topBgColor = topBgColor;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setOrder(String order) {
        // Read on every getItemViewType, header bind and footer click, so a change affects the
        // next layout pass.
        this.order = order;
    }

    public void setTopMode(boolean topMode) {
        // Set both mode flags before the first clearing addItems. It checks them to decide whether
        // to split off topThree and insert the blank header item, and the view types assume that
        // split.
        this.topMode = topMode;
    }

    public void setListMode(boolean listMode) {
        // With list mode on, addItems keeps every game in the list and ranks start at 1 with medal
        // images.
        this.listMode = listMode;
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreate. Each must stay
     * distinct from the type super.getItemViewType returns, or those rows would get the wrong
     * holder.
     */
    public interface ItemType {
        /**
         * 占位，无数据
         */
        int TYPE_PLACEHOLDER = 1;

        /**
         * 第一，二，三名那一丢丢游戏图标的那个东西
         */
        int TYPE_TOP_LAYOUT = 2;

        /**
         * Header
         */
        int TYPE_HEADER = 3;

        /**
         * 有标签栏，有预约按钮
         */
        int TYPE_SUBSCRIBE = 4;
    }

}
