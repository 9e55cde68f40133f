/*
 * Drives the rank screen end to end against a local stub server. The test starts the server,
 * points the shared API client at it and launches the activity with an action and a title extra.
 * It then pumps the main looper so the replies land, and finds the rank list fragment among the
 * activity's fragments. It checks the item count and page counter before and after a load-more,
 * then clicks the toolbar's image button and expects the activity to be finishing.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import server.GameBoxServer;

/**
 * A rank list loads page 1, then load-more asks the next page, which the server answers empty: the list ends;
 * the bar shows the title and goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UpRankActivityTest {

    /**
     * Mixes real and simulated time: each 200 ms sleep gives background threads time to deliver
     * replies, and each idleFor advances the paused main looper one second so posted callbacks
     * run. Ten rounds cost about two real seconds.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void rankListPagesAndAppends() throws Exception {
        // Port 0 lets the server pick a free port, so the base URL is read back from the server
        // rather than fixed.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // the client is kept from an earlier test in this JVM: point it at this server
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpRankActivity.class);
        intent.putExtra("action", 5);
        intent.putExtra("title", "排行榜");
        UpRankActivity activity = Robolectric.buildActivity(UpRankActivity.class, intent).setup().get();
        idle();
        // The page == null guard keeps the first matching fragment, so later matches never
        // overwrite it.
        UpRankListFragment page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpRankListFragment && page == null) {
                page = (UpRankListFragment) f;
            }
        }
        assertEquals(2, page.mAdapter.getItems().size());
        // After the first load the counter reads 2, the next page to ask for. The empty answer to
        // page 2 still moves it to 3, while the item count stays at 2.
        assertEquals(2, page.getMPage());

        page.onLoadMore();
        idle();
        assertEquals(2, page.mAdapter.getItems().size());
        assertEquals(3, page.getMPage());

        // the bar shows the title, and its back arrow closes the screen
        assertNotNull(ServedApp.find(activity.getWindow().getDecorView(), "排行榜"));
        Toolbar bar = activity.findViewById(R.id.simpleToolbar);
        // The navigation arrow is found by type, not by id, and every ImageButton child of the bar
        // is clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
        server.stop();
    }
}
