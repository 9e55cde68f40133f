/*
 * Immutable pairing of an Int index with a value of type T.
 */
package lu.torrarix.foza.SleepyFox

public data class IndexedValue<out T>(
    public val index: Int,
    public val value: T
)
