/*
 * Lists game search results, with two row styles over one layout. Row 0 uses ViewHolder, which
 * shows the game icon and title/subtitle. Every other row uses SimpleViewHolder, which shows a
 * search glyph and the plain title. Each constructor stores one host activity type. Click handlers
 * test those fields in a fixed order (search, publish, order tab), so the constructor used decides
 * what a tap does.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.player.PublishSearchActivity;
import com.a3733.gamebox.ui.user.MyOrderTabActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ApiEndpoints;
import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class QuickSearchAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Only position 0 gets this type; every other row keeps the base adapter's type.
     */
    public static final int TYPE_HEADER = 1;
    public PublishSearchActivity publishSearchActivity;
    public SearchActivity searchActivity;
    public MyOrderTabActivity myOrderTabActivity;
    public boolean fromPublish;
    public QuickSearchAdapter(SearchActivity activity) {
        super(activity);
        // Each constructor sets enableFooter false and stores exactly one host field, leaving the
        // other two null.
        enableFooter = false;
        searchActivity = activity;
    }
    public QuickSearchAdapter(MyOrderTabActivity activity) {
        super(activity);
        enableFooter = false;
        myOrderTabActivity = activity;
    }


    public QuickSearchAdapter(PublishSearchActivity activity,boolean fromPublish) {
        super(activity);
        enableFooter = false;
        publishSearchActivity = activity;
        this.fromPublish = fromPublish;
    }



    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Only the first result gets the detailed row, whatever the item is.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position, item);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            GameTextBinder.bindTitle(tvTitle, tvSubTitle, game);
            // Clicks are throttled to one per 500 ms, so a double tap cannot start two screens.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (QuickSearchAdapter.getSearchActivity(QuickSearchAdapter.this) != null) {
                                // From search, this opens the game detail, passing ivIcon, and
                                // then records the title in the search history.
                                GameDetailActivity.start(QuickSearchAdapter.getHostActivity(QuickSearchAdapter.this), game, ivIcon);
                                QuickSearchAdapter.getSearchActivity(QuickSearchAdapter.this).updateSearchHistory(game.getTitle());
                            } else if (QuickSearchAdapter.getPublishSearchActivity(QuickSearchAdapter.this) != null){
                                // From publish, this opens a recommend page for the game. For
                                // example, id 42 appends "?game_id=42" to the recommend URL.
                                WebViewActivity.startByPlayerRecommend(
                                        QuickSearchAdapter.getActivity(QuickSearchAdapter.this),
                                        ApiEndpoints.HelpPageUrls.getGameRecommendUrl()
                                                + "?game_id=" + game.getId(),
                                        -1,
                                        true,
                                        true);
                            } else if (QuickSearchAdapter.getMyOrderTabActivity(QuickSearchAdapter.this) != null) {
                                // From the order tab, the title is passed back as a search keyword
                                // instead of opening anything.
                                QuickSearchAdapter.getMyOrderTabActivity(QuickSearchAdapter.this).searchKeyword(game.getTitle());
                            }
                        }
                    });
            // The icon is loaded and shown, and the search glyph hidden. This undoes the
            // SimpleViewHolder state if the view was used for another row type.
            ImageLoader.load(QuickSearchAdapter.getParentActivity(QuickSearchAdapter.this), game.getTitlepic(), ivIcon);
            ivIcon.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
        }

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both types inflate the same layout; only the holder's binding differs.
        if (TYPE_HEADER == viewType) {
            return new ViewHolder(inflateItem(parent, R.layout.item_quick_search_result));
        }
        return new SimpleViewHolder(inflateItem(parent, R.layout.item_quick_search_result));
    }

    public class SimpleViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            // The reverse of ViewHolder: the search glyph is shown and the icon hidden.
            icSearch.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            tvTitle.setText(game.getTitle());

            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Unlike the header row, a tap here from search runs a keyword search
                            // with the title rather than opening details.
                            if (QuickSearchAdapter.getSearchActivity(QuickSearchAdapter.this) != null) {
                                QuickSearchAdapter.getSearchActivity(QuickSearchAdapter.this).searchKeyword(game.getTitle());
                            } else if (QuickSearchAdapter.getPublishSearchActivity(QuickSearchAdapter.this) != null) {
                                WebViewActivity.startByPlayerRecommend(
                                        QuickSearchAdapter.getContextActivity(QuickSearchAdapter.this),
                                        ApiEndpoints.HelpPageUrls.getGameRecommendUrl()
                                                + "?game_id=" + game.getId(),
                                        -1,
                                        true,
                                        true);
                            }else if (QuickSearchAdapter.getMyOrderTabActivity(QuickSearchAdapter.this) != null) {
                                QuickSearchAdapter.getMyOrderTabActivity(QuickSearchAdapter.this).searchKeyword(game.getTitle());
                            }
                        }
                    });
        }

    }

    /**
     * Static accessors used by the inner holders. The four Activity getters below all return the
     * same activity field.
     */
    public static SearchActivity getSearchActivity(QuickSearchAdapter adapter) {
        return adapter.searchActivity;
    }

    public static PublishSearchActivity getPublishSearchActivity(QuickSearchAdapter adapter) {
        return adapter.publishSearchActivity;
    }

    public static MyOrderTabActivity getMyOrderTabActivity(QuickSearchAdapter adapter) {
        return adapter.myOrderTabActivity;
    }

    public static Activity getActivity(QuickSearchAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getHostActivity(QuickSearchAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getParentActivity(QuickSearchAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getContextActivity(QuickSearchAdapter adapter) {
        return adapter.activity;
    }
}
