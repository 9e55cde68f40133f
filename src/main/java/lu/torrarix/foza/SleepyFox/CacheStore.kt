/*
 * Keyed by runtime class, so a new value replaces only the earlier value of exactly that class.
 */
package lu.torrarix.foza.SleepyFox

/**
 * Keeps in memory the last value of each kind that the category screen put: the loaded page and
 * the bound header position.
 */
object CacheStore {

    private val values = HashMap<Class<*>, Any>()

    fun put(value: Any) {
        values[value.javaClass] = value
    }
}
