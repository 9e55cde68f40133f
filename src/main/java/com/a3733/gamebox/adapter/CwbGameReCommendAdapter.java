/*
 * Shows recommended games as rows with an icon, a title and a download button. Tapping a row opens
 * that game's detail screen. The row layout defaults to one resource but can be replaced through
 * the second constructor, as long as the new layout holds the three ids the holder binds. Each
 * bind reads the item for its position, loads the icon, sets up the download button and resets
 * click state, because rows are reused.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class CwbGameReCommendAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Every row is inflated from this layout, whatever view type onCreate is asked for.
     */
    public int layoutRes;

    public CwbGameReCommendAdapter(Activity activity) {
        this(activity, R.layout.item_game_detail_game_recommend);
    }

    public CwbGameReCommendAdapter(Activity activity, int layoutRes) {
        super(activity);
        this.layoutRes = layoutRes;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameViewHolder(inflateItem(parent, layoutRes));
    }

    public class GameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.iv_game_icon)
        ImageView ivGameIcon;
        @BindView(R.id.tv_game_title)
        TextView tvGameName;
        @BindView(R.id.download_button)
        DownloadButton downloadButton;

        /**
         * Held here so that bind can attach the row-wide click listener to the root view.
         */
        public View itemView;

        public GameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        @Override
        public void bind(int position) {
            BeanGame item = getItem(position);
            tvGameName.setText(item.getTitle());

            ImageLoader.loadRoundedImage(activity, item.getTitlepic(), ivGameIcon, 12.0F, R.drawable.shape_place_holder);
            downloadButton.init(activity, item);

            // Disables clicks for a game without a package name and re-enables them otherwise,
            // since rows are recycled.
            if (TextUtils.isEmpty(item.getPackageName())) {
                downloadButton.setClickable(false);
            } else {
                downloadButton.setClickable(true);
            }

            // The listener is replaced on every bind, so a recycled row opens the game it
            // currently shows. The icon view goes along with the game to the detail screen.
            itemView.setOnClickListener(v -> onGameClick(item, v));
        }

        private void onGameClick(BeanGame item, View v) {
            GameDetailActivity.start(activity, item, ivGameIcon);
        }
    }
}
