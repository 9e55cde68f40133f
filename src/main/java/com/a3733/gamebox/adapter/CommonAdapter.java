/*
 * Turns a list of BeanCommon entries into rows of different layouts and routes the rows'
 * more-button events to one outside callback. getItemViewType picks a type code for each entry,
 * promoting untyped entries whose game has a cover image to the banner type, and onCreate maps
 * each code to a holder. Game, grid and horizontal grid holders forward their more-button hooks
 * through dispatchInitBtnMore and dispatchBtnMoreClicked to the callback set with
 * setOnCommonAdapterListener. A separate list of ShownChangedListener objects receives each
 * visibility change that callers report through onShownChanged.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.viewholder.AdBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.adapter.viewholder.GridViewHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.adapter.viewholder.PagerCardHolder;
import com.a3733.gamebox.adapter.viewholder.TopicHolder;
import com.a3733.gamebox.adapter.viewholder.VideoBannerHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends HMBaseAdapter<BeanCommon> {

    /**
     * Passed unchanged to each horizontal grid holder when it is created, so a fractional value
     * such as 4.5 reaches the holder as is. Changing it later affects only holders built
     * afterwards.
     */
    public float gridVisibleItemNum = 4;

    public void setGridVisibleItemNum(float visibleItemNum) {
        this.gridVisibleItemNum = visibleItemNum;
    }

    /**
     * Type codes returned by getItemViewType. Only eight of them have their own branch in
     * onCreate: VERTICAL_GAME, GAME_BANNER, AD_BANNER, HORIZONTAL_GRID, GRID, VIDEO_BANNER, TOPIC
     * and PAGER_CARD. Every other code, including 0 and the numbered VIEW_TYPE entries, falls
     * through to the game holder.
     */
    public interface ViewTypes {
        int VERTICAL_GAME = 1;

        int GAME_BANNER = 2;

        int VIEW_TYPE_3 = 3;
        int VIEW_TYPE_4 = 4;
        int VIEW_TYPE_6 = 6;

        int VIEW_TYPE_5 = 5;
        int VIEW_TYPE_7 = 7;
        int AD_BANNER = 8;

        int VIEW_TYPE_9 = 9;

        int HORIZONTAL_GRID = 10; // 网格(横)

        int VIEW_TYPE_11 = 11;
        int VIEW_TYPE_12 = 12;
        int VIEW_TYPE_14 = 14;
        int VIEW_TYPE_13 = 13;
        int VIEW_TYPE_15 = 15;
        int TOPIC = 16;

        int GRID = 18; // 网格
        int VIDEO_BANNER = 17;
        int PAGER_CARD = 19;
    }

    /**
     * Receives the bean and the button view that the dispatch methods forward. onInitBtnMore gets
     * the button already cast to TextView, and onBtnMoreClicked gets the clicked view.
     */
    public interface MoreButtonCallback {
        void onBtnMoreClicked(BeanCommon common, View v);

        void onInitBtnMore(BeanCommon common, TextView tvRecommendAll);
    }

    /** MoreButtonCallback under the name the holders implement. */
    public interface MoreButtonListener extends MoreButtonCallback {}

    public interface BtnMoreListener {
        void onBtnMoreClicked(BeanCommon common, View v);

        void onInitBtnMore(BeanCommon common, TextView tvRecommendAll);
    }

    public interface ShownChangedListener {
        void onShownChanged(boolean shown, boolean onPageScrolled);
    }

    /**
     * The single more-button receiver. While it is null, both dispatch methods drop the event
     * silently.
     */
    public MoreButtonCallback listener;
    /**
     * Kept in registration order with no nulls and no duplicates, as long as entries are added
     * only through addCommonAdapterCallback.
     */
    public List<ShownChangedListener> callbacks = new ArrayList<>();

    public CommonAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Example: an entry with view type 0 whose game has a non-empty thumb yields 2 (GAME_BANNER).
     * Type 0 with no game or an empty thumb stays 0, which onCreate turns into a game row. Any
     * non-zero type is returned unchanged. entity must not be null.
     */
    @Override
    public int getItemViewType(int position, BeanCommon entity) {
        int vt = entity.getViewType();
        if (vt == 0) { // 有封面图的游戏显示为横幅
            BeanGame game = entity.getGame();
            if (game != null) {
                if (!isTextEmpty(game.getThumb())) {
                    vt = ViewTypes.GAME_BANNER;
                }
            }
        }
        return vt;
    }

    public final void dispatchBtnMoreClicked(BeanCommon bean, View btn) {
        if (listener != null) {
            listener.onBtnMoreClicked(bean, btn);
        }
    }

    /**
     * Only TextView buttons are passed on, because the callback's parameter is a TextView. Any
     * other view, or a null callback, makes this a no-op.
     */
    public final void dispatchInitBtnMore(BeanCommon bean, View btn) {
        if (this.listener != null && btn instanceof TextView) {
            this.listener.onInitBtnMore(bean, (TextView) btn);
        }
    }


    public void setOnCommonAdapterListener(MoreButtonCallback callback) {
        listener = callback;
    }

    /**
     * Each holder receives this adapter as its owner, along with the adapter's activity.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewTypes.VERTICAL_GAME:
                return createGameHolder(parent);
            case ViewTypes.GAME_BANNER:
                return new GameBannerHolder(activity, this, parent);
            case ViewTypes.AD_BANNER:
                return new AdBannerHolder(activity, this, parent);
            case ViewTypes.HORIZONTAL_GRID:
                return createHorizontalGridHolder(parent);
            case ViewTypes.GRID:
                return createGridHolder(parent);
            case ViewTypes.VIDEO_BANNER:
                return new VideoBannerHolder(activity, this, parent);
            case ViewTypes.TOPIC:
                return new TopicHolder(activity, this, parent);
            case ViewTypes.PAGER_CARD:
                return new PagerCardHolder(activity, this, parent);
        }

        // Unmatched codes, for example 0 or 5, get a game holder, so every entry still gets a
        // view.
        return createGameHolder(parent);
    }

    public final HMBaseViewHolder createHorizontalGridHolder(ViewGroup parent) {
        // The anonymous subclass sends the holder's more-button hooks back through this adapter.
        // The dispatch methods read listener at call time, so a callback set after the holder
        // exists is still used.
        HorizontalGridHolder holder = new HorizontalGridHolder(activity, CommonAdapter.this, parent) {
            @Override
            public void onInitBtnMore(BeanCommon bean, TextView tvRecommendAll) {
                dispatchInitBtnMore(bean, tvRecommendAll);
            }

            @Override
            public void onBtnMoreClicked(BeanCommon bean, View v) {
                dispatchBtnMoreClicked(bean, v);
            }
        };
        // The count is read once, here. Later calls to setGridVisibleItemNum do not reach this
        // holder.
        holder.setVisibleItemNum(gridVisibleItemNum);
        return holder;
    }

    public final HMBaseViewHolder createGridHolder(ViewGroup parent) {
        return new GridViewHolder(activity, CommonAdapter.this, parent) {
            @Override
            public void onInitBtnMore(BeanCommon bean, TextView tvRecommendAll) {
                dispatchInitBtnMore(bean, tvRecommendAll);
            }

            @Override
            public void onBtnMoreClicked(BeanCommon bean, View v) {
                dispatchBtnMoreClicked(bean, v);
            }
        };
    }

    public final HMBaseViewHolder createGameHolder(ViewGroup parent) {
        return new GameHolder(activity, CommonAdapter.this, parent) {
            @Override
            public void onInitBtnMore(BeanCommon bean, TextView tvRecommendAll) {
                dispatchInitBtnMore(bean, tvRecommendAll);
            }

            @Override
            public void onBtnMoreClicked(BeanCommon bean, View v) {
                dispatchBtnMoreClicked(bean, v);
            }
        };
    }

    /**
     * Null and repeat registrations are ignored. The repeat check uses the listener's equals
     * method.
     */
    public void addCommonAdapterCallback(ShownChangedListener callback) {
        if (callback == null) {
            return;
        }

        if (callbacks.contains(callback)) {
            return;
        }

        callbacks.add(callback);
    }

    public void removeCommonAdapterCallback(ShownChangedListener callback) {
        if (callback == null) {
            return;
        }
        // Removing a listener that was never added does nothing.
        callbacks.remove(callback);
    }

    /**
     * Calls each listener in registration order. Listeners must not add or remove callbacks from
     * inside onShownChanged, because the ArrayList iterator would then throw
     * ConcurrentModificationException.
     */
    public void onShownChanged(boolean shown, boolean onPageScrolled) {
        for (ShownChangedListener listener : callbacks) {
            listener.onShownChanged(shown, onPageScrolled);
        }
    }
}
