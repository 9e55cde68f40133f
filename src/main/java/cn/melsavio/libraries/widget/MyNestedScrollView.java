/*
 * Lets a NestedScrollView leave mostly horizontal gestures to its children. From each ACTION_DOWN
 * it adds up the absolute horizontal and vertical movement. Once the horizontal total is larger,
 * it declines to intercept; otherwise it defers to NestedScrollView's own interception.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView嵌套scrollView or listView方法
 */
public class MyNestedScrollView  extends NestedScrollView{
    public float lastX;
    public float lastY;
    public float totalDx = 0;
    public float totalDy = 0;
    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                totalDx = 0;
                totalDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                lastX = x;
                lastY = y;
                // For example, moves of (5, 2) and then (4, 3) give totals 9 and 5, so it returns
                // false.
                if(totalDx > totalDy){
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
