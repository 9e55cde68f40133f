package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Stands in for MiPush's client report uploader; the push stand-in sends nothing.
 */
public class EventDispatcher {
    public static void dispatchCustom(Context context, CustomEvent event) {
    }

    public static void dispatchBasic(Context context, BasicEvent event) {
    }
}
