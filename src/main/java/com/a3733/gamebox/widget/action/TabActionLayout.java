/*
 * Displays action tabs as a horizontally scrolling strip with a small pill indicator underneath
 * that tracks the scroll position. It also offers a hint animation and a scroll reset for the
 * hosting screen. The constructor builds the scroll view, the item container and the indicator,
 * and populateItems fills the container. scrollRange and indicatorOffset carry the scroll state
 * from the scroll view to the indicator's onDraw. Tapping a tab routes its action and clears
 * shouldScrollToStart, which onShownChanged reads to decide whether to jump back to the first tab.
 * A string subscription on RxBus lives from window attach until detach.
 */
package com.a3733.gamebox.widget.action;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ActionRouter;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.RxBus;

public class TabActionLayout extends LinearLayout {

    public interface TabState {
        int STATE_IDLE = 0;
        int STATE_RUNNING = 1;
        int STATE_PAUSED = 2;
        int STATE_DONE = 3;
    }

    public Disposable subscription;
    /**
     * With more tabs than this, tabs get a fixed width, the strip scrolls, and the indicator is
     * shown.
     */
    public static final int MAX_VISIBLE_TABS = 5;

    public Activity activity;
    public int screenWidth;
    public HorizontalScrollView scrollView;
    public LinearLayout itemContainer;
    public View indicator;
    public float scrollRange; // 横向滚动范围
    public float indicatorOffset; // 小块移动的比例

    /**
     * Cleared by a tab click so that the next onShownChanged(true) keeps the current scroll
     * position; onShownChanged sets it back to true after each show.
     */
    public boolean shouldScrollToStart = true;

    public TabActionLayout(Context context) {
        this(context, null);
    }

