/*
 * On the boot-completed broadcast, obtains the download manager from DownloadService.
 */
package com.a3733.gamebox.etc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.okserver.download.DownloadService;

import lu.torrarix.foza.SleepyFox.Logger2;

/**
 * 收到开机广播时初始化下载管理器
 */
public class BootCompletedReceiver extends BroadcastReceiver {
    public static final String TAG = "BootCompletedReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception is printed and swallowed, so a failure here never crashes the receiver.
        try {
            String action = intent.getAction();
            Logger2.log(TAG, "action -> " + action);
            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
                // The returned manager is not used; the call is made only for its side effects.
                DownloadService.getDownloadManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
