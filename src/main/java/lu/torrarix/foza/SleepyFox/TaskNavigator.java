/*
 * Posts the string event on the shared RxBus and returns at once; the page switch happens in its
 * subscriber.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Opens the gold task page (赚金币), the way an action of code 1016 does: the main screen
 * switches to it on the "jump_make_gold" event.
 */
public class TaskNavigator {

    public static void openTask(Activity activity) {
        RxBus.getInstance().post("jump_make_gold");
    }
}
