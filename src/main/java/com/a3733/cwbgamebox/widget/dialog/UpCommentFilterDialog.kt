/*
 * Shows a bottom dialog where the user picks a comment sort order and a device filter, each from a
 * three-column grid. Each grid is backed by a pair of parallel lists, one of labels and one of
 * ids. The confirmed labels are kept in mOrder and mDevice, and getOrder and getDevice turn them
 * into ids by position. Confirming reads each adapter's current selection, updates the stored
 * labels, calls filterLister with the two ids and closes the dialog. show() hands the stored
 * labels back to the adapters each time the dialog opens.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.a3733.cwbgamebox.adapter.UpCommentFilterAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.databinding.DialogUpCommentFilterBinding
import com.blankj.utilcode.util.DeviceUtils
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import lu.torrarix.foza.SleepyFox.DensityUtil2

class UpCommentFilterDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogUpCommentFilterBinding

    private val orders = arrayListOf("默认排序", "最新评论", "最新回复")
    /**
     * Matched to orders by position, because getOrder returns the id at the index of the chosen
     * label, so both lists must keep the same length and order.
     */
    private val orderIds = arrayListOf(0, 2, 12)

    private lateinit var mOrderAdapter: UpCommentFilterAdapter

    private val devices = arrayListOf("全部", "相同机型")
    /**
     * Matched to devices by position, and the model string is read once, when the dialog is built.
     */
    private val deviceIds = arrayListOf("", DeviceUtils.getModel())

    lateinit var mDeviceAdapter: UpCommentFilterAdapter
    private lateinit var mOrder: String
    private lateinit var mDevice: String

    init {
        // initView must run first because it assigns the lateinit binding that every later line
        // uses.
        initView()

        // This is the starting choice, so getOrder returns 2 (index 1 in orders) if it is called
        // before any confirm.
        mOrder = "最新评论"
        mDevice = "全部"

        mOrderAdapter = UpCommentFilterAdapter(activity)
        binding.rvOrder.setNestedScrollingEnabled(false)
        binding.rvOrder.setLayoutManager(GridLayoutManager(activity, 3))
        binding.rvOrder.addItemDecoration(RecycleViewItemDecoration(0, DensityUtil2.dpToPx(16f), false))
        binding.rvOrder.setAdapter(mOrderAdapter)
        mOrderAdapter.setEnableFooter(false)
        mOrderAdapter.addItems(orders, true)

        mDeviceAdapter = UpCommentFilterAdapter(activity)
        binding.rvDevice.setNestedScrollingEnabled(false)
        binding.rvDevice.setLayoutManager(GridLayoutManager(activity, 3))
        binding.rvDevice.addItemDecoration(RecycleViewItemDecoration(0, DensityUtil2.dpToPx(16f), false))
        binding.rvDevice.setAdapter(mDeviceAdapter)
        mDeviceAdapter.setEnableFooter(false)
        mDeviceAdapter.addItems(devices, true)

        // throttleFirst lets the first click through and drops any others within 500 ms, so a
        // double tap acts only once.
        RxView.clicks(binding.tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    dismiss()
                }

        RxView.clicks(binding.tvSure)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // With no listener set, a confirm tap neither saves the selection nor closes
                    // the dialog.
                    val filterLister = filterLister
                    filterLister?.let {
                        // An empty selection keeps the previous choice
                        var filter = mOrderAdapter.mFilter
                        mOrder = if (filter.isNullOrEmpty()) mOrder else filter
                        filter = mDeviceAdapter.mFilter
                        mDevice = if (filter.isNullOrEmpty()) mDevice else filter
                        it.invoke(getOrder(), getDevice())
                        dismiss()
                    }
                }
    }

    private fun initView() {
        // This must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_up_comment_filter, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        var lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Writing the attributes back applies the bottom gravity, full width and content height to
        // the window.
        dialogWindow?.attributes = lp
    }

    var filterLister: ((Int, String) -> Unit)? = null

    fun getOrder(): Int {
        val indexOf = orders.indexOf(mOrder)
        return orderIds[indexOf]
    }

    /**
     * Same parallel-list lookup: "全部" gives "" and "相同机型" gives the value from DeviceUtils.getModel(),
     * read once when the dialog is built.
     */
    fun getDevice(): String {
        val indexOf = devices.indexOf(mDevice)
        return deviceIds[indexOf]
    }

    override fun show() {
        super.show()
        // Each time the dialog opens, both adapters get the last confirmed labels.
        mOrderAdapter.setFilter(mOrder)
        mDeviceAdapter.setFilter(mDevice)
    }
}
