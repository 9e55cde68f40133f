/*
 * A header view holder that wraps the MultiFilterView; binding only passes the position to
 * CacheStore.put.
 */
package com.a3733.cwbgamebox.ui.home

import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.widget.MultiFilterView
import lu.torrarix.foza.SleepyFox.CacheStore

class ClassifyHeaderHolder(itemView: MultiFilterView) :
    HMBaseViewHolder(itemView) {

    override fun bind(position: Int) {
        CacheStore.put(position)
    }
}
