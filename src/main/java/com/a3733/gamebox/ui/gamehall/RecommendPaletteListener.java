/*
 * Builds a gradient from the recommend banner's palette and applies it through
 * MainHomeRecommendFragment for the banner held by the target.
 */
package com.a3733.gamebox.ui.gamehall;

import androidx.palette.graphics.Palette;

import java.util.List;

/**
 * Palette listener for the recommend banner target.
 */
public class RecommendPaletteListener implements Palette.PaletteAsyncListener {

	public final RecommendBannerTarget bannerTarget;

	public RecommendPaletteListener(RecommendBannerTarget bannerTarget) {
		this.bannerTarget = bannerTarget;
	}

	@Override
	public void onGenerated(Palette palette) {
		// Tries muted, then vibrant, then the first swatch. With no swatch at all, nothing is
		// applied.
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
			// The gradient runs from the opaque swatch RGB to transparent black, because alpha 0
			// is the second stop.
			final int[] colors = new int[]{swatch.getRgb(), 0x00000000};
			MainHomeRecommendFragment.applyGradientBackground(bannerTarget.fragment,
					bannerTarget.bannerBean, colors);
		}
	}
}
