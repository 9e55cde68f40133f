/*
 * Declares a final class whose only member is the implicit default constructor.
 */
package lu.torrarix.foza.SleepyFox;

public final class ReservedType {
}
