/*
 * Single-method predicate whose test reports whether a value matches.
 */
package lu.torrarix.foza.SleepyFox;

public interface Matcher {
    boolean test(Object value);
}
