package sandbox.proxy

import android.app.Application
import android.content.Context

/**
 * Stand-in for the sandbox engine's host of a guest app inside a stub process: the guest's base
 * context and Application. The stand-in runs no guest code, so no guest is ever hosted.
 */
class ProxyHost private constructor() {

    var stubApplication: Application? = null

    fun getBaseContext2(): Context? = null

    fun isApplicationCreated(): Boolean = false

    fun getApplication(): Application? = null

    companion object {
        private val INSTANCE = ProxyHost()

        @JvmStatic
        fun getInstance(): ProxyHost = INSTANCE
    }
}
