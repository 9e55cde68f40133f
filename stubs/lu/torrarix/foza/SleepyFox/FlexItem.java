package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for flexbox's package-private FlexItem (one child of a flex line, in
 * com.google.android.flexbox and not reachable from outside it); FlexLineState only keeps such
 * items, so no member is called.
 */
public interface FlexItem {
}
