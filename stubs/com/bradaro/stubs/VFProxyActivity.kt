package com.bradaro.stubs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import lu.torrarix.foza.SleepyFox.FoxConstants

/**
 * Stand-in for the sandbox engine's proxy activity, which opens a guest app's intent inside the
 * sandbox. The stand-in runs no guest code: it hands the wrapped intent to Android and closes.
 */
open class VFProxyActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = intent.getParcelableExtra<Intent>(FoxConstants.Groups.ExtraKeys.getProxyIntentKey())
        if (target != null) {
            try {
                startActivity(target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()
    }
}
