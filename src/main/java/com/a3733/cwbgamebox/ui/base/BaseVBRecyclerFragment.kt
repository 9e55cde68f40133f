/*
 * Base for list fragments whose view comes from data binding. onCreateView stores the binding and
 * calls initViews. initViews reads the is_full_screen and height arguments and, when the fragment
 * is not full screen, pads the root's top by height. onDestroyView unbinds.
 */
package com.a3733.cwbgamebox.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.a3733.gamebox.ui.BaseRecyclerFragment

abstract class BaseVBRecyclerFragment<T : ViewDataBinding> : BaseRecyclerFragment() {

    lateinit var binding: T

    /** The page counter the Kotlin screens call mPage is the base's pageSize. */
    var mPage: Int by this::pageSize

    /**
     * These defaults hold only when the fragment has no arguments.
     */
    var isFullScreen: Boolean = true
    var height: Int = 0

    override fun init2() {}

    override fun initViews(view: View?, group: ViewGroup?, bundle: Bundle?) {
        super.initViews(view, group, bundle)
        arguments?.run {
            // getBoolean returns false when the key is absent, so arguments without is_full_screen
            // make the fragment non-full-screen.
            isFullScreen = getBoolean("is_full_screen")
            height = getInt("height")
        }

        // For example, is_full_screen false and height 120 give a top padding of 120. binding must
        // already exist here, which onCreateView ensures by assigning it before calling initViews.
        if(!isFullScreen)binding.root?.setPadding(0,height,0,0)
    }

    inline fun withBinding(block: T.() -> Unit) = binding.apply { block() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        rootView = binding.root
        initViews(rootView, container, savedInstanceState)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }

}
