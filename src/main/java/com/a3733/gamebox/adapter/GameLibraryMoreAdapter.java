/*
 * Lists games as rows with an icon, size, uploader avatar and name, an HTML feature text and a
 * joined type line, and opens the detail page on tap. onCreate builds a NormalViewHolder from the
 * same layout for every view type. bind reads every value it shows from the BeanGame at that
 * position and rewrites each view it fills, so a recycled holder keeps nothing from the row it
 * showed before.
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
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ListUtils;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameLibraryMoreAdapter extends HMBaseAdapter<BeanGame> {

    public GameLibraryMoreAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View item = inflateItem(parent, R.layout.item_up_game_library_more);
        return new NormalViewHolder(item);
    }

    public class NormalViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvType)
        TextView tvType;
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
            final BeanGame item = getItem(position);
            ImageLoader.loadRounded(GameLibraryMoreAdapter.this.activity, item.getTitlepic(),
                    ivGameIcon, 6.0F, R.drawable.shape_place_holder);
            tvGameName.setText(item.getTitle());
            tvSize.setText(item.getSizeA());

            JBeanGameDetail.UpBean upInfo = item.getUpInfo();
            // Without up info, the avatar is hidden and the uploader name is cleared.
            if (upInfo != null) {
                // An empty avatar hides the view, yet loadAvatar is still called with that value.
                // A non-empty avatar makes the view visible again.
                ivAvatar.setVisibility(GameLibraryMoreAdapter.this.isEmpty(
                        item.getUpInfo().getAvatar()) ? View.GONE : View.VISIBLE);
                ImageLoader.loadAvatar(GameLibraryMoreAdapter.this.activity,
                        item.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(item.getUpInfo().getNickname());
            } else {
                ivAvatar.setVisibility(View.GONE);
                tvUpName.setText("");
            }

            // The features string is parsed as HTML, so markup in it is shown as styled text
            // rather than as literal tags.
            tvInfo.setText(Html.fromHtml(item.getFeatures()));

            List<String> typeList = item.getType();
            // Visibility is judged on the whole list before any empty entries are skipped in the
            // loop below.
            tvType.setVisibility(ListUtils.isEmpty(typeList) ? View.GONE : View.VISIBLE);
            // The entries are joined with " | ", and entries that isEmpty flags are skipped
            // without adding a separator. For example, ["RPG", "Card"] gives "RPG | Card", and a
            // null or empty list gives an empty string.
            StringBuilder typeSB = new StringBuilder();
            if (typeList != null && !typeList.isEmpty()) {
                boolean isFirst = true;
                for (String type : typeList) {
                    if (GameLibraryMoreAdapter.this.isEmpty(type)) {
                        continue;
                    }
                    // isFirst turns false only after an entry has been appended, so skipped
                    // entries at the start never produce a leading separator.
                    if (!isFirst) {
                        typeSB.append(" | ");
                    }
                    typeSB.append(type);
                    isFirst = false;
                }
            }
            tvType.setText(typeSB.toString());

            // throttleFirst stops taps within 500 ms of the first one from opening the detail page
            // again.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(GameLibraryMoreAdapter.this.activity, item, ivGameIcon);
                        }
                    });
        }

    }

}
