/*
 * Makes ValueTimeMarkReading another name for Long, interchangeable everywhere.
 */
package lu.torrarix.foza.SleepyFox

typealias ValueTimeMarkReading = Long
