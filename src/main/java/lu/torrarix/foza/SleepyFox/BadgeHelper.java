/*
 * Thin wrapper over ShortcutBadger for showing or clearing a launcher badge count, plus helpers
 * that broadcast a badge intent directly to the receivers that can handle it. sendBadgeIntent
 * prefers a copy of the intent carrying ShortcutBadger's update action on Android O and later. If
 * no receiver resolves that copy, it falls back to the original intent. sendToReceivers does the
 * actual work by resolving receivers through queryBadgeReceivers and sending one targeted
 * broadcast per receiver.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;
import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

public class BadgeHelper {

    /** The launcher icon badge shows count; launchers without badges ignore it. */
    public static void show(Context context, int count) {
        ShortcutBadger.applyCount(context, count);
    }

    public static void clear(Context context) {
        ShortcutBadger.removeCount(context);
    }

    /**
     * Lists the broadcast receivers that match the intent, using no query flags.
     */
    public static List<ResolveInfo> queryBadgeReceivers(Context context, Intent intent) {
        List<ResolveInfo> receivers = context.getPackageManager()
                .queryBroadcastReceivers(intent, 0);
        // A null result from the package manager becomes an empty list, so callers can check the
        // size without a null test.
        return receivers != null ? receivers : Collections.<ResolveInfo>emptyList();
    }

    public static void sendBadgeIntent(Context context, Intent orginIntent) throws ShortcutBadgeException {
        boolean badged = false;
        // The rewritten action is only tried on API 26 and later. The copy keeps the original
        // extras, so the caller's intent is left unchanged for the fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(orginIntent);
            intent.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try{
                sendToReceivers(context, intent);
                badged = true;
            } catch (ShortcutBadgeException e) {
                // Do nothing.
            }
        }
        // The fallback runs when the first attempt was skipped or found no receivers. Its
        // exception is not caught, so it reaches the caller.
        if (!badged) {
            sendToReceivers(context, orginIntent);
        }
    }

    public static void sendToReceivers(Context context, Intent intent) throws ShortcutBadgeException {
        List<ResolveInfo> receivers = BadgeHelper.queryBadgeReceivers(context, intent);
        // An intent that resolves to no receivers is reported as a ShortcutBadgeException instead
        // of being sent nowhere.
        if (receivers.size() == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        } else {
            for (ResolveInfo ri : receivers) {
                // Each receiver gets its own copy, restricted with setPackage to that entry's
                // resolvePackageName. Null entries are skipped.
                Intent badgeIntent = new Intent(intent);
                if (null != ri) {
                    badgeIntent.setPackage(ri.resolvePackageName);
                    context.sendBroadcast(badgeIntent);
                }
            }
        }
    }

}
