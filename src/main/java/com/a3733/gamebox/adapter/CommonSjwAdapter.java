/*
 * Turns BeanCommon entries into rows of three kinds (game rows, game banners and horizontal grids)
 * and forwards the more-button events of the game and grid rows to one outside callback.
 * getItemViewType chooses a type code for each entry, and onCreate builds the matching holder. The
 * anonymous holders call dispatchInitBtnMore and dispatchBtnMoreClicked, which read the callback
 * set with setOnCommonAdapterListener at the moment of each event.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

public class CommonSjwAdapter extends HMBaseAdapter<BeanCommon> {

    /**
     * Handed to each horizontal grid holder when it is created. Changing it later does not touch
     * holders already built.
     */
    public float gridVisibleItemNum = 4;

    public void setGridVisibleItemNum(float visibleItemNum) {
        this.gridVisibleItemNum = visibleItemNum;
    }

    /**
     * Only VERTICAL_GAME, GAME_BANNER and HORIZONTAL_GRID have a branch in onCreate. Every other
     * code here, AD_BANNER included, gets a game holder.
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
    }

    public interface MoreButtonCallback {
        void onBtnMoreClicked(BeanCommon common, View v);

        void onInitBtnMore(BeanCommon common, TextView tvRecommendAll);
    }

    public interface BtnMoreListener {
        void onBtnMoreClicked(BeanCommon common, View v);

        void onInitBtnMore(BeanCommon common, TextView tvRecommendAll);
    }

    /**
     * While this is null, both dispatch methods return without doing anything.
     */
    public MoreButtonCallback listener;

    public CommonSjwAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Type 0 becomes GAME_BANNER (2) only when the entry's game exists and has a non-empty thumb.
     * For example, type 0 with a null game stays 0 and ends up as a game row. Non-zero types pass
     * through unchanged. entity must not be null.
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
     * The button must be a TextView, because the callback's parameter type is TextView; otherwise
     * nothing is sent.
     */
    public final void dispatchInitBtnMore(BeanCommon bean, View btn) {
        if (this.listener != null && btn instanceof TextView) {
            this.listener.onInitBtnMore(bean, (TextView) btn);
        }
    }


    public void setOnCommonAdapterListener(MoreButtonCallback callback) {
        listener = callback;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewTypes.VERTICAL_GAME:
                return createGameHolder(parent);
            case ViewTypes.GAME_BANNER:
                return new GameBannerHolder(activity, this, parent);
            case ViewTypes.HORIZONTAL_GRID:
                return createHorizontalGridHolder(parent);
        }

        // Fallback for 0 and for every code without its own case.
        return createGameHolder(parent);
    }

    public final HMBaseViewHolder createHorizontalGridHolder(ViewGroup parent) {
        // The overrides send the holder's hooks back through this adapter, so the current listener
        // is used even if it changed after the holder was made.
        HorizontalGridHolder holder = new HorizontalGridHolder(activity, CommonSjwAdapter.this, parent) {
            @Override
            public void onInitBtnMore(BeanCommon bean, TextView tvRecommendAll) {
                dispatchInitBtnMore(bean, tvRecommendAll);
            }

            @Override
            public void onBtnMoreClicked(BeanCommon bean, View v) {
                dispatchBtnMoreClicked(bean, v);
            }
        };
        holder.setVisibleItemNum(gridVisibleItemNum);
        return holder;
    }

    public final HMBaseViewHolder createGameHolder(ViewGroup parent) {
        return new GameHolder(activity, CommonSjwAdapter.this, parent) {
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
}
