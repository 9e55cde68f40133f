/*
 * Fills a ranked game list with one of three row layouts, chosen by the listMode and topMode
 * flags. In the default mode a replacing addItems moves the first three games into topItems and
 * inserts a blank game at row 0. getItemViewType maps that row to a HeaderHolder that shows the
 * three top games, and later rows are ranked from 4. In topMode, rows 0 and 1 are empty views and
 * row 2 is a RankTopLayout showing games 0 to 2. In listMode every row is a plain ranked row, with
 * medal images for the first three.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.RankTopLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;
import lu.torrarix.foza.SleepyFox.SpeedFormatter;

public class GameRankSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Codes for the special rows; any other code falls to the default branch in onCreate and gets
     * a ViewHolder.
     */
    public interface ViewType {
        int TYPE_PLACEHOLDER = 1;
        int TYPE_RANK_TOP = 2;
        int TYPE_HEADER = 3;
    }

    /**
     * When true, every row is a plain ranked row and addItems leaves the incoming list untouched.
     */
    public boolean listMode;
    /**
     * When true and listMode is false, rows 0 to 2 become two empty rows plus one three-game
     * RankTopLayout.
     */
    public boolean topMode;
    /**
     * Compared with "104" in HeaderHolder.bind to choose between size text and play count.
     */
    public String order;

    public String rankName;
    public String topBgImg;
    public String topBgColor;
    /**
     * Refilled by addItems on replacing loads in the default mode. HeaderHolder needs at least
     * three entries here or it hides itself.
     */
    public List<BeanGame> topItems = new ArrayList<>();

    public GameRankSjwAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public List<Animator> getItemAnimators(View view, int position) {
        // The first eight rows appear without animation; later rows fade in while sliding up from
        // one measured view height below.
        if (position < 8) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f));
        return animators;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // listMode is checked first, so with both flags set no special rows are produced.
        if (listMode) {
            return super.getItemViewType(position, item);
        }

        if (topMode) {
            // Rows 0 and 1 still hold real games in topMode; they are drawn empty because row 2's
            // RankTopLayout shows items 0, 1 and 2 together.
            if (position == 0 || position == 1) {
                return ViewType.TYPE_PLACEHOLDER;
            } else if (position == 2) {
                return ViewType.TYPE_RANK_TOP;
            }
        } else {
            // Row 0 is the blank BeanGame inserted by addItems, so it becomes the header.
            if (position == 0) {
                return ViewType.TYPE_HEADER;
            }
        }
        return super.getItemViewType(position, item);
    }

    @Override
    public void addItems(List<BeanGame> items, boolean isReplace) {
        // On a replacing load outside listMode and topMode, the first three games move into
        // topItems and one blank BeanGame takes their place at row 0 as the header slot. The
        // incoming list is modified in place; with fewer than three items none are moved.
        if (isReplace && !listMode && !topMode) {
            topItems.clear();
            if (items.size() >= 3) {
                topItems.add(items.remove(0));
                topItems.add(items.remove(0));
                topItems.add(items.remove(0));
            }
            // The blank entry is added even when fewer than three games arrive. For example, two
            // games become [blank, g1, g2] with topItems empty, and the header then hides itself.
            items.add(0, new BeanGame());
        }

        // Appending loads pass straight through and leave the existing header row and topItems as
        // they are.
        super.addItems(items, isReplace);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case ViewType.TYPE_PLACEHOLDER:
                // Placeholder rows are bare Views with nothing bound; their games are drawn by the
                // RankTopHolder at row 2.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void bind(int position) {
                    }
                };

            case ViewType.TYPE_RANK_TOP:
                return new RankTopHolder(new RankTopLayout(activity));

            case ViewType.TYPE_HEADER:
                itemView = inflateItem(parent, R.layout.item_rank_top_3);
                return new HeaderHolder(itemView);

            default:
                itemView = inflateItem(parent, R.layout.item_game_rank_sjw);
                return new ViewHolder(itemView);
        }
    }

    /**
     * Ordinary ranked row. The rank it shows depends on the mode, since the default mode has
     * removed three games and added one header row.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutTitle)
        LinearLayout layoutTitle;
        @BindView(R.id.llContentLayout)
        LinearLayout llContentLayout;
        @BindView(R.id.flstartGame)
        FrameLayout flstartGame;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            ImageLoader.loadImage(activity, item.getTitlepic(), ivGameIcon);

            if (listMode) {
                // In listMode, rows 0 to 2 show medal images in place of a number.
                if (position < 3) {
                    tvIndex.setText("");
                    switch (position) {
                        case 0:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_1);
                            break;
                        case 1:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_2);
                            break;
                        case 2:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_3);
                            break;
                    }
                } else {
                    String text;
                    // The rank is position plus one, and single digits get two leading spaces: row
                    // 4 shows "  5", and row 9 shows "10".
                    position += 1;
                    if (position < 10) {
                        text = "  " + position;
                    } else {
                        text = position + "";
                    }
                    tvIndex.setText(text);
                    // Clears any medal a recycled view may still carry from rows 0 to 2.
                    tvIndex.setBackgroundDrawable(null);
                }
            } else {
                String text;
                // Outside listMode the rank is position plus 3. In the default mode row 1 holds
                // the fourth game, because three went to topItems and row 0 is the header. So row
                // 1 shows "  4" and row 7 shows "10".
                position += 3;
                if (position < 10) {
                    text = "  " + position;
                } else {
                    text = position + "";
                }
                tvIndex.setText(text);
            }

            // Tags are rebuilt on every bind, because a recycled row still holds the previous
            // game's tag views.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> app_tag = item.getAppTag();
            if (app_tag != null && app_tag.size() > 0) {
                for (BeanGame.AppTagBean appTagBean : app_tag) {
                    View tagView = TagUtils.createRebateTagView(activity, appTagBean, 13);
                    layoutTag.addView(tagView);
                }
            }
            String discount = item.getDiscount();
            if (isTextEmpty(discount)) {
                // INVISIBLE keeps the discount's space in the layout, so the other views do not
                // shift between rows.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }
            GameTextBinder.bindTitle(tvTitle, ivIconTag, item);


            tvBriefContent.setText(item.getYxftitle());

            // A new click subscription is made on each bind, throttled to 500 ms so a quick double
            // tap opens the detail page once. The discount view is passed only while it is
            // showing.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });
        }
    }

    /**
     * Returned only for row 2 in topMode; it gathers that row and the two before it, so the games
     * behind the empty placeholder rows are drawn here.
     */
    public class RankTopHolder extends HMBaseViewHolder {

        public RankTopLayout layout;

        public RankTopHolder(RankTopLayout itemView) {
            super(itemView);
            this.layout = itemView;
        }

        @Override
        public void bind(int position) {
            List<BeanGame> items = new ArrayList<>();
            // position - 2 is 0 here, since this holder type is only chosen for position 2.
            items.add(getItem(position - 2));
            items.add(getItem(position - 1));
            items.add(getItem(position));
            layout.init(activity, items);
        }
    }

    /**
     * Header at row 0 in the default mode. It shows the rank name and the three games in topItems,
     * not its own row's blank item.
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
            if (!isTextEmpty(rankName)) {
                tvRankName.setText(rankName);
            }

            // With fewer than three top games the whole header is set GONE and nothing else is
            // bound.
            if (topItems == null || topItems.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }

            // A colour takes priority over an image. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, such as one missing the
            // leading '#'.
            if (!isTextEmpty(topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else if (!isTextEmpty(topBgImg)) {
                ImageLoader.loadImage(activity, topBgImg, ivBackground);
            } else {
                // With neither a colour nor an image set, any image left from an earlier bind is
                // cleared.
                ivBackground.setImageDrawable(null);
            }
            BeanGame item1 = topItems.get(0);
            BeanGame item2 = topItems.get(1);
            BeanGame item3 = topItems.get(2);

            ImageLoader.loadIcon(activity, item1.getTitlepic(), ivTop1);
            ImageLoader.loadIcon(activity, item2.getTitlepic(), ivTop2);
            ImageLoader.loadIcon(activity, item3.getTitlepic(), ivTop3);

            tvTitle1.setText(item1.getTitle());
            tvTitle2.setText(item2.getTitle());
            tvTitle3.setText(item3.getTitle());

            // When order equals "104", each line shows the game's getSizeA text. Otherwise it
            // fills the playing_people_num format with the formatted total download count.
            if ("104".equals(order)) {
                tvDownCount1.setText(item1.getSizeA());
                tvDownCount2.setText(item2.getSizeA());
                tvDownCount3.setText(item3.getSizeA());
            } else {
                tvDownCount1.setText(String.format(activity.getString(R.string.playing_people_num), SpeedFormatter.formatCount(item1.getTotaldown())));
                tvDownCount2.setText(String.format(activity.getString(R.string.playing_people_num), SpeedFormatter.formatCount(item2.getTotaldown())));
                tvDownCount3.setText(String.format(activity.getString(R.string.playing_people_num), SpeedFormatter.formatCount(item3.getTotaldown())));
            }

            btnDownload1.init(activity, item1);
            btnDownload2.init(activity, item2);
            btnDownload3.init(activity, item3);

            // As with list rows, each icon gets a fresh 500 ms throttled click subscription on
            // every bind, and opens the detail page for its own game.
            RxView.clicks(ivTop1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item1, ivTop1);
                }
            });
            RxView.clicks(ivTop2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item2, ivTop2);
                }
            });
            RxView.clicks(ivTop3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, item3, ivTop3);
                }
            });
        }
    }

    /**
     * Read by addItems and getItemViewType, so set it before loading data; changing it later does
     * not split or rejoin the list already held.
     */
    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    /**
     * Like listMode, this must be set before a replacing load for the row layout to match.
     */
    public void setTopMode(boolean isTopMode) {
        this.topMode = isTopMode;
    }

    /**
     * rankName, topBgImg and topBgColor are read only when the header binds, so changes show at
     * its next bind.
     */
    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }

    /**
     * Read only by HeaderHolder.bind.
     */
    public void setOrder(String order) {
        this.order = order;
    }
}
