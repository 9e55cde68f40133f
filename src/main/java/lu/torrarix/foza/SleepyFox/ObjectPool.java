/*
 * Holds released objects on a stack, so the object released last is the first one acquired; null
 * releases are dropped.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.ArrayDeque;

/**
 * Keeps released objects for reuse; {@link #acquire()} answers null when none is kept.
 */
public class ObjectPool<T> {

    public final ArrayDeque<T> pool = new ArrayDeque<>();

    public T acquire() {
        // poll on an empty ArrayDeque gives null, so callers must create a new object in that
        // case.
        return pool.poll();
    }

    public void release(T item) {
        if (item != null) {
            pool.push(item);
        }
    }
}
