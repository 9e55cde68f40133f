/*
 * Hosts `StrategyTabFragment` directly in a bare `AppCompatActivity`, fed by a `GameBoxServer`
 * that serves files under `stubs/server/data`. `GameBoxApi` is pointed at the server before the
 * fragment is added, so its first requests go there. After the idle, the first
 * `StrategyPageFragment` among the tab's child fragments must hold the two served guides. Tapping
 * the first guide starts `StrategyDetailActivity`; it is built from the popped intent and must
 * show the served title.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import server.GameBoxServer;

/**
 * The guides tab (as the tab shell builds it for "glnews") shows the served categories as
 * tabs and the first one's guides; a guide opens its detail with the served title and text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StrategyTabFragmentTest {

    /**
     * The same settle loop as in the other tests, with 200 ms real sleeps: eight rounds give about
     * 1.6 s of wall time and 8 s of looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void guidesListAndDetail() throws Exception {
        // Port 0 is passed; the address actually used is always read back through `getBaseUrl`,
        // both for the system property and for the API.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StrategyTabFragment tabs = StrategyTabFragment.newInstance(false, true);
        // `commitNow` attaches the fragment and creates its view synchronously, so the idle that
        // follows runs its loading.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        idle();
        StrategyPageFragment page = null;
        // Takes the first page fragment found. If the tab created none, `page` stays null and the
        // size check throws `NullPointerException`.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof StrategyPageFragment && page == null) {
                page = (StrategyPageFragment) f;
            }
        }
        // Two items in the first category's adapter, which the fragment's own loading filled from
        // the served data.
        assertEquals(2, page.adapter.getItems().size());
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StrategyDetailActivity detail = Robolectric.buildActivity(StrategyDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("仙剑奇侠传新手入门指南", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        server.stop();
    }
}
