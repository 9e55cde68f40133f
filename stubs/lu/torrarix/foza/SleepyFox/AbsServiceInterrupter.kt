package lu.torrarix.foza.SleepyFox

/**
 * Stand-in for the sandbox engine's service interrupter base: a subclass stops one system
 * service hook of a guest app. The stand-in hooks nothing, so there is nothing to stop.
 */
abstract class AbsServiceInterrupter {

    @MainMarker(content = "main")
    open fun interrupt() {
    }
}
