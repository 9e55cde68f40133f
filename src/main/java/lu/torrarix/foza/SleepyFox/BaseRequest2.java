package lu.torrarix.foza.SleepyFox;

/**
 * A request of the network code; NetworkRequest adds how it runs.
 */
public interface BaseRequest2 {
}
