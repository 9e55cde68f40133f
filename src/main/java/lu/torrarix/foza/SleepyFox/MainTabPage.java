/*
 * A home-tab page receives a ScrollListener and reports its scroll position through it.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * A page of the main home tab. The tab hands it a listener for the header's fade, and the page
 * reports its scroll to it.
 */
public interface MainTabPage {

    /**
     * Reports the page's current scroll to the listener, for the header's alpha.
     */
    void setMainHeaderViewAlpha();

    /**
     * This is called before setMainHeaderViewAlpha has anyone to report to.
     */
    void setOnScrollListener(ScrollListener scrollListener);
}
