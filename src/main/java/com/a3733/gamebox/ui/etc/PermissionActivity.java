/*
 * Shows nothing itself: it requests the permissions passed in its intent extra and closes on
 * either answer. start packs the array into the intent, onCreate reads it back and calls
 * PermissionManager.request, and a grant is reported to AppPermissions before finishing.
 */
package com.a3733.gamebox.ui.etc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.AppPermissions;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionManager;

public class PermissionActivity extends Activity {

    public static final String EXTRA_PERMISSIONS = "permissions";

    public static void start(Context context, String[] permissions) {
        Intent starter = new Intent(context, PermissionActivity.class);
        starter.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityNavigator.startActivity(context, starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // FLAG_SECURE keeps the window content out of screenshots and the recent-apps preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        String[] requestPermissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // A null or empty extra skips the request entirely.
        if (requestPermissions != null && requestPermissions.length > 0) {
            PermissionManager.request(this, requestPermissions, new PermissionCallback() {
                @Override
                public void onGranted(boolean allGranted) {
                    // Called whatever allGranted says, so a partial grant is reported the same way
                    // as a full one.
                    AppPermissions.getInstance().notifyGranted(PermissionActivity.this);
                    finish();
                }

                @Override
                public void onDenied() {
                    finish();
                }
            });
        }
    }
}
