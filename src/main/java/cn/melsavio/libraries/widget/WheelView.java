/*
 * Scrolls a column of fixed-height text rows, padded with blank rows at each end, and treats the
 * row in the middle band as selected. setItems builds the rows, and createView sets itemHeight as
 * a side effect; measuring, scroll tracking, snapping and line drawing all depend on itemHeight
 * and do nothing while it is 0. selectedIndex is shared state counted in padded rows.
 * onScrollChanged updates it as the content moves, refreshItems recolours rows from it, and after
 * a touch ends scrollChecker waits for scrolling to settle before snap aligns to it and notifies
 * the listener.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker showing three rows; the middle row is the selection, framed by two lines.
 * After a scroll stops it snaps to the nearest row and reports it to the listener.
 */
public class WheelView extends ScrollView {
    /**
     * Empty rows above the first item and below the last, so both can reach the middle.
     */
    public static final int OFFSET = 1;
    public static final int DISPLAY_COUNT = OFFSET * 2 + 1;

    public LinearLayout views;
    public List<String> items = new ArrayList<>();
    public int itemHeight;
    public int selectedIndex = OFFSET;
    public boolean showLine = true;
    /**
     * Scroll position seen at the previous check; scrollChecker compares against it to tell when a
     * fling has stopped.
     */
    public int lastScrollY = -1;
    public OnWheelViewListener onWheelViewListener;
    public final Paint linePaint = new Paint();

    public final Runnable scrollChecker = new Runnable() {
        @Override
        public void run() {
            // Still moving since the last look 50 ms ago, so it records the new position and
            // checks again rather than snapping mid-fling.
            if (lastScrollY != getScrollY()) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
                return;
            }
            snap();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        linePaint.setColor(Color.parseColor("#E0E0E0"));
        // One density-independent pixel wide.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>();
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        if (list != null) {
            items.addAll(list);
        }
        for (int i = 0; i < OFFSET; i++) {
            items.add("");
        }
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // Keeps an earlier selection inside the new list. For example, 3 items give 5 rows and
        // valid indexes 1 to 3, so a selectedIndex of 4 or more drops to max(1, 3) = 3. An empty
        // or null list gives 2 blank rows and index 1, which getSeletedItem reports as an empty
        // string.
        if (selectedIndex >= items.size() - OFFSET) {
            selectedIndex = Math.max(OFFSET, items.size() - OFFSET - 1);
        }
        refreshItems();
        scrollToSelected();
    }

    public final TextView createView(String item) {
        TextView tv = new TextView(getContext());
        // Every row is 40dp tall and the same value goes into itemHeight, so all scroll-to-row
        // arithmetic assumes equal row heights.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        itemHeight = height;
        return tv;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (itemHeight > 0) {
            setMeasuredDimension(getMeasuredWidth(), itemHeight * DISPLAY_COUNT);
        }
    }

    /**
     * Index of the selected item among the items set, starting at 0.
     */
    public int getSeletedIndex() {
        return selectedIndex - OFFSET;
    }

    public String getSeletedItem() {
        if (selectedIndex < 0 || selectedIndex >= items.size()) {
            return "";
        }
        return items.get(selectedIndex);
    }

    public void setSeletion(int position) {
        // Clamps position to the real items. For example, 3 items give 5 rows and max 2, so
        // position 7 becomes 2 and selectedIndex becomes 3. With no items max is 0 and the
        // selection lands on the first blank row.
        int max = Math.max(0, items.size() - OFFSET * 2 - 1);
        selectedIndex = Math.max(0, Math.min(position, max)) + OFFSET;
        refreshItems();
        scrollToSelected();
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.onWheelViewListener = listener;
    }

    public final void scrollToSelected() {
        // Posted so the rows just added are laid out first; scrolling before that may not reach
        // them.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, (selectedIndex - OFFSET) * itemHeight);
            }
        });
    }

    public final void refreshItems() {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView tv = (TextView) views.getChildAt(i);
            tv.setTextColor(i == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight == 0) {
            return;
        }
        // Picks the row whose top is nearest the scroll offset, then shifts by OFFSET into padded
        // indexing. For example, itemHeight 120 and t 170 give round(1.42) = 1, so index 2.
        int index = Math.round((float) t / itemHeight) + OFFSET;
        // Indexes of blank padding rows are never accepted, so the selection stays on a real row
        // once items exist.
        if (index != selectedIndex && index >= OFFSET && index < items.size() - OFFSET) {
            selectedIndex = index;
            refreshItems();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            // A fling continues after the finger lifts, so snapping is left to scrollChecker once
            // the position stops changing.
            postDelayed(scrollChecker, 50);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Scrolls to the row nearest the middle and reports it.
     */
    public final void snap() {
        if (itemHeight == 0) {
            return;
        }
        // The listener is told at once, before the smooth scroll ends, and gets the index minus
        // OFFSET.
        smoothScrollTo(0, (selectedIndex - OFFSET) * itemHeight);
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(getSeletedIndex(), getSeletedItem());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showLine && itemHeight > 0) {
            // The canvas is in scrolled content coordinates, so adding getScrollY keeps both lines
            // fixed on screen around the middle row. For example, itemHeight 120 puts them 120 and
            // 240 px below the view's top.
            int top = getScrollY() + itemHeight * OFFSET;
            int bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
