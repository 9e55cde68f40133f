/*
 * Shrinks ViewPager2 pages and turns them about the Y axis as they move off centre.
 */
package com.a3733.cwbgamebox.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 画廊式
 */
public class GalleryPageTransformer implements ViewPager2.PageTransformer {

    public static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Scale falls with distance but stops at 0.85, and rotation is 25 degrees per page width.
        // At position 0.1, scale is 0.9 and rotation is -2.5.
        float absPos = Math.max(MIN_SCALE, 1 - Math.abs(position));

        float rotation = Math.abs(position) * 25;
        if (position > 0) {
            page.setScaleX(absPos);
            page.setScaleY(absPos);
            page.setRotationY(-rotation);
        } else {
            page.setScaleX(absPos);
            page.setScaleY(absPos);
            page.setRotationY(rotation);
        }
    }
}
