/*
 * Binds a list of games to rows that show a rounded icon and the title, and opens the game detail
 * page on tap with the icon view passed along.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemInstantPlayBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import lu.torrarix.foza.SleepyFox.ImageLoader

class InstantPlayAdapter(activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(group: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding =
            getBinding<ItemInstantPlayBinding>(group, R.layout.item_instant_play)
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemInstantPlayBinding) :
        HMBaseViewHolder(binding.root) {

        /**
         * The Disposable returned by subscribe is not kept, which this lint suppression covers;
         * each bind subscribes again to clicks on the row view.
         */
        @SuppressLint("CheckResult")
        override fun bind(position: Int) {
            val game = getItem(position)

            ImageLoader.loadRoundedImage(
                activity, game.titlepic, binding.ivIcon,
                12f, R.drawable.shape_place_holder
            )
            binding.tvName.text = game.title
            RxView.clicks(itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    GameDetailActivity.start(activity, game, binding.ivIcon)
                }
        }
    }

}
