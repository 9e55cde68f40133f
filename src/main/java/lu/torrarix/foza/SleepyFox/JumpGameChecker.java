/*
 * Both methods lock the singleton, so a set cannot interleave with a check. check takes the intent
 * and clears it before starting it, so each intent starts once. A null or finishing activity
 * leaves the intent waiting for the next check, and a new set replaces one that has not started
 * yet.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Intent;

/**
 * Holds a pending "open this game's detail page" request (set while no screen could take it) and
 * starts it from the next activity that resumes and is not closing.
 */
public class JumpGameChecker {
    public static final JumpGameChecker instance = new JumpGameChecker();

    public Intent pendingIntent;

    public static JumpGameChecker getInstance() {
        return instance;
    }

    public synchronized void setPendingIntent(Intent intent) {
        this.pendingIntent = intent;
    }

    public synchronized void check(Activity activity) {
        if (pendingIntent == null || activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = pendingIntent;
        pendingIntent = null;
        activity.startActivity(intent);
    }
}
