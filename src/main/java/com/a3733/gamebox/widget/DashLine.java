/*
 * Draws one vertical dashed white line down the left edge of the view, with a 2 dp stroke, 6 dp
 * dashes and 4 dp gaps. The paint and path are built once in the constructor and reused on every
 * draw.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class DashLine extends View {
    public Paint paint;
    public Path path;

    public DashLine(Context context) {
        this(context, null);
    }

    public DashLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        path = new Path();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dp2px(2));
        // The array gives alternating on and off lengths, and phase 0 starts the pattern with a
        // dash at the top.
        PathEffect effects = new DashPathEffect(new float[] {DensityUtil.dp2px(6), DensityUtil.dp2px(4)},0);
        paint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is reset on every draw so segments from earlier frames don't pile up.
        path.reset();
        path.moveTo(0, 0);
        // The stroke is centred on x = 0, so only the half of its width that falls inside the
        // view's bounds is drawn.
        path.lineTo(0, getMeasuredHeight());
        canvas.drawPath(path, paint);
    }
}
