/*
 * Checks the path from the home's 分类 tab to the classify screen against a stub game server that
 * serves data from stubs/server/data. The test points both a system property and the shared API
 * client at that server before launching MainActivity. It then selects the third home tab, finds
 * the classify page among the home's child fragments, and checks that both of its lists show
 * served titles. Tapping a sub-category must start ClassifyActivity, which the test builds from
 * the captured intent and expects to show a served game. idle() has to run after every step that
 * loads data over the network.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;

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
 * The home tab's 分类 page lists the served categories and their sub-categories; tapping one
 * opens the classify screen, which lists the served games under its filter rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyActivityTest {

    /**
     * Ten rounds of a real 200 ms sleep followed by a one-second idle of the main looper. Server
     * responses arriving on background threads get time to post, and their main-thread callbacks
     * then run, about two seconds of wall time in all.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Lays the list out at screen size (a pager page stays unmeasured under Robolectric). */
    private static View rowWithText(RecyclerView list, int id, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            // The width check skips children that exist but were never laid out. The method
            // returns the first matching row, or null when none matches.
            if (tv != null && text.equals(tv.getText().toString()) && tv.getWidth() > 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void classifyTabLeadsToServedGames() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // the client is kept from an earlier test in this JVM: point it at this server
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MainUpHomeFragment home = (MainUpHomeFragment) activity.getHomeFragment();
        // Asserting the title of tab 2 first makes a change in tab order fail here with a clear
        // message rather than later on a null page.
        assertEquals("分类", home.tabLayout.getTabAt(2).getText().toString());
        home.tabLayout.getTabAt(2).select();
        idle();
        // If no child fragment is the classify page, page stays null and the getView() call below
        // throws.
        UpClassifyHomeTabSelectFragment page = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof UpClassifyHomeTabSelectFragment) {
                page = (UpClassifyHomeTabSelectFragment) f;
            }
        }
        View root = page.getView();
        assertNotNull(rowWithText(root.findViewById(R.id.rvClassify), R.id.tv_title, "角色扮演"));
        View cate = rowWithText(root.findViewById(R.id.recyclerView), R.id.tvTitle, "仙侠");
        assertNotNull(cate);

        // Drains every intent queued during start-up, so the next getNextStartedActivity() returns
        // only what the tap on the sub-category started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        cate.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassifyActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so the screen is built
        // from that intent and receives its extras.
        ClassifyActivity classify = Robolectric.buildActivity(ClassifyActivity.class, started).setup().get();
        idle();
        View game = rowWithText(classify.findViewById(R.id.recyclerView), R.id.tvName, "游戏一");
        assertNotNull(game);
        // isShown() also requires every ancestor to be visible, which a non-zero width alone does
        // not prove.
        assertTrue(game.isShown());
        server.stop();
    }
}
