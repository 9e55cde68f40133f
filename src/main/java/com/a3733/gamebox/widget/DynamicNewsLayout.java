/*
 * Shows one group of news items at a time and moves to the next group each time the change button
 * is tapped. init copies the groups and shows the first one. showNewsGroup clears the container,
 * wraps the index around and adds a row for each item in the group. Tapping a row opens
 * WebViewActivity with that item's URL, using the activity stored by init.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DynamicNewsLayout extends LinearLayout {

    public Activity activity;
    public LinearLayout container;
    /**
     * Index of the next group to show, not of the group now on screen.
     */
    public int currentIndex;
    /**
     * init copies the outer list into this one, but the inner lists still belong to the caller.
     */
    public List<List<BeanNews>> newsGroups = new ArrayList<>();


    public DynamicNewsLayout(Context context) {
        this(context, null);
    }

    public DynamicNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as the root attaches the inflated layout directly to this view.
        View view = View.inflate(context, R.layout.view_dynamic_news, this);
        container = view.findViewById(R.id.layoutContainer);
        view.findViewById(R.id.btnChange).setOnClickListener(v -> {
            showNewsGroup();
        });
    }

    public final void showNewsGroup() {
        container.removeAllViews();
        if (newsGroups.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);

        // With 3 groups and currentIndex at 3, the index wraps to 0, group 0 is shown and the
        // index becomes 1.
        if (currentIndex >= newsGroups.size()) {
            currentIndex = 0;
        }
        int i = currentIndex++;
        List<BeanNews> news = newsGroups.get(i);
        for (BeanNews item : news) {
            addNewsItem(item);
        }
    }

    public final void addNewsItem(BeanNews news) {
        View inflate = View.inflate(getContext(), R.layout.item_news, null);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        TextView tvTag = inflate.findViewById(R.id.tvTag);

        tvTitle.setText(news.getTitle());
        tvTag.setText(news.getClassName());

        GradientDrawable drawable = new GradientDrawable();
        // The corner radius is 5 raw pixels, not dp.
        drawable.setCornerRadius(5f);
        drawable.setColor(news.getTagColor());
        tvTag.setBackgroundDrawable(drawable);

        RxView.clicks(inflate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(activity, news.getTitleurl());
                    }
                });

        container.addView(inflate);
    }

    /**
     * A null list counts as empty and hides the view.
     */
    public void init(Activity activity, List<List<BeanNews>> newsGroups) {
        this.activity = activity;
        this.newsGroups.clear();
        if (newsGroups != null) {
            this.newsGroups.addAll(newsGroups);
        }
        showNewsGroup();
    }
}
