/*
 * Final class with an empty body, declaring no members or logic.
 */
package lu.torrarix.foza.SleepyFox;

public final class Placeholder32 {}
