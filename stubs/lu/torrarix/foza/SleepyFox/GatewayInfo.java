package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for MiPush's host provider handed to a connection config; no connection resolves a
 * host here.
 */
public interface GatewayInfo {
}
