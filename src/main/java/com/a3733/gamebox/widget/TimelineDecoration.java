/*
 * getItemOffsets shifts every row right to make room for the line and the dot, and onDraw, which
 * runs before the rows are drawn, paints a line segment and a dot for each visible child. The
 * setters return this for chaining; their values are read on the next layout and draw. Sizes stay
 * in dp in the fields and are multiplied by the display density each time they are used.
 */
package com.a3733.gamebox.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Timeline down the left side of a list: a vertical line through a dot at the top of each row.
 * Radius and x offset are in dp; rows are indented past the line.
 */
public class TimelineDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in dp.
     */
    private int radius = 5;
    /**
     * Distance in dp from the list's left edge to the centre of the line.
     */
    private int xOffset = 26;

    public TimelineDecoration() {
        paint.setColor(Color.LTGRAY);
    }

    public TimelineDecoration setColor(int color) {
        paint.setColor(color);
        return this;
    }

    public TimelineDecoration setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public TimelineDecoration setXOffset(int xOffset) {
        this.xOffset = xOffset;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        // With the defaults at density 3, (26 + 10) * 3 gives a 108px inset. Rows therefore start
        // at 36dp, clear of the dot's right edge at 31dp.
        outRect.left = (int) ((xOffset + radius * 2) * density);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        float x = xOffset * density;
        float r = radius * density;
        // The line is 1dp wide.
        paint.setStrokeWidth(density);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The dot's centre sits three radii below the row's top, which is 15dp with the
            // default radius.
            float dotY = child.getTop() + r * 3;
            // Each row draws its own segment from top to bottom, so adjacent rows join into one
            // continuous line. The paint keeps its default fill style, so the dot is drawn as a
            // solid circle over the line.
            c.drawLine(x, child.getTop(), x, child.getBottom(), paint);
            c.drawCircle(x, dotY, r, paint);
        }
    }
}
