/*
 * Final class with no fields or methods; it holds no state and defines no behavior.
 */
package lu.torrarix.foza.SleepyFox;

public final class NoOpStub {
}
