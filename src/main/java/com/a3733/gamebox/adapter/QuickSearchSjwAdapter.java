/*
 * Backs the quick-search suggestion list of SearchSjwActivity with games, using two row kinds over
 * the same item layout. Position 0 gets a ViewHolder that shows the game's picture and opens its
 * detail page on click. Every later position gets a SimpleViewHolder that shows a search icon and,
 * on click, asks the activity to search for that game's title. getItemViewType picks the kind,
 * onCreate builds the matching holder, and each holder's bind fills the row from getItem.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 快速搜索适配器
 */
public class QuickSearchSjwAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_SEARCH_RESULT = 1;

    /**
     * Held as SearchSjwActivity so SimpleViewHolder rows can call searchKeyword on it.
     */
    public SearchSjwActivity searchActivity;

    public QuickSearchSjwAdapter(SearchSjwActivity activity) {
        super(activity);
        enableFooter = false;
        this.searchActivity = activity;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Only the first row is a direct game hit; onCreate turns any type other than
        // TYPE_SEARCH_RESULT into a keyword row. For example positions 0, 1 and 2 give ViewHolder,
        // SimpleViewHolder and SimpleViewHolder.
        if (position == 0)
            return TYPE_SEARCH_RESULT;
        return super.getItemViewType(position, item);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (TYPE_SEARCH_RESULT == viewType) {
            return new ViewHolder(inflateItem(parent, R.layout.item_quick_search_result));
        } else {
            // Both holders inflate the same layout and differ only in which icon they show and
            // what a click does.
            return new SimpleViewHolder(inflateItem(parent, R.layout.item_quick_search_result));
        }
    }

    // 游戏
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            tvTitle.setText(game.getTitle());
            // throttleFirst lets through only the first click in each 500 ms window, so a quick
            // double tap starts the detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) throws Exception {
                    GameDetailActivity.start(activity, game, ivIcon);
                }
            });

            // 图标
            ImageLoader.load(activity, game.getTitlepic(), ivIcon);

            // Shows the picture and hides the search icon, the reverse of what SimpleViewHolder
            // does.
            ivIcon.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
        }
    }

    // 搜索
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
            final BeanGame game = getItem(position);
            ivIcon.setVisibility(View.GONE);
            icSearch.setVisibility(View.VISIBLE);
            tvTitle.setText(game.getTitle());
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object aVoid) throws Exception {
                    // Reuses the game title as the new search keyword.
                    searchActivity.searchKeyword(game.getTitle());
                }
            });
        }
    }
}
