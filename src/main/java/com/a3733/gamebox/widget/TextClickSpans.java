/*
 * Keeps a pressed flag that updateDrawState reads whenever the text is drawn, so the text must be
 * redrawn after setPressed before the shade changes.
 */
package com.a3733.gamebox.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text span without underline that shades its background while pressed; the pressed
 * state is set by TextMovementMethods.
 */
public abstract class TextClickSpans extends ClickableSpan {

    private boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        // A translucent black shade while pressed, transparent otherwise.
        ds.bgColor = pressed ? 0x22000000 : Color.TRANSPARENT;
    }
}
