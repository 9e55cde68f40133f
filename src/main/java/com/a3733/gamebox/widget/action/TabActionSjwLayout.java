/*
 * Shows a row of action tabs in a horizontal scroller, with a small scroll indicator underneath.
 * init stores the activity and either hides the whole view or passes the list to populateTabs,
 * which sizes each tab so at most five fill the screen width. After layout, the scroll distance is
 * measured. The scroller turns its offset into a 0–1 progress that the indicator reads when it
 * redraws. With more than five tabs, a guide view is shown and the row scrolls to its end and back
 * once as a hint.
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
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.widget.guideview.IndexTabGuideView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.DensityUtil;
import lu.torrarix.foza.SleepyFox.ImageLoader;
import lu.torrarix.foza.SleepyFox.ActionRouter;

public class TabActionSjwLayout extends LinearLayout {
    /**
     * Set by init and used to route tab clicks and load icons, so init must run before any tabs
     * are built.
     */
    public Activity activity;

    public int screenWidth;

    public HorizontalScrollView scrollView;
    public LinearLayout tabContainer;

    public View indicator;
    public float scrollProgress;       // 0 ~ 1
    /**
     * Pixels the tab row can scroll: container width minus screen width, set after layout in
     * populateTabs. It divides the offset into scrollProgress and adds to the width in the
     * thumb-size ratio.
     */
    public float scrollRange;

    /**
     * Above this many tabs, each tab gets a fifth of the screen width and the row scrolls; at or
     * below it, the tabs share the width evenly.
     */
    public static final int MAX_VISIBLE_COUNT = 5;
    public IndexTabGuideView guideView;

    public TabActionSjwLayout(Context context) {
        this(context, null);
    }

    public TabActionSjwLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        scrollView = new HorizontalScrollView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // Turns the pixel offset into a fraction of the full range; for example, l = 324
                // with scrollRange = 648 gives 0.5.
                scrollProgress = l / scrollRange;
                indicator.invalidate();
            }
        };
        scrollView.setHorizontalScrollBarEnabled(false);

        addView(scrollView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tabContainer = new LinearLayout(context);
        tabContainer.setPadding(0, 0, 0, DensityUtil.dp2px(10.0F));
        tabContainer.setOrientation(HORIZONTAL);
        scrollView.addView(tabContainer);

        // Draws a grey track 40dp wide, centred horizontally, and a coloured thumb inside it whose
        // width and offset come from scrollRange and scrollProgress.
        indicator = new View(context) {

            public Paint paint;
            public RectF rect;
            public int primaryColor;
            public int indicatorMaxWidth;
            public int indicatorHeight;
            public int indicatorWidth;

            {
                primaryColor = context.getResources().getColor(R.color.colorPrimary);
                rect = new RectF();
                indicatorMaxWidth = DensityUtil.dp2px(40.0F);
                indicatorHeight = DensityUtil.dp2px(3.0F);
                paint = new Paint();
                paint.setAntiAlias(true);
            }

            @Override
            public void onDraw(Canvas canvas) {
                int left = (getMeasuredWidth() - indicatorMaxWidth) / 2;
                // The thumb shows the visible share of the content: with screenWidth 1080 and
                // scrollRange 648, 40dp × 1080/1728 gives 25dp.
                indicatorWidth = (int) (indicatorMaxWidth * (screenWidth / (float) (scrollRange + screenWidth)));

                rect.left = left;
                rect.top = 0;
                rect.right = left + indicatorMaxWidth;
                rect.bottom = 0 + indicatorHeight;
                paint.setColor(0xffdcdcdc);
                canvas.drawRoundRect(rect, indicatorHeight, indicatorHeight, paint);

                // The thumb moves across the 40dp − 25dp gap, so at progress 1 it sits 15dp from
                // the track start, flush with its end.
                rect.left = left + scrollProgress * (indicatorMaxWidth - indicatorWidth);
                rect.top = 0;
                rect.right = rect.left + indicatorWidth;
                rect.bottom = 0 + indicatorHeight;
                paint.setColor(primaryColor);
                canvas.drawRoundRect(rect, indicatorHeight, indicatorHeight, paint);
            }
        };
        addView(indicator, LayoutParams.MATCH_PARENT, DensityUtil.dp2px(10.0F));
    }

    /**
     * Callers must pass a non-empty list, because the tab count divides the screen width; init
     * checks this. Rebuilds every tab and resets progress to the start.
     */
    public final void populateTabs(List<BeanAction> list) {
        tabContainer.removeAllViews();
        scrollProgress = 0;

        View itemView;

        int count = list.size();
        int w;
        // For example, 8 tabs on a 1080px screen give 216px tabs, a 1728px row and a visible
        // indicator; 3 tabs give 360px each and no indicator.
        if (count > MAX_VISIBLE_COUNT) {
            indicator.setVisibility(VISIBLE);
            w = screenWidth / MAX_VISIBLE_COUNT;
        } else {
            indicator.setVisibility(GONE);
            w = screenWidth / count;
        }
        for (BeanAction bean : list) {
            itemView = createTabView(bean);
            tabContainer.addView(itemView, w, LayoutParams.WRAP_CONTENT);
        }

        final int finalCount = count;
        // Posted so it runs after the new tabs are laid out, when getWidth includes them.
        tabContainer.post(new Runnable() {
            @Override
            public void run() {

                scrollRange = tabContainer.getWidth() - screenWidth;
                indicator.invalidate();

                if (finalCount > MAX_VISIBLE_COUNT) {
                    // 滑动一次提醒
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // show may return null, and in that case the row is not animated.
                            guideView = IndexTabGuideView.show(getContext(), TabActionSjwLayout.this);
                            if (guideView != null) {
                                playHintAnimation();
                            }
                        }
                    }, 500);
                }
            }
        });
    }

    public final View createTabView(final BeanAction bean) {
        View view = View.inflate(getContext(), R.layout.view_action_tab, null);
        View button = view.findViewById(R.id.button);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.textView);

        // throttleFirst lets the first tap through and drops any others in the next second, so
        // quick repeated taps route the action only once.
        RxView.clicks(button)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionRouter.routeAction(activity, bean);
                    }
                });

        ImageLoader.loadImage(activity, bean.getIconUrl(), imageView);
        textView.setText(bean.getText1());
        return view;
    }

    /**
     * Scrolls from 0 to scrollRange over 500ms and back over another 500ms, through one reverse
     * repeat. The guide view ignores clicks during the animation and takes them again at the end
     * if it still exists.
     */
    public final void playHintAnimation() {
        guideView.setClickable(false);
        ValueAnimator animator = ValueAnimator.ofFloat(0, scrollRange);
        animator.setDuration(500);
        animator.setRepeatCount(1);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // scrollTo also fires onScrollChanged, so the indicator thumb follows the hint.
                scrollView.scrollTo((int) value, 0);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (guideView != null) {
                    guideView.setClickable(true);
                }
            }
        });
        animator.start();
    }

    /**
     * A null or empty list hides the layout and does not remove tabs already built.
     */
    public void init(Activity activity, List<BeanAction> actions) {
        this.activity = activity;
        if (actions != null && !actions.isEmpty()) {
            setVisibility(View.VISIBLE);
            populateTabs(actions);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Returns the row to its first tab each time the layout is shown; hiding leaves the position
     * as it is.
     */
    public void onShownChanged(boolean shown) {
        if (shown) {
            scrollView.scrollTo(0, 0);
        }
    }

    public interface TabStateConstants {
        int STATE_NONE = 0;
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
    }

}
