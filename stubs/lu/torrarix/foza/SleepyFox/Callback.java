package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the callback type of the library ResultHandler was copied from (not identified, not
 * served); ResultHandler's contract only passes it along, so it has no member.
 */
public interface Callback {
}
