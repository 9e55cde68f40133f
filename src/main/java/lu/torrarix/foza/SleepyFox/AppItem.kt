package lu.torrarix.foza.SleepyFox

/**
 * An APK file's app in the import list; see [AppInfo].
 */
typealias AppItem = AppInfo
