package lu.torrarix.foza.SleepyFox;

/**
 * The video auto-play rule under the name the banner holder calls; see {@link NetworkUtil}.
 */
public class AutoPlayUtil extends NetworkUtil {
}
