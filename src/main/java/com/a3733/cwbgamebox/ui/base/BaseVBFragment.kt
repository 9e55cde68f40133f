/*
 * Base for fragments whose view comes from data binding. onCreateView inflates layoutId, stores
 * the binding and rootView, runs initViews and then returns the base onCreateView result.
 * onDestroyView unbinds.
 */
package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.gamebox.ui.BaseFragment

abstract class BaseVBFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var binding: T

    override fun init2() {}

    inline fun withBinding(block: T.() -> Unit) = binding.apply { block() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = binding.root
        // This runs before super.onCreateView, so binding and rootView are already set when
        // initViews reads them.
        initViews(rootView, container, savedInstanceState)
        // The returned view is whatever the base class returns.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }

}
