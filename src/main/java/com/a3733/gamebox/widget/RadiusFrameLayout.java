/*
 * A FrameLayout whose children are clipped to a rounded rectangle the size of the layout, with a
 * separate radius for each corner. The radii come from XML attributes through readAttributes or
 * from setRadius. dispatchDraw rebuilds the clip path from the measured size on each pass.
 * Clearing clipEnabled draws the children unclipped.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class RadiusFrameLayout extends FrameLayout {

    public float bottomLeft;
    public float bottomRight;
    public float topRight;
    public float topLeft;

    /**
     * clipPath and rect are reused on each draw; readAttributes creates them, so every constructor
     * must call it.
     */
    public Path clipPath;
    public RectF rect;

    public boolean clipEnabled = true;

    public RadiusFrameLayout(@NonNull Context context) {
        super(context);
        readAttributes(null);
    }

    public RadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    // 一个统一半径（索引0），否则分别读取四个角的半径
    public final void readAttributes(AttributeSet attrs) {
        clipPath = new Path();
        rect = new RectF();

        // With no attributes, all four radii stay 0, and the clip is a plain rectangle.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RadiusFrameLayout);
            // -1 marks a missing uniform radius. In that case each corner is read on its own, and
            // any corner left out is 0.
            float radius = ta.getDimension(R.styleable.RadiusFrameLayout_radius, -1);
            if(radius == -1){
                bottomLeft = ta.getDimension(R.styleable.RadiusFrameLayout_radiusBottomLeft, 0);
                bottomRight = ta.getDimension(R.styleable.RadiusFrameLayout_radiusBottomRight, 0);
                topRight = ta.getDimension(R.styleable.RadiusFrameLayout_radiusTopRight, 0);
                topLeft = ta.getDimension(R.styleable.RadiusFrameLayout_radiusTopLeft, 0);
            } else {
                topLeft = radius;
                topRight = radius;
                bottomLeft = radius;
                bottomRight = radius;
            }
        }
    }

    /**
     * Clipping in dispatchDraw limits only the children, because the layout's own background is
     * drawn before this method is called.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (!clipEnabled) {
            super.dispatchDraw(canvas);
            return;
        }

        clipPath.reset();
        rect.left = 0;
        rect.top = 0;
        rect.right = getMeasuredWidth();
        rect.bottom = getMeasuredHeight();
        // addRoundRect takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottomRight comes before bottomLeft here.
        clipPath.addRoundRect(rect, new float[]{topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft}, Path.Direction.CCW);

        // save/restore keeps the clip from reaching anything drawn on this canvas after the
        // children.
        canvas.save();
        canvas.clipPath(clipPath, Region.Op.INTERSECT);

        super.dispatchDraw(canvas);

        canvas.restore();
    }

    /**
     * The arguments are in the order top-left, top-right, bottom-left, bottom-right, which is not
     * the order of the path's radius array.
     */
    public void setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        invalidate();
    }

}
