/*
 * Receives the loaded banner bitmap from Glide and feeds it to Palette, keeping the fragment and
 * bean so the resulting color can be applied to the matching banner.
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
public class HomePageBannerTarget extends SimpleTarget<Bitmap> {

    public final MainHomePageFragment fragment;
    public final JBeanIndexIndex.BannerBean bannerBean;

    public HomePageBannerTarget(MainHomePageFragment fragment, JBeanIndexIndex.BannerBean bannerBean) {
        this.fragment = fragment;
        this.bannerBean = bannerBean;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // generate(listener) runs the palette work asynchronously and calls the listener back on
        // the main thread.
        Palette.from(bitmap).generate(new HomePagePaletteListener(this));
    }
}
