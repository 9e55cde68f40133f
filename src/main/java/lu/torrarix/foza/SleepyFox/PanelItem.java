/*
 * One method: true lights the cell, false turns it off again.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * A cell of the lucky-draw panel, lit while the draw passes over it.
 */
public interface PanelItem {

    void setFocus(boolean focus);
}
