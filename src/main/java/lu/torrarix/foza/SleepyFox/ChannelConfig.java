/*
 * getInstance returns the single ChannelManager instance, so both names share the same channel
 * state.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * The install's channel and agent id under the name the debug screen calls; see {@link ChannelManager}.
 */
public class ChannelConfig {

    public static ChannelManager getInstance() {
        return ChannelManager.getInstance();
    }
}
