/*
 * Shows a list of filter labels and marks as selected the one equal to mFilter. Tapping a
 * different label makes it the filter and redraws every row so the highlight moves.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpCommentFilterBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class UpCommentFilterAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {

    var mFilter = ""

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return FilterHolder(getBinding(parent, R.layout.item_up_comment_filter))
    }

    fun setFilter(mFilter: String) {
        this.mFilter = mFilter
        // A full refresh is needed because both the old and the new selected rows change.
        notifyDataSetChanged()
    }

    inner class FilterHolder(val binding: ItemUpCommentFilterBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val bean = getItem(position)
            binding.tvFilter.text = bean
            binding.tvFilter.isSelected = mFilter == bean
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Tapping the label that is already selected does nothing.
                    if (mFilter == bean) return@subscribe
                    setFilter(bean)
                }
        }
    }

}
