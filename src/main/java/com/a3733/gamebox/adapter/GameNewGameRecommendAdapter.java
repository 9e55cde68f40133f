package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.RxBus;
import lu.torrarix.foza.SleepyFox.PackageUtils;
import lu.torrarix.foza.SleepyFox.Analytics;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

/**
 * RecyclerView adapter for the new-game list; each BeanGame picks its own row layout through its
 * view type, and the section rows read shared data from the list field.
 */
public class GameNewGameRecommendAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3; // 预约
    public static final int TYPE_RECOMMEND = 4; // 推荐
    public static final int TYPE_TOP = 5; // 头部游戏


    public int type;
    public BeanGame game;
    public JBeanGameList list;

    public GameNewGameRecommendAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame game) {
        // The row type comes from the item itself, so TYPE_TODAY, TYPE_YESTERDAY and TYPE_NORMAL
        // items all fall to the default holder in onCreate.
        return game.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Subscribe and top rows share one header layout; TYPE_NORMAL, TYPE_TODAY, TYPE_YESTERDAY
        // and any unknown type use the plain game item.
        switch (viewType) {
            case TYPE_RECOMMEND: {
                return new RecommendHolder(inflateItem(parent, R.layout.layout_new_game_recommend));
            }
            case TYPE_SUBSCRIBE: {
                return new SubscribeViewHolder(inflateItem(parent, R.layout.layout_new_game_header));
            }
            case TYPE_TOP: {
                return new HeaderHolder(inflateItem(parent, R.layout.layout_new_game_header));
            }
            default: {
                return new ViewHolder(inflateItem(parent, R.layout.item_new_game));
            }
        }
    }

    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        View topLine;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.btnMore)
        ImageView btnMore;

        @BindView(R.id.layoutGame)
        GameSubscribeLayout layoutGame;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            // The horizontal layout manager built above is never attached to any view; only the
            // time hiding on layoutGame takes effect.
            layoutGame.setShowTime(false);

            tvTitle.setText(R.string.new_tour_reservation);
            topLine.getLayoutParams().height = DensityUtil.dp2px(5.0F);
            // Throttling drops repeated taps within one second, so one burst posts a single
            // "new_game_subscribe" event.
            RxView.clicks(btnMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getInstance().post("new_game_subscribe");
                        }
                    });
        }

        @Override
        public void bind(int position) {
            // Needs setJBeanGameList to have been called first; list is read at bind time, not at
            // construction.
            layoutGame.init(list.getData().getSubscribeList());
        }
    }

    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.btnMore)
        ImageView btnMore;

        @BindView(R.id.layoutGame)
        GameSubscribeLayout layoutGame;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            layoutGame.setShowTime(false);

            tvTitle.setText(R.string.popular_new_tour_list);
            // INVISIBLE rather than GONE keeps the header's layout width the same as the subscribe
            // header.
            btnMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bind(int position) {
            // Same precondition as the subscribe row: list must be set before this row binds.
            layoutGame.initLimited(list.getData().getTopList(), 3.f);
        }
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            layoutContainer.init(getItem(position).getGameList());
        }

    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.layoutTopBar)
        View layoutTopBar;

        @BindView(R.id.tvTopTitle)
        TextView tvTopTitle;

        @BindView(R.id.btnMore)
        ImageView btnMore;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;

        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;

        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // isTransparent is read once when the holder is created, so changing it later does not
            // restyle rows that already exist.
            if (isTransparent) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
            btnMore.setVisibility(View.INVISIBLE);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            String timeString;
            // Today and yesterday rows get a fixed label; any other type shows the raw newstime
            // string.
            if (game.getViewType() == TYPE_TODAY)
                timeString = activity.getString(R.string.new_tour_today);
            else if (game.getViewType() == TYPE_YESTERDAY) {
                timeString = activity.getString(R.string.yesterday_new_tour);
            } else timeString = game.getNewstime();
            // A date bar appears on the first row and wherever newstime differs from the row
            // above, so rows with the same newstime form one group under one bar. getNewstime must
            // not be null here, since equals is called on it.
            if (position == 0) {
                tvTopTitle.setText(timeString);
                layoutTopBar.setVisibility(View.VISIBLE);
            } else {
                BeanGame prevGame = getItem(position - 1);
                if (!game.getNewstime().equals(prevGame.getNewstime())) {
                    tvTopTitle.setText(timeString);
                    layoutTopBar.setVisibility(View.VISIBLE);
                } else layoutTopBar.setVisibility(View.GONE);
            }

            GameItemBinder.bindGameItem(activity, game, ivGameIcon, tvTitle, null, tvBriefContent,
                    layoutTag, tvOtherInfo, null, ivTuijian, null);
            bindDownloadButton(game);

            // A new click subscription is added on every bind and the earlier ones are not
            // disposed, so a recycled row can keep older listeners.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }

        /**
         * Returns false without asking the package manager when there is no package name.
         */
        public final boolean isInstalled(BeanGame beanGame) {
            if (null == beanGame || TextUtils.isEmpty(beanGame.getPackageName())) {
                return false;
            }
            return PackageUtils.isAppInstalled(activity, beanGame.getPackageName());
        }

        /**
         * Swaps the download button for the GM entry; bindDownloadButton does the reverse, so
         * exactly one of the two is visible after either call.
         */
        public final void bindGmUrl(BeanGame game) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, game.getGmUrl());
                            Analytics.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }

        public final void bindDownloadButton(BeanGame game) {
            // Resets any GM state left by a recycled holder before the download button is shown
            // again.
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadButton.OnDownloadInfoListener() {
                @Override
                public void onDownloadInfoChanged(DownloadInfo info) {
                    if (info == null) return;
                    // Switches to the GM entry only when the state is 5, the game is installed and
                    // a GM url exists; the listener may fire with null info, which is ignored.
                    if (5 == info.getState() &&
                            isInstalled(game) &&
                            !isTextEmpty(game.getGmUrl())) {
                        bindGmUrl(game);
                    }
                }
            });
        }
    }

    /**
     * Must be called before the subscribe or top rows bind, or their bind will dereference a null
     * list.
     */
    public void setJBeanGameList(JBeanGameList list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }
}
