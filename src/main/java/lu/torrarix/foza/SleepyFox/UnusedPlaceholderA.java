/*
 * Declares an empty final class with no fields or methods.
 */
package lu.torrarix.foza.SleepyFox;

public final class UnusedPlaceholderA {
}
