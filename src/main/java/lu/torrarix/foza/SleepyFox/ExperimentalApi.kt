/*
 * Marker annotation that is kept in class files but not readable through reflection.
 */
package lu.torrarix.foza.SleepyFox

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
public annotation class ExperimentalApi
