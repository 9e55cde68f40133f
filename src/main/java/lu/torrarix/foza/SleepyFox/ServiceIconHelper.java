/*
 * Reads the customer-service flag from AppCache on each call; GONE rather than INVISIBLE means a
 * hidden icon takes no room.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.view.View;

/**
 * Shows a screen's customer-service icon only when the server has set up customer service.
 */
public class ServiceIconHelper {

    public static void setup(Activity activity, View icon) {
        icon.setVisibility(AppCache.getInstance().isKefuEnabled() ? View.VISIBLE : View.GONE);
    }
}
