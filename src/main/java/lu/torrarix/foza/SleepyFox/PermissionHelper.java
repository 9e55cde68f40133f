/*
 * Checks and requests runtime permissions and reports the result to a PermissionCallback. request
 * answers at once when everything is already granted or the activity is finishing. Otherwise it
 * shows the optional reason dialog, and then ask adds a RequestFragment. That fragment requests in
 * onCreate, then in onRequestPermissionsResult removes itself and calls onGranted or onDenied. The
 * denied dialog is separate: callers show it themselves after onDenied to send the user to the
 * app's settings page.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: asks for the missing ones (after explaining why, when a reason is given)
 * through a headless fragment of the activity, and reports to a {@link PermissionCallback}. The
 * denied dialog leads to the app's system settings.
 */
public class PermissionHelper {

    /**
     * Tag under which each RequestFragment is added; several fragments may carry it at the same
     * time.
     */
    public static final String FRAGMENT_TAG = "PermissionHelper";
    /**
     * Request code passed to requestPermissions; the result handler does not compare it.
     */
    public static final int REQUEST_CODE = 0x7e1;

    /**
     * True only when every listed permission is granted; an empty list gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(Activity activity, String[] permissions, PermissionCallback callback) {
        request(activity, permissions, null, callback);
    }

    /**
     * All granted already: onGranted(true) at once. Otherwise the reason, when given, is shown
     * first; declining it counts as denied.
     */
    public static void request(final Activity activity, final String[] permissions, String reason, final PermissionCallback callback) {
        if (hasPermissions(activity, permissions)) {
            callback.onGranted(true);
            return;
        }
        // No dialog or fragment is started for an activity that is finishing; the caller hears
        // denied instead.
        if (ActivityNavigator.isFinishing(activity)) {
            callback.onDenied();
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ask(activity, permissions, callback);
            return;
        }
        // OK goes on to the system request, while Cancel reports denied without asking the system.
        DialogUtils.show(activity, null, reason, DialogUtils.OK, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ask(activity, permissions, callback);
            }
        }, DialogUtils.CANCEL, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onDenied();
            }
        }, false);
    }

    public static void requestPermissions(Activity activity, String[] permissions, String reason, PermissionCallback callback) {
        request(activity, permissions, reason, callback);
    }

    public static void requestWithTip(Activity activity, String[] permissions, String reason, PermissionCallback callback) {
        request(activity, permissions, reason, callback);
    }


    public static void ask(Activity activity, String[] permissions, PermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state. The fields are set before the commit so that onCreate finds them.
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Tells the user the permission was refused, with a button to the app's settings page.
     */
    public static void showDeniedDialog(final Activity activity, CharSequence title, CharSequence message) {
        // The positive button opens the app details page; Cancel is given no listener.
        DialogUtils.show(activity, title, message, "去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A "package:" URI with this app's name selects its details page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName()));
                ActivityNavigator.startActivity(activity, intent);
            }
        }, DialogUtils.CANCEL, null, true);
    }

    public static void showPermissionDeniedDialog(Activity activity, CharSequence title, CharSequence message) {
        showDeniedDialog(activity, title, message);
    }

    public static void showDialog(Activity activity, CharSequence title, CharSequence message) {
        showDeniedDialog(activity, title, message);
    }



    /**
     * Asks as soon as it is added and removes itself when the answer is in.
     */
    public static class RequestFragment extends Fragment {
        public String[] permissions;
        public PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are plain and not saved in a Bundle, so a system recreation leaves them
            // null.
            if (permissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The request is made in onCreate, so the system dialog appears as soon as the
            // fragment is attached.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            int granted = 0;
            // Example: with three permissions and two granted, granted is 2, so onGranted(false)
            // is called. When none are granted, or the result is empty because the request was
            // interrupted, onDenied is called.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    granted++;
                }
            }
            // The fragment removes itself before the callback runs, so a callback that asks again
            // adds a fresh fragment.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted > 0) {
                callback.onGranted(granted == grantResults.length);
            } else {
                callback.onDenied();
            }
        }
    }
}
