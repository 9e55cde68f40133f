package app.daemon

import android.os.IBinder

/**
 * Stand-in for the sandbox engine's registry of the binders that helper processes publish. The
 * stand-in starts no helper process, so none is ever published.
 */
class ServiceRegistry private constructor() {

    fun getBinder(name: String): IBinder? = null

    companion object {
        private val INSTANCE = ServiceRegistry()

        @JvmStatic
        fun getInstance(): ServiceRegistry = INSTANCE
    }
}
