/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package lu.torrarix.foza.SleepyFox;

public final class EmptyMarkerK {
}
