package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's MainMarker annotation; [ServiceInterrupterManager] finds the
 * method of an [AbsServiceInterrupter] marked with content "main" at run time.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class MainMarker(val content: String)
