/*
 * A text view that clips its entire rendering, background included, to a rounded rectangle the
 * size of the view. It reads the uniform or per-corner radii from XML the same way
 * RadiusFrameLayout does. The clip is applied in draw rather than dispatchDraw, so it covers
 * everything the view paints, and setRadius changes the radii at runtime.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.R;

public class RadiusTextView extends AppCompatTextView {

    public float bottomLeft;
    public float bottomRight;
    public float topRight;
    public float topLeft;

    public RectF rect;
    /**
     * Built in readAttributes, which every constructor calls, and reused on each draw.
     */
    public Path clipPath;

    public boolean clipEnabled = true;

    public RadiusTextView(Context context) {
        super(context);
        readAttributes(null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    // 一个统一半径（索引0），否则分别读取四个角的半径
    public final void readAttributes(AttributeSet attrs) {
        clipPath = new Path();
        rect = new RectF();

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RadiusTextView);
            float radius = ta.getDimension(R.styleable.RadiusTextView_radius, -1);
            // Without a uniform radius, the four corners are read separately and default to 0.
            // Without attributes at all, every corner stays 0.
            if(radius == -1){
                bottomLeft = ta.getDimension(R.styleable.RadiusTextView_radiusBottomLeft, 0);
                bottomRight = ta.getDimension(R.styleable.RadiusTextView_radiusBottomRight, 0);
                topRight = ta.getDimension(R.styleable.RadiusTextView_radiusTopRight, 0);
                topLeft = ta.getDimension(R.styleable.RadiusTextView_radiusTopLeft, 0);
            } else {
                topLeft = radius;
                topRight = radius;
                bottomLeft = radius;
                bottomRight = radius;
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Overriding draw lets the clip cover the background as well as the text.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!clipEnabled) {
            super.draw(canvas);
            return;
        }
        rect.left = 0;
        rect.top = 0;
        rect.right = getMeasuredWidth();
        rect.bottom = getMeasuredHeight();

        clipPath.reset();
        // Radius pairs go clockwise from top-left, so bottomRight comes before bottomLeft.
        clipPath.addRoundRect(rect, new float[]{topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft}, Path.Direction.CCW);

        canvas.save();
        canvas.clipPath(clipPath, Region.Op.INTERSECT);

        // The whole view draws inside the clip. restore afterwards removes it for later drawing on
        // the same canvas.
        super.draw(canvas);

        canvas.restore();
    }

    /**
     * Applies one radius to all four corners through the per-corner overload.
     */
    public void setRadius(int radius) {
        setRadius(radius, radius, radius, radius);
    }

    /**
     * Integer radii are stored as floats and take effect on the next draw.
     */
    public void setRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        invalidate();
    }

}
