/*
 * Binds one section of a list: a header tag with an optional colour, a "more" button, and a
 * TagGroup grid of games. bind reads the section's BeanCommon by position, styles the header,
 * wires a throttled click on the more button, then gives the section's game list to the inner
 * GameTagAdapter and asks the TagGroup to rebuild. For each game the adapter inflates a
 * fixed-width cell and fills it with icon, name, discount badge and download button. Tapping a
 * cell opens that game's detail screen.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GridViewHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    public GameTagAdapter tagAdapter;

    /**
     * tagGroup is used as soon as super returns, so the superclass constructor must already have
     * set the bound views. The holder keeps one tagAdapter for its whole life; only the adapter's
     * game list changes on each bind.
     */
    public GridViewHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_grid_view, parent, false));
        tagAdapter = new GameTagAdapter();
        tagGroup.setTagAdapter(tagAdapter);
    }

    @Override
    public void bind(int position) {
        final BeanCommon common = adapter.getItem(position);
        onInitBtnMore(common, btnMore);
        tvHeaderTag.setText(common.getHeaderTitle());

        String headerColor = common.getHeaderColor();
        // An empty or null colour falls back to black plain text. Any other value must be a form
        // Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
        if (TextUtils.isEmpty(headerColor)){
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        }else {
            tvHeaderTag.setColor(Color.parseColor(headerColor));
        }

        // throttleFirst lets the first click through and drops further clicks for the next 500 ms,
        // so a double tap runs the more action once.
        RxView.clicks(btnMore).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBtnMoreClicked(common, btnMore);
            }
        });

        // setGames only swaps the list reference, and the TagGroup does not redraw until
        // notifyDataSetChange is called on the next line.
        tagAdapter.setGames(common.getGameList());
        tagGroup.notifyDataSetChange();

    }

    public class GameTagAdapter extends TagGroup.TagAdapter {

        public List<BeanGame> games;

        public int itemWidth;

        public GameTagAdapter() {
            // Each cell is a quarter of the screen width minus one pixel. For example, a 1080 px
            // wide screen gives 1080 / 4 - 1 = 269 px. The width is read only once, when the
            // adapter is built.
            itemWidth = DensityUtil.getScreenSize(activity)[0] / 4 - 1;
        }

        @Override
        public int getItemCount() {
            // Before the first setGames the list is null, and that counts as zero items.
            return games == null ? 0 : games.size();
        }

        @Override
        public View createView(final String name, int position) {
            // The name argument is not used. Every cell comes from the same layout, and bindView
            // fills in its content later.
            final View view = View.inflate(activity, R.layout.item_game_subscribe, null);
            view.setLayoutParams(new TagGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        public void bindView(final View view, int position) {
            final BeanGame game = games.get(position);
            final ImageView ivIcon = view.findViewById(R.id.ivIcon);

            TextView tvDiscount = view.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            // INVISIBLE rather than GONE keeps the badge's space, so cells with and without a
            // discount keep the same layout.
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            ivIcon.setTag(game);

            TextView tvGameName = view.findViewById(R.id.tvGameName);
            DownloadButton btDownload = view.findViewById(R.id.btSubscribe);
            TextView tvTime = view.findViewById(R.id.tvTime);

            // The time line is always hidden in this grid.
            tvTime.setVisibility(View.GONE);

            btDownload.init(activity, game);
            tvGameName.setText(game.getTitle());
            ImageLoader.load(activity, game.getTitlepic(), ivIcon);

            RxView.clicks(view).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The discount view is passed only while it is shown on screen; a hidden badge
                    // is sent as null.
                    GameDetailActivity.start(activity, game, ivIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });

        }

        public void setGames(List<BeanGame> games) {
            this.games = games;
        }
    }

}
