/*
 * Declares a final class with no members or state.
 */
package lu.torrarix.foza.SleepyFox;

public final class Empty {
}
