package lu.torrarix.foza.SleepyFox;

/**
 * Final class with no members; nothing here creates or reads it.
 */
public final class EmptyHolder {
}
