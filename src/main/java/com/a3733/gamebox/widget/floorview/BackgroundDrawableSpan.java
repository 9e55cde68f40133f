/*
 * Draws a short label, such as a badge, inside a background drawable as an inline span of text.
 * The constructors convert fixed dp and sp sizes to pixels, measure the label once into textWidth
 * and prepare a centred paint. getSize then reserves textWidth plus padding and both margins, and
 * draw fits the drawable into that slot and centres the label in it. Of the setters, only
 * setTextSize remeasures the label.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class BackgroundDrawableSpan extends ReplacementSpan {

    public Drawable drawable;
    public float singleCharWidth;
    public float textSize;
    public Context appContext;
    public float leftMargin;
    public float rightMargin;
    public float textWidth;
    public Paint textPaint;
    public String text;
    public float heightPadding;
    public float padding;


    public BackgroundDrawableSpan(Context context, int resId, String text) {
        // With null or empty text the constructor returns at once and leaves every field at its
        // default, so no paint, drawable or width is set.
        if (TextUtils.isEmpty(text)) return;
        initData(context, resId, text);
        textWidth = measureText(text);
        initPaint();
    }

    public BackgroundDrawableSpan(Context context, Drawable drawable, String text) {
        if (TextUtils.isEmpty(text)) return;
        initData(context, 0, text);
        textWidth = measureText(text);
        initPaint();
        // Assigned after initData, which was given resource id 0 and so loads no resource.
        this.drawable = drawable;
    }

    /**
     * A label longer than one char takes its measured pixel bounds plus padding on both sides; for
     * example, bounds 20px wide with 9px padding give 38. A single char takes singleCharWidth,
     * which is 17dp until draw first rewrites it.
     */
    public final float measureText(String text) {
        if (text.length() > 1) {
            Rect bounds = new Rect();
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
            return bounds.width() + padding * 2;
        }
        return singleCharWidth;
    }

    public final void initData(Context context, int resId, String text) {
        appContext = context.getApplicationContext();
        if (resId != 0)
            drawable = context.getResources().getDrawable(resId);
        this.text = text;
        // At a 3.0 density scale and default font scale, 17dp becomes 51px and 9sp becomes 27px.
        singleCharWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, appContext.getResources().getDisplayMetrics());
        leftMargin = rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, appContext.getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, appContext.getResources().getDisplayMetrics());
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, appContext.getResources().getDisplayMetrics());
    }

    public final void initPaint() {
        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float spanHeight = fontMetrics.descent - fontMetrics.ascent;
        // The box height is text size plus padding plus heightPadding; storing it in
        // singleCharWidth also changes what measureText later returns for one-char labels.
        singleCharWidth = textPaint.getTextSize() + padding + heightPadding;
        // y is the baseline, so y plus ascent is the top of the line's glyph area, and adding half
        // the gap centres the box. For example, ascent -30, descent 8 and a 36px box give tempY =
        // y + 1 - 30.
        int tempY = (int) (y + (spanHeight - singleCharWidth) / 2f + fontMetrics.ascent);

        if (drawable != null) {
            // The drawable spans textWidth plus padding, which is the width getSize reserves minus
            // the margins.
            drawable.setBounds((int) (x + leftMargin), tempY, (int) (x + leftMargin + textWidth + padding), (int) (tempY + singleCharWidth));
            drawable.draw(canvas);
        }

        if (this.text != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetricsText = textPaint.getFontMetrics();
            // The label is centred across the drawable, and its baseline is placed so that its
            // top-to-bottom extent sits centred in the box.
            canvas.drawText(this.text, x + leftMargin + textWidth / 2f + padding / 2, tempY + (singleCharWidth - (fontMetricsText.bottom - fontMetricsText.top)) / 2f - fontMetricsText.top, textPaint);
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the line height comes from the surrounding text and only the
        // width is reserved.
        return (int) (textWidth + rightMargin + leftMargin + padding);
    }

    public void setTextSize(int textSize) {
        this.textSize = DensityUtil.sp2px(textSize);
        this.textPaint.setTextSize(this.textSize);

        this.textWidth = measureText(text);
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textPaint.setColor(textColor);
    }

    public void setRightMarginDpValue(int rightMarginDpValue) {
        this.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMarginDpValue, appContext.getResources().getDisplayMetrics());
    }

    public void setHeightPatting(float value) {
        this.heightPadding = value;
    }

    public void setPadding(int padding) {
        // Stored as raw pixels without conversion, and textWidth is not remeasured here.
        this.padding = padding;
    }

}
