/*
 * Shows games as horizontal cards, each about 73% of the screen width, and opens the detail page
 * on tap. The screen size is read once in the constructor, and every ViewHolder uses its width to
 * size its card. setIsUpDetail switches onCreate to a second item layout, and onCreate reads that
 * flag each time it runs, so it must be called before holders are created. bind hands the item to
 * shared binders for the icon, title, tags and discount, then starts or hides the download button.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.GameTextBinder;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.GameItemBinder;

public class GameHorizontalAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Filled once from DensityUtil.getScreenSize at construction. Only index 0 is read, as the
     * base for each card's width.
     */
    public int[] screenSizes;
    public boolean linearMode;
    public boolean upDetailMode;
    /**
     * Fixed at construction. When false, every bound row hides its download button instead of
     * starting it.
     */
    public boolean showDownloadButton;

    public GameHorizontalAdapter(Activity context) {
        // The one-argument form passes false, so rows built by it hide the download button.
        this(context, false);
    }

    public GameHorizontalAdapter(Activity context, boolean showDownloadButton) {
        super(context);
        this.showDownloadButton = showDownloadButton;
        screenSizes = DensityUtil.getScreenSize(activity);
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View item = inflateItem(parent, upDetailMode ? R.layout.item_game_horizontal_up :
                R.layout.item_game_horizontal);
        return new ViewHolder(item);
    }

    public void setIsUpDetail() {
        upDetailMode = true;
    }

    public void setLinearMode() {
        linearMode = true;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        FrameLayout layoutItem;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layout1)
        View layout1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Worked example: with a screen width of 1080, 1080 * 0.73f = 788.4, and the int cast
            // truncates that to 788.
            int w = (int) (screenSizes[0] * 0.73f);
            DensityUtil.setWidth(layoutItem, w);
        }

        @Override
        public void bind(int position) {
            final BeanGame item = getItem(position);

            // One shared binder fills the icon, tag icon, brief text, tag row, other info and
            // discount in a single call, from the same item.
            GameItemBinder.bindGameItemFull(GameHorizontalAdapter.this.activity, item, ivGameIcon,
                    tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo,
                    tvDiscount, null, null, true, 1);

            // This runs after bindGameItemFull, so whatever it writes to tvTitle replaces what the
            // earlier call set.
            GameTextBinder.bindTitle(tvTitle, tvSubTitle, item);

            if (showDownloadButton) {
                downloadButton.init(GameHorizontalAdapter.this.activity, item);
            } else {
                downloadButton.setVisibility(View.GONE);
            }

            // throttleFirst drops taps within 500 ms after the first, so one quick burst of taps
            // opens the detail page once.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(GameHorizontalAdapter.this.activity, item, ivGameIcon);
                        }
                    });
        }
    }

}
