package lu.torrarix.foza.SleepyFox;

import android.content.pm.Attribution;
import android.content.pm.PackageInfo;

/**
 * Static helper that writes PackageInfo.attributions, which callers can use instead of the field.
 */
public final class PackageAttributions {

    /**
     * Sets the value of {@link android.content.pm.PackageInfo#attributions} to the given value.
     */
    public static void setAttributions(PackageInfo info, Attribution[] attributions) {
        // Stores the array reference as given; null is allowed.
        info.attributions = attributions;
    }
}
