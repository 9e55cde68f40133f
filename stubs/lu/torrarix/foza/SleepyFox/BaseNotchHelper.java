package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.view.Window;

/**
 * Stands in for NotchTools' base screen support that the vendor helpers extend: full screen with
 * the system bars hidden (then the notch sizes go to the config), or a transparent status bar.
 */
public abstract class BaseNotchHelper {

    public void setLightStatusBar(Activity activity, WindowConfig windowConfig) {
        hideSystemBars(activity, windowConfig);
    }

    public abstract void setDarkStatusBar(Activity activity, WindowConfig windowConfig);

    public void setDefaultStatusBar(Activity activity, WindowConfig windowConfig) {
        NotchUtils.setTransparentStatusBar(activity.getWindow(), windowConfig);
    }

    public abstract int getNotchHeight(Window window);

    public abstract boolean isFeatureSupported(Window window);

    public void clearLightStatusBar(Activity activity, WindowConfig windowConfig) {
        hideSystemBars(activity, windowConfig);
    }

    private void hideSystemBars(Activity activity, WindowConfig windowConfig) {
        Window window = activity.getWindow();
        NotchUtils.hideSystemUi(window, false);
        if (windowConfig != null) {
            NotchInfo notchInfo = new NotchInfo();
            notchInfo.setNotchHeight(getNotchHeight(window));
            notchInfo.setStatusBarHeight(NotchUtils.getStatusBarHeight(activity));
            notchInfo.setNotchState(isFeatureSupported(window));
            windowConfig.onNotchInfo(notchInfo);
        }
    }
}
