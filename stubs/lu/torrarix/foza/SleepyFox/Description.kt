package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's Description annotation: a note on a class or field.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Description(val content: String)
