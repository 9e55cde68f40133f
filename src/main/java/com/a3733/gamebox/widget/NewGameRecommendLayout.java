/*
 * Builds a LinearLayout of game items from a BeanGame list, each a quarter of the screen width.
 * Every item shows the game's icon and title with a download button, and a tap opens
 * GameDetailActivity for that game. init clears and rebuilds all items on each call with a
 * non-empty list.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class NewGameRecommendLayout extends LinearLayout {

    public NewGameRecommendLayout(Context context) {
        super(context);
    }

    public NewGameRecommendLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewGameRecommendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 推荐新游条目布局
     */
    public final View createItemView(BeanGame beanGame) {
        // The item is inflated without a parent; init supplies its layout params through addView.
        View view = View.inflate(getContext(), R.layout.item_new_game_recommend, null);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvTime = view.findViewById(R.id.tvTime);
        DownloadButton download = view.findViewById(R.id.download);
        ImageLoader.loadImage(getContext(), beanGame.getTitlepic(), ivIcon);
        tvName.setText(beanGame.getTitle());
        // scanForActivity unwraps the context to its Activity for the download button.
        download.init(JCUtils.scanForActivity(getContext()), beanGame);

        // Repeated taps within one second open only one detail page.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(JCUtils.scanForActivity(getContext()),
                                beanGame, ivIcon);
                    }
                });

        return view;
    }

    public void init(List<BeanGame> recommendList) {
        // A null or empty list returns early and keeps the items already shown.
        if (recommendList == null || recommendList.isEmpty())
            return;

        // Clearing first stops repeated calls from appending duplicates.
        removeAllViews();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        for (BeanGame browse : recommendList) {
            // For example, a 1080 px wide screen gives each item 270 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
            addView(createItemView(browse), params);
        }
    }
}
