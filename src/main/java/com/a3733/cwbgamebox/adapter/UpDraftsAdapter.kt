/*
 * Lists drafts with a selection mode. When isSelectStyle is true, each row shows the delete
 * selector drawable, and a tap flips the item's isSelect flag and adds or removes its position in
 * selectRecords. selectAll and selectNone update the flags and the record list together, and
 * isSelectAll compares their sizes. Every tap is passed to onItemClickListener, in either mode,
 * after any toggle.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.bean.BeanUpDrafts.ItemBean
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import lu.torrarix.foza.SleepyFox.CountdownUtil
import java.util.concurrent.TimeUnit

class UpDraftsAdapter(activity: Activity?) : HMBaseAdapter<ItemBean>(activity) {

    var isSelectStyle: Boolean = false
    /**
     * Holds adapter positions, not items, so it matches the items only while the list keeps its
     * order.
     */
    var selectRecords: ArrayList<Int> = ArrayList()
    var onItemClickListener: ((ItemBean) -> Unit)? = null

    override fun onCreate(parent: ViewGroup, viewType: Int): HMBaseViewHolder {
        return ViewHolder(inflateItem(parent, R.layout.item_up_draft))
    }

    inner class ViewHolder(itemView: View) : HMBaseViewHolder(itemView) {
        @BindView(R.id.tvContent)
        lateinit var tvContent: TextView

        @BindView(R.id.tvTime)
        lateinit var tvTime: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun bind(position: Int) {
            val item = getItem(position)
            // The position is stored on the view so the click handler reads the position from the
            // latest bind.
            itemView.tag = position

            tvContent.text = item.content
            tvTime.text = CountdownUtil.formatTime(item.create_time, CountdownUtil.DEFAULT_FORMAT)

            val  drawable = mActivity.resources.getDrawable(R.drawable.selector_up_draft_del)
            tvContent.setCompoundDrawablesWithIntrinsicBounds(if (isSelectStyle) drawable else null, null, null, null)

            tvContent.isSelected = item.isSelect

            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val position = itemView.tag.toString().toInt()
                    val item = getItem(position)
                    if (isSelectStyle) {
                        item.isSelect = !item.isSelect
                        if (item.isSelect) {
                            // The check keeps each position in the list only once.
                            if (!selectRecords.contains(position)) {
                                selectRecords.add(position)
                            }
                        } else {
                            // Given an Int argument, this removes the value position from the
                            // list, not the entry at that index.
                            selectRecords.remove(position)
                        }
                        Log.e("selectRecords", selectRecords.toString())
                        notifyItemChanged(position)
                    }

                    onItemClickListener?.invoke(item)
                }

        }
    }


    fun selectAll() {
        // Records every index from 0 until items.size without duplicates. For example, with three
        // items and [1] already recorded, the list becomes [1, 0, 2].
        for ((index, item) in items.withIndex()) {
            item.isSelect = true
            if (!selectRecords.contains(index)) {
                selectRecords.add(index)
            }
        }
        notifyDataSetChanged()
    }

    fun selectNone() {
        for (item in items) {
            item.isSelect = false
        }
        selectRecords.clear()
        notifyDataSetChanged()
    }



    /**
     * True when the record count equals the item count. This also holds for an empty list with no
     * records.
     */
    val isSelectAll: Boolean
        get() = items.size == selectRecords.size
}
