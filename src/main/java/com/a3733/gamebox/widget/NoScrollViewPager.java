/*
 * A ViewPager whose swipe paging can be turned off, while setCurrentItem still changes pages from
 * code.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public boolean noScroll = true;


    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Despite the name, true keeps normal ViewPager touch handling; false makes both
        // interception and touch handling return false, so swipes never move pages.
        if (noScroll) return super.onInterceptTouchEvent(ev);
        return false;
    }

    //不拦截事件，所有viewpager上的操作无效
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) return super.onTouchEvent(ev);
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
