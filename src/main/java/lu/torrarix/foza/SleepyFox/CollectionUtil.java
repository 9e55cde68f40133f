/*
 * Answers whether a collection is null or has no elements, by passing the call to CollectionUtils.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Collection;

/**
 * Null-safe emptiness under another name; see {@link CollectionUtils}.
 */
public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}
