/*
 * Shows a list of games in two row styles chosen by each game's class id. getItemViewType turns
 * the class id into the view type, onCreate inflates the matching holder, and each holder's bind
 * fills its row from the game at that position and opens the game detail screen when the row is
 * tapped. Both holders read the adapter's activity and items through the base adapter, and both
 * throttle repeated taps.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import lu.torrarix.foza.SleepyFox.TagUtils;

public class UpClassifyGameListAdapter extends HMBaseAdapter<BeanGame> {

    public UpClassifyGameListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // The class id string becomes the view type directly, so for example "40" gives 40 (the
        // normal row) and "12" gives 12 (the selection row); a class id that is not a plain
        // integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(item.getClassid());
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Class id 40 uses the normal layout, every other class the selection layout
        return String.valueOf("40").equals(String.valueOf(viewType)) ? new NormalViewHolder(inflateItem(parent, R.layout.item_up_game)) : new SelectViewHolder(inflateItem(parent, R.layout.item_up_game_select));
    }

    /**
     * Row for class id 40: icon, name, size, uploader avatar and name, HTML feature text and an
     * optional tag strip.
     */
    public class NormalViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUpName)
        TextView tvUpName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnTry)
        TextView btnTry;
        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            // The icon is drawn with 6.0 rounded corners and shows the placeholder shape until the
            // image arrives.
            ImageLoader.loadRounded(activity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());
            tvSize.setText(game.getSizeA());
            // Without up info the avatar and name are cleared, so a recycled row does not
            // show the previous game's uploader.
            if (game.getUpInfo() != null) {
                ImageLoader.load(activity, game.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(game.getUpInfo().getNickname());
            } else {
                ivAvatar.setImageDrawable(null);
                tvUpName.setText("");
            }
            // Features are parsed as HTML, so markup in the text is rendered as styled text
            // instead of shown literally.
            tvInfo.setText(Html.fromHtml(game.getFeatures()));
            // Old tag views are removed first, so a recycled row never keeps another game's tags;
            // an empty or missing tag list leaves the strip empty.
            if (layoutTag != null) {
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> list = game.getExtraTag();
                if (list != null && list.size() > 0) {
                    layoutTag.addView(TagUtils.createTagRecyclerViewDefault(activity, list, 10));
                }
            }

            // A new click subscription is made on every bind; throttleFirst passes the first tap
            // and drops further taps for 500 ms, so a double tap opens the detail screen only
            // once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The game captured at bind time is passed along with the icon view to
                            // start the detail screen.
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    /**
     * Row for every class id other than 40: icon, name, size, score and the game's type labels.
     */
    public class SelectViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnTry)
        TextView btnTry;
        @BindView(R.id.tvScore)
        TextView tvScore;

        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            final BeanGame game = getItem(position);
            ImageLoader.loadRounded(activity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(game.getTitle());
            tvSize.setText(game.getSizeA());
            BeanRating rating = game.getRating();
            // A missing rating and a rating of zero both show the no-comment text instead of a
            // score.
            if (rating == null || game.getRating().getRating() == 0) {
                tvScore.setText(activity.getString(R.string.no_comment));
            } else {
                // The rating is turned into text with String.valueOf and placed into the
                // score_placeholder format string.
                tvScore.setText(String.format(activity.getString(R.string.score_placeholder), String.valueOf(game.getRating().getRating())));
            }

            // Non-empty type labels are joined with " | ", for example ["RPG", "", "Action"] gives
            // "RPG | Action"; a null list gives an empty label.
            List<String> type = game.getType();
            StringBuilder sb = new StringBuilder();
            if (type != null) {
                boolean isFirst = true;
                for (String s : type) {
                    if (isTextEmpty(s)) {
                        continue;
                    }
                    // isFirst flips only after a label is appended, so skipped empty entries at
                    // the front add no leading separator.
                    if (!isFirst) {
                        sb.append(" | ");
                    }
                    sb.append(s);
                    isFirst = false;
                }
            }
            tvType.setText(sb.toString());
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }
}
