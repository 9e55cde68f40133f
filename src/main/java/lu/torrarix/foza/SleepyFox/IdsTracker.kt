/*
 * record keeps a copy, so later edits to the caller's map do not reach it.
 */
package lu.torrarix.foza.SleepyFox

/**
 * Keeps in memory the filter ids (sort, size, ids) the filter header last reported.
 */
object IdsTracker {

    private var ids: Map<String, String> = emptyMap()

    fun record(map: HashMap<String, String>) {
        ids = HashMap(map)
    }
}
