/*
 * Shows recommendation posts in a list, one row per post with the poster, the game and the post
 * text. onCreate inflates the row layout and wraps it in a Holder, whose constructor binds its
 * views. The base adapter then calls bind with a position, and bind reads that item, fills the
 * views and wires a row click that opens the detail screen with the post id, author and game.
 */
package com.a3733.gamebox.ui.anliqiang.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class AnliqiangListAdapter extends HMBaseAdapter<JBeanPlayerRecommendList.DataBean.DataList> {

    public AnliqiangListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateItem(parent, R.layout.item_anliqiang);
        return new Holder(view);
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameInfo)
        TextView tvGameInfo;

        @BindView(R.id.tvContent)
        TextView tvContent;

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        @BindView(R.id.tvUserName)
        TextView tvUserName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bind(int i) {
            JBeanPlayerRecommendList.DataBean.DataList item = getItem(i);
            // On a null item nothing is set or wired for this row.
            if (item == null) return;

            if (item.getUser() != null) {
                ImageLoader.loadImage(activity, item.getUser().getAvatar(), ivAvatar);
                tvUserName.setText(item.getUser().getNickname());
            }

            if (item.getGame() != null) {
                ImageLoader.loadRoundImage(activity, item.getGame().getTitlepic(), ivGameIcon,
                        6.0F, R.drawable.shape_place_holder);
                tvGameName.setText(item.getGame().getTitle());

                // The info line is built as rating, then types joined by " | ", then size.
                // Example: rating 8.5, types ["RPG", "", "Card"] and size "1.2G" give 8.5 plus the
                // score label, two spaces, "RPG | Card", two spaces, "1.2G".
                StringBuilder sb = new StringBuilder();
                List<String> gameType = item.getGame().getType();
                // A rating of exactly 0.0 is treated as no rating and left out.
                if (item.getGame().getRating() != null && item.getGame().getRating().getRating() != 0.0) {
                    sb.append(item.getGame().getRating().getRating()
                            + activity.getString(R.string.score) + "  ");
                }

                if (gameType != null && !gameType.isEmpty()) {
                    // isFirst only flips after a non-empty type is written, so skipped empty
                    // entries never produce a leading or doubled separator.
                    boolean isFirst = true;
                    for (String type : gameType) {
                        if (TextUtils.isEmpty(type)) {
                            continue;
                        }

                        if (!isFirst) {
                            sb.append(" | ");
                        }
                        sb.append(type);
                        isFirst = false;
                    }
                }

                String sizeA = item.getGame().getSizeA();
                // An empty size or the string "0" adds nothing.
                if (!TextUtils.isEmpty(sizeA) && !"0".equals(sizeA)) {
                    sb.append("  ").append(sizeA);
                }
                // The text goes through Html.fromHtml, so any markup in the parts is rendered
                // rather than shown as written.
                tvGameInfo.setText(Html.fromHtml(sb.toString()));
            }

            tvContent.setText(item.getContent());

            // throttleFirst passes the first click and drops further clicks within 500 ms, so a
            // double tap opens the detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    RecommendDetailActivity.start(activity, item.getId(), item.getUser(), item.getGame());
                }
            });
        }
    }

}
