/*
 * Feeds a RecyclerView with game search results and picks, for each item, either a game row or a
 * make-a-wish row from the item's own view type. Game rows are filled by GameItemBinder and open a
 * recommendation web page when tapped. The wish row and an optional wish footer both start
 * MakeWishActivity. The footer view is inflated once in the constructor. updateFooter then moves
 * it into or out of the load-more container, depending on the load state and the showWishFooter
 * flag.
 */
package com.a3733.gamebox.adapter.player;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

/**
 * 搜索结果游戏适配器
 */
public class PublishSearchResultGameAdapter extends HMBaseAdapter<BeanGame> {
    /**
     * View type that onCreate maps to WishHolder; it matches only when an item's getViewType
     * returns 111, and every other value gets a game row.
     */
    public static final int TYPE_WISH = 111;
    /**
     * Single wish footer view created by initFooterView; updateFooter attaches and detaches this
     * same instance instead of inflating a new one.
     */
    public View emptyView;

    public PublishSearchResultGameAdapter(Activity activity, boolean playerMode) {
        super(activity);
        this.playerMode = playerMode;
        // Must run in the constructor because updateFooter uses emptyView without a null check.
        initFooterView();
    }

    /**
     * False until setShowWishFooter is called, so by default the normal end-of-list footer is
     * shown.
     */
    public boolean showWishFooter;
    public boolean playerMode;

    // When there is no more data and the wish footer is enabled, the "make a wish" view replaces the load-more footer
    @Override
    public void updateFooter(ViewGroup flLoadMore, TextView tvLoadMore, ProgressBar pbLoadMore) {
        if (state == LoadState.NO_MORE && showWishFooter) {
            // The view is added only when it is not already a child of this container, so repeated
            // footer updates do not add it twice.
            if (emptyView.getParent() != flLoadMore) {
                flLoadMore.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tvLoadMore.setVisibility(View.INVISIBLE);
            pbLoadMore.setVisibility(View.INVISIBLE);
            // The footer grows from the 42 dp used for the normal load-more row to 90 dp to fit
            // the wish view.
            flLoadMore.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(90.0F)));
        } else {
            // Detaching the wish view here leaves only the standard text and spinner in the
            // container whenever the list is not at its last page.
            if (emptyView.getParent() == flLoadMore) {
                flLoadMore.removeView(emptyView);
            }
            tvLoadMore.setVisibility(View.VISIBLE);
            pbLoadMore.setVisibility(View.VISIBLE);
            flLoadMore.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(42.0F)));
            // Delegated last, so the base adapter sets the text and spinner for the current state
            // after their visibility and the height have been restored.
            super.updateFooter(flLoadMore, tvLoadMore, pbLoadMore);
        }
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // The item decides its own row kind; onCreate compares this value with TYPE_WISH.
        return item.getViewType();
    }

    public final void initFooterView() {
        // Inflated without a parent, so it has no layout params until updateFooter adds it with
        // match-parent width and wrap-content height.
        emptyView = View.inflate(activity, R.layout.layout_search_empty, null);
        emptyView.setPadding(0, DensityUtil.dp2px(25.0F), 0, DensityUtil.dp2px(23.0F));
        TextView tvMsg = emptyView.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish = emptyView.findViewById(R.id.btnMakeWish);
        // Only the make-a-wish button shows in the footer; the empty message stays hidden.
        tvMsg.setVisibility(View.GONE);

        // throttleFirst passes the first click and drops any further clicks in the next 500 ms, so
        // a double tap starts MakeWishActivity once.
        RxView.clicks(btnMakeWish)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MakeWishActivity.start(activity);
                    }
                });
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_WISH) {
            // Wish rows reuse the footer's layout, so both rely on tvEmptyMsg and btnMakeWish
            // being in it.
            return new WishHolder(inflateItem(parent, R.layout.layout_search_empty));
        }
        return new ViewHolder(inflateItem(parent, R.layout.item_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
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
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // darkMode is read once, when the holder is built, so changing it later does not
            // restyle holders that already exist.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            // The add-date header and the button row are hidden on every bind, whatever the game.
            layoutAddDate.setVisibility(View.GONE);
            GameItemBinder.bindGameItem(activity, game,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
            layoutBtn.setVisibility(View.GONE);

            // Each bind makes a new click subscription that captures this bind's game, so a tap
            // opens that game's page; with id 42 the URL is the recommend base URL followed by
            // ?game_id=42.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.startByPlayerRecommend(activity,
                                    ApiEndpoints.Urls.getGameRecommendUrl() + "?game_id=" + game.getId(), -1, true, true);
                        }
                    });
        }
    }

    public class WishHolder extends HMBaseViewHolder {
        @BindView(R.id.tvEmptyMsg)
        TextView tvEmptyMsg;
        @BindView(R.id.btnMakeWish)
        TextView btnMakeWish;

        public WishHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Hidden so that only the wish button appears, as in the footer.
            tvEmptyMsg.setVisibility(View.GONE);

            // The row gets explicit RecyclerView params with wrap-content height and its own 10 dp
            // top and 20 dp bottom padding, smaller than the footer's 25 dp and 23 dp.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setPadding(0, DensityUtil.dp2px(10.0F), 0, DensityUtil.dp2px(20.0F));
        }

        @Override
        public void bind(int position) {
            // Uses the same 500 ms throttled click handling as the footer button.
            RxView.clicks(btnMakeWish)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MakeWishActivity.start(activity);
                        }
                    });
        }
    }

    public void setShowWishFooter(boolean showWishFooter) {
        // Only stored here; it takes effect the next time updateFooter runs.
        this.showWishFooter = showWishFooter;
    }
}
