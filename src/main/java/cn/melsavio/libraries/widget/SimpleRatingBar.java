/*
 * setRating clamps the value and redraws. onDraw paints each star in grey, then repaints it in the
 * fill colour clipped to its filled fraction. The star size is the content height, with a gap of a
 * quarter star between stars. onMeasure asks for a 14 dp content height and the width five stars
 * and four gaps need at that height.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five stars filled from the left by the rating (0 to 5, fractions fill part of a star).
 */
public class SimpleRatingBar extends View {
    public static final int NUM_STARS = 5;
    public float rating;
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#E0E0E0"));
        fillPaint.setColor(Color.parseColor("#FFB400"));
    }

    public void setRating(float rating) {
        // For example, 7 becomes 5 and -1 becomes 0.
        this.rating = Math.max(0, Math.min(NUM_STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 14 dp in pixels; at density 2 this is 28 px.
        int size = (int) (getResources().getDisplayMetrics().density * 14);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int star = height - getPaddingTop() - getPaddingBottom();
        // For example, a 28 px star needs 5 × 28 + 7 × 4 = 168 px plus horizontal padding.
        int width = resolveSize(star * NUM_STARS + star / 4 * (NUM_STARS - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int star = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing to draw when the padding takes all the height.
        if (star <= 0) {
            return;
        }
        int gap = star / 4;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (star + gap);
            buildStar(left, getPaddingTop(), star);
            canvas.drawPath(starPath, emptyPaint);
            // The share of star i that is filled. For example, rating 3.5 gives 1 for stars 0 to
            // 2, 0.5 for star 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.save();
                // The clip is fill × star pixels wide, so a partial star fills from its left edge.
                canvas.clipRect(left, getPaddingTop(), left + star * fill, getPaddingTop() + star);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    public final void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points 36° apart, alternating outer and inner radius; starting at -90° puts the
            // first tip straight up.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
