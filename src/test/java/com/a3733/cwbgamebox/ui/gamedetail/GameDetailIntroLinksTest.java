/*
 * Opens the home screen against a local server, taps a game to open its detail page, then follows
 * two links from its intro tab and checks each screen's served content. open turns the next
 * started intent into a built activity of whatever class the intent names. waitFor lets the main
 * looper and real threads run until a condition holds. The server is stopped in finally, so a
 * failing check does not leave it running.
 */
package com.a3733.cwbgamebox.ui.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivityTest;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.GameBoxServer;

/**
 * On a game's intro tab, the screenshot strip's "more" opens the game's pictures and the
 * company row opens the company's other games, each laid out with the served content.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailIntroLinksTest {

    @Test
    public void picturesAndCompanyGamesOpenFromIntroTab() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The base URL is also set as the gamebox.server system property, for code that reads it.
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(main), "热血三国策略手游") != null);
            ShadowActivity mainShadow = shadowOf(main);
            // Emptied so that the next intent taken is the one the game tap starts.
            while (mainShadow.getNextStartedActivity() != null) {
                // drop what the start-up opened
            }
            ((View) GameDetailActivityTest.shown(main.getWindow().getDecorView(), "热血三国策略手游").getParent()).performClick();
            Activity page = open(mainShadow);
            waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(page), "经典仙侠角色扮演游戏") != null);
            ShadowActivity pageShadow = shadowOf(page);

            // swipe the screenshot strip to its end and tap "more"
            RecyclerView strip = page.findViewById(R.id.rvImages);
            // The more button sits at the strip's end, so the strip is scrolled there and laid out
            // before the check.
            strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
            GameDetailActivityTest.layOut(page);
            View more = page.findViewById(R.id.iv_show_more);
            assertTrue(more.isShown() && more.getWidth() > 0);
            more.performClick();
            Activity pics = open(pageShadow);
            assertEquals(UpGameDetailPicsActivity.class, pics.getClass());
            waitFor(() -> ((UpGameDetailPicsActivity) pics).adapter.getItems().size() == 4);
            GameDetailActivityTest.layOut(pics);
            assertEquals("http://img.gamebox.test/shot/101-4.png", ((UpGameDetailPicsActivity) pics).adapter.getItem(3));
            // rows of pictures of random sizes: at least the first row is on screen
            assertTrue(shownChildren(pics.findViewById(R.id.recyclerView)) >= 2);
            assertNotNull(GameDetailActivityTest.shown(pics.getWindow().getDecorView(), "添加图片"));

            ((View) GameDetailActivityTest.shown(page.getWindow().getDecorView(), "厂商其他游戏").getParent()).performClick();
            Activity games = open(pageShadow);
            assertEquals(UpCompanyGamesActivity.class, games.getClass());
            waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(games), "仙剑客栈") != null);
            for (String text : new String[] {"仙游网络", "仙剑奇侠传三", "仙剑客栈"}) {
                assertNotNull(text, GameDetailActivityTest.shown(games.getWindow().getDecorView(), text));
            }
        } finally {
            server.stop();
        }
    }

    /**
     * peek leaves the intent in the queue, so waiting does not use it up; getNextStartedActivity
     * then takes it.
     */
    private static Activity open(ShadowActivity shadow) throws Exception {
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        // The class named in the intent is loaded and built, so any screen can be opened this way;
        // asSubclass throws if the class is not an Activity.
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** How many of the list's rows are shown with a laid-out size. */
    private static int shownChildren(ViewGroup list) {
        int count = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Only children that are shown with a non-zero width and height are counted.
            if (child.isShown() && child.getWidth() > 0 && child.getHeight() > 0) {
                count++;
            }
        }
        return count;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of a 100 ms real sleep plus 200 ms of looper time, about 10 s. On
        // timeout it returns without failing, so the next assert is what fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
