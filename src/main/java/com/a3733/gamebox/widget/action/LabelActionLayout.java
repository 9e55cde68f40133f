/*
 * Shows actions as a horizontally scrolling row of icon-and-label buttons, with a custom scroll
 * indicator drawn underneath. The constructor builds a fixed view tree: a HorizontalScrollView
 * holding itemContainer, followed by the indicator view. populateItems sizes and adds the items,
 * then after layout stores scrollRange, the amount by which the container is wider than the
 * screen. The scroll view's onScrollChanged turns the scroll position into indicatorOffset, which
 * the indicator's onDraw uses to slide a coloured thumb along a grey track. The indicator is
 * visible only when there are more than MAX_VISIBLE_ITEMS actions.
 */
package com.a3733.gamebox.widget.action;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;

/**
 * 带水平滚动条的选项
 */
public class LabelActionLayout extends LinearLayout {

    /**
     * Above this count, items are sized so that exactly four fit across the screen and the rest
     * are reached by scrolling.
     */
    public static final int MAX_VISIBLE_ITEMS = 4;

    public Activity activity;
    public int screenWidth;
    public HorizontalScrollView scrollView;
    public LinearLayout itemContainer;
    public View indicator;
    /**
     * Pixels the content can scroll (container width minus screen width), written by the task
     * posted from populateItems.
     */
    public float scrollRange;
    /**
     * Scroll position as a fraction of scrollRange: 0 at the left end, 1 at the right end.
     */
    public float indicatorOffset;
    public int horizontalPadding;
    public int itemMargin;

    public LabelActionLayout(Context context) {
        this(context, null);
    }

    public LabelActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Item widths are computed from the full display width, not from this view's measured
        // width.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        horizontalPadding = DensityUtil.dp2px(11f);
        itemMargin = DensityUtil.dp2px(4f);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // For example, with a scrollRange of 540, a scroll of 270 px gives 0.5, which puts
                // the thumb halfway along the free part of the track.
                indicatorOffset = l / scrollRange;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        itemContainer = new LinearLayout(context);
        itemContainer.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        itemContainer.setOrientation(HORIZONTAL);
        itemContainer.setGravity(Gravity.CENTER_VERTICAL);
        // The row is fixed at 75 dp high; each 55 dp item is centred vertically within it by the
        // gravity set above.
        scrollView.addView(itemContainer, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(75f));

        indicator = new View(context){

            private int indicatorColor;
            private RectF rect;
            private int indicatorWidth; // 指示条宽度
            private int drawnWidth; // 已绘制的指示条宽度
            private int cornerRadius;
            private Paint paint;
            {
                indicatorColor = context.getResources().getColor(R.color.colorPrimary);
                rect = new RectF();
                indicatorWidth = DensityUtil.dp2px(40f);
                cornerRadius = DensityUtil.dp2px(3f);
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            @Override
            public void onDraw(Canvas canvas) {
                int centerX = (getMeasuredWidth() - indicatorWidth) / 2;
                // Thumb width is the visible fraction of the content times the track width. With a
                // 1080 px screen and a 1620 px container, scrollRange is 540, so the thumb takes
                // 1080/1620, two thirds, of the 40 dp track.
                drawnWidth = (int) ((screenWidth / (scrollRange + screenWidth)) * indicatorWidth);
                rect.left = centerX;
                rect.top = 0;
                rect.right = centerX + indicatorWidth;
                // Track and thumb are both only cornerRadius tall, so each round rect draws as a
                // thin pill at the top of the 10 dp indicator view.
                rect.bottom = 0 + cornerRadius;
                paint.setColor(0xffdcdcdc);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                // The thumb moves across the track's free space (indicatorWidth minus drawnWidth)
                // in proportion to indicatorOffset, so at offset 1 its right edge meets the
                // track's right edge.
                rect.left = centerX + (indicatorWidth - drawnWidth) * indicatorOffset;
                rect.right = rect.left + drawnWidth;
                rect.top = 0;
                rect.bottom = 0 + cornerRadius;
                paint.setColor(indicatorColor);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        };
        addView(indicator, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10f));
        // Stays hidden until populateItems finds more items than fit on screen.
        indicator.setVisibility(GONE);
    }

    public static Activity getActivity(LabelActionLayout layout) {
        return layout.activity;
    }

    /**
     * On a null or empty list the layout is hidden, but earlier items stay in the container,
     * because only populateItems removes them.
     */
    public void init(Activity activity, List<BeanAction> actionList) {
        this.activity = activity;
        if (actionList == null || actionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        populateItems(actionList);
    }

    /**
     * Resets the scroll position and the offset so that a refreshed list starts at the left with
     * the thumb at the start of the track.
     */
    public final void populateItems(List<BeanAction> actionList) {
        itemContainer.removeAllViews();
        scrollView.scrollTo(0, 0);
        indicatorOffset = 0;

        int size = actionList.size();
        int itemWidth;
        if (size > MAX_VISIBLE_ITEMS) {
            indicator.setVisibility(VISIBLE);
            // Each visible item has a margin on both sides, so four items need eight margins plus
            // the container padding. With a 1080 px screen, 33 px padding and 12 px margins: (1080
            // - 66 - 96) / 4 = 229 px per item.
            int paddings = horizontalPadding * 2 + itemMargin * 2 * MAX_VISIBLE_ITEMS;
            itemWidth = (screenWidth - paddings) / MAX_VISIBLE_ITEMS;
        } else {
            indicator.setVisibility(GONE);
            // With four or fewer items the widths stretch to fill the screen; three items give
            // (1080 - 66 - 72) / 3 = 314 px each.
            int paddings = horizontalPadding * 2 + itemMargin * 2 * size;
            itemWidth = (screenWidth - paddings) / size;
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth, DensityUtil.dp2px(55f));
        // A single LayoutParams instance is passed for every child, so all items share the same
        // width, height and margins.
        lp.leftMargin = lp.rightMargin = itemMargin;
        for (int i = 0; i < size; i++) {
            View child = createItemView(actionList.get(i));
            itemContainer.addView(child, lp);
        }

        // Posted so that the container width is read after the new items have been laid out; the
        // indicator is then redrawn with the new scrollRange.
        itemContainer.post(new Runnable() {
            @Override
            public void run() {
                scrollRange = itemContainer.getWidth() - screenWidth;
                indicator.invalidate();
            }
        });
    }

    /**
     * Inflates one item from view_action_label and binds its icon, its text and a click handler
     * throttled to one per second. The click routes the action through the activity stored by
     * init.
     */
    public final View createItemView(BeanAction action) {
        View view = View.inflate(getContext(), R.layout.view_action_label, null);
        View button = view.findViewById(R.id.button);
        ImageView iconImageView = view.findViewById(R.id.imageView);
        TextView labelTextView = view.findViewById(R.id.textView);

        RxView.clicks(button).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionRouter.routeAction(getActivity(LabelActionLayout.this), action);
                    }
                });
        ImageLoader.loadImage(activity, action.getIconUrl(), iconImageView);
        labelTextView.setText(action.getText1());
        return view;
    }

}
