/*
 * A single-line TextView that scrolls its text leftward at constant speed using a linear Scroller.
 * startScroll begins at x 0 after scroll_first_delay. Each time a run ends, computeScroll either
 * stops (SCROLL_ONCE) or restarts from one view-width to the right. pauseScroll stores the current
 * x in scrollX, and resumeScroll continues from it with a duration scaled to the distance left.
 * The paused, first and scrollX fields carry this state between these calls.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.a3733.gamebox.R;

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {

    /**
     * Read from the scroll_mode attribute; any value other than SCROLL_ONCE keeps looping.
     */
    public static final int SCROLL_FOREVER = 100;
    public static final int SCROLL_ONCE = 101;
    /**
     * Milliseconds for a scroll that covers exactly one text width.
     */
    public static final int DEFAULT_DURATION = 5000;
    public static final int DEFAULT_FIRST_DELAY = 0;
    public Scroller scroller;
    /**
     * The x position the next run starts from.
     */
    public int scrollX = 0;
    public int rndDuration;
    public boolean paused = true;
    public int scrollMode;
    public int scrollFirstDelay;
    public boolean first = true;
    /**
     * Text shorter than this after trimming is not scrolled.
     */
    public int minTextLength = 7;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The width of the whole text's bounds, which may exceed the view's width.
     */
    public final int measureTextWidth() {
        Paint p = this.getPaint();
        Rect bounds = new Rect();
        String str = this.getText().toString();
        p.getTextBounds(str, 0, str.length(), bounds);
        return bounds.width();
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
        rndDuration = a.getInt(R.styleable.MarqueeTextView_scroll_interval, DEFAULT_DURATION);
        scrollMode = a.getInt(R.styleable.MarqueeTextView_scroll_mode, SCROLL_FOREVER);
        scrollFirstDelay = a.getInt(R.styleable.MarqueeTextView_scroll_first_delay, DEFAULT_FIRST_DELAY);
        a.recycle();

        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        stopScroll();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (null == scroller)
            return;
        // paused is set before every abort or stop, so a finished scroller with paused false means
        // a run ended on its own.
        if (scroller.isFinished() && !paused) {
            if (scrollMode == SCROLL_ONCE) { // 只滚一下就停
                stopScroll();
                return;
            }
            paused = true;
            // Starting at minus the view width makes the text enter again from the right edge.
            scrollX = getWidth() * -1; // 回到右边
            // Later loops skip the first-run delay.
            first = false;
            resumeScroll();
        }
    }

    public int getRndDuration() {
        return rndDuration;
    }

    public int getScrollFirstDelay() {
        return scrollFirstDelay;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pauseScroll() {
        if (null == scroller)
            return;
        if (paused)
            return;
        paused = true;
        // The position is saved before aborting, so resumeScroll continues from the same spot.
        scrollX = scroller.getCurrX();
        scroller.abortAnimation();
    }

    public void resumeScroll() {
        if (!paused) {
            return;
        }
        // This lets the single line extend past the view's width so it can be scrolled.
        setHorizontallyScrolling(true);
        if (null == scroller) {
            scroller = new Scroller(this.getContext(), new LinearInterpolator());
            setScroller(scroller);
        }
        int textWidth = measureTextWidth();
        // The run ends when the text has moved one full text width left of scrollX.
        int distance = textWidth - scrollX;
        // Duration scales with distance to keep the speed constant. With textWidth 400 and
        // rndDuration 5000: from 0 it takes 5000 ms; a loop from -300 covers 700 in 8750 ms;
        // resuming at 200 takes 2500 ms.
        double duree = rndDuration * distance * 1.00000 / textWidth;
        // duration
        int duration = Double.valueOf(duree).intValue();
        // On a first run, paused becomes false only when the delayed start actually runs.
        if (first) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scroller.startScroll(scrollX, 0, distance, 0, duration);
                    invalidate();
                    paused = false;
                }
            }, scrollFirstDelay);
        } else {
            scroller.startScroll(scrollX, 0, distance, 0, duration);
            invalidate();
            paused = false;
        }


    }

    public void setRndDuration(int rndDuration) {
        this.rndDuration = rndDuration;
    }

    public void setScrollFirstDelay(int scrollFirstDelay) {
        this.scrollFirstDelay = scrollFirstDelay;
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void startScroll() {
        String text = getText().toString().trim();
        // Empty or short text is stopped rather than scrolled.
        if (TextUtils.isEmpty(text) || text.length() < minTextLength) {
            stopScroll();
            return;
        }

        // Restarts from the left edge, with the first-run delay applied again.
        scrollX = 0;
        paused = true;
        first = true;
        resumeScroll();
    }

    public void stopScroll() {
        if (null == scroller)
            return;
        paused = true;
        // paused is set first, so computeScroll will not restart after this zero-length scroll
        // back to x 0.
        scroller.startScroll(0, 0, 0, 0, 0);
    }
}
