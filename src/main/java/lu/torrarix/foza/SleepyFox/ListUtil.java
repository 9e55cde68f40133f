/*
 * Forwards to CollectionUtils.isEmpty, so a null collection counts as empty.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.Collection;

/**
 * Null-safe emptiness under another name; see {@link CollectionUtils}.
 */
public class ListUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}
