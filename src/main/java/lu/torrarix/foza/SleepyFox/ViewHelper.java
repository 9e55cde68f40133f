package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small view helpers: click throttling and setting one margin, padding, size or corner radius of a
 * view in pixels.
 */
public class ViewHelper {
    /**
     * Time of the last click let through by {@link #isFastClick()}.
     */
    public static long lastClickTime;

    /**
     * True when less than 500 ms passed since the last click let through; only a click let through
     * updates the time.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 500) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /**
     * Does nothing when the view has no margin layout params.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.topMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setBottomMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setLeftMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.leftMargin = margin;
            view.setLayoutParams(params);
        }
    }

    public static void setStartMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginStart(margin);
            view.setLayoutParams(params);
        }
    }

    public static void setEndMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.setMarginEnd(margin);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginTop(View view, int margin) {
        setTopMargin(view, margin);
    }

    public static void setMarginStart(View view, int margin) {
        setStartMargin(view, margin);
    }

    public static void setMarginEnd(View view, int margin) {
        setEndMargin(view, margin);
    }

    /**
     * Moves a view down by the given offset (for example below the status bar).
     */
    public static void setTopOffset(View view, int offset) {
        setTopMargin(view, offset);
    }

    /**
     * Lifts a view above the soft keyboard by its height; 0 puts it back.
     */
    public static void setSoftInputHeight(View view, int keyboardHeight) {
        setBottomMargin(view, keyboardHeight);
    }

    /**
     * Keeps a bottom bar visible above the soft keyboard of the given height; 0 puts it back.
     */
    public static void setVisibility(View view, int keyboardHeight) {
        setBottomMargin(view, keyboardHeight);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    public static void setPaddings(View view, int left, int top, int right, int bottom) {
        setPadding(view, left, top, right, bottom);
    }

    public static void setTopPadding(View view, int padding) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setBottomPadding(View view, int padding) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
        }
    }

    /**
     * Sets width and height to the same size.
     */
    public static void setSize(View view, int size) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }

    /**
     * Sets the corner radii (top-left, top-right, bottom-right, bottom-left) of a view whose
     * background is a shape; other backgrounds are left as they are.
     */
    public static void setCorners(View view, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable shape = (GradientDrawable) background.mutate();
            shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
        }
    }

    public static void setCornerRadius(View view, int radius) {
        setCorners(view, radius, radius, radius, radius);
    }

    public static void setTopCorners(View view, int radius) {
        setCorners(view, radius, radius, 0, 0);
    }

    public static void setBottomCorners(View view, int radius) {
        setCorners(view, 0, 0, radius, radius);
    }
}
