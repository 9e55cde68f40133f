/*
 * Draws a fixed overlay sized from the view's own dimensions. onSizeChanged works out the square
 * box once per size change, and onDraw paints the dimmed surround, the corner marks and, when
 * enabled, the sweeping line from it. onDraw also animates the line itself: it moves lineTop on
 * each pass and schedules the next redraw of just the box area.
 */
package cn.melsavio.libraries.widget.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The frame drawn over the camera preview: the area outside a centred square is dimmed, the
 * square has corner marks, and while enabled a line sweeps down inside it.
 */
public class ScanBoxView extends View {
    public final Paint maskPaint = new Paint();
    public final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect box = new Rect();
    public boolean scanLineEnabled;
    public int lineTop;

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#66000000"));
        cornerPaint.setColor(Color.parseColor("#FF7A00"));
        linePaint.setColor(Color.parseColor("#FF7A00"));
        float density = getResources().getDisplayMetrics().density;
        cornerPaint.setStrokeWidth(3 * density);
        linePaint.setStrokeWidth(2 * density);
    }

    public void setEnableScanLine(boolean enable) {
        scanLineEnabled = enable;
        lineTop = box.top;
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, 1080 x 1920 gives a 720 px side at left 180 and top (1920 - 720) / 3 = 400,
        // so the box sits above centre.
        int side = Math.min(w, h) * 2 / 3;
        int left = (w - side) / 2;
        int top = (h - side) / 3;
        box.set(left, top, left + side, top + side);
        lineTop = box.top;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn before the first size change sets the box.
        if (box.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // Four non-overlapping strips cover everything outside the box: full width above and below
        // it, and the two sides level with it.
        canvas.drawRect(0, 0, w, box.top, maskPaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, maskPaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, maskPaint);
        canvas.drawRect(0, box.bottom, w, h, maskPaint);

        // Corner marks are a tenth of the box width, 72 px for a 720 px box.
        float corner = box.width() / 10f;
        canvas.drawLine(box.left, box.top, box.left + corner, box.top, cornerPaint);
        canvas.drawLine(box.left, box.top, box.left, box.top + corner, cornerPaint);
        canvas.drawLine(box.right, box.top, box.right - corner, box.top, cornerPaint);
        canvas.drawLine(box.right, box.top, box.right, box.top + corner, cornerPaint);
        canvas.drawLine(box.left, box.bottom, box.left + corner, box.bottom, cornerPaint);
        canvas.drawLine(box.left, box.bottom, box.left, box.bottom - corner, cornerPaint);
        canvas.drawLine(box.right, box.bottom, box.right - corner, box.bottom, cornerPaint);
        canvas.drawLine(box.right, box.bottom, box.right, box.bottom - corner, cornerPaint);

        if (scanLineEnabled) {
            canvas.drawLine(box.left + corner / 2, lineTop, box.right - corner / 2, lineTop, linePaint);
            // The line moves a hundredth of the box height per frame, at least 1 px; that is 7 px
            // for a 720 px box.
            lineTop += Math.max(1, box.height() / 100);
            if (lineTop > box.bottom) {
                lineTop = box.top;
            }
            // Redraws only the box about every 16 ms, since the mask outside it does not change.
            postInvalidateDelayed(16, box.left, box.top, box.right, box.bottom);
        }
    }
}
