/*
 * Shows a game's built-in plugins as rows with an icon, a title and a description, and has no
 * click handling. onCreate inflates the row layout into a PlugHolder, whose bind looks up the item
 * at the position with getItem and fills the three views, fetching the icon through ImageLoader.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemGameDetailsPlugsBinding
import com.fxwff.yxh02.R
import lu.torrarix.foza.SleepyFox.ImageLoader

class UpPlugsAdapter(activity: Activity) : BaseVBAdapter<JBeanGameDetail.BuiltInPlugins>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return PlugHolder(getBinding(parent, R.layout.item_game_details_plugs) as ItemGameDetailsPlugsBinding)
    }

    inner class PlugHolder(val binding: ItemGameDetailsPlugsBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)
            ImageLoader.load(mActivity, item.icon, binding.ivIcon)
            // Text views are set on every bind, so a recycled row never keeps an earlier item's
            // title or description.
            binding.tvTitle.text = item.title
            binding.tvDesc.text = item.desc
        }
    }
}
