/*
 * A Banner whose height is set in code from a base size and a ratio. Each setter changes only
 * RelativeLayout or LinearLayout params and returns the banner for chaining.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.youth.banner.Banner;

import lu.torrarix.foza.SleepyFox.DensityUtil;

public class AutoHeightBanner extends Banner {

    public AutoHeightBanner(Context context) {
        super(context);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The float overload multiplies and the double overload divides, so the literal type picks the
     * formula: setHeight(1080, 0.5f) and setHeight(1080, 2.0) both give 540. Results are
     * truncated.
     */
    public AutoHeightBanner setHeight(int height, float widthRatio) {
        return setHeight((int) (height * widthRatio));
    }

    public AutoHeightBanner setHeight(int height, double widthRatio) {
        return setHeight((int) (height / widthRatio));
    }

    public AutoHeightBanner setHeight(int height) {
        // With other parent params, or none yet, the height is left unchanged.
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            lp.height = height;
            setLayoutParams(lp);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            lp.height = height;
            setLayoutParams(lp);
        }
        return this;
    }

    /**
     * Divides like the double setHeight overload, then adds the extra strip below.
     */
    public AutoHeightBanner setGameHeight(int height, double widthRatio) {
        return setGameHeight((int) (height / widthRatio));
    }

    public AutoHeightBanner setGameHeight(int height) {
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            // Adds a fixed 35 dp, converted to pixels, to the given height.
            lp.height = height + DensityUtil.dp2px(35);
            setLayoutParams(lp);
        } else if (getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
            lp.height = height + DensityUtil.dp2px(35);
            setLayoutParams(lp);
        }
        return this;
    }


}
