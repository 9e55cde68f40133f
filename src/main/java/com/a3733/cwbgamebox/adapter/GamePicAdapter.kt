/*
 * Lays out a list of image URLs as tiles, each with a random size and free to grow within a
 * flexbox row, and opens a photo viewer when a tile is tapped. onCreate inflates item_game_pic
 * into a PicHolder. Its bind sizes the ImageView, starts the rounded image load with a
 * placeholder, and hooks up a throttled click. CustomRequestListener is a separate load listener:
 * once an image is ready, it loads the same model again, sized to the view's real pixel size, and
 * waits for a pre-draw pass if the view has not been measured yet.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemGamePicBinding
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity
import com.bumptech.glide.Glide
import com.fxwff.yxh02.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import com.bumptech.glide.load.DataSource
import lu.torrarix.foza.SleepyFox.ImageLoader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.GlideException
import lu.torrarix.foza.SleepyFox.LoadListener

class GamePicAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {

    inner class PicHolder(binding: ItemGamePicBinding) : HMBaseViewHolder(binding.root) {
        private val binding = binding;

        override fun bind(position: Int) {
            val url = getItem(position)

            val layoutParams = binding.imageview.layoutParams
            // Width is drawn from 200 to 499 and height from 200 to 799, since nextInt excludes
            // its upper bound, so tiles differ in size; both writes go to the same params object
            // read just above.
            layoutParams.width = Random.nextInt(200, 500)
            binding.imageview.layoutParams.height = Random.nextInt(200, 800)
            ImageLoader.loadRoundedImage(activity, url, binding.imageview, 10f, R.drawable.shape_place_holder)

            val layoutParam = binding.imageview.layoutParams
            // The params are of this type only under a FlexboxLayoutManager; flexGrow 1 lets the
            // tile widen to fill any space left in its row, so the random width acts as a base
            // size.
            if (layoutParam is FlexboxLayoutManager.LayoutParams) {
                layoutParam.flexGrow = 1f
            }

            RxView.clicks(binding.root)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    PhotoViewerActivity.start(activity, binding.imageview, url)
                }

        }

    }


    override fun onCreate(group: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemGamePicBinding =
            getBinding(group, R.layout.item_game_pic) as ItemGamePicBinding

        return PicHolder(binding)
    }

    class CustomRequestListener(private val imageView: ImageView) :
        LoadListener<Drawable> {
        private val handler = Handler(Looper.getMainLooper())

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The size check runs in a later main-thread message, which gives layout a chance to
            // assign the view a size first.
            handler.post {
                val width = imageView.width
                val height = imageView.height

                if (width > 0 && height > 0) {
                    // 重新加载图片以获取更高分辨率的图片
                    Glide.with(imageView)
                        .load(model)
                        .override(width, height)
                        .into(imageView)
                } else {
                    // 如果 imageView 的宽高仍然未知，添加一个监听器以在宽高可用时重新加载图片
                    imageView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            imageView.viewTreeObserver.removeOnPreDrawListener(this)
                            val newWidth = imageView.measuredWidth
                            val newHeight = imageView.measuredHeight
                            if (newWidth > 0 && newHeight > 0) {
                                Glide.with(imageView)
                                    .load(model)
                                    .override(newWidth, newHeight)
                                    .into(imageView)
                            }
                            return true
                        }
                    })
                }
            }
            return true
        }


        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
}
