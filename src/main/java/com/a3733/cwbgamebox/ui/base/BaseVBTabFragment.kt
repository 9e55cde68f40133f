/*
 * Fragment counterpart of the tab-activity base. onCreateView inflates the layout with data
 * binding, stores its root as rootView and runs initViews on it. It then returns whatever the
 * superclass's onCreateView gives. onDestroyView unbinds the binding, so it must not be used after
 * that until the view is created again.
 */
package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.gamebox.ui.BaseTabFragment

abstract class BaseVBTabFragment<T : ViewDataBinding> : BaseTabFragment() {

    lateinit var binding: T

    var mPagerAdapter: HMFragmentPagerAdapter by this::adapter

    fun binding(block: T.() -> Unit): T {
        block(binding)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager, not the inflater, adds the view to
        // the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        initViews(rootView, container, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    override fun init2() {
    }
}
