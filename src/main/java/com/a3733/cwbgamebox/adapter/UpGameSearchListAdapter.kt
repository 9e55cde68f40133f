/*
 * Shows search results with a separate layout for the top result and the regular game row for
 * every later result. getItemViewType marks position 0 as type 0, onCreate picks the layout and
 * holder by that type, and SearchGameHolder fills its layout through the parent adapter's
 * setGameInfo.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpGameFirstItemBinding
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.fxwff.yxh02.R

/**
 * 搜索列表
 */

class UpGameSearchListAdapter(activity: Activity) :
    UpGameListAdapter(activity) {

    /**
     * The type depends on position alone, so whichever game comes first gets the first-item
     * layout.
     */
    override fun getItemViewType(position: Int, item: BeanGame?): Int {
        return if (position == 0) 0 else 1
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (viewType == 0) {
            this.SearchGameHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_first_item
                ) as ItemUpGameFirstItemBinding
            )
        } else {
            GameHolder(
                getBinding(
                    parent,
                    R.layout.item_up_game_list
                ) as ItemUpGameListBinding
            )
        }
    }

    inner class SearchGameHolder(val binding: ItemUpGameFirstItemBinding) :
        HMBaseViewHolder(binding.getRoot()) {

        override fun bind(position: Int) {
            // The inner holder reaches the adapter's items and setGameInfo through
            // this@UpGameSearchListAdapter.
            val item: BeanGame = this@UpGameSearchListAdapter.getItem(position)
            this@UpGameSearchListAdapter.setGameInfo(binding, item)
        }
    }
}
