/*
 * Makes sure the guide target is on screen, then hands off to GuideListener to show the guide.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;

/**
 * Scrolls the guide target into the visible area if its bottom lies below it, then shows the guide.
 */
public class GuideScrollRunnable implements Runnable {

    public final GuideListener listener;
    public final View view;
    public final int offset;
    public final int visibleHeight;

    public GuideScrollRunnable(GuideListener listener, View view, int offset, int visibleHeight) {
        this.listener = listener;
        this.view = view;
        this.offset = offset;
        this.visibleHeight = visibleHeight;
    }

    @Override
    public void run() {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        // For example, with a target at y=1800, height 200, a 198px offset and visibleHeight 1600,
        // the adjusted bottom is 1802, so the list scrolls by 202. Either branch then posts the
        // guide.
        if (location[1] + view.getHeight() - offset > visibleHeight) {
            MainHomePageFragment.getContentRecyclerView(listener.fragment).scrollBy(0,
                    location[1] + view.getHeight() - offset - visibleHeight);
            GuideListener.callPostShowGuide(listener, view);
        } else {
            GuideListener.callPostShowGuide(listener, view);
        }
    }
}
