/*
 * When run, asks the shared HostManager to look up the stored tag, passing true as the second
 * argument.
 */
package lu.torrarix.foza.SleepyFox;

public class ToggleTask implements Runnable {

    public final BaseXmppConnection owner;
    public final String tag;

    public ToggleTask(BaseXmppConnection owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void run() {
        HostManager.getInstance().lookupHost(tag, true);
    }
}
