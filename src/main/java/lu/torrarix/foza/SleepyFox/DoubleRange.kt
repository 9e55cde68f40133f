/*
 * Holds a closed range of doubles with both ends included. A range counts as empty when start is
 * not at most endInclusive, which also holds when either bound is NaN.
 */
package lu.torrarix.foza.SleepyFox

class DoubleRange(start: Double, endInclusive: Double) : ClosedFloatingPointRange<Double> {
    override val start: Double
    override val endInclusive: Double

    init {
        this.start = start
        this.endInclusive = endInclusive
    }

    override fun contains(value: Double): Boolean {
        return value >= start && value <= endInclusive
    }

    override fun equals(other: Any?): Boolean {
        return other is DoubleRange && (isEmpty() && other.isEmpty() || (start == other.start && endInclusive == other.endInclusive))

    }

    override fun hashCode(): Int {
        // A fixed -1 for every empty range keeps hashCode consistent with equals, which treats all
        // empty ranges as equal.
        return if (isEmpty()) -1 else start.hashCode() * 31 + endInclusive.hashCode()
    }

    override fun isEmpty(): Boolean {
        return !(start <= endInclusive)
    }

    override fun lessThanOrEquals(a: Double, b: Double): Boolean {
        return a <= b
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
