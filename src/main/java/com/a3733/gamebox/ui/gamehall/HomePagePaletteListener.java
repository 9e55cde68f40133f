/*
 * Turns the palette generated from a home banner into a two-stop gradient and applies it to the
 * fragment for that banner.
 */
package com.a3733.gamebox.ui.gamehall;

import androidx.palette.graphics.Palette;

import java.util.List;

/**
 * Picks a swatch from the banner palette and passes its color on to the fragment.
 */
public class HomePagePaletteListener implements Palette.PaletteAsyncListener {

    public final HomePageBannerTarget bannerTarget;

    public HomePagePaletteListener(HomePageBannerTarget bannerTarget) {
        this.bannerTarget = bannerTarget;
    }

    @Override
    public void onGenerated(Palette palette) {
        // Fallback order is muted, then vibrant, then the first swatch in the list. If none is
        // found, no gradient is applied.
        Palette.Swatch swatch = palette.getMutedSwatch();
        if (swatch == null) {
            swatch = palette.getVibrantSwatch();
        }
        if (swatch == null) {
            final List<Palette.Swatch> swatches = palette.getSwatches();
            if (swatches != null && swatches.size() > 0) {
                swatch = swatches.get(0);
            }
        }
        if (swatch != null) {
            // The second stop has alpha 0, so the gradient fades from the swatch color to fully
            // transparent.
            final int[] colors = new int[]{swatch.getRgb(), 0x00000000};
            MainHomePageFragment.applyGradientTo(bannerTarget.fragment,
                    bannerTarget.bannerBean, colors);
        }
    }
}
