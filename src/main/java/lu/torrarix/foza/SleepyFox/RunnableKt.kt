/*
 * Wraps a no-argument Kotlin function as a Runnable that invokes it.
 */
package lu.torrarix.foza.SleepyFox

public fun (() -> Unit).toRunnable(): Runnable {
    return Runnable {
        this()
    }
}
