/*
 * notifyDataSetChange discards all child views and asks the adapter for a new one at each
 * position. onMeasure and onLayout then walk the children with the same wrapping rule, so a change
 * to the rule in one must be made in the other. Measuring records each child's size; layout only
 * places children at those measured sizes. GONE children take no space in either pass.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.R;

/**
 * Lays its tag views out left to right, starting a new row when the next one does not fit. The
 * views come from a {@link TagAdapter}; spacing between them is set with tg_horizontalSpacing and
 * tg_verticalSpacing.
 */
public class TagGroup extends ViewGroup {
    public int horizontalSpacing;
    public int verticalSpacing;
    public TagAdapter tagAdapter;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both spacings default to 0 px when the attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagGroup);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_tg_horizontalSpacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.TagGroup_tg_verticalSpacing, 0);
        a.recycle();
    }

    public void setTagAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        // Setting an adapter rebuilds the views at once; null leaves the group empty.
        notifyDataSetChange();
    }

    /**
     * Rebuilds every tag view from the adapter.
     */
    public void notifyDataSetChange() {
        // Old views are thrown away, never reused.
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // The tag argument is always null here, so adapters choose content by position.
            View view = tagAdapter.getView(null, i);
            if (view == null) {
                // A null view skips only that position; later positions still get their views.
                continue;
            }
            addView(view);
            // bindView runs after addView, so the view already has this group as parent and
            // TagGroup layout params.
            tagAdapter.bindView(view, i);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this group's padding from the spec before measuring the tag.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Wraps when this tag would pass the right edge, unless it is first in its row, so a
            // tag wider than the row still gets a row to itself. For example, with content width
            // 300 from x 0, tags of 120 and spacing 10, the third starts at 260 and would end at
            // 380, so it wraps.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // The widest right edge across rows, without trailing spacing; used when the width is
            // not exact.
            usedWidth = Math.max(usedWidth, x + w);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here, since rows are only summed when the next one
        // starts.
        int height = y + rowHeight + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? widthSize : usedWidth + getPaddingRight();
        // resolveSize caps each size at an AT_MOST limit.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same rule as onMeasure, but from the final width r - l; rows match the measured ones
        // when that width equals the measured width.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // Coordinates are relative to this group, as layout requires.
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // When this returns false, addView converts the params through
        // generateLayoutParams(ViewGroup.LayoutParams).
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View view, String tag);
    }

    /**
     * Gives the tag views. Adapters name their methods in one of several ways (getCount or
     * getItemCount; getView, createView or getTagView); each name falls through to the next, so
     * overriding any one of them is enough.
     */
    public abstract static class TagAdapter {
        public int getCount() {
            return getItemCount();
        }

        public int getItemCount() {
            // Defaults to 0, so an adapter that overrides neither count method shows nothing.
            return 0;
        }

        public View getView(String tag, int position) {
            return createView(tag, position);
        }

        public View createView(String tag, int position) {
            return getTagView(tag, position);
        }

        public View getTagView(String tag, int position) {
            // Defaults to null, which notifyDataSetChange skips, so an adapter that overrides none
            // of the three view methods shows nothing.
            return null;
        }

        /**
         * Called after the view is added, to fill it.
         */
        public void bindView(View view, int position) {
        }
    }
}
