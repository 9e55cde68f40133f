/*
 * Adds helpers for adapters to inflate data binding item layouts with the activity's layout
 * inflater.
 */
package com.a3733.cwbgamebox.ui.base

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseAdapter

abstract class BaseVBAdapter<T>(activity: Activity) : HMBaseAdapter<T>(activity) {

    /**
     * With no parent, the layout root's layout_ attributes are not applied.
     */
    fun <VB> getBinding(res: Int): VB {
        return getBinding(null, res)
    }

    fun <VB> getBinding(parent: ViewGroup?, res: Int): VB {
        // The cast is unchecked, so VB must match the layout's binding class.
        return DataBindingUtil.inflate<ViewDataBinding>(mActivity.layoutInflater, res, parent, false) as VB
    }

}
