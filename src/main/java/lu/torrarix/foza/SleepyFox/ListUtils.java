/*
 * Wraps CollectionUtils emptiness and adds a bounds check that never throws.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Collection;
import java.util.List;

/**
 * Null-safe list checks; emptiness is {@link CollectionUtils}'.
 */
public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !CollectionUtils.isEmpty(collection);
    }

    /**
     * Example: for a list of size 3, index 2 is valid, while 3, −1 or a null list give false.
     */
    public static boolean isIndexValid(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }
}
