/*
 * A round floating icon that a caller adds to a RelativeLayout with attachTo; the user can drag
 * it, and when idle it tucks half of itself behind the nearest side edge. attachTo adds it hidden,
 * and a moment later it reads the display size, places the icon near the bottom right, shows it
 * and schedules snapRunnable. A touch cancels any running edge animation and any pending snap, and
 * a drag moves the icon with the finger, clamped vertically. On release it either clicks or slides
 * flush to an edge, after which snapRunnable is scheduled again. All movement is done by editing
 * the shared layoutParams margins and calling requestLayout.
 */
package com.a3733.gamebox.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.a3733.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DensityUtil;

public class FloatIconService extends AppCompatImageView {

    private Context context;

    /**
     * Both stay 0 until the delayed runnable in attachTo has run.
     */
    private int screenWidth;
    private int screenHeight;

    /**
     * Vertical bounds for dragging: topMargin is kept between topLimit and screenHeight -
     * bottomLimit - height; both are 0 until set.
     */
    private int topLimit;
    private int bottomLimit;

    private int touchSlop;
    /**
     * Stays true until the next ACTION_DOWN, so a press that became a drag produces no click on
     * release.
     */
    private boolean dragging;

    PointF downPoint = new PointF();
    PointF movePoint = new PointF();

    /**
     * Created in attachTo and shared by every animation and touch handler; onTouchEvent checks it
     * for null because it is null before attachTo.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Holds only the animation from animateToEdge; its listener resets it to null on end or
     * cancel, so non-null means it is running.
     */
    private ValueAnimator animator;

    public FloatIconService(Context context) {
        super(context);
        init(context);
    }

    public FloatIconService(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatIconService(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        int padding = DensityUtil.dp2px(5.0F);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        setBackgroundResource(R.drawable.shape_white_oval);
        setImageResource(R.mipmap.fb_kefu);

        // Compound assignment truncates back to int: if dp2px(5) gives 15, the padding becomes 22.
        padding *= 1.5;
        setPadding(padding, padding, padding, padding);
    }

    // Slides the icon half off the nearest screen edge
    private Runnable snapRunnable = new Runnable() {
        @Override
        public void run() {
            if (ActivityNavigator.isDestroyed(JCUtils.scanForActivity(context)))
                return;

            // The left half is hidden unless the left edge is past middle - width/2. E.g. width
            // 165 on a 1080 screen: threshold 540 - 82 = 458, so leftMargin 915 slides to 1080 -
            // 82 = 998.
            int toX = -layoutParams.width / 2;
            if (layoutParams.leftMargin > screenWidth / 2 - layoutParams.width / 2) {
                toX = screenWidth - layoutParams.width / 2;
            }
            ValueAnimator animator = ValueAnimator.ofFloat(layoutParams.leftMargin, toX);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float x = (float) animation.getAnimatedValue();
                    layoutParams.leftMargin = (int) x;
                    requestLayout();
                }
            });
            animator.start();
        }
    };

    public void attachTo(final RelativeLayout relativeLayout) {
        if (relativeLayout == null) {
            return;
        }
        // layoutParams is assigned synchronously below, before this 50 ms post can run, so the
        // runnable can use it.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                screenWidth = getResources().getDisplayMetrics().widthPixels;
                screenHeight = getResources().getDisplayMetrics().heightPixels;
                layoutParams.leftMargin = screenWidth - layoutParams.width;
                layoutParams.topMargin = screenHeight - layoutParams.height * 3;
                requestLayout();
                setVisibility(View.VISIBLE);
                postDelayed(snapRunnable, 1000);
            }
        }, 50);

        layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(55.0F), DensityUtil.dp2px(55.0F));

        // Added invisible so it does not flash at the parent's top-left before the delayed
        // runnable positions it.
        setVisibility(View.INVISIBLE);
        relativeLayout.addView(this, layoutParams);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    private void animateToEdge() {
        // 移动到边界
        if (layoutParams.leftMargin != 0 && layoutParams.leftMargin != screenWidth - layoutParams.width) {
            if (animator != null) {
                animator.cancel();
            }
            int middle = screenWidth / 2;
            int right = screenWidth - layoutParams.width;
            // E.g. screen 1080, width 165: leftMargin 500 is past 458 and goes to 915, while
            // leftMargin 300 goes to 0.
            animator = ValueAnimator.ofFloat(layoutParams.leftMargin, layoutParams.leftMargin > middle - layoutParams.width / 2 ? right : 0);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float x = (float) valueAnimator.getAnimatedValue();
                    layoutParams.leftMargin = (int) x;
                    requestLayout();
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    animator = null;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animator = null;
                    // A touch-down within this second removes the pending snap.
                    postDelayed(snapRunnable, 1000);
                }
            });
            animator.start();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before attachTo there are no margins to move, so the event gets default view handling.
        if (layoutParams == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getRawX();
                downPoint.y = event.getRawY();
                dragging = false;

                // 如果当前正在收缩动画中，则停止
                if (animator != null) {
                    // Cancelling also runs onAnimationEnd, which posts snapRunnable; the
                    // removeCallbacks that follows drops that post, so these two calls must stay
                    // in this order.
                    animator.cancel();
                }
                removeCallbacks(snapRunnable);
                break;
            case MotionEvent.ACTION_MOVE:
                movePoint.x = event.getRawX();
                movePoint.y = event.getRawY();
                if (dragging) {
                    //修改图标左上顶点坐标
                    layoutParams.leftMargin = (int) event.getRawX() - layoutParams.width / 2;
                    layoutParams.topMargin = (int) event.getRawY() - layoutParams.height / 2;

                    if (layoutParams.topMargin < topLimit) {
                        layoutParams.topMargin = topLimit;
                    }
                    // Applied after the top limit, so if the two limits overlap, the bottom bound
                    // wins.
                    if (layoutParams.topMargin > screenHeight - bottomLimit - layoutParams.height) {
                        layoutParams.topMargin = screenHeight - bottomLimit - layoutParams.height;
                    }
                    requestLayout();
                } else {
                    // Measured from the down point; the move that crosses the threshold does not
                    // move the icon, later ones do.
                    dragging = DensityUtil.distance(downPoint, movePoint) >= touchSlop;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }

                try {
                    animateToEdge();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

        // Consuming every event, ACTION_DOWN included, is what makes the MOVE and UP events reach
        // this method.
        return true;
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    public void setBottomLimit(int bottomLimit) {
        this.bottomLimit = bottomLimit;
    }

    public void release() {
        // Only the pending snap is removed; a running animation and the view's place in its parent
        // stay as they are.
        removeCallbacks(snapRunnable);
    }
}
