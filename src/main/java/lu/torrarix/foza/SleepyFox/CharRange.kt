/*
 * A character range that steps by 1. Its bounds are the progression's first and last, and
 * membership checks both ends. Every empty range (first > last) equals every other empty range and
 * hashes to -1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lu.torrarix.foza.SleepyFox

/**
 * A range of values of type `Char`.
 */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char>, OpenEndRange<Char> {
    override val start: Char get() = first
    override val endInclusive: Char get() = last

    @Deprecated("Can throw an exception when it's impossible to represent the value with Char type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    @SinceKotlin("1.7")
    @ExperimentalStdlibApi
    override val endExclusive: Char
        get() {
            // MAX_VALUE has no successor within Char, so no exclusive bound exists.
            if (last.code == Char.MAX_VALUE.code) {
                throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
            }
            // Example: a last of 'a' (code 97) gives 'b' (code 98).
            return (last.code + 1).toChar()
        }

    public override operator fun contains(value: Char): Boolean = first <= value && value <= last

    public override fun isEmpty(): Boolean = first > last

    /**
     * Empty ranges are equal whatever their bounds, so 'b'..'a' equals EMPTY.
     */
    override fun equals(other: Any?): Boolean = other is CharRange && (isEmpty() && other.isEmpty() ||
            first == other.first && last == other.last)

    /**
     * Example: 'a'..'c' hashes to 31*97+99 = 3106.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    /**
     * EMPTY starts at code 1 and ends at code 0, so first > last and isEmpty is true.
     */
    public companion object {
        /** An empty range of values of type Char. */
        public val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
