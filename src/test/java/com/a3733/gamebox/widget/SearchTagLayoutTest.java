/*
 * Runs the real SearchActivity against a local GameBoxServer, searches two words through the
 * keyboard action, and checks the order of SearchTagLayout's history tags.
 */
package com.a3733.gamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.game.SearchActivity;

import cn.melsavio.libraries.widget.TagGroup;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.DaoManager;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * Words searched in SearchActivity are stored and shown in SearchTagLayout's history, newest
 * first. (SearchHistoryTest covers the ten-row limit and deleting.)
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTagLayoutTest {

    @Test
    public void searchedWordsShowInHistoryNewestFirst() throws Exception {
        // Port 0 lets the server pick a free port; getBaseUrl then gives the address that both the
        // system property and GameBoxApi use.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            // Dropping the cached session makes the DAO layer open one for this test's
            // application, and deleteAll empties the history so only the two words below can
            // appear.
            DaoManager.getInstance().daoSession = null;
            DaoManager.getInstance().getDaoSession().getLBeanSearchHistoryDao().deleteAll();
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            EditText etSearch = activity.findViewById(R.id.etSearch);
            for (String word : new String[]{"仙剑", "三国"}) {
                etSearch.setText(word);
                etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                // A short real pause for work off the main thread, then one second of looper time
                // runs what the search posted.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            activity.findViewById(R.id.btnDeleteSearch).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            SearchTagLayout layout = activity.findViewById(R.id.searchTagLayout);
            TagGroup history = layout.findViewById(R.id.tagHistoryRecord);
            // Two tags, with the word searched last at index 0.
            assertEquals(2, history.getChildCount());
            assertEquals("三国", ((TextView) history.getChildAt(0)).getText().toString());
            assertEquals("仙剑", ((TextView) history.getChildAt(1)).getText().toString());
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop();
        }
    }
}
