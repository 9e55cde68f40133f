package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's file-path redirection of guest apps. The stand-in runs no
 * guest code, so there are no paths to redirect: it only keeps the switch.
 */
class IORedirector private constructor() {

    fun setup() {
    }

    companion object {
        private val INSTANCE = IORedirector()

        @JvmStatic
        var redirectEnabled = false
            private set

        @JvmStatic
        fun setRedirectEnabled(enabled: Boolean) {
            redirectEnabled = enabled
        }

        @JvmStatic
        fun getInstance(): IORedirector = INSTANCE
    }
}
