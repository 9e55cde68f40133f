package lu.torrarix.foza.SleepyFox;

/**
 * Finds the group whose header is drawn under a touch point.
 */
public interface GroupItemLocator {
    GroupItem findGroupItemUnder(int x, int y);
}
