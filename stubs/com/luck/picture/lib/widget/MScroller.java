package com.luck.picture.lib.widget;

import android.content.Context;
import android.widget.Scroller;

/**
 * Stands in for PictureSelector 2.x's MScroller, which the served PictureSelector v3 no longer
 * ships: a Scroller that can switch its scroll duration off, as the copied ViewPagerScroller uses it.
 */
public class MScroller extends Scroller {
    public boolean noDuration;

    public MScroller(Context context) {
        super(context);
    }

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, noDuration ? 0 : duration);
    }
}
