package lu.torrarix.foza.SleepyFox

import java.io.File

/**
 * Stands in for the file-backed buffered source that FileBackedSource extends; okio's BufferedSource
 * (served through OkHttp) is an interface with no File constructor, so nothing served fits. It only
 * keeps the file it is built from.
 */
open class BufferedSource(val file: File)
