/*
 * An empty final class; it declares no fields, methods or behavior.
 */
package lu.torrarix.foza.SleepyFox;

public final class ProxyHolder {
}
