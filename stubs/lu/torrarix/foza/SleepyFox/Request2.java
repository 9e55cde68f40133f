package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the request type ResultHandler.submit takes, of a library not identified and not
 * served; no member of it is called, so it has none.
 */
public interface Request2 {
}
