package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's InstallStatusHelper: its names point at [InstallStatus].
 */
object InstallStatusHelper {

    @JvmStatic
    fun getStatus(returnCode: Int): Int = InstallStatus.toStatusCategory(returnCode)

    @JvmStatic
    fun getStatusMessage(returnCode: Int, msg: String?): String = InstallStatus.describeStatus(returnCode, msg)
}
