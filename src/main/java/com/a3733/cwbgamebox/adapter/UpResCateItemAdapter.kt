/*
 * Lists category items as rounded icons with titles and reports taps to the host through a
 * callback that carries the item's id. onCreate inflates the row into a GameHolder. bind loads the
 * image and text and sets a new click listener each time, which replaces the listener left from
 * any earlier item the view showed.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanUpCate
import com.a3733.gamebox.databinding.ItemUpCateListBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.ImageLoader

class UpResCateItemAdapter(activity: Activity) : BaseVBAdapter<JBeanUpCate.BeanUpCateItem>(activity) {

    /**
     * Set by the host; while it is null, taps do nothing.
     */
    var onItemClickListener :((String) -> Unit) ?= null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(getBinding(parent, R.layout.item_up_cate_list) as ItemUpCateListBinding)
    }

    inner class GameHolder(val binding: ItemUpCateListBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)

            ImageLoader.loadRounded(mActivity, item.img, binding.ivIcon, 8f, R.drawable.shape_place_holder)
            binding.tvTitle.text = item.title

            binding.root.setOnClickListener {
                // Items with a null id send no callback, so the host only receives non-null ids.
                item.id?.let {
                    onItemClickListener?.invoke(it)
                }
            }
        }
    }
}
