/*
 * Internal BufferedSource subclass built from a File that adds no behavior.
 */
package lu.torrarix.foza.SleepyFox

import java.io.File

internal class FileBackedSource(file: File) : BufferedSource(file)
