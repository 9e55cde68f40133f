package lu.torrarix.foza.SleepyFox;

/**
 * Sizes and densities under the name the video screen calls; see {@link DensityUtil}.
 */
public class DisplayUtils extends DensityUtil {
}
