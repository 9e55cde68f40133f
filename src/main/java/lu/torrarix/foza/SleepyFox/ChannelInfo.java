/*
 * Forwards getInstance to ChannelManager, so callers using this name reach the one shared
 * instance.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The install's channel and agent id under the name the service center calls; see {@link ChannelManager}.
 */
public class ChannelInfo {

    public static ChannelManager getInstance() {
        return ChannelManager.getInstance();
    }
}
