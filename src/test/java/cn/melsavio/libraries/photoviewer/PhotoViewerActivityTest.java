/*
 * Checks, under Robolectric, that the photo viewer opened on two served screenshots shows its page
 * counter, follows a page change and saves the shown picture. It builds the viewer from the
 * captured start intent, then polls the pictures folder until the saved file appears.
 */
package cn.melsavio.libraries.photoviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import cn.melsavio.libraries.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import lu.torrarix.foza.SleepyFox.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * Opened on a game's two screenshots as the screenshot list opens it, the viewer pages to
 * the second and saves it to Pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewerActivityTest {

    @Test
    public void pagesAndSavesTheShownPicture() throws Exception {
        // Port 0 lets the server take a free port; getBaseUrl gives its address.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // Granted before the save so that writing to storage is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ImageItem> shots = new ArrayList<>();
        shots.add(new ImageItem(server.getBaseUrl() + "img/shot1.png"));
        shots.add(new ImageItem(server.getBaseUrl() + "img/shot2.png"));
        PhotoViewerActivity.start(page, null, shots, 0);
        // The start call is only recorded, so the viewer is built from the captured intent.
        Intent intent = shadowOf(page).getNextStartedActivity();
        PhotoViewerActivity viewer = Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
        TextView counter = viewer.findViewById(R.id.textView);
        // The counter reads position plus one over the count: index 0 of 2 shows "1/2".
        assertEquals("1/2", counter.getText().toString());

        viewer.hackyViewPager.setCurrentItem(1);
        assertEquals("2/2", counter.getText().toString());
        viewer.findViewById(R.id.btnSaveImg).performClick();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] saved = new File[0];
        // The save is not done when the click returns. This polls up to 100 times, each a 50 ms
        // real wait plus 100 ms of looper time, about 5 s in all.
        for (int i = 0; i < 100 && saved.length == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            saved = pictures.listFiles() == null ? new File[0] : pictures.listFiles();
        }
        // The server stops before the asserts, so a failing check leaves no server running.
        server.stop();
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".png"));
        // Compared with the stored body for img/shot2.png, so the saved picture must be exactly
        // the second shot.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/img/shot2.png.json").toPath()),
                Files.readAllBytes(saved[0].toPath()));
    }
}
