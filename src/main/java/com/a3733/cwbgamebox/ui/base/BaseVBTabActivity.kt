/*
 * Tab-activity base that inflates its layout through data binding in setContentLayout, keeps that
 * binding for subclasses and unbinds it in onDestroy. The binding is lateinit, so touching it
 * before setContentLayout runs throws.
 */
package com.a3733.cwbgamebox.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.gamebox.ui.BaseTabActivity

abstract class BaseVBTabActivity<T : ViewDataBinding> : BaseTabActivity() {

    lateinit var binding: T

    /**
     * Delegated property: reads and writes go straight to the inherited adapter, so both names
     * refer to the same pager adapter.
     */
    var mPagerAdapter: HMFragmentPagerAdapter by this::adapter

    override fun setContentLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Once the context-available callback fires, notifyChange refreshes every bound
        // expression.
        addOnContextAvailableListener {
            binding.notifyChange()
        }
    }

    fun binding(block: T.() -> Unit): T {
        block(binding)
        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
