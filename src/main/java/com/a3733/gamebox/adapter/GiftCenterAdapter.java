/*
 * Shows BeanGame entries as gift-center rows in item_gift_center. Each holder binds its three
 * views once. bind loads the game's title picture into the icon and sets the title and
 * card-content text. It also subscribes a throttled tap that opens the gift screen for that game
 * through GiftRouter and then applies the start transition.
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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActivityAnimator;
import lu.torrarix.foza.SleepyFox.GiftRouter;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GiftCenterAdapter extends HMBaseAdapter<BeanGame> {

    public GiftCenterAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_gift_center));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            // Final so the click consumer below can capture the game bound at this position.
            final BeanGame game = getItem(position);

            ImageLoader.display(activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());
            tvContent.setText(game.getCardContent());

            // 点击事件
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The open call comes first and the start animation is applied to the activity
                    // right after it. Taps within 500 ms of an accepted tap never reach here.
                    GiftRouter.open(activity, game);
                    ActivityAnimator.applyStart(activity);
                }
            });
        }
    }
}
