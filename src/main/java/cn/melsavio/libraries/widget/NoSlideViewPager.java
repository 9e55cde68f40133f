/*
 * A ViewPager whose swipe paging can be switched off. When scrollable is false, both touch
 * handlers return false, so the pager neither intercepts nor consumes touches.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager,实现禁止滑动效果
 */

public class NoSlideViewPager extends ViewPager {

	/**
	 * Defaults to false, so swiping stays disabled until setIsScrollable(true) is called.
	 */
	public boolean scrollable;

	public NoSlideViewPager(final Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (scrollable == false)
			return false;
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (scrollable == false)
			return false;
		return super.onTouchEvent(event);
	}

	public void setIsScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public NoSlideViewPager(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
}
