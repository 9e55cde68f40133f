/*
 * Turns a list of BeanGame rows into a new-game feed with four kinds of row, picking each row's
 * holder from the view type the item itself reports. Plain game rows show the item's icon, tags
 * and summary, and group consecutive rows under a date header. The subscribe row and the top-three
 * rank row ignore their own item and instead read sections of the shared JBeanGameList passed to
 * setJBeanGameList. The recommend row renders the game list carried inside its item. Taps are
 * throttled with RxBinding and open either a game detail screen or the subscription list.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.widget.GameSubscribeSjwLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.TagUtils;

public class GameNewGameSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Shared page data read by the subscribe and rank holders. It must be set through
     * setJBeanGameList before either kind of row is bound, because their bind methods dereference
     * it directly.
     */
    public JBeanGameList gameList;
    public int type;
    public BeanGame beanGame;

    /**
     * Row kinds as reported by each BeanGame through getViewType().
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    public GameNewGameSjwAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Codes 0, 1 and 2, and any code not listed, all fall through to the plain game row. For
        // example, an item reporting 7 is drawn as a normal game row.
        switch (viewType) {
            case TYPE_NORMAL:
            case TYPE_TODAY:
            case TYPE_YESTERDAY:
            default:
                return new ViewHolder(inflateItem(parent, R.layout.item_index_game_xinyou_sjw));
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(inflateItem(parent, R.layout.item_game_subscribe_sjw_layout));
            case TYPE_RECOMMEND:
                return new RecommendHolder(inflateItem(parent, R.layout.layout_new_game_recommend));
            case TYPE_TOP:
                return new HeaderHolder(inflateItem(parent, R.layout.item_rank_top_3));
        }
    }

    public void setJBeanGameList(JBeanGameList gameList) {
        this.gameList = gameList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Plain game row: date header, icon, rebate tags, tag image, title and summary, tapping
     * through to game detail.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the next line uses tvAddDate, which this call fills
            // in.
            ButterKnife.bind(this, itemView);

            // 日期背景填充白色
            tvAddDate.setBackgroundColor(Color.WHITE);
        }

        @SuppressLint("CheckResult")
        @Override
        public void bind(int position) {
            // The top margin is reset to 8dp on every bind, so a recycled row always gets the same
            // spacing whatever its old LayoutParams held.
            LinearLayout.LayoutParams layoutItemLP = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            layoutItemLP.topMargin = DensityUtil.dpToPx(8);
            layoutItem.setLayoutParams(layoutItemLP);

            BeanGame item = getItem(position);
            String addDate = item.getNewstime();
            // The date header appears only where the add date changes. The first row always shows
            // it, and each later row shows it only if its newstime differs from the previous
            // item's. Example: dates A, A, B give header shown, hidden, shown. The comparison uses
            // whatever item sits at position - 1, including a row of another view type.
            if (0 == position) {
                tvAddDate.setText(addDate);
                layoutAddDate.setVisibility(View.VISIBLE);
            }else {
                boolean isEqualLast = item.getNewstime().equals(getItem(position - 1).getNewstime());
                if (isEqualLast) {
                    layoutAddDate.setVisibility(View.GONE);
                } else {
                    tvAddDate.setText(addDate);
                    layoutAddDate.setVisibility(View.VISIBLE);
                }
            }

            ImageLoader.loadImage(activity,item.getTitlepic(), ivGameIcon);

            // Recycled rows keep their old tag views, so these are cleared before the current
            // item's tags are added. A null or empty tag list leaves the container empty.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> apptag = item.getAppTag();
            if (apptag != null && apptag.size() > 0) {
                for (BeanGame.AppTagBean tagBean : apptag) {
                    layoutTag.addView(TagUtils.createRebateTagView(activity, tagBean, 13));
                }
            }


            String gameTag = item.getGameTag();
            if (isEmpty(gameTag)) { // 没有标签图时隐藏，但保留占位
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, gameTag, ivTag);
            }

            GameTextBinder.bindGameText(tvTitle, ivIconTag, item);

            tvBriefContent.setText(item.getYxftitle());

            // Once a tap is accepted, further taps within 500 ms are dropped. The icon view is
            // passed to the detail screen along with the item.
            RxView.clicks(layoutItem)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity,item, ivGameIcon);
                        }
                    });
        }

    }

    /**
     * Subscribe row: shows the shared subscribe list with times and a More button; its own item is
     * never read.
     */
    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.subscribeLayout)
        GameSubscribeSjwLayout subscribeLayout;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.btnMore)
        View btnMore;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager linearLayout = new LinearLayoutManager(activity);
            linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Dividers are hidden and times switched on once here, since bind only refreshes the
            // list contents.
            topLine.setVisibility(View.GONE);
            subscribeLayout.setShowTime(true);
            bottomLine.setVisibility(View.GONE);
            // The More button opens the full subscription screen, and taps within 1000 ms of an
            // accepted one are dropped. The listener is set once in the constructor, so rebinding
            // adds no listeners.
            RxView.clicks(btnMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityNavigator.startActivity(activity, BtnSubscribeGameActivity.class);
                        }
                    });
        }

        @Override
        public void bind(int position) {
            // Reads gameList rather than the row's item, so setJBeanGameList must have been called
            // with loaded data before this row binds.
            subscribeLayout.init(gameList.getData().getSubscribeList());
        }

    }

    /**
     * Top-three rank header, built from the shared top list and its background settings.
     */
    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;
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
            List<BeanGame> list = gameList.getData().getTopList();
            // A null or empty top list skips all binding, including the title, and leaves the
            // header as it was.
            if (list == null || list.isEmpty()) {
                return;
            }

            tvRankName.setText(R.string.new_tour_list);

            // With fewer than three entries the whole row is hidden, because the code below always
            // fills three slots. For example, a top list of two games sets the header to GONE.
            // When there are more than three, only the first three are shown.
            if (list.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }

            ivArrow.setVisibility(View.VISIBLE);

            String bgImg = gameList.getData().getTopBgImg();
            String bgColor = gameList.getData().getTopBgColor();
            // A non-empty background colour takes precedence over the image, and Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse. With neither set, the
            // image is cleared so a recycled row shows no old picture.
            if (!isEmpty(bgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(bgColor));
            } else if (!isEmpty(bgImg)) {
                ImageLoader.loadImage(activity, bgImg, ivBackground);
            } else {
                ivBackground.setImageDrawable(null);
            }

            final BeanGame item1 = list.get(0);
            final BeanGame item2 = list.get(1);
            final BeanGame item3 = list.get(2);


            ImageLoader.loadTitleImage(activity, item1.getTitlepic(), ivTop1);
            ImageLoader.loadTitleImage(activity, item2.getTitlepic(), ivTop2);
            ImageLoader.loadTitleImage(activity, item3.getTitlepic(), ivTop3);

            tvTitle1.setText(item1.getTitle());
            tvTitle2.setText(item2.getTitle());
            tvTitle3.setText(item3.getTitle());

            btnDownload1.init(activity, item1);
            btnDownload2.init(activity, item2);
            btnDownload3.init(activity, item3);

            ivArrow.setVisibility(View.INVISIBLE);

            // Each poster opens its own game's detail screen, dropping taps within 500 ms of an
            // accepted one. The items are final locals, so each listener keeps the game bound at
            // this call.
            RxView.clicks(ivTop1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item1, ivTop1);
                        }
                    });

            RxView.clicks(ivTop2)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item2, ivTop2);
                        }
                    });

            RxView.clicks(ivTop3)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item3, ivTop3);
                        }
                    });
        }

    }


    /**
     * Recommend row: unlike the subscribe and rank rows, it renders the nested game list carried
     * by its own item.
     */
    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            layoutContainer.init(item.getGameList());
        }

    }

}
