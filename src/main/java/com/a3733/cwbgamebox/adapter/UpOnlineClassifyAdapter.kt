/*
 * Binds category-theme entries to rows that show each title and, on tap, open
 * UpOnlineClassifyListActivity for that entry. onCreate inflates the row layout into a CateHolder,
 * and bind fills it from getItem. The adapter-level classId is read when a row is clicked, so it
 * must be set before taps for its value to be passed along.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpOnlineClassifyListActivity
import com.a3733.gamebox.bean.JBeanGameCateNav
import com.a3733.gamebox.databinding.ItemUpOnlineClassifyBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class UpOnlineClassifyAdapter(activity: Activity) : BaseVBAdapter<JBeanGameCateNav.CateThemeBean>(activity) {

    /**
     * Shared by every row and read only inside the click handler, not at bind time; a null value
     * is passed to the activity as it is.
     */
    var classId: String? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CateHolder(getBinding(parent, R.layout.item_up_online_classify) as ItemUpOnlineClassifyBinding)
    }

    inner class CateHolder(val binding: ItemUpOnlineClassifyBinding) : HMBaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = getItem(position)

            binding.tvCate.text = item.title

            // throttleFirst keeps the first click and drops any others within 500 ms, so a quick
            // double tap opens one screen, not two.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    UpOnlineClassifyListActivity.start(mActivity, classId, item.oldId, item.title, item.type)
                }
        }

    }

}
