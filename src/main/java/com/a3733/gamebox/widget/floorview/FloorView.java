/*
 * Shows a list of items as a vertical stack of nested floors in reverse list order, each child
 * built by a FloorFactory that must be set before setItems gets a non-empty list. Lists of up to
 * four items show every floor. Longer lists show the first two and the last of the reversed list,
 * around a factory-made more view that expands to every floor when clicked. reLayoutChildren gives
 * each child margins that grow with its distance from the bottom child, and dispatchDraw paints
 * one shared background behind each child's bounds.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.FloorFactory;

@Deprecated
public class FloorView<T> extends LinearLayout {

    public int childSpacing;
    public FloorFactory<T> floorFactory;
    public List<T> items;
    public Drawable childBgDrawable;

    public FloorView(Context context) {
        super(context);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        setOrientation(VERTICAL);
        // 3dp in pixels, truncated; at density 3.0 this is 9.
        childSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int childCount = getChildCount();

        // Backgrounds are painted before super.dispatchDraw so the children draw on top, and the
        // one drawable is given new bounds for each child.
        if (childBgDrawable != null && childCount > 0) {
            for (int i = childCount - 1; i >= 0; i--) {
                View child = getChildAt(i);
                childBgDrawable.setBounds(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                childBgDrawable.draw(canvas);
            }
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the view takes no space.
        if (getChildCount() <= 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setItems(final List<T> items) {
        // Null or empty input hides the view but keeps the previous items and children.
        if (items == null || items.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Lists are compared by reference, so passing the same list again after changing its
        // contents does not rebuild.
        if (this.items == items) return;
        this.items = items;
        // Reversing a copy leaves the caller's list in its order, and the indexes passed to the
        // factory are positions in this copy.
        final List<T> reversed = new ArrayList<>();
        reversed.addAll(this.items);
        Collections.reverse(reversed);
        removeAllViews();
        if (reversed.size() <= 4) {
            for (int i = 0; i < reversed.size(); i++) {
                addView(floorFactory.createFloorView(getContext(), reversed.get(i), i));
            }
        } else {
            // For example, with 6 items the children are reversed indexes 0 and 1, then the more
            // view, then index 5.
            addView(floorFactory.createFloorView(getContext(), reversed.get(0), 0));
            addView(floorFactory.createFloorView(getContext(), reversed.get(1), 1));

            View moreView = floorFactory.createMoreView(getContext());
            RxView.clicks(moreView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Replaces the collapsed stack with every floor; the margins must then
                            // be recomputed for the new child count.
                            removeAllViews();
                            for (int i = 0; i < reversed.size(); i++) {
                                addView(floorFactory.createFloorView(getContext(), reversed.get(i), i));
                            }
                            reLayoutChildren();
                        }
                    });
            addView(moreView);

            addView(floorFactory.createFloorView(getContext(), reversed.get(reversed.size() - 1), reversed.size() - 1));
        }
        reLayoutChildren();
    }

    public void reLayoutChildren() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Side margins shrink by one step per child toward the bottom and are capped at four
            // steps. With 3 children and 9px spacing, child 0 gets 18 at the sides and 27 on top,
            // child 1 gets 9 and 18, and the last child gets 0 and 0.
            params.leftMargin = params.rightMargin = Math.min(childCount - i - 1, 4) * childSpacing;
            if (i == childCount - 1) {// 底层
                params.topMargin = 0;
            } else {
                params.topMargin = Math.min(childCount - i, 4) * childSpacing;
            }
            view.setLayoutParams(params);
        }
    }

    public void setFloorFactory(FloorFactory<T> floorFactory) {
        this.floorFactory = floorFactory;
    }

    public void setChildBgDrawable(Drawable childBgDrawable) {
        this.childBgDrawable = childBgDrawable;
    }
}
