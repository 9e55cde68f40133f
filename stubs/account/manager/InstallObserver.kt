package account.manager

import android.content.Intent
import android.content.pm.IPackageInstallObserver2
import android.os.Bundle

/**
 * Stand-in for the sandbox engine's InstallObserver, as the platform's hidden
 * PackageInstallObserver: [observer] is the binder an installer reports to, passed on to the two
 * callbacks.
 */
abstract class InstallObserver {

    val observer: IPackageInstallObserver2 = object : IPackageInstallObserver2.Stub() {
        override fun onUserActionRequired(intent: Intent?) {
            onUserAction(intent)
        }

        override fun onPackageInstalled(basePackageName: String?, returnCode: Int, msg: String?, extras: Bundle?) {
            onPackageInstalled2(basePackageName, returnCode, msg, extras)
        }
    }

    open fun onUserAction(action: Intent?) {
    }

    open fun onPackageInstalled2(basePackageName: String?, returnCode: Int, msg: String?, extras: Bundle?) {
    }
}
