/*
 * Base for activities whose content comes from data binding. setContentLayout stores the binding,
 * subclasses reach it through withBinding, and onDestroy unbinds it.
 */
package com.a3733.cwbgamebox.ui.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.gamebox.ui.BaseActivity

abstract class BaseVBActivity<T : ViewDataBinding> : BaseActivity() {

    lateinit var binding: T

    override fun setContentLayout() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // notifyChange re-evaluates all bound expressions once a context is available.
        addOnContextAvailableListener { binding.notifyChange() }
    }

    /**
     * Runs block with binding as receiver and returns the binding.
     */
    inline fun withBinding(block: T.() -> Unit) = binding.apply { block() }

    override fun init() {
        super.init()

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
