/*
 * Sends two system broadcasts through Robolectric and checks that the manifest's receivers react.
 * A connectivity change, with Wi-Fi-only downloading switched on after a download was queued,
 * moves that task's state from 1 to 4. Boot completed starts DownloadService.
 */
package com.a3733.gamebox.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadService;

import java.util.concurrent.CountDownLatch;

import lu.torrarix.foza.SleepyFox.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's receivers on their broadcasts. With Wi-Fi-only downloading on, a
 * connectivity change that leaves no Wi-Fi (Robolectric's network is mobile) pauses a waiting
 * download; boot completed starts the download service.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void connectivityPausesDownloadsOffWifiAndBootStartsTheDownloadService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh helper, so no task from an earlier test is present.
        DownloadHelper.instance = null;
        AppPreferences.getInstance().setOnlyWifiDownload(false);
        DownloadHelper helper = DownloadHelper.getInstance();
        CountDownLatch slots = new CountDownLatch(1);
        // Three tasks blocked on a latch fill the executor, so downloadDefault can only queue game
        // 7, and its state is read before any transfer starts.
        for (int i = 0; i < 3; i++) {
            helper.executor.execute(() -> {
                try {
                    slots.await();
                } catch (InterruptedException ignored) {
                }
            });
        }
        BeanGame game = new BeanGame();
        game.setId("7");
        game.setPackageName("com.example.seven");
        game.setDownA("http://127.0.0.1:9/seven.apk");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.downloadDefault(activity, game, null);
        assertEquals(1, helper.getTaskById("7").getState());

        // Switched on only after the task is queued, since with it on the download would be
        // refused on Robolectric's mobile network.
        AppPreferences.getInstance().setOnlyWifiDownload(true);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, helper.getTaskById("7").getState());
        // Released after the check so the three blocked tasks can end.
        slots.countDown();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started service intent without running the service, and the
        // component must name DownloadService.
        assertEquals(DownloadService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
