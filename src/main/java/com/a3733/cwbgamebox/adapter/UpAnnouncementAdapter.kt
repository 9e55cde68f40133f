/*
 * Binds tag-information entries to rows that show a coloured tag name and a title, and sends a tap
 * to a screen chosen by the entry's type. onCreate wraps the inflated item layout in an
 * AnnouncementHolder. Its bind reads the entry with getItem, fills both text views and subscribes
 * to the row's clicks.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemUpAnnouncementBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class UpAnnouncementAdapter(activity: Activity) : BaseVBAdapter<JBeanGameDetail.TagInformationBean>(activity) {

    override fun onCreate(group: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return AnnouncementHolder(getBinding(group, R.layout.item_up_announcement))
    }

    inner class AnnouncementHolder(val binding: ItemUpAnnouncementBinding) : HMBaseViewHolder(binding.root) {

        override fun bind(position: Int) {
            val item = getItem(position)

            binding.tvName.text = item.tagName
            val tagColor = item.tagColor
            // A null or empty tag colour falls back to "#FF7A00". Color.parseColor throws
            // IllegalArgumentException for any other string it cannot parse.
            val colorString = if (!tagColor.isNullOrEmpty()) item.tagColor else "#FF7A00"
            binding.tvName.setTextColor(Color.parseColor(colorString))

            binding.tvContent.text = item.infomationTitle

            // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
            // quick double tap opens one screen.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Type 0 opens newsUrl in the web view. Type 1 opens the collection details
                    // for otherId with no title. Type 2 opens newsUrl without a toolbar. Any other
                    // type ignores the tap.
                    when (item.type) {
                        0 -> {
                            WebViewActivity.start(mActivity, item.newsUrl)
                        }
                        1 -> {
                            UpCollectionDetailsActivity.start(mActivity, item.otherId, null)
                        }
                        2 -> {
                            WebViewActivity.startNoToolBar(mActivity, item.newsUrl)
                        }
                    }
                }
        }
    }

}
