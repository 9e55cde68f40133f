package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the options type ResultHandler.submit takes, of a library not identified and not
 * served; no member of it is called, so it has none.
 */
public interface Options {
}
