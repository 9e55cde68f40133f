/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package lu.torrarix.foza.SleepyFox;

public final class EmptyHolder {
}
