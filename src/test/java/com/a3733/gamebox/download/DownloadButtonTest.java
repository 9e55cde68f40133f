/*
 * Drives a DownloadButton for one game against a local GameBoxServer, reading only the label the
 * user sees. setUp resets the DownloadHelper singleton, allows downloads on mobile data, and
 * points the API client at this test's server. The first test blocks the helper's executor so the
 * download queues, then releases it. It follows the download to a finished file and the installer
 * intent, and, once a matching package is registered with Robolectric's package manager, to a
 * launch. The other tests check the Wi-Fi-only refusal and the progress values in the
 * notification, while waitFor and idle pace the main looper against the download threads.
 */
package com.a3733.gamebox.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadInfo;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.DownloadNotifier;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.PackageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * A download as a user sees it on a game's button: 下载, then (the three download slots taken by other
 * downloads) 等待中, a click pauses it (继续), a click resumes it, the stand-in server's bytes
 * land on disk and the button reads 安装 with the installer started; once the package is
 * installed it reads 打开 and a click launches the game.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadButtonTest {

    GameBoxServer server;
    Activity activity;
    DownloadButton button;
    BeanGame game;

    @Before
    public void setUp() throws Exception {
        server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // Nulling the singleton makes getInstance build a fresh helper, so tasks and executor
        // state from an earlier test don't carry over.
        DownloadHelper.instance = null;
        // The preference outlives a test, and Robolectric's network reads as mobile, so leaving
        // Wi-Fi-only on would refuse every download here.
        AppPreferences.getInstance().setOnlyWifiDownload(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        game = new BeanGame();
        game.setId("101");
        game.setTitle("演示游戏");
        game.setPackageName("com.example.demo");
        game.setVersionCode(1);
        // Points at the server's down/demo.apk, whose bytes are later compared with the
        // demo.apk.json file in the data folder.
        game.setDownA(server.getBaseUrl() + "down/demo.apk");
        button = new DownloadButton(activity);
        activity.setContentView(button);
        button.init(activity, game);
        // The API client keeps the first base URL it was given; each test has its own server.
        GameBoxApi.getInstance().changeBaseUrl(activity, server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void downloadsPausesResumesInstallsAndOpens() throws Exception {
        assertEquals("下载", text());

        CountDownLatch slots = new CountDownLatch(1);
        // Three tasks blocked on one latch take the helper's three download slots, so the clicked
        // download can only wait.
        for (int i = 0; i < 3; i++) {
            DownloadHelper.getInstance().executor.execute(() -> {
                try {
                    slots.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        button.performClick();
        waitFor("等待中");
        // A click while waiting pauses the task, and the slots are freed only after that, ready
        // for the resume click below.
        button.performClick();
        waitFor("继续");
        slots.countDown();

        button.performClick();
        waitFor("安装");
        File apk = new File(DownloadHelper.getInstance().getTaskById("101").getTargetPath());
        // The file written to disk must equal the served body byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/down/demo.apk.json").toPath()),
                Files.readAllBytes(apk.toPath()));
        Intent installer = shadowOf(activity).getNextStartedActivity();
        // The started intent carries the APK MIME type, the one the package installer handles.
        assertEquals("application/vnd.android.package-archive", installer.getType());

        // The installed copy is signed with the certificate whose MD5 the game carries.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.demo";
        info.versionCode = 1;
        // The signature bytes {1, 2, 3} and the game's licence MD5, the hex MD5 of those same
        // bytes, match each other, and versionCode 1 matches the game's, so the installed package
        // agrees with what the game carries.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        game.setLicenseMd5(PackageUtils.hex(MessageDigest.getInstance("MD5").digest(new byte[]{1, 2, 3})));
        shadowOf(activity.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.example.demo", "com.example.demo.MainActivity");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        // A MAIN/LAUNCHER filter on the registered activity lets a launch intent for the package
        // resolve, which the open click needs.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // The package-added broadcast makes the app look at the package again, after which the
        // label must read 打开.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.demo")));
        waitFor("打开");

        button.performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, launch.getComponent());
    }

    @Test
    public void wifiOnlySettingKeepsTheDownloadFromStartingOnMobileData() throws Exception {
        AppPreferences.getInstance().setOnlyWifiDownload(true);
        button.performClick();
        // Up to 100 rounds of about 50 ms each, waiting for any toast to appear.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("已设置仅在Wi-Fi下下载", toast());
        // No task exists for game 101, so the refusal came before anything was queued.
        assertNull(DownloadHelper.getInstance().getTaskById("101"));
        assertEquals("下载", text());
    }

    @Test
    public void notificationBarShowsTheBytesReceivedOutOfTheTotal() {
        DownloadInfo info = new DownloadInfo();
        info.setTaskKey("101");
        info.setGameName("演示游戏");
        // State 3 and lengths 1000 and 250 go in; the notification is then looked up under id 101,
        // the same digits as the task key.
        info.setState(3);
        info.setTotalLength(1000);
        info.setDownloadLength(250);
        new DownloadNotifier(activity, info).onProgress(info);
        Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(101);
        // Notification.Builder.setProgress stores the maximum and the current value under these
        // two extras.
        assertEquals(1000, shown.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertEquals(250, shown.extras.getInt(Notification.EXTRA_PROGRESS));
    }

    String text() {
        return button.textView.getText().toString();
    }

    void waitFor(String label) throws Exception {
        // Up to 100 idle rounds, about 5 s real. On a mismatch the message carries the task's
        // state and the latest toast, to help trace a wrong label.
        for (int i = 0; i < 100 && !label.equals(text()); i++) {
            idle();
        }
        DownloadInfo info = DownloadHelper.getInstance().getTaskById("101");
        assertEquals("task " + (info == null ? null : info.getState()) + ", toast " + toast(), label, text());
    }

    static String toast() {
        // The cast holds only when the toast's view is itself a TextView.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static void idle() throws Exception {
        // The real sleep lets the download threads progress; idle() then runs whatever they posted
        // to the main looper, without moving the clock forward.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
