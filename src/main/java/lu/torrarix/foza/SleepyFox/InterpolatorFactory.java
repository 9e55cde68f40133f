/*
 * Static factories wrapping PathInterpolator as Interpolator: a quadratic curve from one control
 * point, a cubic from two, or any Path.
 */
package lu.torrarix.foza.SleepyFox;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class InterpolatorFactory {
    public static Interpolator createInterpolator(float controlX, float controlY) {
        return new PathInterpolator(controlX, controlY);
    }

    public static Interpolator createInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }

    /**
     * PathInterpolator rejects a Path that does not start at (0,0) and end at (1,1).
     */
    public static Interpolator createInterpolator(Path path) {
        return new PathInterpolator(path);
    }
}
