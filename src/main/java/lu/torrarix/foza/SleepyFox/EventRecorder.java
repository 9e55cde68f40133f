/*
 * getSimpleName is used, so the recorded event name is the bare class name without its package.
 */
package lu.torrarix.foza.SleepyFox;

import com.blankj.utilcode.util.Utils;

/**
 * Counts a visit to a page in the usage statistics, named by its event class.
 */
public class EventRecorder {

    public static void record(Class<?> event) {
        Analytics.getInstance().onEvent(Utils.getApp(), event.getSimpleName());
    }
}
