package account.manager

/**
 * Stand-in for the sandbox engine's installer-session callback: what a [PackageInstallSession]
 * reports to the installer service that owns it.
 */
abstract class ASessionCallback {

    abstract fun onSessionUpdated(session: PackageInstallSession)

    abstract fun onSessionDeleted(session: PackageInstallSession)

    abstract fun notifySessionActiveChanged(session: PackageInstallSession, active: Boolean)

    abstract fun notifySessionProgressChanged(session: PackageInstallSession, progress: Float)

    abstract fun notifySessionFinished(session: PackageInstallSession, success: Boolean)
}
