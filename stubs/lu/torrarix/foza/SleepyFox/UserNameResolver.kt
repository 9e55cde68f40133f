package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's UserNameResolver: the sandbox user a target runs as, the last
 * segment of its authority or data path, else the default user.
 */
object UserNameResolver {

    @JvmStatic
    fun getUserName(authority: String?): String {
        val name = authority?.substringAfterLast('/')
        return if (name.isNullOrEmpty()) FoxConstants.Groups.ProcessConfig.defaultUserName else name
    }
}
