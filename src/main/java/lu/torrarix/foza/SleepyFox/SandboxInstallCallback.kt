/*
 * Every method has an empty or forwarding default, so an implementer overrides only the calls it
 * needs.
 */
package lu.torrarix.foza.SleepyFox

import android.content.pm.PackageInfo

/**
 * What an install into the sandbox reports: the installed package, then the result code (1 is
 * success). onParsed and onFailed are the same two calls under the names the APK screen uses.
 */
interface SandboxInstallCallback {

    fun onPackageInfo(info: PackageInfo) {
        onParsed(info)
    }

    /**
     * Unless onResult is overridden, every result code reaches onFailed, success included.
     */
    fun onResult(result: Int) {
        onFailed(result)
    }

    fun onParsed(info: PackageInfo) {
    }

    fun onFailed(code: Int) {
    }
}
