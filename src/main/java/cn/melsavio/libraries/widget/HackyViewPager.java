/*
 * A ViewPager whose paging can be frozen through locked. While locked, both touch methods return
 * false, so swipes neither intercept nor page. Interception swallows an IllegalArgumentException
 * from the framework, printing it only in debug builds, and reports no interception.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import lu.torrarix.foza.SleepyFox.DebugFlags;

public class HackyViewPager extends ViewPager {

    public boolean locked;

    public HackyViewPager(Context context) {
        super(context);
        locked = false;
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!locked) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                if (DebugFlags.isDebug()) {
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Short-circuit evaluation means a locked pager never passes the event to super.
        return !locked && super.onTouchEvent(ev);
    }

    public boolean isLocked() {
        return locked;
    }

    public void toggleLock() {
        setLocked(!isLocked());
    }

    public void setLocked(boolean isLocked) {
        locked = isLocked;
    }
}
