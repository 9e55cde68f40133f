/*
 * A stateless singleton that forwards register and unregister to ActivityStack's add and remove.
 * Each register needs a matching unregister, or the activity stays listed in the stack.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

/**
 * Registration of activities that do not extend the base activity (the photo viewer); they join
 * the same {@link ActivityStack}.
 */
public class ActivityRegistry {
    public static final ActivityRegistry instance = new ActivityRegistry();

    public static ActivityRegistry getInstance() {
        return instance;
    }

    public void register(Activity activity) {
        ActivityStack.getInstance().add(activity);
    }

    public void unregister(Activity activity) {
        ActivityStack.getInstance().remove(activity);
    }
}
