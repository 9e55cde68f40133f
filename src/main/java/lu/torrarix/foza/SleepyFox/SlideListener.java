/*
 * Four callbacks per screen; implementers, including those of SlideCallback, must provide all
 * four, since none has a default.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Receives the swipe-back events of a screen: the slide fraction, the open and closed ends and
 * the drag state (0 idle, 1 dragging, 2 settling).
 */
public interface SlideListener {
    void onSlideChange(float percent);

    void onSlideOpened();

    void onSlideClosed();

    void onSlideStateChanged(int state);
}
