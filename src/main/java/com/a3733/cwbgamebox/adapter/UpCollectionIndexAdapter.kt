/*
 * Renders home-page collections. Each row has an optional banner, an optional description and an
 * optional four-column grid of the collection's games. The grid uses a nested
 * UpCollectionGameAdapter built during bind. Tapping a row sends a logged-out user to login and
 * otherwise opens the collection details with the item's id and title.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemUpCollectionBinding
import com.a3733.gamebox.ui.account.LoginActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import lu.torrarix.foza.SleepyFox.ImageLoader
import lu.torrarix.foza.SleepyFox.UserManager2

class UpCollectionIndexAdapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {

    override fun onCreate(group: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CollectionHolder(getBinding(group, R.layout.item_up_collection))
    }

    inner class CollectionHolder(val binding: ItemUpCollectionBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)
            // Each section is set to GONE when its data is null or empty, so it takes no space.
            // The text and image are still assigned below.
            binding.ivThumb.visibility = if (!item.listBanner.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.tvQuotations.visibility = if (!item.desc.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.rvGame.visibility = if(!item.game_list.isNullOrEmpty()) View.VISIBLE else View.GONE

            binding.tvQuotations.text = item.desc

            ImageLoader.load(
                mActivity,
                item.listBanner,
                binding.ivThumb
            )

            // A fresh adapter and layout manager are made on every bind, so a recycled row never
            // keeps games from the collection it showed before.
            val gameAdapter = UpCollectionGameAdapter(mActivity)
            gameAdapter.setEnableFooter(false)
            // With four columns, six games fill two rows: four games, then two.
            binding.rvGame.layoutManager = GridLayoutManager(mActivity, 4)
            // Turning off nested scrolling keeps the grid from taking part in nested scrolling
            // with the outer list.
            binding.rvGame.isNestedScrollingEnabled = false
            binding.rvGame.adapter = gameAdapter
            gameAdapter.addItems(item.game_list, true)

            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Login is checked at tap time, so signing in after the row was bound takes
                    // effect on the next tap.
                    if (!UserManager2.getInstance().isLoggedIn) {
                        LoginActivity.startForResult(mActivity)
                    } else {
                        UpCollectionDetailsActivity.start(mActivity, item.id, item.title)
                    }
                }
        }
    }

}
