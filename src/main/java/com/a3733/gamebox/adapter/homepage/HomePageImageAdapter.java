/*
 * Builds a row of game cards, one inflated card per BeanGame, each showing a cover picture, a
 * round-cornered icon, the title, a start-time line and the game's type tags joined into one line.
 * bind sets each card's side margins from its position, so the first and last cards leave extra
 * space at the outer ends. A throttled click opens the game's detail screen.
 */
package com.a3733.gamebox.adapter.homepage;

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

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.CountdownUtil;

public class HomePageImageAdapter extends HMBaseAdapter<BeanGame> {

    public HomePageImageAdapter(Activity activity) {
        super(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView = inflateItem(parent, R.layout.item_home_page_image);
        return new ImageItemHolder(itemView);
    }

    public class ImageItemHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameBigIcon)
        ImageView ivGameBigIcon;
        @BindView(R.id.ivGameSmallIcon)
        ImageView ivGameSmallIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameInfo)
        TextView tvGameInfo;
        @BindView(R.id.tvGameTime)
        TextView tvGameTime;

        public ImageItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // A null bean returns before anything is touched, including the margins, so the card
            // keeps its last bound state.
            if (game == null) return;

            // first item gets a wider left margin, last item a right margin
            ViewGroup.MarginLayoutParams itemLp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Each branch sets both margins because cards are recycled across positions. With 4
            // items, position 0 gets 15/0 dp, positions 1 and 2 get 5/0 dp and position 3 gets
            // 5/15 dp. With a single item only the first branch runs, so it gets 15/0 dp. The cast
            // above requires the card to sit in a RecyclerView.
            if (position == 0) {
                itemLp.leftMargin = DensityUtil.dp2px(15.0F);
                itemLp.rightMargin = DensityUtil.dp2px(0.0F);
                itemView.setLayoutParams(itemLp);
            } else if (position == getItemCount() - 1) {
                itemLp.leftMargin = DensityUtil.dp2px(5.0F);
                itemLp.rightMargin = DensityUtil.dp2px(15.0F);
                itemView.setLayoutParams(itemLp);
            } else {
                itemLp.leftMargin = DensityUtil.dp2px(5.0F);
                itemLp.rightMargin = DensityUtil.dp2px(0.0F);
                itemView.setLayoutParams(itemLp);
            }

            // Only the first entry of the big picture list is used. A missing morepic, or a null
            // or empty list, leaves bigUrl null, and the loader then receives null.
            BeanGame.MorepicBean morepic = game.getMorepic();
            String bigUrl = null;
            if (morepic != null) {
                List<String> big = morepic.getBig();
                if (big != null && !big.isEmpty() && big.size() > 0) {
                    bigUrl = big.get(0);
                }
            }
            ImageLoader.loadRoundCover(activity, bigUrl, ivGameBigIcon, 6.0F, R.drawable.shape_place_holder, 95);

            ImageLoader.loadRoundImage(activity, game.getTitlepic(), ivGameSmallIcon, 6.0F, R.drawable.shape_place_holder);

            tvGameName.setText(game.getTitle());

            // A start time of exactly 0 shows the coming-soon text. Otherwise the formatted time
            // is joined directly to the starting text, with no separator added between them.
            String time = game.getStartTime() == 0L ? activity.getString(R.string.coming_soon) :
                    CountdownUtil.formatTime(game.getStartTime(), CountdownUtil.TIME_FORMAT) +
                            activity.getString(R.string.starting);
            tvGameTime.setText(time);

            List<String> type = game.getType();
            // firstTag is true until the first non-empty tag is added, so " | " goes only between
            // tags, e.g. [A, "", B] gives "A | B".
            boolean firstTag = true;
            StringBuilder builder = new StringBuilder();
            // A null or empty type list leaves the builder empty, so the info line is cleared
            // instead of keeping text left from the previous binding.
            if (type != null && !type.isEmpty()) {
                for (String t : type) {
                    // A tag that the adapter's isTextEmpty rejects is skipped, and it adds no
                    // separator.
                    if (HomePageImageAdapter.this.isTextEmpty(t)) {
                        continue;
                    }
                    if (!firstTag) {
                        builder.append(" | ");
                    } else {
                        firstTag = false;
                    }
                    builder.append(t);
                }
            }
            tvGameInfo.setText(builder.toString());

            // Only the first click in any 500 ms window opens the detail screen. The small icon
            // view, not the whole card, is passed to the start call.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameSmallIcon, null, null, null);
                        }
                    });
        }
    }

}
