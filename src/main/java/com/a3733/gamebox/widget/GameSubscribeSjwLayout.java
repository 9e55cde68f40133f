/*
 * Fills a horizontally scrolling strip with one row view per game, all built from the same item
 * layout. Both init variants clear the strip and then handle each game the same way. They inflate
 * a row, set its title and icon, optionally fill the time label, attach a throttled click that
 * opens the game detail page, and size the row as a fraction of the screen width. init fixes the
 * icon at 70dp, hides the time label and download button, and uses a quarter of the screen for
 * short lists. initLimited sets up the download button and always divides by screenNum.
 * setShowTime must be called before either init to affect the rows.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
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
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameSubscribeSjwLayout extends HorizontalScrollView {

    /**
     * A scroll view holds a single child, so every row is added to this horizontal container
     * rather than to the strip itself.
     */
    private LinearLayout container;
    private Activity activity;

    public GameSubscribeSjwLayout(Context context) {
        this(context, null);
    }

    public GameSubscribeSjwLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity; any other context makes this cast throw a
        // ClassCastException.
        activity = (Activity) context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The params are FrameLayout params because HorizontalScrollView is a FrameLayout, and the
        // width wraps the rows so the strip can scroll past the screen edge.
        addView(container, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
    }

    public void init(List<BeanGame> list) {
        // Defaults to four rows per screen width.
        init(list, 4);
    }

    public void init(List<BeanGame> list, float screenNum) {
        // A null list leaves the current rows in place, while an empty list clears them and adds
        // none.
        if (list == null)
            return;

        container.removeAllViews();

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        for (BeanGame item : list) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            final ImageView icon = view.findViewById(R.id.ivIcon);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
            layoutParams.width = DensityUtil.dp2px(70);
            layoutParams.height = DensityUtil.dp2px(70);
            icon.setLayoutParams(layoutParams);

            // The game is kept in the icon's tag, and the click handler reads it back from there.
            icon.setTag(item);
            final TextView name = view.findViewById(R.id.tvGameName);
            final DownloadButton downloadButton = view.findViewById(R.id.btSubscribe);

            //时间显示区域
            final TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                long startTime = item.getStartTime();
                String timeStr;
                // A startTime of 0 gets fixed placeholder text; any other value is formatted with
                // CountdownUtil.DATE_FORMAT and given a suffix.
                if (startTime == 0)
                    timeStr = "敬请期待";
                else
                    timeStr = CountdownUtil.formatTime(startTime, CountdownUtil.DATE_FORMAT) + "首发";
                tvTime.setText(timeStr);
            }

            tvTime.setVisibility(GONE);
            downloadButton.setVisibility(GONE);

            name.setText(item.getTitle());
            ImageLoader.load(activity, item.getTitlepic(), icon);

            // throttleFirst keeps only the first click in each one-second window, so a double tap
            // opens the detail page once.
            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });

            int itemWidth;
            // For example, on a 1080px screen with screenNum 4.5, six games exceed 4.5, so each
            // row is 240px and the strip scrolls. Three games do not, so each row is 1080 / 4 =
            // 270px.
            if (list.size() > screenNum) {
                itemWidth = (int) (width / screenNum);
            } else {
                itemWidth = width / 4;
            }

            container.addView(view, new FrameLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));

        }

    }

    public void initLimited(List<BeanGame> list, float screenNum) {
        if (list == null)
            return;

        container.removeAllViews();

        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        for (BeanGame item : list) {
            View view = View.inflate(getContext(), R.layout.item_game_subscribe, null);
            final ImageView icon = view.findViewById(R.id.ivIcon);

            icon.setTag(item);
            final TextView name = view.findViewById(R.id.tvGameName);
            final DownloadButton downloadButton = view.findViewById(R.id.btSubscribe);

            //时间显示区域
            final TextView tvTime = view.findViewById(R.id.tvTime);
            tvTime.setVisibility(showTime ? VISIBLE : GONE);
            if (showTime) {
                long startTime = item.getStartTime();
                String timeStr;
                if (startTime == 0)
                    timeStr = "敬请期待";
                else
                    timeStr = CountdownUtil.formatTime(startTime, CountdownUtil.DATE_FORMAT) + "首发";
                tvTime.setText(timeStr);
            }

            // init hides this button, but here it is initialised with the activity and the game
            // instead.
            downloadButton.init(activity, item);

            name.setText(item.getTitle());
            ImageLoader.load(activity, item.getTitlepic(), icon);

            RxView.clicks(view)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, (BeanGame) icon.getTag(), icon);
                        }
                    });

            int itemWidth;
            // This is always the screen width divided by screenNum, whatever the list size; for
            // example, 1080px and screenNum 3 give 360px rows.
            itemWidth = (int) (width / screenNum);

            container.addView(view, new FrameLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));

        }

    }


    /**
     * Both init variants read this while building rows; it is false by default, so the time label
     * stays hidden unless setShowTime was called first.
     */
    private boolean showTime = false;

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
