/*
 * Mutable holder for one nullable Int position, starting at 0.
 */
package lu.torrarix.foza.SleepyFox

internal class PositionHolder(var position: Int? = 0)
