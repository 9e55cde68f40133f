/*
 * Loads images for NineView cells: URLs starting with "http" go to ImageLoader.load with the
 * result of JCUtils.scanForActivity on the context and a placeholder drawable. Other paths lose
 * any "?x-oss-process=" suffix and load as local images. loadBitmap always returns null.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a3733.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

import lu.torrarix.foza.SleepyFox.ImageLoader;

public class DefaultImageLoader implements NineView.ImageLoader {
    @Override
    public void loadImage(Context context, ImageView imageView, String url) {
        if (url.startsWith("http"))
            ImageLoader.load(JCUtils.scanForActivity(context), url, imageView, 5.0F, R.drawable.shape_place_holder);
        else{
            if ( url.contains("?x-oss-process="))
                url = url.substring(0, url.indexOf("?x-oss-process="));
            ImageLoader.loadLocalImage(context, url, imageView);
        }
    }

    @Override
    public Bitmap loadBitmap(String url) {
        return null;
    }
}
