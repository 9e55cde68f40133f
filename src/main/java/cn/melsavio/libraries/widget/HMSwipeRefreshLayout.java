/*
 * SwipeRefreshLayout asks canChildScrollUp before it starts a refresh. This override answers from
 * the set view, else with the default check of its child. The progress spinner uses one colour.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.R;

/**
 * Pull-to-refresh in the app's colour. When the scrolling view is not its direct child, the view
 * set with {@link #setScrollUpChild(View)} decides whether a pull refreshes or scrolls up.
 */
public class HMSwipeRefreshLayout extends SwipeRefreshLayout {
    public View scrollUpChild;

    public HMSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorPrimary);
    }

    public void setScrollUpChild(View view) {
        this.scrollUpChild = view;
    }

    @Override
    public boolean canChildScrollUp() {
        if (scrollUpChild != null) {
            // -1 asks about scrolling up; true means the view is not at its top, so the pull
            // scrolls instead of refreshing. Passing null restores the default check.
            return scrollUpChild.canScrollVertically(-1);
        }
        return super.canChildScrollUp();
    }
}
