/*
 * Loads the recommend banner bitmap and starts palette extraction for it, keeping the fragment and
 * bean so the color reaches the matching banner.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.a3733.gamebox.bean.JBeanIndexIndex;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Target that holds the banner bean and extracts a palette from the loaded bitmap.
 */
public class RecommendBannerTarget extends SimpleTarget<Bitmap> {

	public final MainHomeRecommendFragment fragment;
	public final JBeanIndexIndex.BannerBean bannerBean;

	public RecommendBannerTarget(MainHomeRecommendFragment fragment, JBeanIndexIndex.BannerBean bannerBean) {
		this.fragment = fragment;
		this.bannerBean = bannerBean;
	}

	@Override
	public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transitions) {
		// The listener receives this target, giving it access to the fragment and the banner bean
		// when the asynchronous palette result arrives.
		Palette.from(bitmap).generate(new RecommendPaletteListener(this));
	}
}
