package lu.torrarix.foza.SleepyFox

/*
 * Stands in for the private index helpers of the Kotlin standard library's ReversedViews.kt
 * (reverseElementIndex, reversePositionIndex), under the names the copied DelegatingMutableList calls.
 */

internal fun List<*>.reversedIndex(index: Int): Int {
    if (index !in 0..lastIndex) throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")
    return lastIndex - index
}

internal fun List<*>.reversedPosition(index: Int): Int {
    if (index !in 0..size) throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
    return size - index
}
