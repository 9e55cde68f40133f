/*
 * Gives one null-safe emptiness check used across the app.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Collection;

/**
 * Null-safe emptiness of collections.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty, so callers need no null check first.
        return collection == null || collection.isEmpty();
    }
}
