/*
 * A MutableList view over delegate. get, set and removeAt map each index through reversedIndex,
 * add maps its insert position through reversedPosition, and size and clear pass through
 * unchanged.
 */
package lu.torrarix.foza.SleepyFox

internal class DelegatingMutableList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override fun add(index: Int, element: T) {
        delegate.add(reversedPosition(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun get(index: Int): T {
        return delegate[reversedIndex(index)]
    }

    override val size: Int
        get() {
            return delegate.size
        }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reversedIndex(index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(reversedIndex(index), element)
    }

}
