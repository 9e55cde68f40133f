/*
 * Declares an empty public class that other classes may extend.
 */
package lu.torrarix.foza.SleepyFox;

public class PlaceholderBase {
}
