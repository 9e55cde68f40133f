/*
 * The header is a sibling drawn over the list, not a list item. HeaderDecoration pads the first
 * row by the header's height. updateTranslation moves the header up by the list's scroll offset
 * after every scroll and every layout change of the list. Touches are first offered to the list's
 * own intercept logic. Once the list claims a drag, the events are replayed on the list, shifted
 * by how far it has scrolled since.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A header laid over the top of a vertical RecyclerView (both in one FrameLayout or
 * RelativeLayout, the header after the list). Once attached, the list's first row starts below the
 * header, the header scrolls away with the list, and drags that start on the header scroll the
 * list.
 */
public class RecyclerViewHeader extends LinearLayout {
    public RecyclerView recyclerView;
    /**
     * Set in each onInterceptTouchEvent from the list's answer; onTouchEvent reads it to decide
     * whether to forward.
     */
    public boolean intercepting;
    /**
     * The list's scroll offset when an intercepted move was seen, the base for shifting forwarded
     * events.
     */
    public int downTranslation;
    public final HeaderDecoration decoration = new HeaderDecoration();

    public RecyclerViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(RecyclerView recyclerView) {
        // Reattaching to the same list does nothing, so its listeners are not added twice.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeItemDecoration(decoration);
        }
        this.recyclerView = recyclerView;
        // Index 0 puts this decoration ahead of any decorations the list already has.
        recyclerView.addItemDecoration(decoration, 0);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                updateTranslation();
            }
        });
        recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updateTranslation();
            }
        });
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The post runs after the current layout pass, since invalidateItemDecorations throws
        // while the list is computing layout or scrolling.
        if (changed && recyclerView != null && !recyclerView.isComputingLayout()) {
            // A new header height moves the first row.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (!recyclerView.isComputingLayout()) {
                        recyclerView.invalidateItemDecorations();
                    }
                }
            });
        }
    }

    /**
     * Pixels the list has scrolled past its top.
     */
    public final int calculateTranslation() {
        // Zero with no list, so an unattached header stays in place.
        return recyclerView == null ? 0 : recyclerView.computeVerticalScrollOffset();
    }

    public final void updateTranslation() {
        // Negative, so the header rises as the list scrolls down. For example, an offset of 120 px
        // gives translationY -120, and at the top the header is fully shown.
        setTranslationY(-calculateTranslation());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The list decides whether the gesture is its scroll; the answer is kept for onTouchEvent.
        intercepting = recyclerView != null && recyclerView.onInterceptTouchEvent(ev);
        if (intercepting && ev.getAction() == MotionEvent.ACTION_MOVE) {
            downTranslation = calculateTranslation();
        }
        return intercepting || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (intercepting) {
            // diff is how far the list has scrolled since downTranslation, and the header has
            // moved by the same amount. For example, an offset of 100 then and 130 now gives diff
            // -30, so the list gets y + 30.
            int diff = downTranslation - calculateTranslation();
            MotionEvent recyclerEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(),
                    event.getAction(), event.getX(), event.getY() - diff, event.getMetaState());
            recyclerView.onTouchEvent(recyclerEvent);
            // The copy is obtained here, so it is recycled here after the list has used it.
            recyclerEvent.recycle();
            return false;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Leaves room for the header above the first row (the whole first row of a grid).
     */
    public class HeaderDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // NO_POSITION (-1), as for a view being removed, fails position >= 0 and gets no
            // offset.
            int position = parent.getChildAdapterPosition(view);
            int span = 1;
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                span = ((GridLayoutManager) manager).getSpanCount();
            } else if (!(manager instanceof LinearLayoutManager)) {
                // Other layout managers leave no room for the header.
                return;
            }
            boolean visible = getVisibility() != GONE;
            if (position >= 0 && position < span && visible) {
                // For example, a grid of 3 spans pads positions 0 to 2 by the header height. A
                // GONE header pads nothing, while an INVISIBLE one still leaves room.
                outRect.top = getHeight();
            }
        }
    }
}
