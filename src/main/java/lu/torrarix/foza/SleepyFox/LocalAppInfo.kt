package lu.torrarix.foza.SleepyFox

/**
 * An installed app in the import list; see [AppInfo].
 */
typealias LocalAppInfo = AppInfo
