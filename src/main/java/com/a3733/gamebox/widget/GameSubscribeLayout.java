/*
 * Horizontally scrolling row of game cards, one inflated item_game_subscribe view per game inside
 * an inner horizontal LinearLayout. init and initLimited each clear the row and rebuild it from a
 * list, filling name, icon, optional launch time and optional download button, and make a tap open
 * the game's detail page. showTime and showDownloadButton are read while building, so their
 * setters must be called before init or initLimited to take effect. Card widths are fractions of
 * the screen width.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameSubscribeLayout extends HorizontalScrollView {
    public LinearLayout container;
    public Activity activity;
    public boolean showTime = false;
    public boolean showDownloadButton = true;

    public GameSubscribeLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; it is kept for the download buttons, image loading and
        // detail navigation.
        activity = (Activity) context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // A WRAP_CONTENT width lets the row grow past the screen so the scroll view can scroll it.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> gameList) {
        // Four cards per screen width by default.
        init(gameList, 4);
    }

    public void initLimited(List<BeanGame> gameList, float size) {
        // A null list leaves the current cards in place, while an empty one clears them.
        if (gameList == null) return;

        container.removeAllViews();
        int windowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        for (BeanGame item : gameList) {
            View root = View.inflate(getContext(), R.layout.item_game_subscribe, null);

            ImageView ivIcon = root.findViewById(R.id.ivIcon);
            // The game is stored on the icon and read back on click, where it is passed to
            // GameDetailActivity.start together with the icon.
            ivIcon.setTag(item);

            TextView tvGameName = (TextView) root.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe = root.findViewById(R.id.btSubscribe);
            TextView tvTime = root.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                // A start time of 0 shows 敬请期待; any other value is formatted with
                // CountdownUtil.pattern and followed by 首发.
                tvTime.setText(item.getStartTime() == 0 ? "敬请期待" :
                        CountdownUtil.format(item.getStartTime(), CountdownUtil.pattern) + "首发");
            }

            if (showDownloadButton) {
                btSubscribe.init(activity, item);
            } else {
                btSubscribe.setVisibility(GONE);
            }

            tvGameName.setText(item.getTitle());
            ImageLoader.display(activity, item.getTitlepic(), ivIcon);

            RxView.clicks(root).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    GameDetailActivity.start(activity, (BeanGame) ivIcon.getTag(), ivIcon);
                }
            });

            // Every card here is windowWidth / size wide; on a 1080-pixel screen with size 3.5
            // that truncates to 308 pixels.
            container.addView(root, new FrameLayout.LayoutParams((int) (windowWidth / size), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void showDownLoadButton(boolean showDownloadButton) {
        this.showDownloadButton = showDownloadButton;
    }

    public void init(List<BeanGame> gameList, float size) {
        if (gameList == null) return;

        container.removeAllViews();
        int windowWidth = activity.getResources().getDisplayMetrics().widthPixels;
        for (BeanGame game : gameList) {
            View root = View.inflate(getContext(), R.layout.item_game_subscribe, null);

            final ImageView ivIcon = root.findViewById(R.id.ivIcon);
            final TextView tvDiscount = root.findViewById(R.id.tvDiscount);
            String discount = game.getDiscount();
            // An empty or null discount hides the label with INVISIBLE, so its space in the card
            // is kept.
            if (TextUtils.isEmpty(discount)) {
                tvDiscount.setVisibility(INVISIBLE);
            } else {
                tvDiscount.setVisibility(VISIBLE);
                tvDiscount.setText(discount);
            }

            ivIcon.setTag(game);

            TextView tvGameName = (TextView) root.findViewById(R.id.tvGameName);
            DownloadButton btSubscribe = root.findViewById(R.id.btSubscribe);
            TextView tvTime = root.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                tvTime.setText(game.getStartTime() == 0 ? "敬请期待" :
                        CountdownUtil.format(game.getStartTime(), CountdownUtil.pattern) + "首发");
            }

            if (showDownloadButton) {
                btSubscribe.init(activity, game);
            } else {
                btSubscribe.setVisibility(GONE);
            }

            tvGameName.setText(game.getTitle());
            ImageLoader.display(activity, game.getTitlepic(), ivIcon);

            RxView.clicks(root).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // The discount view is passed along only while it is shown.
                    GameDetailActivity.start(activity, game, ivIcon, null,
                            tvDiscount.isShown() ? tvDiscount : null,
                            null);
                }
            });

            // The fractional width applies only when the list has more games than size; otherwise
            // each card is a quarter of the screen. On 1080 pixels with size 2.5, three games give
            // 432-pixel cards and two games give 270.
            int width = gameList.size() > size ? (int) (windowWidth / size) : windowWidth / 4;
            container.addView(root, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
