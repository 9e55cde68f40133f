/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package lu.torrarix.foza.SleepyFox;

public final class Placeholder {
}
