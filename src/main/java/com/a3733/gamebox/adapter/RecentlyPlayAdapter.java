/*
 * Shows recently played games as fixed-width tiles with a picture and a title, each opening that
 * game's detail page when tapped. onCreate inflates one row layout per holder, the holder
 * constructor sizes the tile once from the screen width, and bind fills it from getItem(position).
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

@SuppressWarnings("ConstantConditions")
public class RecentlyPlayAdapter  extends HMBaseAdapter<BeanGame> {

    public RecentlyPlayAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_recently_play));
    }

    public class ViewHolder extends HMBaseViewHolder{
        
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Item width is (screen width - 50dp) / 4.5, so four and a half items fit across. For
            // example, 1080 px at density 3 gives (1080 - 150) / 4.5 = 206 px.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int width = screenWidth - DensityUtil.dp2px(50);
            // The cast to int drops the fraction, the RecyclerView.LayoutParams type matches the
            // tile's parent list, and the height follows the content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams((int)(width/4.5), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // The game's title picture is loaded into ivIcon, which is also passed to
            // GameDetailActivity.start on click.
            ImageLoader.load(activity, game.getTitlepic(), ivIcon);
            tvTitle.setText(game.getTitle());
            // throttleFirst passes only the first click within any 500 ms span, so rapid taps open
            // one detail page.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object aVoid) throws Exception {
                            GameDetailActivity.start(activity, game, ivIcon);
                        }
                    });
        }
    }
}
