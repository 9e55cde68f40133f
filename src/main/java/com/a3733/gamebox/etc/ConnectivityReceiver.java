/*
 * On each connectivity-change broadcast, stops all downloads if the Wi-Fi-only download preference
 * is on and Wi-Fi is not connected.
 */
package com.a3733.gamebox.etc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.a3733.gamebox.download.DownloadHelper;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.Logger2;
import lu.torrarix.foza.SleepyFox.NetworkUtil;

public class ConnectivityReceiver extends BroadcastReceiver {

    public static final String TAG = "ConnectivityReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            Logger2.log(TAG, "action -> " + action);
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // With the preference off, network changes leave downloads untouched.
                if (AppPreferences.getInstance().isOnlyWifiDownload()) {
                    if (!NetworkUtil.isWifiConnected(context)) {
                        // Downloads that were stopped here are not restarted when Wi-Fi returns.
                        DownloadHelper.getInstance().stopAll();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
