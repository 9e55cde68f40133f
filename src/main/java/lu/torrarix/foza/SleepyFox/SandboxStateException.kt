/*
 * IllegalStateException subclass that carries only an optional message.
 */
package lu.torrarix.foza.SleepyFox

public class SandboxStateException(message: String?) : IllegalStateException(message)
