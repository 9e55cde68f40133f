/*
 * Shows a row of indicator dots as a horizontal RadioGroup with one RadioButton per dot. Sizes and
 * colours come from XML attributes or the chained setters, and addChild turns them into one normal
 * and one checked drawable that all dots share through a StateListDrawable. When a dot is checked,
 * the group's listener passes the button id, which equals the dot's index, to the registered
 * PointCheckedChangeListener. Setter changes only show after the next addChild, because the
 * drawables and layout params are built there.
 */
package com.a3733.cwbgamebox.widget.transformer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.a3733.gamebox.R;

import lu.torrarix.foza.SleepyFox.DensityUtil;

@SuppressLint("Recycle")
public class AndSelectCircleView extends RadioGroup {

    public static final String TAG = "AndSelectCircleView";
    /**
     * Dot height in pixels. It is the diameter in circle mode and twice the corner radius
     * otherwise.
     */
    public int childHeight;
    public int childWidth;
    /**
     * Gap in pixels placed before every dot except the first.
     */
    public int childMargin;
    public int normalColor;
    public int selectColor;
    /**
     * When true, every dot is a circle of diameter childHeight. When false, the dots are rounded
     * rectangles and the selected bitmap is childWidth wide.
     */
    public boolean isCircle;
    /**
     * Index of the last selected dot. setSelectPosition only updates it when isCircle is false.
     */
    public int selectPosition;
    public static final int DEFAULT_SIZE = 8;
    public static final int DEFAULT_NORMAL_COLOR = 0xFF888888;
    public static final int DEFAULT_SELECT_COLOR = 0xFFFF0000;
    public static final int DEFAULT_MARGIN = 8;

    public Drawable normalDrawable;
    public Drawable selectedDrawable;
    public PointCheckedChangeListener pointCheckedChangeListener;

