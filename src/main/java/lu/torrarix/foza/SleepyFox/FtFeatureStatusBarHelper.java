/*
 * Extends BaseNotchHelper's status bar handling with a reflective check for a feature exposed
 * through android.util.FtFeature. When the check passes, setting a light status bar also calls
 * NotchUtils.clearNotchContainer, clearing it also calls NotchUtils.addStatusBarPlaceholder, and
 * getNotchHeight reports the status bar height instead of 0. A dark status bar is handled by the
 * same path as clearing the light one.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

public class FtFeatureStatusBarHelper extends BaseNotchHelper {

    public static final String TAG = "p93";
    public Class featureClass;
    public Method isFeatureSupportMethod;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setLightStatusBar(Activity activity, WindowConfig windowConfig) {
        super.setLightStatusBar(activity, windowConfig);
        if (isFeatureSupported(activity.getWindow())) {
            NotchUtils.clearNotchContainer(activity.getWindow());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void setDarkStatusBar(Activity activity, WindowConfig windowConfig) {
        // Dark style reuses the clear-light path, including its placeholder step.
        clearLightStatusBar(activity, windowConfig);
    }

    @Override
    public void setDefaultStatusBar(Activity activity, WindowConfig windowConfig) {
        super.setDefaultStatusBar(activity, windowConfig);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        // Without the feature the notch height is reported as 0.
        if (!isFeatureSupported(window)) {
            return 0;
        }
        return NotchUtils.getStatusBarHeight(window.getContext());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isFeatureSupported(Window window) {
        // Looks the class and method up again through the window context's class loader on every
        // call, storing them in the fields, and asks isFeatureSupport about flag 32; any failure,
        // such as a missing class or method, yields false.
        if (window == null) {
            return false;
        }
        Context context = window.getContext();
        ClassLoader classLoader = context.getClassLoader();
        try {
            featureClass = classLoader.loadClass("android.util.FtFeature");
            isFeatureSupportMethod = featureClass.getMethod("isFeatureSupport", int.class);
            return (boolean) isFeatureSupportMethod.invoke(featureClass, 32);
        } catch (Throwable e) {
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void clearLightStatusBar(Activity activity, WindowConfig windowConfig) {
        super.clearLightStatusBar(activity, windowConfig);
        if (isFeatureSupported(activity.getWindow())) {
            NotchUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }
}
