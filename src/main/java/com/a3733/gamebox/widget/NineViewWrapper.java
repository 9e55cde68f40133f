/*
 * An ImageView that paints a translucent mask over its image and centers a "+N" label on it
 * whenever moreNum is positive; NineView uses this to mark images beyond its limit. While a finger
 * is down, the drawable is darkened by a multiply color filter, which is cleared on release or
 * cancel.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

/**
 * 内部取的一个ImageView的包装类 主要包含一个more的number
 */
@SuppressLint("AppCompatCustomView")
public class NineViewWrapper extends ImageView {

    public int moreNum = 0;
    /**
     * ARGB value with alpha 0x88 over black, so the image still shows through the mask.
     */
    public int maskColor = 0x88000000;
    /**
     * The constructor treats this as sp and converts it, while setTextSize passes its argument to
     * the paint as pixels with no conversion.
     */
    public float textSize = 35;
    public int textColor = Color.WHITE;
    public TextPaint textPaint;

    public String moreText = "";

    public NineViewWrapper(Context context) {
        this(context, null);
    }

    public NineViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        textSize = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getContext().getResources().getDisplayMetrics());

        textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        // The label is built once here so onDraw does no string work; a value of zero or less
        // hides the overlay.
        this.moreText = "+" + moreNum;
        invalidate();
    }

    public int getMoreNum() {
        return moreNum;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        this.textPaint.setTextSize(textSize);
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.textPaint.setColor(textColor);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            // Fills the whole canvas after the image has been drawn, covering it with the mask.
            canvas.drawColor(maskColor);
            float x = getWidth() / 2;
            // Moves the baseline so the glyphs sit centered: with an ascent of -30 and a descent
            // of 8 the offset is +11, so a 100 px tall view draws at y = 61.
            float y = getHeight() / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
            canvas.drawText(moreText, x, y, textPaint);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // 添加点击事件的置灰效果
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable drawable = this.getDrawable();
                if (drawable != null) {
                    int grayColor = 0xff888888;
                    // Multiplying by mid-gray darkens every channel; the filter is set on the
                    // drawable itself, so it stays until ACTION_UP or ACTION_CANCEL clears it.
                    drawable.setColorFilter(grayColor, PorterDuff.Mode.MULTIPLY);
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                Drawable drawable = this.getDrawable();
                if (drawable != null) {
                    drawable.clearColorFilter();
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                break;
            }
        }
        // The event always reaches ImageView as well, so click listeners still fire.
        return super.onTouchEvent(event);
    }
}
