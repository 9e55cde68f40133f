/*
 * Every method is static and stateless, and the many alias names end in a few workers:
 * startActivity(Context, Intent), the two startActivityForResult overloads, openInBrowser,
 * isFinishing, isImmersive and setStatusBarLightMode. A null context, activity, fragment or intent
 * turns each call into a no-op, or into true for the is-gone checks, so callers need no null tests
 * of their own. The class-based starters build an explicit Intent and pass it to the intent
 * starter, which adds the new-task flag where needed. ActivityHelper extends this class, so the
 * same static calls are also reachable through that name.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

/**
 * Starts activities, asks whether an activity is gone, and sets the status bar style. The code
 * calls each act under several names; they all lead to one method here.
 */
public class ActivityNavigator {

    // ---- starting screens ----

    /**
     * Starts the intent; outside an activity it gets FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns silently, and nothing is reported to the caller.
        if (context == null || intent == null) {
            return;
        }
        // A context that is not an Activity, such as the application, has no task to join, so the
        // platform requires FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own intent
        // object and stays on it after the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        // The check comes before new Intent(context, cls) because the component name is taken from
        // the context.
        if (context == null) {
            return;
        }
        startActivity(context, new Intent(context, cls));
    }

    /**
     * The aliases from here down to startIntent differ only in name and overload. Each one adds
     * nothing to startActivity.
     */
    public static void start(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void navigate(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void navigate(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void navigateTo(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void open(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void open(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void openActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launch(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void launchActivity(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launchClass(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void startClass(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void launchIntent(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startIntent(Context context, Intent intent) {
        startActivity(context, intent);
    }

    /**
     * Brings an activity already in the task back to the top, closing those above it.
     */
    public static void returnToActivity(Context context, Class<?> cls) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        // CLEAR_TOP finishes the activities above an existing instance, and SINGLE_TOP makes that
        // instance receive onNewIntent instead of being recreated. If there is no instance in the
        // task, a new one starts as usual.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(context, intent);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        if (activity == null) {
            return;
        }
        // This bypasses startActivity, so it has no new-task path: only an Activity can receive
        // the result.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * From a fragment, so that the result comes back to the fragment's onActivityResult.
     */
    public static void startActivityForResult(Fragment fragment, Class<?> cls, int requestCode) {
        // A fragment that is not attached returns null from getActivity, leaving no context to
        // build the Intent from, so the call is dropped.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.getActivity(), cls), requestCode);
    }

    /**
     * startForResult and navigateForResult are plain aliases of the two startActivityForResult
     * overloads.
     */
    public static void startForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, requestCode);
    }

    public static void startForResult(Fragment fragment, Class<?> cls, int requestCode) {
        startActivityForResult(fragment, cls, requestCode);
    }

    public static void navigateForResult(Fragment fragment, Class<?> cls, int requestCode) {
        startActivityForResult(fragment, cls, requestCode);
    }

    /**
     * Opens a web address in the system browser; does nothing when no app can show it.
     */
    public static void openInBrowser(Context context, String url) {
        // A null or empty url is dropped before Uri.parse.
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity returns null when no installed app handles ACTION_VIEW for this Uri.
        // Without this check, startActivity would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return;
        }
        // Going through startActivity means a non-activity context also gets the new-task flag.
        startActivity(context, intent);
    }

    /**
     * openUrl, openUri and openLink only forward to openInBrowser.
     */
    public static void openUrl(Context context, String url) {
        openInBrowser(context, url);
    }

    public static void openUri(Context context, String url) {
        openInBrowser(context, url);
    }

    public static void openLink(Context context, String url) {
        openInBrowser(context, url);
    }

    // ---- is the activity gone ----

    /**
     * True when there is no activity, or it is finishing or destroyed: no UI work should follow.
     */
    public static boolean isFinishing(Context context) {
        // A null context counts as gone, so callers that bail out on true also bail out on null.
        if (context == null) {
            return true;
        }
        // Any other context, such as the application, is reported as alive because it has no
        // finishing state to check.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        // Both checks are needed: an activity can be destroyed without finishing, as on a
        // configuration change, and can be finishing before it is destroyed.
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The names from here down to isActivityInvalid return isFinishing unchanged. isAlive is its
     * negation, so isAlive(null) is false.
     */
    public static boolean isDestroyed(Context context) {
        return isFinishing(context);
    }

    public static boolean isFinished(Context context) {
        return isFinishing(context);
    }

    public static boolean isActivityFinished(Context context) {
        return isFinishing(context);
    }

    public static boolean isActivityFinishing(Context context) {
        return isFinishing(context);
    }

    public static boolean isActivityDestroyed(Context context) {
        return isFinishing(context);
    }

    public static boolean isActivityGone(Context context) {
        return isFinishing(context);
    }

    public static boolean isActivityInvalid(Context context) {
        return isFinishing(context);
    }

    public static boolean isAlive(Context context) {
        return !isFinishing(context);
    }

    // ---- status bar ----

    /**
     * Lets the content draw under a transparent status bar. Returns whether the page is now
     * immersive, so that it can pad its top bar by the status bar height.
     */
    public static boolean isImmersive(Activity activity) {
        // A null activity returns false and leaves the window alone.
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent flag is set, so that flag is
        // cleared first. DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the bar
        // colour at all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 0 as an ARGB colour is fully transparent, so the content shows through the bar.
        window.setStatusBarColor(0);
        View decor = window.getDecorView();
        // The existing flags are ORed in, so bits set earlier, such as the light-status-bar bit,
        // are kept. LAYOUT_FULLSCREEN lets the content extend under the bar, and LAYOUT_STABLE
        // keeps the insets fixed when bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // This is always true for a non-null activity; it does not report whether the flags took
        // effect.
        return true;
    }


    /**
     * Dark status bar icons on a light page when light is true, white icons otherwise.
     */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes. Example:
        // 0x500 (stable and fullscreen layout) becomes 0x2500 when light is true and stays 0x500
        // when it is false.
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Every method from here to the end is an alias of setStatusBarLightMode, with the same
     * meaning of light whatever its name says. setStatusBarDark(a, true) still gives dark icons,
     * and setImmersive and the transparent-bar names do not call isImmersive.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarLight(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarMode(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarDark(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }


    public static void setStatusBarStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyStatusBarStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void applyStyle(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setupStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    /**
     * This two-argument setup is separate from ActivityHelper.setup(Activity), which starts
     * keyboard fitting; both are reachable through ActivityHelper.
     */
    public static void setup(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void configure(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setImmersive(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setImmersiveStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setTransStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setStatusBarTransparent(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setTransparentStatusBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }

    public static void setTransparentBar(Activity activity, boolean light) {
        setStatusBarLightMode(activity, light);
    }
}
