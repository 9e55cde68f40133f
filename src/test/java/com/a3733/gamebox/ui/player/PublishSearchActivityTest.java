/*
 * Drives the recommendation publish path end to end against a local GameBoxServer: a saved user
 * opens the recommendation list, its publish button leads to the game search, and a picked game
 * leads to the web editor. Robolectric only records started activities, so each hop reads the next
 * started intent from the previous screen's shadow and builds that activity itself. After every
 * action, idle() lets the network work finish before the test reads adapters or the loaded URL.
 */
package com.a3733.gamebox.ui.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.player.PublishSearchResultGameAdapter;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.WebViewActivity;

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
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * The recommendation list's publish button (no served draft) opens the game search; typing
 * lists the served hints, searching lists the served games, and a picked game opens the
 * recommendation editor, the server's web page for that game.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PublishSearchActivityTest {

    /**
     * Each of the 8 rounds sleeps 200 ms of real time, which gives work on other threads time to
     * finish and post back. It then advances the main looper by 1 s. In total that is 1.6 s of
     * wall time and 8 s of looper time, enough for posted callbacks and short delays to run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void publishPicksAGame() throws Exception {
        // The same base URL goes into the system property and into GameBoxApi, so every request
        // the screens make reaches this server.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // A bare activity serves as the launcher. It is the context for saving the user and the
        // one whose shadow records the list's start intent.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is saved before the list opens, so the list and the publish button run signed
        // in.
        UserManager2.getInstance().saveUser(home, user);
        PlayerRecommendActivity.start(home);
        PlayerRecommendActivity list = Robolectric.buildActivity(PlayerRecommendActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // With no served draft, this click starts the search screen, which is read from the list's
        // shadow below.
        list.ivPublish.performClick();
        idle();
        PublishSearchActivity search = Robolectric.buildActivity(PublishSearchActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // Setting the text triggers the quick-search request. The idle before the assert lets the
        // two served hints arrive.
        search.etSearch.setText("仙剑");
        idle();
        assertEquals(2, search.quickSearchAdapter.getItems().size());
        // The IME search action runs the full search, separate from the hint list.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The lookup is scoped to layoutResult so that it gets the result list rather than another
        // view with the id recyclerView.
        RecyclerView games = search.findViewById(R.id.layoutResult).findViewById(R.id.recyclerView);
        assertEquals(2, ((PublishSearchResultGameAdapter) games.getAdapter()).getItems().size());
        // findViewHolderForAdapterPosition needs the list laid out, which the previous idle
        // ensures. Position 0 is the first served game.
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        WebViewActivity editor = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        idle();
        WebView page = editor.findViewById(R.id.webView);
        // The editor URL is the base URL plus the recommend page path, with the picked game's id,
        // 101, as a query parameter.
        assertEquals(server.getBaseUrl() + "h5/gameRecommend?game_id=101", shadowOf(page).getLastLoadedUrl());
        server.stop();
    }
}
