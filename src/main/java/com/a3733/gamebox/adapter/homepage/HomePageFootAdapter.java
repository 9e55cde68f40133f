/*
 * Shows a list of games, one inflated row per BeanGame, with the game's title and a round-cornered
 * icon. Tapping a row opens that game's detail screen, and taps are throttled so that a quick
 * burst launches it only once.
 */
package com.a3733.gamebox.adapter.homepage;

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

public class HomePageFootAdapter extends HMBaseAdapter<BeanGame> {

    public HomePageFootAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = inflateItem(parent, R.layout.item_home_page_game_foot);
        return new GameHolder(itemView);
    }

    public class GameHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameRebate)
        TextView tvGameRebate;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;


        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // With no bean at this position the row keeps whatever it showed before.
            if (game == null) return;

            tvGameTitle.setText(game.getTitle());
            ImageLoader.loadRoundImage(activity, game.getTitlepic(), ivGameIcon, 10.0F, R.drawable.shape_place_holder);

            // throttleFirst lets the first click through and drops any other click in the next 500
            // ms. For example, taps at 0, 200 and 600 ms open the detail screen at 0 and at 600
            // ms. A new subscription is made on every bind, and each one captures that bind's
            // game.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The whole row view is passed along with the game, and the last three
                            // arguments are null.
                            GameDetailActivity.start(activity, game, itemView, null, null, null);
                        }
                    });
        }

    }
}
