package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.GameBoxServer;

/**
 * J07: the home tab's search bar shows a served hot search and opens the search screen; searching
 * with an empty box searches for that hint and lists the served results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void emptySearchListsResultsForHint() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            // the start-up config as the splash keeps it, with its hot searches
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            AppCache.getInstance().saveIndexExtra(host, JsonUtil.getGson().fromJson(new String(Files.readAllBytes(
                    Paths.get("stubs/server/data/api/index/extra.json")), "UTF-8"), JBeanIndexExtra.class).getData(), true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            GameGiftDetailActivityTest.waitFor(() -> false);
            String hint = ((TextView) main.findViewById(R.id.vst)).getHint().toString();
            assertTrue(hint.equals("仙剑奇侠传") || hint.equals("西游记"));
            ShadowActivity shadow = shadowOf(main);
            while (shadow.getNextStartedActivity() != null) {
                // drop what the start-up opened
            }
            main.findViewById(R.id.llSearch).performClick();
            GameGiftDetailActivityTest.waitFor(() -> shadow.peekNextStartedActivity() != null);
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

            EditText etSearch = search.findViewById(R.id.etSearch);
            assertEquals("", etSearch.getText().toString());
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            GameGiftDetailActivityTest.waitFor(() ->
                    GameDetailActivityTest.shown(GameDetailActivityTest.layOut(search), "仙剑客栈") != null);

            assertEquals(hint, etSearch.getText().toString());
            assertNotNull(GameDetailActivityTest.shown(search.getWindow().getDecorView(), "仙剑奇侠传"));
            assertNotNull(GameDetailActivityTest.shown(search.getWindow().getDecorView(), "仙剑客栈"));
        } finally {
            server.stop();
        }
    }
}
