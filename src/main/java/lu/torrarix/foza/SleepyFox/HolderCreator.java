/*
 * Each call returns a fresh holder, so every page keeps its own view.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Makes a new page holder for each page of a ConvenientBanner.
 */
public interface HolderCreator<T> {
    Holder<T> createHolder();
}
