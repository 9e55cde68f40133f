/*
 * Checks the home fragment of MainActivity against a stub server that a fresh setUp starts for
 * each test and tearDown stops. The test selects the 新游 and 精选 tabs to see their served games,
 * then returns to the 推荐 page. There it lays the list out by hand to measure a game row's name
 * against its download button. It taps two header arrows and builds the started activities from
 * their intents, then taps the message centre with nobody signed in. Tab indices, the fragment
 * order in the child manager and row titles are all fixed by the served data.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.game.GameDetailActivityTest;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import server.GameBoxServer;

/**
 * The home tab shows the served tabs (新游 and 精选 with their games) and index rows, a game row's name beside its download
 * button; a row's header arrow routes its action code (5, the rank list) through ActionRouter to
 * UpRankActivity; the special zone's arrow (code 3) opens its special list; the header's message
 * centre asks a signed-out user to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUpHomeFragmentTest {

    /**
     * Shared by setUp, the test and tearDown; each test gets a new server.
     */
    private GameBoxServer server;

    @Before
    public void setUp() throws Exception {
        server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // Set before any activity exists, and the shared API client is repointed too, so the first
        // requests already reach this server.
        System.setProperty("gamebox.server", server.getBaseUrl());
        // the client is kept from an earlier test in this JVM: point it at this server
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Ten rounds of a 200 ms sleep and a one-second main-looper idle, letting responses from the
     * server's threads reach their callbacks.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void homeShowsServedTabsAndRoutesRowAction() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainUpHomeFragment home = (MainUpHomeFragment) activity.getHomeFragment();
        // Five served tabs: 推荐, 游戏库, 分类 at index 2, and the 新游 and 精选 tabs at indices 3 and 4.
        assertEquals(5, home.tabLayout.getTabCount());
        assertEquals("推荐", home.tabLayout.getTabAt(0).getText().toString());
        assertEquals("游戏库", home.tabLayout.getTabAt(1).getText().toString());
        // 新游 (id 1) and 精选 (id 3) list their served games
        home.tabLayout.getTabAt(3).select();
        idle();
        assertNotNull(ServedApp.find(activity.getWindow().getDecorView(), "新游一"));
        home.tabLayout.getTabAt(4).select();
        idle();
        assertNotNull(ServedApp.find(activity.getWindow().getDecorView(), "精选游戏一"));
        // Returning to tab 0 before reading fragments. The first child fragment is cast to
        // UpIndexFragment, and that cast fails if the order changes.
        home.tabLayout.getTabAt(0).select();
        idle();

        UpIndexFragment page = (UpIndexFragment) home.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        assertNotNull(list);
        View listRow = row(list, "热门榜单");
        assertNotNull(listRow);
        TextView name = listRow.findViewById(R.id.tvName);
        assertEquals("游戏一", name.getText().toString());
        assertTrue(name.isShown() && name.getWidth() > 0);
        // the name ends before the row's download button begins
        int[] nameAt = new int[2];
        int[] buttonAt = new int[2];
        name.getLocationInWindow(nameAt);
        listRow.findViewById(R.id.downloadButton).getLocationInWindow(buttonAt);
        assertTrue(nameAt[0] + name.getWidth() <= buttonAt[0]);

        ShadowActivity shadow = shadowOf(activity);
        // Drains start-up intents so the next one read is the arrow's.
        while (shadow.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        View arrow = listRow.findViewById(R.id.ivArrow);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        arrow.performClick();
        idle();
        Intent started = shadow.getNextStartedActivity();
        assertEquals(UpRankActivity.class.getName(), started.getComponent().getClassName());
        // The extra defaults to 0 when missing, so 5 proves the row's action code was forwarded.
        assertEquals(5, started.getIntExtra("action", 0));

        // a full-screen page is not padded: only its banner leaves room for the header
        assertEquals(0, page.getView().getPaddingTop());
        // Scrolling to the last position brings the special-zone row into the adapter's bound
        // children; row() then lays the list out again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View zone = row(list, "仙侠专区");
        assertNotNull(ServedApp.find(zone, "轩辕剑"));
        assertNotNull(ServedApp.find(list, "御剑江湖，重温经典"));
        // the special zone's arrow (code 3) opens its special list with the served games
        zone.findViewById(R.id.ivArrow).performClick();
        idle();
        started = shadow.getNextStartedActivity();
        assertEquals(UpGameListActivity.class.getName(), started.getComponent().getClassName());
        UpGameListActivity special = Robolectric.buildActivity(UpGameListActivity.class, started).setup().get();
        idle();
        assertNotNull(GameDetailActivityTest.shown(GameDetailActivityTest.layOut(special), "仙剑奇侠传"));

        // No user is saved in this test, so the message centre starts the login screen.
        activity.findViewById(R.id.ivMessageCenter).performClick();
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Lays the list out at screen size (the pager leaves it unmeasured) and finds the row titled so. */
    private static View row(RecyclerView list, String header) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Returns the first child whose tvTitle matches the header exactly, or null when none
        // does.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null && header.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
