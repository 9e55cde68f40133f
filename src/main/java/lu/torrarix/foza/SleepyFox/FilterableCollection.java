/*
 * Collection contract with basic add, remove and size operations, plus removal or retention by
 * ItemFilter.
 */
package lu.torrarix.foza.SleepyFox;

public interface FilterableCollection<T> {
    void add(T t);

    void clear();

    boolean contains(T t);

    boolean remove(T t);

    int size();

    boolean removeIf(ItemFilter<T> filter);

    boolean retainIf(ItemFilter<T> filter);
}
