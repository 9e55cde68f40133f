/*
 * Final class with no fields or behavior, only a no-argument constructor.
 */
package lu.torrarix.foza.SleepyFox;

public final class EmptyHolderOne {

    public EmptyHolderOne() {
        super();
    }
}
