/*
 * Detects a leftward horizontal swipe across the whole video area and reports it through
 * SwipeListener.onSwipeLeft. While events pass through to the children, onInterceptTouchEvent
 * records the down point and watches moves. When a move is clearly horizontal and leftward, it
 * takes over the gesture, and onTouchEvent then keeps tracking until the finger lifts. The fields
 * swiping, verticalScroll and swipeTriggered are reset on each down and latch to true once set, so
 * one gesture can never be reclassified back.
 */
package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class VideoOuterLayout extends RelativeLayout implements GestureDetector.OnGestureListener {
    /**
     * Pixel distance that a fling's start X must exceed its end X by in onFling.
     */
    public static final int SWIPE_THRESHOLD = 20;
    public float[] swipeAngles = new float[]{-30, -20, 0, 20, 30}; // 角度

    public Context context;
    /**
     * Set once the finger has moved at least touchSlop from the down point.
     */
    public boolean swiping; // 是否触发滑动
    /**
     * Latches when the move is mostly vertical or goes rightward; after that, the gesture is never
     * treated as a left swipe.
     */
    public boolean verticalScroll; // 垂直滚动
    /**
     * Set when a left move is more than twice as wide as it is tall; onTouchEvent fires the
     * callback on lift.
     */
    public boolean swipeTriggered; // 触发过横滑

    public PointF downPoint; // 点击的点坐标

    public int downX, downY; // 按下的坐标

    public int touchSlop; // 最小触发移动距离

    public interface SwipeListener {
        void onSwipeStart();

        void onSwipeMove();

        void onSwipeLeft();
    }

    public SwipeListener swipeListener;

    public VideoOuterLayout(Context context) {
        super(context);
        downPoint = new PointF();
        init(context);
    }

    public VideoOuterLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        downPoint = new PointF();
        init(context);
    }

    public VideoOuterLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        downPoint = new PointF();
        init(context);
    }

    public final void init(Context context) {
        this.context = context;

        // The platform's scaled slop, below which a move counts as jitter rather than a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); // 系统的判定滑动的临界值
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down lets a gesture detector keep receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Only the X difference is checked, so a fling counts as leftward whenever it ends more
        // than 20 px left of where it started.
        if (e1.getX() - e2.getX() > SWIPE_THRESHOLD) { // 往左边滑动了
            if (swipeListener != null) {
                swipeListener.onSwipeLeft();
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A new gesture starts: all three latches are cleared and raw screen coordinates
                // are used, so moving content does not shift the reference point.
                swiping = false;
                swipeTriggered = false;
                verticalScroll = false;

                downPoint.x = rawX;
                downPoint.y = rawY;

                downX = rawX;
                downY = rawY;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                PointF lastPoint = new PointF(rawX, rawY);
                // Once the slop is crossed, swiping stays true for the rest of the gesture.
                if (DensityUtil.distance(downPoint, lastPoint) >= touchSlop) {
                    swiping = true;
                }

                // 滑动过一旦触发后，不再触发
                if (swiping) {
                    // 角度判定,拦截的条件就是该移动事件是横向的并且超过一定的移动距离
                    float tan = (float) Math.abs(rawX - downX) / (float) Math.abs(downY - rawY); // 横向位移与纵向位移之比
                    // A ratio under 0.5 means more than twice as tall as wide. With no vertical
                    // movement the float division gives Infinity, which never counts as vertical.
                    if (tan < 0.5 || downX < rawX) {
                        verticalScroll = true;
                    }

                    if (!verticalScroll && downX > rawX) { // 向左横向滑动
                        // Requires horizontal travel above twice the vertical; for example, down
                        // (300,500) to (240,520) gives 60 × 0.5 = 30 > 20, so it triggers.
                        if (Math.abs(rawX - downX) * 0.5 > Math.abs(downY - rawY)) {
                            swipeTriggered = true;
                            // Returning true steals the remaining events from the child, and they
                            // now arrive in onTouchEvent.
                            return true;
                        }
                    }
                }
                break;
            }
        }
        // Until a left swipe is detected, events keep flowing to the children.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                // Repeats the same angle checks for moves delivered here, so a gesture can still
                // latch vertical or become a triggered swipe.
                if (swiping) {
                    // 角度判定,拦截的条件就是该移动事件是横向的并且超过一定的移动距离
                    float tan = (float) Math.abs(rawX - downX) / (float) Math.abs(downY - rawY); // 横向位移与纵向位移之比
                    if (tan < 0.5 || downX < rawX) {
                        verticalScroll = true;
                    }

                    if (!verticalScroll && downX > rawX) { // 向左横向滑动
                        if (Math.abs(rawX - downX) * 0.5 > Math.abs(downY - rawY)) {
                            swipeTriggered = true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The callback fires only on lift, and only if the gesture never latched as
                // vertical or rightward.
                if (swipeTriggered) {
                    if (!verticalScroll) {
                        if (swipeListener != null) {
                            swipeListener.onSwipeLeft();
                        }
                    }
                    break;
                }
            }
        }
        // Always consumes events that reach this layout, so the whole gesture keeps arriving here
        // and lift is seen.
        return true;
    }

    /**
     * Replaces any previous listener; with null, swipes are still tracked but not reported.
     */
    public void setOnListener(SwipeListener onListener) {
        swipeListener = onListener;
    }
}
