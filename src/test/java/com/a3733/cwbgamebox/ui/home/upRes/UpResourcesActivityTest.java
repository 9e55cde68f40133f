/*
 * Robolectric tests that drive the UP resources screens against a local GameBoxServer. The first
 * test walks from MainActivity's home list to the UP资源 tile and builds each started activity from
 * its recorded intent. It then checks the tab counts, the featured list, and the resource page's
 * intro and resource tabs. The second test opens the resources screen directly and counts its
 * featured items. The shared helpers let background work settle, look up a fragment by type, and
 * search the views that are shown for a text.
 */
package com.a3733.cwbgamebox.ui.home.upRes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.home.UpIndexFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;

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
 * The home's UP资源 tile opens the UP resources screen, which builds its served tabs and its
 * featured tab lists the served resources; a resource tapped there opens its resource page with its
 * intro, comment and resource tabs, the intro holding the served text and its UP's counts, the
 * resource tab the UP's other resources.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpResourcesActivityTest {

    /**
     * Each round's real sleep lets network threads deliver their responses, and idleFor then runs
     * the main-looper tasks due within the next second. Eight rounds give about 1.6 s of wall time
     * and 8 s of looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Shortcut for an activity's own fragments; nested child fragments need the FragmentManager
     * overload.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        return page(activity.getSupportFragmentManager(), type);
    }

    /**
     * Returns the first fragment directly in this manager that is an instance of type, or null; it
     * does not descend into child managers.
     */
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        // Only TextViews currently shown match, so hidden tabs or off-screen copies with the same
        // text are passed over.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void resourcesTabsAndResourcePage() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // the home's second tile row, before the special zone and the collections, holds the UP资源 tile
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The home fragment holds UpIndexFragment in its child manager, so the lookup goes through
        // getChildFragmentManager.
        UpIndexFragment home = page(((MainUpHomeFragment) main.getHomeFragment()).getChildFragmentManager(), UpIndexFragment.class);
        RecyclerView homeRows = home.getView().findViewById(R.id.recyclerView);
        // Scrolling to three items before the end brings the tile row into view, so its views are
        // bound before the text search.
        homeRows.scrollToPosition(homeRows.getAdapter().getItemCount() - 3);
        idle();
        View tile = find(main.getWindow().getDecorView(), "UP资源");
        // The matched TextView has no listener of its own; climbing the parents reaches the view
        // that handles the tile tap.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        idle();
        // Robolectric only records the started intent, so the resources activity is built from it.
        UpResourcesActivity resources = Robolectric.buildActivity(UpResourcesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // The two tabs are the ones the server's tab data yields; the first served resource heads
        // the featured list.
        assertEquals(2, resources.tabLayout.getTabCount());
        UpResSelectFragment featured = page(resources, UpResSelectFragment.class);
        assertEquals("仙剑奇侠传", featured.mAdapter.getItem(0).getTitle());
        RecyclerView rows = featured.getView().findViewById(R.id.recyclerView);
        // Tapping the first row opens the page for that resource, whose intent is taken from the
        // resources activity's shadow.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        UpGameDetailActivity detail = Robolectric.buildActivity(UpGameDetailActivity.class,
                shadowOf(resources).getNextStartedActivity()).setup().get();
        idle();
        // Three tabs are expected on the resource page: intro, comments and resources.
        assertEquals(3, detail.tabLayout.getTabCount());
        UpResDetailsFragment intro = page(detail, UpResDetailsFragment.class);
        assertEquals("御剑飞行，重温经典剧情。 经典仙侠角色扮演游戏", intro.getBinding().etv.getText().toString());
        assertEquals("368 粉丝", intro.getBinding().tvFans.getText().toString());
        // Index 2 is the third tab, the resource tab; after it loads, the UP's other resource must
        // be visible by its title.
        detail.tabLayout.getTabAt(2).select();
        idle();
        assertNotNull(find(detail.getWindow().getDecorView(), "仙剑奇侠传二"));
        server.stop();
    }

    /** The featured tab asks for its first page once, so each served resource shows once. */
    @Test
    public void featuredTabListsEachResourceOnce() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        UpResourcesActivity resources = Robolectric.buildActivity(UpResourcesActivity.class).setup().get();
        idle();
        // Two items means the first page was appended once; a repeated request for it would double
        // the count.
        assertEquals(2, page(resources, UpResSelectFragment.class).mAdapter.getItems().size());
        server.stop();
    }
}
