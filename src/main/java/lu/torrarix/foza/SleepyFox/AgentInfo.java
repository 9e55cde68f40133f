/*
 * A static pass-through with no state: its one method returns whatever
 * ChannelManager.getInstance() returns.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The install's channel and agent id under the name the main screen's service tab calls; see {@link ChannelManager}.
 */
public class AgentInfo {

    public static ChannelManager getInstance() {
        return ChannelManager.getInstance();
    }
}
