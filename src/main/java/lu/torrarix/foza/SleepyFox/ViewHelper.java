/*
 * Sets margins, padding, size, visibility and rounded corners of Android views through static
 * helpers, and passes on the tap-guard check. Every margin name ends in setMargins, which changes
 * only the sides not given as KEEP and then reapplies the layout params. Every corner name ends in
 * setCorners, which reshapes the existing background where it can.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Margins, padding, size, visibility and rounded backgrounds of views, and the tap guard. Each
 * margin side has several names; one method per side does the work.
 */
public class ViewHelper {

    /**
     * Marks a side to leave unchanged. As Integer.MIN_VALUE it is never a real margin, but it also
     * means that value can never be set.
     */
    public static final int KEEP = Integer.MIN_VALUE;

    /**
     * Both tap-guard names ask ClickGuard, so they share its one record of the last tap.
     */
    public static boolean isFastClick() {
        return ClickGuard.isFastClick();
    }

    public static boolean isFastDoubleClick() {
        return ClickGuard.isFastClick();
    }

    /**
     * Sets the given margins; {@link #KEEP} leaves a side as it is. Views without margin
     * parameters are left alone.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Returns quietly on a null view or on params without margins, for example a view that has
        // no layout params yet.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left != KEEP) {
            lp.leftMargin = left;
            // Start is written together with left, so a start margin set earlier cannot override
            // the new left value when the params resolve their direction.
            lp.setMarginStart(left);
        }
        if (top != KEEP) {
            lp.topMargin = top;
        }
        if (right != KEEP) {
            lp.rightMargin = right;
            lp.setMarginEnd(right);
        }
        if (bottom != KEEP) {
            lp.bottomMargin = bottom;
        }
        // Setting the params again is what asks the view to lay out anew; changing the fields
        // alone would not be picked up.
        view.setLayoutParams(lp);
    }

    public static void setLeftMargin(View view, int margin) {
        setMargins(view, margin, KEEP, KEEP, KEEP);
    }

    public static void setStartMargin(View view, int margin) {
        setLeftMargin(view, margin);
    }

    public static void setMarginStart(View view, int margin) {
        setLeftMargin(view, margin);
    }

    public static void setTopMargin(View view, int margin) {
        setMargins(view, KEEP, margin, KEEP, KEEP);
    }

    public static void setMarginTop(View view, int margin) {
        setTopMargin(view, margin);
    }

    public static void setTopOffset(View view, int margin) {
        setTopMargin(view, margin);
    }

    public static void setEndMargin(View view, int margin) {
        setMargins(view, KEEP, KEEP, margin, KEEP);
    }

    public static void setMarginEnd(View view, int margin) {
        setEndMargin(view, margin);
    }

    public static void setBottomMargin(View view, int margin) {
        setMargins(view, KEEP, KEEP, KEEP, margin);
    }

    /**
     * Keeps the view above the soft keyboard of the given height.
     */
    public static void setSoftInputHeight(View view, int keyboardHeight) {
        // A height of 0 puts the view back on the bottom edge.
        setBottomMargin(view, keyboardHeight);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        // The view must not be null here, unlike in setVisibility and setMargins.
        view.setPadding(left, top, right, bottom);
    }

    public static void setPaddings(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static void setTopPadding(View view, int padding) {
        // Only the top changes; the other three sides are read back from the view.
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setBottomPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), padding);
    }

    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * A square of the given side in px.
     */
    public static void setSize(View view, int size) {
        DensityUtil.setSize(view, size, size);
    }

    /**
     * Rounds the corners of the view's background (top-left, top-right, bottom-right,
     * bottom-left, in px). A plain colour background becomes a rounded shape of that colour.
     */
    public static void setCorners(View view, int topLeft, int topRight, int bottomRight, int bottomLeft) {
        Drawable background = view.getBackground();
        GradientDrawable shape;
        if (background instanceof GradientDrawable) {
            // mutate gives this view its own drawable state, so the new radii do not reach other
            // views that share the same background.
            shape = (GradientDrawable) background.mutate();
        } else if (background != null && !(background instanceof ColorDrawable)) {
            // A layered or picture background keeps its own shape; a new shape would drop it.
            return;
        } else {
            // A null background also lands here and gets a shape with no colour set.
            shape = new GradientDrawable();
            if (background instanceof ColorDrawable) {
                shape.setColor(((ColorDrawable) background).getColor());
            }
        }
        // Two values per corner (x then y radius), clockwise from top-left. For example,
        // setTopCorners(v, 8) gives {8, 8, 8, 8, 0, 0, 0, 0}.
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        // For a mutated shape this sets the same object again; for a new shape it replaces the
        // colour background.
        view.setBackground(shape);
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
