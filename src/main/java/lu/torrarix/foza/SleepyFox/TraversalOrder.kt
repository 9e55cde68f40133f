/*
 * Names the two directions a traversal can take: top-down or bottom-up.
 */
package lu.torrarix.foza.SleepyFox

public enum class TraversalOrder {
    TOP_DOWN,
    BOTTOM_UP;
}
