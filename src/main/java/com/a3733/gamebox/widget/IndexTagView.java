/*
 * Draws a text tag whose background, unless a normal style is set, is a filled label with rounded
 * left corners, a darkened fold at the top right and a slanted strip beside it, all in one color.
 * initDrawing fixes the sizes in pixels and pads the text so it stays clear of the right-hand
 * decoration. onDraw paints the background first and then lets the text view draw the text on top.
 * setColor switches back to the tag style and redraws, while the two normal-style setters skip the
 * background and change only the text size.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 用于标签的View
 */
public class IndexTagView extends AppCompatTextView {

    public Paint paint;
    public Path path;

    public RectF rect;
    public int color;
    public int sideWidth;
    public int cornerRadius;
    public int stripWidth ;

    public boolean normalStyle;

    public IndexTagView(Context context) {
        super(context);
        initDrawing();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDrawing();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawing();
    }

    public final void initDrawing() {
        paint = new Paint();
        paint.setAntiAlias(true);

        path = new Path();

        rect = new RectF();

        color = getResources().getColor(R.color.colorPrimary);
        cornerRadius = DensityUtil.dp2px(3);
        sideWidth = DensityUtil.dp2px(20);
        stripWidth = DensityUtil.dp2px(8);

        // Left padding is half the side area (10 dp), top and bottom are three corner radii (9
        // dp), and the 28 dp right padding clears the side area and the strip. The normal styles
        // keep this padding.
        setPadding(sideWidth / 2, cornerRadius * 3, sideWidth + stripWidth, cornerRadius * 3);

        setTextSize(14);
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (!normalStyle) {
            int w = canvas.getWidth();
            int h = canvas.getHeight();

            // 圆角矩形
            rect.left = 0;
            rect.top = 0;
            rect.right = w - sideWidth;
            rect.bottom = h;

            path.reset();
            // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the left
            // corners are rounded and the right edge of the body is square.
            float[] radii = new float[]{
                    cornerRadius, cornerRadius,
                    0, 0,
                    0, 0,
                    cornerRadius, cornerRadius,
            };
            path.addRoundRect(rect, radii, Path.Direction.CCW);

            paint.setColor(color);
            canvas.drawPath(path, paint);

            // 右上角折角区
            path.reset();
            path.moveTo(w - sideWidth, 0);
            path.lineTo(w - stripWidth, 0);
            path.lineTo(w - cornerRadius, stripWidth);
            path.lineTo(w - sideWidth, stripWidth);
            path.close();
            canvas.drawPath(path, paint);
            // 半透明黑色叠加
            paint.setColor(0x66000000);
            canvas.drawPath(path, paint);

            // The strip triangle runs from the top of the side area down to its left edge at the
            // bottom. It is drawn last in the tag color, so it repaints the part of the fold it
            // overlaps.
            path.reset();
            path.moveTo(w - sideWidth, 0);
            path.lineTo(w - stripWidth, 0);
            path.lineTo(w - sideWidth, h);
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }

        // The text is drawn after the background so it sits on top of it.
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        normalStyle = false;
        invalidate();
    }

    public void setNormalBySjwStyle() {
        normalStyle = true;
        invalidate();
        // setTextSize with a bare number uses sp units, so 18 here and 16 below scale with the
        // user's font setting.
        setTextSize(18);
    }

    public void setNormalStyle() {
        normalStyle = true;
        invalidate();
        setTextSize(16);
    }
}
