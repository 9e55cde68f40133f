package lu.torrarix.foza.SleepyFox;

/**
 * Stand-in for the sandbox engine's ProxyBase: the plain base class that {@link ProxyFactory}
 * extends when it generates a proxy for interfaces only.
 */
public class ProxyBase {
}
