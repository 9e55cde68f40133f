/*
 * A process-wide list behind one singleton, where add, remove and contains all synchronize on the
 * same instance, so those calls from several threads do not interleave. add ignores an activity
 * already present, so each one appears at most once, and removing an absent activity does nothing.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities of the app in the order they were created; the base activity adds itself in
 * onCreate and removes itself in onDestroy.
 */
public class ActivityStack {
    public static final ActivityStack instance = new ActivityStack();

    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public synchronized void add(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Whether an activity of exactly this class is still in the stack.
     */
    public synchronized boolean contains(Class<? extends Activity> cls) {
        for (Activity activity : activities) {
            // The class comparison is exact, so an instance of a subclass does not match its
            // parent class.
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }
}
