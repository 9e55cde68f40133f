/*
 * Binder service that answers other processes' queries about an app in the sandbox. onBind hands
 * out one AIDL stub, whose getSandboxAppInfo looks up SandboxMagic data by package name and
 * returns open_click and open_speed as a SandboxAppInfo.
 */
package com.a3733.cwbgamebox.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.ISandboxAidl
import com.a3733.gamebox.bean.SandboxAppInfo

class SandboxService : Service() {

    private val aidlService = object : ISandboxAidl.Stub() {
        override fun getSandboxAppInfo(packageName: String?): SandboxAppInfo {
            // Both stay 0 when packageName is null or no data is found.
            var openClick = 0
            var openSpeed = 0

            packageName?.run {
                SandboxMagic.findSandboxData(this)?.let {
                    openClick = it.open_click
                    openSpeed = it.open_speed
                }
            }

            return SandboxAppInfo(openClick, openSpeed)
        }

    }

    override fun onBind(intent: Intent?): IBinder? {
        return aidlService
    }

}
