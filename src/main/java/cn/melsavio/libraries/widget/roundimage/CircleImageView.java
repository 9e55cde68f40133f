/*
 * Circular variant that forces a square measured size and builds a circle centered in the view for
 * both the clip mask and the border.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * 圆形图片
 */


public class CircleImageView extends AbsRoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateClipPath() {
        clipPath.reset();
        int width = getWidth();
        int height = getHeight();
        float r = Math.min(width, height) * .5f;
        clipPath.addCircle(width * .5f, height * .5f, r, Path.Direction.CW);
    }

    @Override
    public void updateBorderPath() {
        borderPath.reset();
        float borderWidth = this.borderWidth * .5f;
        int width = getWidth();
        int height = getHeight();
        float r = Math.min(width, height) * .5f;
        // The border circle is pulled in by half the stroke width so the whole stroke lies inside
        // the mask circle; e.g. 100x100 with a 4px border gives r=50, drawn at 48, stroke spanning
        // 46 to 50.
        borderPath.addCircle(width * .5f, height * .5f, r - borderWidth, Path.Direction.CW);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger measured side is used for both dimensions, so a 120x80 measurement becomes
        // 120x120.
        int s = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(s, s);
    }
}
