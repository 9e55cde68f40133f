/*
 * Renders a ranked game list. Each row shows a thumbnail, name, HTML feature text, a genre line
 * and a rank marker set by the row's position: positions 0 to 2 show badge images, and every later
 * position shows its 1-based number instead. Clicking a row opens GameDetailActivity for that
 * game.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class UpGameRankAdapter extends HMBaseAdapter<BeanGame> {

    public UpGameRankAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateItem(parent, R.layout.item_up_game_rank));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivNumSign)
        ImageView ivNumSign;
        @BindView(R.id.ivGameThumb)
        ImageView ivGameThumb;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvIntroduction)
        TextView tvIntroduction;
        @BindView(R.id.tvType)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);

            ImageLoader.loadRounded(activity, item.getTitlepic(), ivGameThumb, 10, R.drawable.shape_place_holder);
            tvName.setText(item.getTitle());
            // Features are parsed as HTML, so markup in the text renders as styling instead of
            // showing as tags.
            tvIntroduction.setText(Html.fromHtml(item.getFeatures()));

            // 0 means no badge. Only positions 0 to 2 set a badge, and this same value picks
            // between badge and number below.
            int rankResId = 0;
            switch (position) {
                case 0:
                    rankResId = R.mipmap.ic_up_ranking_1;
                    break;
                case 1:
                    rankResId = R.mipmap.ic_up_ranking_2;
                    break;
                case 2:
                    rankResId = R.mipmap.ic_up_ranking_3;
                    break;
                default:
            }
            // Position 4, for example, leaves rankResId at 0, which hides the badge and sets tvNum
            // to "5". Position 0 shows the first badge and clears tvNum, so a recycled row loses
            // its old number.
            ivNumSign.setImageResource(rankResId);
            ivNumSign.setVisibility(rankResId == 0 ? View.GONE : View.VISIBLE);
            tvNum.setText(rankResId == 0 ? String.valueOf(position + 1) : "");

            // Genres are joined as in the game library list: entries isEmptyText flags are
            // skipped, the rest are separated by " | ", and a null or empty list gives an empty
            // line.
            List<String> types = item.getType();
            StringBuilder typeStr = new StringBuilder();
            boolean first = true;
            if (types != null && !types.isEmpty()) {
                for (String type : types) {
                    if (isEmptyText(type)) continue;
                    if (!first) {
                        typeStr.append(" | ");
                    }
                    typeStr.append(type);
                    first = false;
                }
            }
            tvType.setText(typeStr.toString());

            // Only the first click within 500 ms starts the detail screen, and the thumbnail view
            // is passed along with the game.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameThumb);
                        }
                    });
        }
    }
}