    public AndSelectCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childWidth = 0;
        childHeight = 4;
        childMargin = 0;
        normalColor = DEFAULT_NORMAL_COLOR;
        selectColor = DEFAULT_SELECT_COLOR;
        normalDrawable = null;
        selectedDrawable = null;
        isCircle = true;
        selectPosition = 0;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The styleable entries are read by index: 0 height, 1 margin, 2 width, 3 isCircle, 4
        // normal colour, 5 selected colour. These overwrite the values assigned above, and the
        // sizes default to 8dp.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AndSelectCircleView);
        childWidth = array.getDimensionPixelSize(2, DensityUtil.dp2px(context, DEFAULT_SIZE));
        childHeight = array.getDimensionPixelSize(0, DensityUtil.dp2px(context, DEFAULT_SIZE));
        childMargin = array.getDimensionPixelSize(1, DensityUtil.dp2px(context, DEFAULT_MARGIN));
        isCircle = array.getBoolean(3, true);
        normalColor = array.getColor(4, DEFAULT_NORMAL_COLOR);
        selectColor = array.getColor(5, DEFAULT_SELECT_COLOR);
        array.recycle();
    }

    public AndSelectCircleView(Context context) {
        super(context);
        childWidth = 0;
        childHeight = 4;
        childMargin = 0;
        normalColor = DEFAULT_NORMAL_COLOR;
        selectColor = DEFAULT_SELECT_COLOR;
        normalDrawable = null;
        selectedDrawable = null;
        isCircle = true;
        selectPosition = 0;
        setOrientation(LinearLayout.HORIZONTAL);
        // Without attributes, only the sizes and margin are reset to 8dp. Colours and isCircle
        // keep the values assigned above, and gravity is left unset.
        resetDefaults();
    }

    // Static accessor used by the checked-change callback
    public static PointCheckedChangeListener getPointCheckedChangeListener(AndSelectCircleView view) {
        return view.pointCheckedChangeListener;
    }

    public final Bitmap createSquareBitmap(boolean normal, int size) {
        return createBitmap(normal, size, size);
    }

    // Unselected (normal) bitmaps are square, selected ones use the given width
    public final Bitmap createBitmap(boolean normal, int width, int height) {
        // RGB_565 has no alpha channel, so the bitmap is an opaque block of one colour. The
        // rounding comes from the RoundedBitmapDrawable that wraps it.
        Bitmap bitmap = Bitmap.createBitmap(normal ? height : width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(normal ? normalColor : selectColor);
        return bitmap;
    }

    public final Drawable createPointDrawable(boolean normal) {
        RoundedBitmapDrawable roundedbitmapdrawable;
        // In circle mode with childHeight 8, both states are 8x8 circles. Otherwise, with
        // childWidth 24 and childHeight 8, the selected bitmap is 24x8 and the normal one is 8x8,
        // both with corner radius 4.
        if (isCircle) {
            roundedbitmapdrawable = RoundedBitmapDrawableFactory.create(getResources(), createSquareBitmap(normal, childHeight));
            roundedbitmapdrawable.setCircular(true);
            return roundedbitmapdrawable;
        } else {
            roundedbitmapdrawable = RoundedBitmapDrawableFactory.create(getResources(), createBitmap(normal, childWidth, childHeight));
            roundedbitmapdrawable.setCornerRadius((float) childHeight / 2.0F);
        }
        return roundedbitmapdrawable;
    }

    public final void resetDefaults() {
        childHeight = DensityUtil.dp2px(getContext(), DEFAULT_SIZE);
        childWidth = DensityUtil.dp2px(getContext(), DEFAULT_SIZE);
        childMargin = DensityUtil.dp2px(getContext(), DEFAULT_MARGIN);
    }

    public void addChild(int count) {
        // Old dots are removed first, so calling addChild again rebuilds the row. A count below 1
        // leaves the group empty.
        clear();
        if (count < 1) {
            return;
        }
        // Built once per addChild and shared by every button, so colour, size and shape setters
        // must run before this call.
        normalDrawable = createPointDrawable(true);
        selectedDrawable = createPointDrawable(false);
        int j = 0;
        // The loop ends only through the break once j reaches count, so the ids run from 0 to
        // count-1.
        do {
            if (j >= count)
                break;
            RadioButton radiobutton = new RadioButton(getContext());
            radiobutton.setId(j);
            StateListDrawable statelistdrawable = new StateListDrawable();
            int[] ai = new int[1];
            ai[0] = android.R.attr.state_checked;
            statelistdrawable.addState(ai, selectedDrawable);
            // The checked entry must come first. A StateListDrawable uses the first matching
            // entry, and the empty state set matches every state.
            statelistdrawable.addState(new int[0], normalDrawable);
            // A transparent button drawable hides the radio mark, so only the background shape
            // shows.
            radiobutton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            radiobutton.setBackgroundDrawable(statelistdrawable);
            LayoutParams layoutparams = new LayoutParams(childWidth, childHeight);
            if (j == 0) {
                radiobutton.setChecked(true);
                layoutparams.leftMargin = 0;
            } else {
                radiobutton.setChecked(false);
                layoutparams.leftMargin = childMargin;
            }
            addView(radiobutton, j, layoutparams);
        } while (++j != 0);

        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (getPointCheckedChangeListener(AndSelectCircleView.this) != null)
                    getPointCheckedChangeListener(AndSelectCircleView.this).onPointSelected(i);
            }
        });
        if (getChildCount() > 0)
            setSelectPosition(0);
    }

    public void clear() {
        selectPosition = 0;
        removeAllViews();
    }

    public AndSelectCircleView setPointCheckedChangeListener(PointCheckedChangeListener pointcheckedchangelistener) {
        pointCheckedChangeListener = pointcheckedchangelistener;
        return this;
    }

    public void setSelectPosition(int position) {
        // In non-circle mode the previously selected dot's size is reset first. The index check
        // skips a selectPosition beyond the current children.
        if (selectPosition < getChildCount() && selectPosition >= 0 && !isCircle) {
            RadioButton radiobutton1 = (RadioButton) getChildAt(selectPosition);
            android.view.ViewGroup.LayoutParams layoutparams1 = radiobutton1.getLayoutParams();
            layoutparams1.width = childWidth;
            layoutparams1.height = childHeight;
            radiobutton1.setLayoutParams(layoutparams1);
        }
        // Positions outside 0 to childCount-1 are ignored. Checking the button lets the RadioGroup
        // uncheck the previous dot.
        if (position < getChildCount() && position >= 0) {
            RadioButton radiobutton = (RadioButton) getChildAt(position);
            radiobutton.setChecked(true);
            android.view.ViewGroup.LayoutParams layoutparams = radiobutton.getLayoutParams();
            if (!isCircle) {
                layoutparams.width = childWidth;
                layoutparams.height = childHeight;
                radiobutton.setLayoutParams(layoutparams);
                selectPosition = position;
            }
        }
    }

    /**
     * Like the other setm setters, this only stores the value and returns this for chaining.
     */
    public AndSelectCircleView setmChildHeight(int height) {
        childHeight = height;
        return this;
    }

    public AndSelectCircleView setmChildMargin(int margin) {
        childMargin = margin;
        return this;
    }

    public AndSelectCircleView setmChildWidth(int width) {
        childWidth = width;
        return this;
    }

    public AndSelectCircleView setmIsCircle(boolean circle) {
        isCircle = circle;
        return this;
    }

    public AndSelectCircleView setmNormalColor(int color) {
        normalColor = color;
        return this;
    }

    public AndSelectCircleView setmSelectColor(int color) {
        selectColor = color;
        return this;
    }

    public interface PointCheckedChangeListener {
        void onPointSelected(int position);
    }

}
