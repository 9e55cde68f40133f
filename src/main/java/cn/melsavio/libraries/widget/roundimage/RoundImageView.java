/*
 * Rounded-rectangle variant with a separate radius per corner, read from XML or set all at once
 * through setRadius. Both path builders clamp each radius to half the shorter view side and write
 * the clamped value back into its field. They then add a rounded rectangle: the clip path covers
 * the full view, and the border path is inset so the stroke is not cut off at the edges.
 */
package cn.melsavio.libraries.widget.roundimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import cn.melsavio.libraries.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

/**
 * 圆角类
 */
public class RoundImageView extends AbsRoundImageView {
    public float leftTopRadius;
    public float rightTopRadius;
    public float rightBottomRadius;
    public float leftBottomRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * 读取资源文件的设置
     */
    @Override
    public void readAttributes(AttributeSet attrs) {
        // The superclass reads the border attributes; the corner radii come from a separate
        // styleable and default to 0, meaning square corners.
        super.readAttributes(attrs);
        if (attrs == null) {
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        leftTopRadius = a.getDimension(R.styleable.RoundImageView_riv_leftTopRadius, 0);
        rightTopRadius = a.getDimension(R.styleable.RoundImageView_riv_rightTopRadius, 0);
        rightBottomRadius = a.getDimension(R.styleable.RoundImageView_riv_rightBottomRadius, 0);
        leftBottomRadius = a.getDimension(R.styleable.RoundImageView_riv_leftBottomRadius, 0);
        a.recycle();
    }

    @Override
    public void updateClipPath() {
        clipPath.reset();
        int width = getWidth();
        int height = getHeight();
        // Half the shorter side is the largest radius that still fits; e.g. a 200x100 view limits
        // an 80px radius to 50. Because the result is stored back, a later larger size does not
        // restore the original radius.
        leftTopRadius = Math.min(leftTopRadius, Math.min(width, height) * .5f);
        rightTopRadius = Math.min(rightTopRadius, Math.min(width, height) * .5f);
        rightBottomRadius = Math.min(rightBottomRadius, Math.min(width, height) * .5f);
        leftBottomRadius = Math.min(leftBottomRadius, Math.min(width, height) * .5f);
        RectF rect = new RectF(0, 0, width, height);
        // The array holds an x and a y radius for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        clipPath.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
    }

    @Override
    public void updateBorderPath() {
        borderPath.reset();
        // The rectangle is inset by 35% of the border width on each side; e.g. a 10px border
        // insets it by 3.5px.
        float borderWidth = this.borderWidth * .35f;
        int width = getWidth();
        int height = getHeight();
        leftTopRadius = Math.min(leftTopRadius, Math.min(width, height) * .5f);
        rightTopRadius = Math.min(rightTopRadius, Math.min(width, height) * .5f);
        rightBottomRadius = Math.min(rightBottomRadius, Math.min(width, height) * .5f);
        leftBottomRadius = Math.min(leftBottomRadius, Math.min(width, height) * .5f);
        RectF rect = new RectF(borderWidth, borderWidth, width - borderWidth, height - borderWidth);
        borderPath.addRoundRect(rect, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
    }

    /**
     * Applies one value, passed through DensityUtil.dp2px, to all four corners; the paths only
     * pick it up on the next updateClipPath and updateBorderPath calls, which onLayout makes when
     * the bounds change.
     */
    public void setRadius(int px) {
        leftTopRadius = DensityUtil.dp2px(px);
        leftBottomRadius = leftTopRadius;
        rightBottomRadius = leftTopRadius;
        rightTopRadius = leftTopRadius;
    }
}
