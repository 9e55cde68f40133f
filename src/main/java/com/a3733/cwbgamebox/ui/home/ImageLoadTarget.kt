/*
 * A Glide target used for its bitmap's size. When the bitmap arrives, it sets the ImageView's
 * layout params, centered in a FrameLayout, and then loads the same url into the view through
 * ImageLoader using the fragment's activity.
 */
package com.a3733.cwbgamebox.ui.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import lu.torrarix.foza.SleepyFox.DensityUtil
import lu.torrarix.foza.SleepyFox.ImageLoader
import com.bumptech.glide.request.transition.Transition

class ImageLoadTarget(val imageView: ImageView, val fragment: MainUpHomeFragment, val url: String) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val imgWidthReal = resource.width
        val imgHeightReal = resource.height
        // fixed 35dp height, width follows the image's aspect ratio
        val height = DensityUtil.dp(35f)
        // Integer math: a 200x100 bitmap with a height of 105px gives 200*105/100 = 210px.
        val width = imgWidthReal * height / imgHeightReal
        imageView.layoutParams = FrameLayout.LayoutParams(width, height).also {
            it.gravity = Gravity.CENTER
        }
        ImageLoader.load(fragment.mActivity, url, imageView)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
