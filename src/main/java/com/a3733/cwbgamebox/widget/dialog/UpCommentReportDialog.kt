/*
 * Shows a bottom dialog with a report row and a cancel button. Tapping the report row calls
 * reportLister if one is set, then closes the dialog either way. Cancel only closes it. Clicks on
 * each button are throttled to one per 500 ms.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.a3733.gamebox.databinding.DialogUpCommentReportBinding
import com.fxwff.yxh02.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class UpCommentReportDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyleBottom) {

    lateinit var binding: DialogUpCommentReportBinding

    init {
        // This assigns the lateinit binding, so it must run before the click subscriptions below
        // read binding.
        initReportView()
        RxView.clicks(binding.llReport)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    reportLister?.invoke()
                    dismiss()
                }
        RxView.clicks(binding.tvCancel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    dismiss()
                }
    }

    private fun initReportView() {
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_up_comment_report, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        val dialogWindow = window
        var lp = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Reassigning the attributes applies the bottom, full-width, wrap-height layout.
        dialogWindow?.attributes = lp
    }

    /**
     * This is optional, and when it is null a report tap only closes the dialog.
     */
    var reportLister: (() -> Unit)? = null
}
