/*
 * Shows games as cards with an icon and a title, and opens the game's detail page when a card is
 * tapped. onCreate inflates the same layout for every view type and wraps it in a ViewHolder,
 * which binds its views through ButterKnife. Each bind reads the BeanGame at that position, loads
 * its picture and title into the views, and subscribes a throttled click handler that passes the
 * item and its icon view to GameDetailActivity.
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
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 搜索界面的游戏样式
 */
public class GameGridAdapter extends HMBaseAdapter<BeanGame> {

    public int spanCount;

    public GameGridAdapter(Activity context) {
        super(context);
        // Turns off the inherited enableFooter flag as soon as the base adapter is set up, so the
        // flag is already off before any row is created.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View item = inflateItem(parent, R.layout.item_game_like_search);
        return new ViewHolder(item);
    }

    public void release() {

    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);

            ImageLoader.load(GameGridAdapter.this.activity, item.getTitlepic(), ivIcon);
            tvTitle.setText(item.getTitle());

            // throttleFirst lets the first click through and drops any other click in the next 500
            // ms. For example, clicks at 0 ms and 300 ms start the detail page once, and a third
            // click at 600 ms starts it again.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(GameGridAdapter.this.activity, item, ivIcon);
                        }
                    });
        }
    }

}
