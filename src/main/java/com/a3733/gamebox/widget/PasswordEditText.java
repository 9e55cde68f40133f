/*
 * A password field with a tap target at its right edge that switches between masked and plain
 * text. onDraw recomputes this square target from the current size on every frame, stores it in
 * bounds and draws the matching icon. onTouchEvent checks touches against the same bounds, and the
 * Rect starts empty, so the toggle only works after the first draw.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class PasswordEditText extends AppCompatEditText {

    public int iconWidth = DensityUtil.dpToPx(17.0F);
    public int iconHeight = DensityUtil.dpToPx(10.0F);
    /**
     * Side of the square touch target; the larger right padding set in initView keeps text clear
     * of it.
     */
    public int toggleAreaSize = DensityUtil.dpToPx(30.0F);

    public Drawable showIcon;
    public Drawable hideIcon;

    public boolean passwordVisible;

    public Rect bounds;

    public PasswordEditText(Context context) {
        super(context);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onDraw(Canvas canvas) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        super.onDraw(canvas);

        // bounds.right works out to width. Example: a height of 120 px and a target of 90 px give
        // top 15 and bottom 105; a view shorter than the target uses its full height.
        bounds.left = width - toggleAreaSize;

        bounds.top = height < toggleAreaSize ? 0 : (height - toggleAreaSize) / 2;
        bounds.right = width - toggleAreaSize + toggleAreaSize;
        bounds.bottom = height < toggleAreaSize ? height : bounds.top + toggleAreaSize;
        // Both icons get the same centered rectangle, so toggling never moves the image.
        showIcon.setBounds(
                bounds.left + (toggleAreaSize - iconWidth) / 2,
                bounds.top + (bounds.height() - iconHeight) / 2,
                bounds.left + (toggleAreaSize - iconWidth) / 2 + iconWidth,
                bounds.top + (bounds.height() - iconHeight) / 2 + iconHeight
        );
        hideIcon.setBounds(
                bounds.left + (toggleAreaSize - iconWidth) / 2,
                bounds.top + (bounds.height() - iconHeight) / 2,
                bounds.left + (toggleAreaSize - iconWidth) / 2 + iconWidth,
                bounds.top + (bounds.height() - iconHeight) / 2 + iconHeight
        );
        if (passwordVisible) {
            showIcon.draw(canvas);
        } else {
            hideIcon.draw(canvas);
        }
    }

    public final void initView() {

        passwordVisible = false;

        // Input is capped at 25 characters, and the field starts masked.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        setPadding(DensityUtil.dpToPx(3.0F), 0, DensityUtil.dpToPx(50.0F), 0);
        setTransformationMethod(PasswordTransformationMethod.getInstance());

        showIcon = getResources().getDrawable(R.mipmap.ic_see_secret);
        hideIcon = getResources().getDrawable(R.mipmap.ic_hide_secret);
        bounds = new Rect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final int x = (int) event.getX();
                final int y = (int) event.getY();
                // Claiming ACTION_DOWN inside the target makes this view receive the matching
                // ACTION_UP; the toggle happens only if the UP also lands inside the target.
                if (bounds.contains(x, y)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                final int x2 = (int) event.getX();
                final int y2 = (int) event.getY();
                if (bounds.contains(x2, y2)) {
                    togglePasswordVisibility();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning true for every id consumes cut, copy, paste and the other context menu actions
        // without running them.
        return true;
    }

    public final void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        // A null transformation method shows the raw text; the cursor is then moved to the end of
        // the text.
        setTransformationMethod(passwordVisible ? null : PasswordTransformationMethod.getInstance());
        setSelection(getText().length());
    }
}
