/*
 * Declares operations on an Activity or its Window. Most of the Activity operations take a
 * WindowConfig, and the Window queries return an int or a boolean. No call order or behavior is
 * fixed here.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.view.Window;

public interface ActivityWindowController {
    void applyActivityConfig(Activity activity, WindowConfig config);
    void restoreActivityConfig(Activity activity, WindowConfig config);
    void resetActivity(Activity activity);
    void bindActivity(Activity activity, WindowConfig config);
    void unbindActivity(Activity activity, WindowConfig config);
    int getWindowFlags(Window window);
    boolean hasWindowFlag(Window window);
    void enterActivityMode(Activity activity, WindowConfig config);
    int getWindowColor(Window window);
}
