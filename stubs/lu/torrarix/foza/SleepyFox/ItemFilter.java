package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for the predicate FilterableCollection's removeIf and retainIf take (its library is not
 * identified and not served): true for an item the filter matches.
 */
public interface ItemFilter<T> {
    boolean accept(T item);
}
