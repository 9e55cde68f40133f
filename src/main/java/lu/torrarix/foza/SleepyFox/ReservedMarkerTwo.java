/*
 * Empty final class with an empty body and no members.
 */
package lu.torrarix.foza.SleepyFox;

public final class ReservedMarkerTwo {}
