/*
 * Hands callers the one shared ChannelManager instance and adds no state or behaviour of its own.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The install's channel and agent id under the name the invite page calls; see {@link ChannelManager}.
 */
public class ChannelUtil {

    public static ChannelManager getInstance() {
        return ChannelManager.getInstance();
    }
}
