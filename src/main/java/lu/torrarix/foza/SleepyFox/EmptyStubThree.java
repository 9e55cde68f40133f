/*
 * Declares an empty final class that has no members at all.
 */
package lu.torrarix.foza.SleepyFox;

public final class EmptyStubThree {
}
