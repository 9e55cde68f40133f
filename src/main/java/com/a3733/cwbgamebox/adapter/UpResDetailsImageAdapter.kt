/*
 * Shows a list of image URLs and opens a full-screen photo viewer when one is tapped. bind loads
 * the URL at its position. A click, throttled to one per 500 ms, turns the whole adapter list into
 * ImageItem objects. It then starts PhotoViewerActivity from the tapped image view at the tapped
 * index, so the viewer receives every image, not just the one clicked.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpResDetailsImageBinding
import cn.melsavio.libraries.photoviewer.PhotoViewerActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ImageItem
import lu.torrarix.foza.SleepyFox.ImageLoader

class UpResDetailsImageAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ImageHolder(getBinding(parent, R.layout.item_up_res_details_image) as ItemUpResDetailsImageBinding)
    }

    inner class ImageHolder(val binding: ItemUpResDetailsImageBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            ImageLoader.load(mActivity, item, binding.ivImage)

            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Each non-null URL becomes one ImageItem that uses the same URL for both the
                    // full image and the thumbnail; null entries are skipped.
                    val images = items.mapNotNull {
                        if (it != null) {
                            ImageItem().apply {
                                imgUrl = it
                                thumbUrl = it
                            }
                        } else null
                    }.toMutableList() as ArrayList<ImageItem>
                    // adapterPosition is read when the click happens, so it gives the holder's
                    // current position rather than the position it was bound at.
                    PhotoViewerActivity.start(mActivity, binding.ivImage, images, adapterPosition)
                }
        }
    }
}
