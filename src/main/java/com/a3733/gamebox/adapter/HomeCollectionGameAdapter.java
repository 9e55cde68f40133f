/*
 * Lists the games of one collection. Each row shows a rounded thumbnail, the title, a score and
 * joined genre text, and a throttled tap opens the game's detail screen. The row layout comes from
 * the constructor and the corner radius from a field. This lets the enclosing collection adapter
 * restyle rows before it adds items.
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
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HomeCollectionGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Read on every bind, so a changed value applies only to rows bound after the change.
     */
    public int radius = 10;
    public int layoutRes;

    public HomeCollectionGameAdapter(Activity activity) {
        // Default row layout used for home page collections.
        this(activity, R.layout.item_home_collection_game);
    }

    public HomeCollectionGameAdapter(Activity activity, int layoutRes) {
        super(activity);
        this.layoutRes = layoutRes;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the view type, so that layout must carry the
        // four ids the holder binds.
        return new GameHolder(inflateItem(parent, layoutRes));
    }

    public class GameHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameThumb)
        ImageView ivGameThumb;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvType)
        TextView tvType;

        public GameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame game = getItem(position);
            // The trailing 0 goes to the image loader along with the radius for the rounded
            // thumbnail.
            ImageLoader.loadRounded(activity, game.getTitlepic(), ivGameThumb, radius, 0);
            tvName.setText(game.getTitle());

            BeanRating rating = game.getRating();
            // A missing rating object and a rating of exactly 0 both show the no-comment text. Any
            // other value is turned into text with String.valueOf and placed into the score format
            // string.
            if (rating == null || game.getRating().getRating() == 0) {
                tvScore.setText(activity.getString(R.string.no_comment));
            } else {
                tvScore.setText(String.format(activity.getString(R.string.score_placeholder),
                        String.valueOf(game.getRating().getRating())));
            }

            List<String> type = game.getType();
            StringBuilder sbType = new StringBuilder();
            // isFirst stays true until an entry is actually written, so separators go only between
            // kept entries: ["RPG", "", "Card"] becomes "RPG | Card", and a leading empty entry
            // adds no stray separator.
            boolean isFirst = true;
            if (type != null && !type.isEmpty()) {
                for (String s : type) {
                    if (isTextEmpty(s))
                        continue;
                    if (!isFirst)
                        sbType.append(" | ");
                    sbType.append(s);
                    isFirst = false;
                }
            }

            // A null or empty type list yields empty text, which also clears genres left over from
            // a recycled row.
            tvType.setText(sbType.toString());

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The thumbnail view is handed over together with the game for the
                            // detail screen to use.
                            GameDetailActivity.start(activity, game, ivGameThumb);
                        }
                    });
        }
    }
}
