package lu.torrarix.foza.SleepyFox

import kotlin.reflect.KClass

/**
 * Lists the exception classes that the annotated function or constructor may throw.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.CONSTRUCTOR
)
/**
 * SOURCE retention drops it from class files, so reflection and separately compiled callers never
 * see it.
 */
@Retention(AnnotationRetention.SOURCE)
public annotation class ThrowsExceptions(vararg val exceptionClasses: KClass<out Throwable>)
