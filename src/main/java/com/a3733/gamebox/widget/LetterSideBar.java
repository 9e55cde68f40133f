/*
 * A vertical index strip of 27 entries, "热" followed by A–Z, each drawn centred in an equal-height
 * band. The entry at selectedIndex is drawn larger and in the primary colour. A touch's y position
 * is mapped to a band and reported through OnLetterChangedListener. setUserScrollIndex moves the
 * highlight from outside without notifying the listener.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class LetterSideBar extends View {

    /**
     * The array is static, so every instance shares it, and the band count follows its length.
     */
    public static String[] mCountryCode = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};

    public Paint paint;
    public int selectedIndex = 0;

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(DensityUtil.dp2px(12));
        paint.setColor(getContext().getResources().getColor(R.color.trade_grey666));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division leaves leftover pixels unused at the bottom; a height of 540 gives 20
        // px per band.
        int perHeight = getHeight() / mCountryCode.length;
        for (int i = 0; i < mCountryCode.length; i++) {
            if (selectedIndex == i) {
                paint.setColor(getContext().getResources().getColor(R.color.colorPrimary));
                paint.setTextSize(DensityUtil.dp2px(16));
            } else {
                paint.setColor(getContext().getResources().getColor(R.color.trade_grey666));
                paint.setTextSize(DensityUtil.dp2px(12));
            }
            String str = mCountryCode[i];
            // x centres the measured text in the width; y places the baseline at the bottom edge
            // of band i.
            canvas.drawText(str, (int) (getWidth() / 2 - paint.measureText(str) / 2), perHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, y 45 with height 540 gives 45*27/540 = 2.25, truncated to 2, which is "B".
        // An out-of-range index is still stored, and then no entry is highlighted.
        int touchIndex = (int) (event.getY() * mCountryCode.length / getHeight());
        selectedIndex = touchIndex;
        int action = event.getAction();

        if (touchIndex >= 0 && touchIndex < mCountryCode.length) {
            String letter = mCountryCode[touchIndex];
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null)
                        listener.onLetterSelected(letter);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (listener != null)
                        listener.onLetterSelected(letter);
                    break;

                case MotionEvent.ACTION_UP:
                    break;
            }
            invalidate();
        }
        // Every event's action is forwarded, including UP and touches outside the bands.
        if (listener != null)
            listener.onTouchAction(action);

        // Returning true keeps MOVE and UP events coming after DOWN.
        return true;
    }

    /**
     * An empty or unmatched letter leaves the selection unchanged but still redraws.
     */
    public void setUserScrollIndex(String letter) {
        if (!TextUtils.isEmpty(letter)) {
            for (int i = 0; i < mCountryCode.length; i++) {
                if (letter.equals(mCountryCode[i])) {
                    selectedIndex = i;
                }
            }
        }
        invalidate();
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public OnLetterChangedListener listener;

    public interface OnLetterChangedListener {
        void onLetterSelected(String letter);

        void onTouchAction(int action);
    }
}
