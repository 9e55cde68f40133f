/*
 * An implementation offers two calls: a Context, and a lookup from a touch's x and y to a
 * GroupItem.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.Context;

/**
 * Finds the group whose header is drawn under a touch point.
 */
public interface GroupItemLocator {
    Context getContext();

    GroupItem findGroupItemUnder(int x, int y);
}
