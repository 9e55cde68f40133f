/*
 * Stacks ViewPager2 pages: the current page fades as it leaves to the left, while the next page
 * waits behind it, shrunk and faded.
 */
package com.a3733.cwbgamebox.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 层叠轮播
 */
public class CoverPageTransformer implements ViewPager2.PageTransformer {
    public static final float MIN_SCALE = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();

        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setAlpha(1f + position);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // Shifting the page back by position page widths holds it in place. Scale is 1 -
            // position/2, so 0.5 gives 0.75 and 1 gives 0.5.
            float xCommon = -position;
            float scaleFactor = MIN_SCALE + (MIN_SCALE - position / 2);
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
            page.setAlpha(1 - position);
            page.setTranslationX(xCommon * pageWidth);
        }

        page.setVisibility(position == 1f || position == -1f ? View.GONE : View.VISIBLE);
    }

}
