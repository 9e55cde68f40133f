package lu.torrarix.foza.SleepyFox;

/**
 * Takes the result of a network request.
 */
public interface ResponseHandler<T> {
}
