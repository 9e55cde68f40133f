/*
 * Draws one line of text centred in the view, coloured to show progress. The text is drawn twice:
 * first whole in textColor, then in progressTextColor with a clip covering the left part of the
 * width in proportion to progress / maxProgress. Each setter stores its value and invalidates, and
 * onDraw applies the colours to the shared paint on each pass.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class ProgressTextView extends View {

    public int textColor = Color.BLACK;
    public TextPaint textPaint;
    public float textSize;
    /**
     * Reused on each draw to hold the text's measured bounds, which are used to centre it
     * horizontally.
     */
    public Rect textBounds = new Rect();
    public String text;

    public int progressTextColor = Color.WHITE;
    public float progress = 0;
    public float maxProgress = 100;

    /**
     * Covers the part of the view that counts as done. It is rebuilt on each draw from progress
     * and the width.
     */
    public Rect clipRect = new Rect();

    public ProgressTextView(Context context) {
        super(context);
        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The default size is 12, passed through DensityUtil.sp2px.
        textSize = DensityUtil.sp2px(12);
        textPaint.setTextSize(textSize);
    }

    /**
     * The colour is set before each pass because the second pass leaves the paint in
     * progressTextColor, and setTextColor only stores the value.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // 先画未进度的部分

        textPaint.setColor(textColor);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the font's top-to-bottom box vertically. With a height of 100, top -30 and
        // bottom 8, the result is (100 - 8 - 30) / 2 + 30 = 61.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        canvas.drawText(text, (width - textBounds.width()) / 2, baseline, textPaint);

        // 再画进度的部分
        clipRect.left = 0;
        clipRect.top = 0;
        // With progress 25, maxProgress 100 and a width of 400, the clip right edge is 100, so the
        // left quarter shows progressTextColor.
        clipRect.right = (int) (progress / maxProgress * width);
        clipRect.bottom = height;
        canvas.save();
        canvas.clipRect(clipRect);
        textPaint.setColor(progressTextColor);
        // Uses the same position and baseline as the first pass, so the two passes line up exactly
        // and only the colour changes at the clip edge.
        canvas.drawText(text, (width - textBounds.width()) / 2, baseline, textPaint);
        canvas.restore();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int total, int current) {
        // A zero total or zero current leaves the previous progress unchanged.
        if (total == 0 || current == 0) {
            return;
        }
        // The result is truncated to an int. With total 200, current 50 and maxProgress 100, the
        // progress is 25.
        this.progress = (int) (current * this.maxProgress / total);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
        invalidate();
    }

    public void setText(final String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        // The given size is converted with DensityUtil.dp2px before it is applied to the paint.
        this.textSize = DensityUtil.dp2px(textSize);
        textPaint.setTextSize(this.textSize);
        invalidate();
    }

}
