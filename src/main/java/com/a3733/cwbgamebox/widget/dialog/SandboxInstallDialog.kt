/*
 * Builds its whole view in the initializer, so binding is usable as soon as the dialog is
 * constructed and setAppName may be called before show.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.a3733.gamebox.databinding.DialogSandboxInstallBinding
import com.fxwff.yxh02.R

/**
 * Shown while a game is being installed into the sandbox; it cannot be cancelled by the user and
 * is closed by its owner when the install ends.
 */
class SandboxInstallDialog(val activity: Activity) : Dialog(activity, R.style.DialogStyle) {

    lateinit var binding: DialogSandboxInstallBinding

    init {
        // Must run before setContentView below, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_sandbox_install, null, false)
        setContentView(binding.root)
        setCancelable(false)
    }

    fun setAppName(appName: String?) {
        // The elvis fallback keeps a null name from showing up as the text null in the message.
        binding.tvContent.text = "正在安装${appName ?: ""}，请稍候..."
    }
}
