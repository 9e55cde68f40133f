/*
 * Empty class with no members, state or behavior.
 */
package lu.torrarix.foza.SleepyFox

class Placeholder6
