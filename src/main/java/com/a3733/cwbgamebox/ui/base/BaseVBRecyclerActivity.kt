/*
 * Same as BaseVBActivity but over BaseRecyclerActivity. It also exposes two of the base's paging
 * fields under the names its screens use.
 */
package com.a3733.cwbgamebox.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.gamebox.ui.BaseRecyclerActivity

abstract class BaseVBRecyclerActivity<T : ViewDataBinding> : BaseRecyclerActivity() {

    lateinit var binding: T

    /** The page counter the Kotlin screens call mPage is the base's pageSize. */
    var mPage: Int by this::pageSize
    /**
     * Reads and writes the base skipInitialRefresh directly, so there is no separate copy.
     */
    var isSkipInitialRefresh: Boolean by this::skipInitialRefresh

    override fun setContentLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        addOnContextAvailableListener { binding.notifyChange() }
    }

    inline fun withBinding(block: T.() -> Unit) = binding.apply { block() }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
