/*
 * The dialog builds its whole view in init, fills the text from bean.version, and turns each
 * button into a dismiss followed by the callback with true or false. setClickCallback can come
 * after construction, because the buttons read clickCallback only when tapped; with no callback
 * set, a tap just closes the dialog.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.TextView

import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.fxwff.yxh02.R

/**
 * Asked before a sandbox game starts when the helper app is missing or older than the version the
 * server names: confirming goes on with the launch, cancelling or backing out reports false.
 */
class SandboxExtDialog(val activity: Activity, val bean: BeanSandboxSdkInfo.BeanInfo) :
    Dialog(activity, R.style.DialogStyle) {

    private var clickCallback: ((Boolean) -> Unit)? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_sandbox_ext)
        // Not cancellable, so back presses and outside taps do nothing and only the two buttons
        // close it.
        setCancelable(false)
        refreshView()
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            dismiss()
            clickCallback?.invoke(false)
        }
        findViewById<TextView>(R.id.tvConfirm)!!.setOnClickListener {
            dismiss()
            clickCallback?.invoke(true)
        }
    }

    /**
     * Shows the prompt for the helper version the server names.
     */
    fun refreshView() {
        findViewById<TextView>(R.id.tvContent)!!.text =
            "启动游戏需要辅助空间插件（版本${bean.version}及以上），是否继续？"
    }

    fun setClickCallback(callback: (Boolean) -> Unit) {
        clickCallback = callback
    }
}
