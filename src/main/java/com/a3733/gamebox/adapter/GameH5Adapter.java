/*
 * Lists H5 games as rows with an icon, a title and a short text, and opens the game's H5 URL in a
 * full-screen web view when a row is tapped. The darkTheme flag is read only in the ViewHolder
 * constructor, so it must be set before the list creates its holders; holders built earlier keep
 * the layout's colours. bind fills the row from the BeanH5Game at that position and subscribes a
 * click handler throttled to 500 ms.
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
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.PackageUtils;

public class GameH5Adapter extends HMBaseAdapter<BeanH5Game> {

    /**
     * When true, holders created after it is set get a transparent row background and white title
     * and text. When false, the layout's own colours stay.
     */
    public boolean darkTheme;

    public GameH5Adapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View item = inflateItem(parent, R.layout.item_h5_game);
        return new ViewHolder(item);
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (GameH5Adapter.this.darkTheme) {
                layoutItem.setBackgroundColor(0x00000000);
                tvTitle.setTextColor(0XFFffffff);
                tvBriefContent.setTextColor(0XFFffffff);
            }
        }

        @Override
        public void bind(int position) {
            final BeanH5Game item = getItem(position);

            ImageLoader.load(GameH5Adapter.this.activity, item.getTitlepic(), ivGameIcon);
            tvTitle.setText(item.getTitle());
            tvBriefContent.setText(item.getYxftitle());

            // throttleFirst passes one tap per 500 ms window, so a quick double tap opens the web
            // view for that H5 URL only once.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            FullScreenWebViewActivity.start(GameH5Adapter.this.activity, item.getH5Url());
                        }
                    });

        }

        /**
         * Returns false for a null game or an empty package name without asking the system.
         * Otherwise it asks PackageUtils whether that package is installed. It takes a BeanGame,
         * not the BeanH5Game type that this adapter's rows show.
         */
        public final boolean isGameInstalled(BeanGame gameInfo) {
            if (gameInfo == null || TextUtils.isEmpty(gameInfo.getPackageName())) {
                return false;
            }

            String pkgName = gameInfo.getPackageName();
            return PackageUtils.isPackageInstalled(GameH5Adapter.this.activity, pkgName);
        }

    }

}
