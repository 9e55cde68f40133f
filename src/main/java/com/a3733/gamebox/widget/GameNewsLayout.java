/*
 * Shows a vertical list of a game's news entries, one inflated row per entry, inside an inner
 * padded container. The BeanGame overload of setData flattens the game's news groups, sorts them,
 * drops entries not classed "活动" for non-VIP users and turns row dividers off. The list overload
 * filters each entry by whether its class name is "活动". Both overloads clear the container and
 * then build rows through createNewsView, which reads showDivider, so that flag must be set before
 * rows are built. Tapping a row opens that news item's page in WebViewActivity.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.CountdownUtil;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

public class GameNewsLayout extends LinearLayout {

    /**
     * Holds the rows. It gets 10dp horizontal padding and is created once in initLayout, so both
     * setData overloads can clear and refill it.
     */
    public LinearLayout newsContainer;

    /**
     * Read by createNewsView: when false, the row's divider is made INVISIBLE, so its space is
     * kept. Only the BeanGame overload changes it, and nothing here sets it back to true.
     */
    public boolean showDivider = true;

    /**
     * Reused buffer for the BeanGame overload; it is cleared and refilled on each call.
     */
    public List<BeanNews> newsList = new ArrayList<>();

    public GameNewsLayout(Context context) {
        this(context, null);
    }

    public GameNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so initLayout runs exactly once whichever constructor is
     * used.
     */
    public GameNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public final void initLayout(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        newsContainer = new LinearLayout(context);
        newsContainer.setOrientation(VERTICAL);
        int padding = DensityUtil.dp2px(10);
        newsContainer.setPadding(padding, 0, padding, 0);

        addView(newsContainer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setData(BeanGame beanGame) {
        showDivider = false;

        List<List<BeanNews>> listList = beanGame.getNewsGroups();
        // A missing or empty group list hides the layout and returns before the container is
        // cleared, so rows from an earlier call stay inside the hidden view.
        if (listList == null || listList.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        this.newsList.clear();
        for (List<BeanNews> newsList : listList) {
            this.newsList.addAll(newsList);
        }

        // Entries with the same class name sort by newstime, oldest first. Otherwise an entry with
        // classid "22" goes ahead, then one classed "攻略", and the rest sort by newstime. Example:
        // "攻略" at time 5 against "活动" at time 3 puts "攻略" first, because the class names differ
        // and the "攻略" rule applies before the time rule.
        Collections.sort(newsList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
                }
                if ("22".equals(o1.getClassid())) {
                    return Integer.MIN_VALUE;
                }
                if ("22".equals(o2.getClassid())) {
                    return Integer.MAX_VALUE;
                }
                if ("攻略".equals(o1.getClassName())) {
                    return Integer.MIN_VALUE + 1;
                }
                if ("攻略".equals(o2.getClassName())) {
                    return Integer.MAX_VALUE - 1;
                }
                return o1.getNewstime() > o2.getNewstime() ? 1 : (o1.getNewstime() < o2.getNewstime() ? -1 : 0);
            }
        });

        boolean isVIP = AppCache.getInstance().isVip();
        if (!isVIP) {
            // 只保留活动新闻
            Iterator<BeanNews> eachIt = newsList.iterator();
            // Removal goes through the iterator so the list can shrink during the walk. Null
            // entries and entries with an empty class name are skipped without removal, so they
            // survive the filter.
            while (eachIt.hasNext()) {
                BeanNews news = eachIt.next();
                if (news == null) continue;
                String className = news.getClassName();
                if (TextUtils.isEmpty(className)) continue;
                if (!className.equals("活动")) {
                    eachIt.remove();
                }
            }
        }

        newsContainer.removeAllViews();
        int size = newsList.size();
        for (int i = 0; i < size; ++i) {
            BeanNews news = newsList.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The first row sits flush at the top; each later row gets a 10dp gap above it.
            params.topMargin = i == 0 ? 0 : DensityUtil.dp2px(10);
            newsContainer.addView(createNewsView(news), params);
        }
    }

    public void setData(List<BeanNews> newses, boolean activity) {
        if (newses == null) {
            setVisibility(GONE);
            return;
        }

        newsContainer.removeAllViews();
        int size = newses.size();
        for (int i = 0; i < size; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = i == 0 ? 0 : DensityUtil.dp2px(10);
            // With activity true, only "活动" entries are shown; with false, only the others. The
            // margin depends on the index in the input list, so if entry 0 is filtered out, the
            // first row shown still gets the 10dp top margin.
            if (activity && newses.get(i).getClassName().equals("活动")) {
                newsContainer.addView(createNewsView(newses.get(i)), params);
            } else if (!activity && !newses.get(i).getClassName().equals("活动")) {
                newsContainer.addView(createNewsView(newses.get(i)), params);
            }
        }
    }

    public final View createNewsView(BeanNews news) {
        View view = View.inflate(getContext(), R.layout.item_simple_news, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvLook = view.findViewById(R.id.tvLook);
        TextView tvTime = view.findViewById(R.id.tvTime);
        ImageView image = view.findViewById(R.id.image);
        View line = view.findViewById(R.id.line);

        tvTitle.setText(news.getTitle());
        tvLook.setText(news.getOnclick());

        String time = CountdownUtil.formatTime(news.getNewstime(), CountdownUtil.DEFAULT_TIME_PATTERN);
        tvTime.setText(time);
        String titlePic = news.getTitlepic();
        if (!TextUtils.isEmpty(titlePic)) {
            image.setVisibility(VISIBLE);
            // getContext() is cast to Activity here, so the layout must be created with an
            // Activity context whenever a news item has a title picture.
            ImageLoader.loadRoundedImage((Activity) getContext(), news.getTitlepic(), image, 3, R.drawable.shape_place_holder);

            // The cast requires tvTime to sit in a RelativeLayout. Its right margin becomes the
            // image's layout width plus 10dp, keeping the time text out of the picture's space.
            RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
            rlParams.rightMargin = image.getLayoutParams().width + DensityUtil.dp2px(10);
            tvTime.setLayoutParams(rlParams);
        } else {
            image.setVisibility(GONE);
        }

        if (!showDivider) {
            line.setVisibility(INVISIBLE);
        }
        // throttleFirst handles only the first tap in each 500ms window, so rapid taps open a
        // single page.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.startByGameActive(getContext(), news.getTitleurl(), true, news.getId());
                    }
                });
        return view;
    }

}
