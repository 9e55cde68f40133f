package lu.torrarix.foza.SleepyFox;

/**
 * The kind of result a network request hands its response handler.
 */
public interface ResponseType {
}
