/*
 * Empty final class that declares no fields, methods or behavior.
 */
package lu.torrarix.foza.SleepyFox;

public final class Placeholder10 {}
