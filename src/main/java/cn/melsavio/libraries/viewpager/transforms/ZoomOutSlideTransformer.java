/*
 * ViewPager calls transformPage for each page on every scroll, with position as the page's offset
 * from the current one in page widths.
 */
package cn.melsavio.libraries.viewpager.transforms;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages beside the current one are shrunk towards minScale and faded towards minAlpha the further
 * they are from the centre; pages more than sidePages away are hidden.
 */
public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
    public final float minScale;
    public final float minAlpha;
    public final int sidePages;

    public ZoomOutSlideTransformer(float minScale, float minAlpha, int sidePages) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
        this.sidePages = sidePages;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.abs(position);
        if (distance > sidePages) {
            page.setAlpha(0f);
            return;
        }
        // Capped at 1, so every page one or more away gets minScale and minAlpha. For example,
        // minScale 0.8 at position 0.5 gives scale 0.9.
        float fraction = Math.min(1f, distance);
        float scale = 1 - (1 - minScale) * fraction;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1 - (1 - minAlpha) * fraction);
    }
}
