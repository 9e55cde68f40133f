/*
 * Enum of three markers: suspended, undecided and resumed coroutine states.
 */
package lu.torrarix.foza.SleepyFox

@SinceKotlin("1.3")
@PublishedApi
internal enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
