/*
 * Read by a lucky-draw cell to show a prize's name and picture.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * A prize shown in a lucky-draw panel cell: its name and picture address.
 */
public interface PrizeItem {

    String getName();

    String getImage();
}
