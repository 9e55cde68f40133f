package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's per-process context; its caller is the one of
 * [CallerContext].
 */
class ProcessContext private constructor() {

    val callingUserId: Int
        get() = CallerContext.callingUserId

    companion object {
        @JvmStatic
        val instance = ProcessContext()
    }
}
