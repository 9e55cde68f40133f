/*
 * AppBarLayout calls onOffsetChanged at every scroll step. The final method maps the offset to a
 * State and forwards only changes to the subclass's onStateChanged, with currentState holding the
 * last state reported.
 */
package lu.torrarix.foza.SleepyFox;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns an app bar's offsets into its state, reported once each time it changes: fully
 * expanded, fully collapsed, or in between.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * It starts at IDLE, so a first offset partway through reports nothing, while a first offset
     * at either end does report.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
