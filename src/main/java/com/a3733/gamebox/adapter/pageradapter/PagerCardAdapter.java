/*
 * Splits a flat game list into pages of up to gamesPerPage games and shows each page as a vertical
 * stack of fixed-height card rows in a ViewPager. setData groups the games and notifies the pager.
 * Because getItemPosition returns POSITION_NONE, the pager then rebuilds every page through
 * instantiateItem. instantiateItem reuses the cached view for that position from itemViews and
 * refills it from the current group, while destroyItem only detaches it. Tapping a card opens the
 * game detail screen, at most once per 500 ms.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

/**
 * 可复用的滑动卡片
 */
public class PagerCardAdapter extends PagerAdapter {

    /**
     * Upper bound of games per page. It is read only while grouping in setData, so a change
     * applies from the next setData call.
     */
    public int gamesPerPage = 3;

    /**
     * Page views keyed by position. They stay cached after destroyItem, so a page that scrolls
     * back in is reused rather than rebuilt. Entries are never removed.
     */
    public SparseArray<GameCardView> itemViews;
    public List<List<BeanGame>> gameGroups;

    public Activity activity;
    public static Activity getActivity(PagerCardAdapter adapter) {
        return adapter.activity;
    }

    public PagerCardAdapter(Activity activity) {
        this.activity = activity;
        itemViews = new SparseArray<>();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        GameCardView itemView = itemViews.get(position);
        if (itemView != null) {
            container.removeView(itemView);
        }
    }

    @Override
    public int getCount() {
        return gameGroups == null ? 0 : gameGroups.size();
    }

    /**
     * Returning POSITION_NONE marks every existing page stale on notifyDataSetChanged, so new
     * groups are actually rebound instead of the old cards staying on screen.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GameCardView itemView = itemViews.get(position);
        if (itemView == null) {
            itemView = new GameCardView(activity);
            itemViews.put(position, itemView);
        }

        // The group is bound on every instantiate, not only on creation, so a cached view always
        // shows the current gameGroups entry for its position.
        itemView.setGames(gameGroups.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Given a null list, the previous groups are kept and the pager is still notified. With 7
     * games and gamesPerPage 3, cntInn is 0 at i = 0, 3 and 6, so three groups start and the pages
     * hold 3, 3 and 1 games.
     */
    public void setData (List<BeanGame> games) {
        if (games != null) {
            gameGroups = new ArrayList<>();

            List<BeanGame> gameGroup = null;
            int size = games.size();
            int cntInn = 0;
            for (int i=0; i<size; i++) {
                if (cntInn == 0) {
                    gameGroup = new ArrayList<>();
                    gameGroups.add(gameGroup);
                }
                gameGroup.add(games.get(i));
                cntInn++;
                // The counter wraps to 0 once the current group holds gamesPerPage games, so the
                // next game opens a new group.
                if (cntInn > gamesPerPage-1){
                    cntInn = 0;
                }
            }
        }
        notifyDataSetChanged();
    }


    public class GameCardView extends LinearLayout {
        public GameCardView(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
        }

        /**
         * Inflates one card row and fills its icon, name, info text and tag layout through
         * GameItemBinder. The unused slots are passed as null. The game and icon view are captured
         * for the tap handler, which passes the icon to the detail screen.
         */
        public final View createCardView(BeanGame game) {
            View viewItem = View.inflate(getActivity(PagerCardAdapter.this),
                    R.layout.item_view_pager_item, null);
            ImageView ivGameIcon = viewItem.findViewById(R.id.ivGameIcon);
            TextView tvGameName = viewItem.findViewById(R.id.tvGameName);
            TextView tvGameInfo = viewItem.findViewById(R.id.tvGameInfo);
            LinearLayout layoutTag = viewItem.findViewById(R.id.layoutTag);

            GameItemBinder.bindGameItem(getActivity(PagerCardAdapter.this), game, ivGameIcon, tvGameName,
                    null, tvGameInfo, layoutTag, null, null, null, null);
            RxView.clicks(viewItem)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(getActivity(PagerCardAdapter.this),
                                    game, ivGameIcon, null, null,null);
                        }
                    });
            return viewItem;
        }

        public void setGames(List<BeanGame> games) {
            // Old rows are cleared first because a reused page may still hold the previous group's
            // cards.
            removeAllViews();
            if (games != null) {
                for (BeanGame game : games) {
                    // Each row fills the width and is a fixed 90 dp tall, so
                    // the page height grows with the number of rows.
                    addView(createCardView(game), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DensityUtil.dp2px(90.0F)));
                }
            }
        }
    }
}
