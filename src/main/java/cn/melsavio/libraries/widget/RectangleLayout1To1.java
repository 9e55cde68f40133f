/*
 * A RelativeLayout kept square by measuring its height with the same spec as its width.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形Layout
 * <p>1:1的比例</p>
 */

public class RectangleLayout1To1 extends RelativeLayout {

	public RectangleLayout1To1(Context context) {
		super(context);
	}
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width spec is passed as the height spec; for example, a width of EXACTLY 300 also
		// makes the height EXACTLY 300.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	public RectangleLayout1To1(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RectangleLayout1To1(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
