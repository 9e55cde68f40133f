/*
 * Combines ListIterator and Closeable, so one object iterates and closes.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.Closeable;
import java.util.ListIterator;

public interface ClosableListIterator<T> extends ListIterator<T>, Closeable {
}
