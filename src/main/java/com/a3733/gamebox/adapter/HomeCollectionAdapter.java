/*
 * Shows a list of game collections. Each row has a title, a subtitle, the uploader's avatar and
 * nickname, and either a banner image or a nested vertical list of games. The mode flag chosen at
 * construction picks the row layout here. It is also passed on to set the row layout and thumbnail
 * corner radius of the nested game adapter. Binding reads the item at the position and fills the
 * views. A throttled tap sends a logged-out user to login and otherwise opens the collection's
 * detail screen.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ListUtils;
import lu.torrarix.foza.SleepyFox.UserManager2;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class HomeCollectionAdapter extends HMBaseAdapter<BeanHomeCollect> {

    // Uses the game library layouts instead of the home page ones
    public boolean libraryMode;

    public HomeCollectionAdapter(Activity activity) {
        // Defaults to the home page layouts.
        this(activity, false);
    }

    public HomeCollectionAdapter(Activity activity, boolean libraryMode) {
        super(activity);
        this.libraryMode = libraryMode;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Both layouts go through the same holder, so each must hold every id the holder binds.
        return new CollectionHolder(inflateItem(parent, libraryMode ? R.layout.item_game_library_collection : R.layout.item_main_collection));
    }

    public class CollectionHolder extends HMBaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubtitle)
        TextView tvSubtitle;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.cvThumb)
        CardView cvThumb;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.rvGames)
        RecyclerView rvGames;

        public CollectionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(int position) {
            BeanHomeCollect item = getItem(position);
            JBeanGameDetail.UpBean upInfo = item.getUpInfo();
            tvTitle.setText(item.getTitle());
            tvSubtitle.setText(item.getSubtitle());

            // A non-empty banner wins: the game list is hidden even when the collection also has
            // games, and the banner loads into the card.
            if (!isTextEmpty(item.getListBanner())) {
                rvGames.setVisibility(View.GONE);
                cvThumb.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(activity, item.getListBanner(), ivThumb);
            } else if (!ListUtils.isEmpty(item.getGame_list())) {
                rvGames.setVisibility(View.VISIBLE);
                cvThumb.setVisibility(View.GONE);
                // The inner list gives up nested scrolling so the enclosing scrolling view handles
                // the gestures.
                rvGames.setNestedScrollingEnabled(false);
                // A fresh layout manager and adapter are made on every bind, so a recycled row
                // does not keep the previous collection's games.
                rvGames.setLayoutManager(new LinearLayoutManager(activity));
                HomeCollectionGameAdapter oAdapter;
                if (libraryMode)
                    oAdapter = new HomeCollectionGameAdapter(activity, R.layout.item_game_library_collection_game);
                else
                    oAdapter = new HomeCollectionGameAdapter(activity);
                if (libraryMode) {
                    // Library rows round game thumbnails with radius 8 instead of the game
                    // adapter's default of 10; this is set before any item is added and bound.
                    oAdapter.setRadius(8);
                }
                oAdapter.setEnableFooter(false);
                rvGames.setAdapter(oAdapter);
                oAdapter.addItems(item.getGame_list(), true);
            }

            // With no uploader info the avatar and nickname are cleared.
            if (upInfo != null) {
                ImageLoader.loadAvatar(activity, upInfo.getAvatar(), ivAvatar);
                tvNickname.setText(upInfo.getNickname());
            } else {
                ivAvatar.setImageDrawable(null);
                tvNickname.setText("");
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Login state is read when the tap happens, not at bind time, so
                            // logging in later takes effect without rebinding the row.
                            if (!UserManager2.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(activity);
                            } else {
                                UpCollectionDetailsActivity.Companion.start(activity, item.getId(), item.getTitle());
                            }
                        }
                    });
        }
    }
}
