/*
 * A movement method for TextViews that hold TextClickSpans. It finds the span under a touch, marks
 * it pressed and selected while the finger is down, and fires its onClick when the press ends.
 * pressedSpan carries the span from DOWN to the ending event. Scrolling is left to
 * Touch.onTouchEvent, which runs after the span handling for every event.
 */
package com.a3733.gamebox.widget.video;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import com.a3733.gamebox.widget.TextClickSpans;

public class TextMovementMethods extends LinkMovementMethod {
    public TextClickSpans pressedSpan;
    public boolean spanClicked;

    public final TextClickSpans findClickSpan(TextView widget, Spannable buffer,
                                    MotionEvent event) {
        // The touch is mapped to a text offset: padding is removed, scroll is added so
        // scrolled-off text counts, then y picks a line and x an offset on it. Only the first span
        // at that offset is returned, or null when there is none.
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        TextClickSpans[] spans = buffer.getSpans(off, off, TextClickSpans.class);
        return spans.length > 0 ? spans[0] : null;
    }
    /**
     * A span is pressed on DOWN and clicked on UP. Any other action except MOVE and CANCEL
     * also clicks a pressed span. isSpanClick reports whether the last DOWN hit a span.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            pressedSpan = findClickSpan(widget, buffer, event);
            if (pressedSpan != null) {
                setSpanClick(true);
               pressedSpan.setPressed(true);
                // Selecting the span's range highlights it while pressed; the selection is removed
                // on UP or any other ending event.
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
                        buffer.getSpanEnd(pressedSpan));
            }else{
                setSpanClick(false);
            }
        }else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 移动时不处理
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // pressedSpan is cleared after the click, so later events in the same gesture cannot
            // click it again.
            if (pressedSpan != null) {
                pressedSpan.onClick(widget);
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
        } else {
            if (pressedSpan != null) {
                if (event.getAction() != MotionEvent.ACTION_CANCEL) {
                    pressedSpan.onClick(widget);
                }
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
        }
        // The return value comes from Touch.onTouchEvent, not from whether a span was hit.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    public boolean isSpanClick() {
        return spanClicked;
    }

    public void setSpanClick(boolean spanClick) {
        this.spanClicked = spanClick;
    }
}
