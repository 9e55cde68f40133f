/*
 * Shows category items as a rounded icon above a title and reports a tap by passing the item's id
 * to onItemClickListener. The listener is read when the click happens, so it can be assigned after
 * rows are bound.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpCateListBinding
import com.fxwff.yxh02.R

import lu.torrarix.foza.SleepyFox.ImageLoader

class UpCateItemAdapter(activity: Activity) :
        BaseVBAdapter<BeanClassifyCate.Item>(activity) {

    /**
     * Receives the tapped item's id. While it is null, taps do nothing.
     */
    var onItemClickListener: ((linkValue: String) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(getBinding(parent, R.layout.item_up_cate_list))
    }

    inner class GameHolder(val binding: ItemUpCateListBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)

            // Passes an 8f corner radius and shape_place_holder as the placeholder drawable.
            ImageLoader.loadRoundCorner(
                mActivity,
                item.img,
                binding.ivIcon,
                8f,
                R.drawable.shape_place_holder
            )

            binding.tvTitle.text = item.title

            binding.root.setOnClickListener {
                val id = item.id;
                // Items whose id is null are never reported.
                if (id != null) {
                    onItemClickListener?.invoke(id)
                }
            }
        }
    }

}
