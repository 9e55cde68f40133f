/*
 * Binds games to cells that show a title, a rounded icon and a download button set up from the
 * same game, and opens the game's detail page on a tap. UpCollectionIndexAdapter creates one
 * instance for each collection row and feeds it that collection's game list.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpCollectionGameBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import lu.torrarix.foza.SleepyFox.ImageLoader

class UpCollectionGameAdapter(activity: Activity) :
        BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(group: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(getBinding(group, R.layout.item_up_collection_game))
    }

    inner class GameHolder(val binding: ItemUpCollectionGameBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)

            binding.tvName.text = item.title

            // Passes 12f as the corner radius, shape_place_holder as the placeholder and 95 as the
            // size argument.
            ImageLoader.loadRoundCornerWithSize(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                12f,
                R.drawable.shape_place_holder,
                95
            )

            // init runs on every bind with the current game, so a recycled cell's button is set up
            // again for the game it now shows.
            binding.downloadBtn.init(mActivity, item)

            // The 500 ms throttle drops repeat taps. The icon view is handed to
            // GameDetailActivity.start along with the game.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(mActivity, item, binding.ivIcon)
                }
        }
    }

}
