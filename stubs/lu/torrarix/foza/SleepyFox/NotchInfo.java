package lu.torrarix.foza.SleepyFox;

/**
 * Stands in for NotchTools' notch property: the notch and status bar heights in pixels and whether
 * the screen has a notch.
 */
public class NotchInfo {
    public int notchHeight;
    public int statusBarHeight;
    public boolean notchState;

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNotchState(boolean notchState) {
        this.notchState = notchState;
    }
}