    public TabActionLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Available width is the display width minus 10 dp, which matches the 5 dp left and right
        // padding given to itemContainer.
        screenWidth = getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(10f);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // Fraction of the range already scrolled; for example, 270 px of a 540 px range
                // gives 0.5.
                indicatorOffset = l / scrollRange;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);
        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        itemContainer = new LinearLayout(context);
        // The 10 dp bottom padding separates the tab row from the indicator view added below the
        // scroll view.
        itemContainer.setPadding(DensityUtil.dp2px(5f), 0, DensityUtil.dp2px(5f), DensityUtil.dp2px(10f));
        itemContainer.setOrientation(HORIZONTAL);
        scrollView.addView(itemContainer);

        indicator = new View(context) {

            private int indicatorColor;
            private RectF rect;
            private int indicatorWidth; // 指示条宽度
            private int drawnWidth; // 已绘制的指示条宽度
            private int cornerRadius;
            private Paint paint;

            {
                indicatorColor = context.getResources().getColor(R.color.colorPrimary);
                rect = new RectF();
                indicatorWidth = DensityUtil.dp2px(24f);
                cornerRadius = DensityUtil.dp2px(6f);
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            @Override
            public void onDraw(Canvas canvas) {
                int centerX = (getMeasuredWidth() - indicatorWidth) / 2;
                // Thumb width is the visible share of the content times the 24 dp track: a 1050 px
                // width with a 1575 px container gives 1050/1575, two thirds of the track.
                drawnWidth = (int) ((screenWidth / (scrollRange + screenWidth)) * indicatorWidth);
                rect.left = centerX;
                rect.top = 0;
                rect.right = centerX + indicatorWidth;
                rect.bottom = 0 + cornerRadius;
                paint.setColor(0xfff4f6f7);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                // The thumb slides across the track's free space in proportion to indicatorOffset,
                // reaching the track's right edge at offset 1.
                rect.left = centerX + (indicatorWidth - drawnWidth) * indicatorOffset;
                rect.right = rect.left + drawnWidth;
                rect.top = 0;
                rect.bottom = 0 + cornerRadius;
                paint.setColor(indicatorColor);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        };
        addView(indicator, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10f));
    }

    /**
     * On a null or empty list the strip is hidden and any earlier tabs are left in place.
     */
    public void init(Activity context, List<BeanAction> actionList) {
        this.activity = context;

        if (actionList == null || actionList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        populateItems(actionList);
    }

    public final void populateItems(List<BeanAction> actionList) {
        itemContainer.removeAllViews();
        scrollView.scrollTo(0, 0);
        indicatorOffset = 0;

        int size = actionList.size();
        int itemWidth;
        if (size > MAX_VISIBLE_TABS) {
            indicator.setVisibility(VISIBLE);
            // Dividing by 5.6 shows five whole tabs plus part of a sixth; a 1050 px width gives
            // 187 px per tab.
            itemWidth = (int) (screenWidth / 5.6);
        } else {
            indicator.setVisibility(GONE);
            // Five or fewer tabs split the width evenly; four tabs in 1050 px get 262 px each.
            itemWidth = screenWidth / size;
        }

        for (int i = 0; i < size; i++) {
            itemContainer.addView(getItem(actionList.get(i)), itemWidth, LayoutParams.WRAP_CONTENT);
        }

        // Posted so that the container width is read after the new tabs are laid out; scrollRange
        // then drives the indicator's thumb size and movement.
        itemContainer.post(new Runnable() {
            @Override
            public void run() {
                scrollRange = itemContainer.getWidth() - screenWidth;
                indicator.invalidate();
            }
        });
    }

    public IndexTabGuideView guideView;

    /**
     * Scrolls the strip from the start to scrollRange over 1000 ms and back through one reversed
     * repeat, about 2 s in all. guideView is dereferenced straight away, so it must be set before
     * the call; it is unclickable during the run and re-enabled at the end if still set. The
     * distance comes from the scrollRange computed by the task posted in populateItems.
     */
    public final void playHintAnimation() {
        guideView.setClickable(false);
        ValueAnimator animator = ValueAnimator.ofFloat(0, scrollRange);
        animator.setDuration(1000);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float xValue = (Float) animation.getAnimatedValue();
                getScrollView(TabActionLayout.this).scrollTo((int) xValue, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getGuideView(TabActionLayout.this) != null) {
                    getGuideView(TabActionLayout.this).setClickable(true);
                }
            }
        });
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription opened here is kept in subscription and disposed in
        // onDetachedFromWindow, so it lasts only while the view is attached.
        subscription = RxBus.getInstance().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        if ("float_image_first_coupon_show".equals(str)) {
                        }
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.dispose(subscription);
    }

    /**
     * When shown, smooth-scrolls back to the first tab unless a tab tap cleared the flag, then
     * re-arms the reset for the next show.
     */
    public void onShownChanged(boolean shown) {
        if (shown) {
            if (shouldScrollToStart) {
                scrollView.smoothScrollTo(0, 0);
            }
            shouldScrollToStart = true;
        }
    }

    /**
     * Inflates one tab from view_action_tab. Each looked-up view is null-checked, so a layout
     * without a button, icon or label still yields a tab, just without that part.
     */
    public View getItem(BeanAction action) {
        View view = View.inflate(getContext(), R.layout.view_action_tab, null);
        View button = view.findViewById(R.id.button);
        ImageView iconImageView = view.findViewById(R.id.imageView);
        TextView labelTextView = view.findViewById(R.id.textView);

        if (button != null)
            RxView.clicks(button).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActionRouter.routeAction(getActivity(TabActionLayout.this), action);
                            // Keeps the current scroll position on the next onShownChanged(true)
                            // instead of jumping back to the first tab.
                            setShouldScrollToStart(TabActionLayout.this, false);
                        }
                    });
        if (iconImageView != null) {
            ImageLoader.loadImage(activity, action.getIconUrl(), iconImageView);
        }
        if (labelTextView != null) {
            labelTextView.setText(action.getText1());
        }

        return view;
    }

    /**
     * Static setter used from the tab click consumer; the static getters and setters below read or
     * write the same fields of a given layout instance.
     */
    public static void setShouldScrollToStart(TabActionLayout layout, boolean value) {
        layout.shouldScrollToStart = value;
    }

    public static IndexTabGuideView getGuideView(TabActionLayout layout) {
        return layout.guideView;
    }

    public static Activity getActivity(TabActionLayout layout) {
        return layout.activity;
    }

    public static float getScrollRange(TabActionLayout layout) {
        return layout.scrollRange;
    }

    public static float getIndicatorOffset(TabActionLayout layout) {
        return layout.indicatorOffset;
    }

    public static View getIndicator(TabActionLayout layout) {
        return layout.indicator;
    }

    public static int getAvailableWidth(TabActionLayout layout) {
        return layout.screenWidth;
    }

    public static HorizontalScrollView getScrollView(TabActionLayout layout) {
        return layout.scrollView;
    }

    public static LinearLayout getItemContainer(TabActionLayout layout) {
        return layout.itemContainer;
    }

    public static void setScrollRange(TabActionLayout layout, float value) {
        layout.scrollRange = value;
    }

    public static void setIndicatorOffset(TabActionLayout layout, float value) {
        layout.indicatorOffset = value;
    }

}
