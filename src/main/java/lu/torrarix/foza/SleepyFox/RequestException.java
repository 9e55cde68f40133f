package lu.torrarix.foza.SleepyFox;

/**
 * A network request that failed to run.
 */
public class RequestException extends Exception {
}
