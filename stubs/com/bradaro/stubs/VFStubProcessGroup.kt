package com.bradaro.stubs

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Stand-in for the sandbox engine's stub process services, each of which hosts one guest
 * process. The stand-in hosts none, so binding one gives no dispatcher.
 */
class VFStubProcessGroup {

    companion object {
        open class VFStubProcess : Service() {
            override fun onBind(intent: Intent?): IBinder? = null
        }
    }
}
