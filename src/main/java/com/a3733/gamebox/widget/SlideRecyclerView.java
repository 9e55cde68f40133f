/*
 * Turns a horizontal swipe on a row into horizontal scrolling of that row, so that its last child,
 * laid out past the right edge, slides into view as a menu. On ACTION_DOWN the list finds the row
 * under the finger and measures that last child. Once a move is wider than it is tall and past the
 * touch slop, the list intercepts the gesture, and onTouchEvent drags the row within 0 and the
 * menu width. On release the Scroller animates the row fully open or closed, and computeScroll
 * applies each step. The handlers share slideItem, menuWidth, the touch coordinates and sliding,
 * so they depend on ACTION_DOWN coming first.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import cn.melsavio.libraries.widget.HMRecyclerView;

/**
 * List whose rows slide left to show the menu at their right end (the row's last child).
 */
public class SlideRecyclerView extends HMRecyclerView {

    /**
     * Scaled touch slop in pixels; horizontal movement must exceed it before a swipe is taken
     * over.
     */
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * Reused by findItem for each child's hit rectangle, so a touch does not allocate a new Rect.
     */
    private final Rect touchFrame = new Rect();

    /**
     * When false, every touch goes straight to the superclass.
     */
    private boolean isSlide = true;
    /**
     * Set when a swipe is intercepted and cleared on release or cancel; onTouchEvent drags a row
     * only while it is true.
     */
    private boolean sliding;
    /**
     * Row under the last ACTION_DOWN, or null; it is also the row that computeScroll and closeMenu
     * move.
     */
    private ViewGroup slideItem;
    /**
     * Width of slideItem's last child, or 0 when the row has no menu child, which blocks any
     * swipe.
     */
    private int menuWidth;
    private float firstX;
    private float firstY;
    /**
     * The x of the previous move event; each drag step scrolls by the difference from it.
     */
    private float lastX;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    /**
     * Turning sliding off also snaps any open row shut.
     */
    public void setIsSlide(boolean isSlide) {
        this.isSlide = isSlide;
        if (!isSlide) {
            closeMenu();
        }
    }

    public void closeMenu() {
        if (slideItem != null && slideItem.getScrollX() != 0) {
            // The row jumps closed at once, without the scroller animation.
            slideItem.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!isSlide) {
            return super.onInterceptTouchEvent(e);
        }
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    // A new touch stops a settle animation where it is, so the next drag starts
                    // from the row's current offset.
                    scroller.abortAnimation();
                }
                firstX = lastX = x;
                firstY = y;
                ViewGroup item = findItem((int) x, (int) y);
                // A touch on another row closes the open one.
                if (slideItem != null && slideItem != item) {
                    closeMenu();
                }
                slideItem = item;
                // A row with only one child, or none, gets 0. For example, a row holding content
                // plus a 160px menu gives menuWidth 160.
                menuWidth = item != null && item.getChildCount() > 1
                        ? item.getChildAt(item.getChildCount() - 1).getWidth() : 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - firstX);
                // With a touch slop of 16, moving 20px across and 5px down starts a slide. Moving
                // 10px across and 30px down is left to vertical list scrolling.
                if (menuWidth > 0 && dx > touchSlop && dx > Math.abs(y - firstY)) {
                    sliding = true;
                    // The row takes the swipe: a parent pager no longer takes it over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true takes the rest of the gesture from the row's children; the
                    // following events arrive at onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When no slide is in progress, ordinary list scrolling and clicks go to the superclass.
        if (!sliding || slideItem == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left lowers x and raises scrollX, which reveals the menu. For
                // example, scrollX 40 with lastX 300 and x 280 gives 60.
                int to = (int) (slideItem.getScrollX() + lastX - x);
                // Clamped so the row never scrolls right of its rest position and never past the
                // full menu width.
                slideItem.scrollTo(Math.max(0, Math.min(menuWidth, to)), 0);
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int scrollX = slideItem.getScrollX();
                // Past half the menu width the menu opens fully, otherwise the row closes.
                int target = scrollX > menuWidth / 2 ? menuWidth : 0;
                // With menuWidth 200, scrollX 120 is over 100, so the scroller runs from 120 by
                // +80 to 200. At scrollX 80 it runs by -80 back to 0.
                scroller.startScroll(scrollX, 0, target - scrollX, 0);
                // The redraw calls computeScroll, which begins stepping the animation.
                invalidate();
                sliding = false;
                break;
            default:
                break;
        }
        // Every event of a slide is consumed, so the list itself does not scroll during it.
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has ended, which stops the redraw
        // loop.
        if (slideItem != null && scroller.computeScrollOffset()) {
            slideItem.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    private ViewGroup findItem(int x, int y) {
        // Walks from the last child down, so the topmost drawn child wins where children overlap.
        // A touch on no visible ViewGroup child, such as a gap between rows, yields null.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child instanceof ViewGroup) {
                child.getHitRect(touchFrame);
                if (touchFrame.contains(x, y)) {
                    return (ViewGroup) child;
                }
            }
        }
        return null;
    }
}
