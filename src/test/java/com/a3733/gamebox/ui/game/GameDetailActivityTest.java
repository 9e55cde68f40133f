package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import java.io.File;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/** J05: the detail page started for a game id shows the name from the server's game detail. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @Test
    public void startedByIdShowsServerName() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            GameDetailActivity.start(host, "101");
            Intent intent = shadowOf(host).getNextStartedActivity();
            GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent)
                    .setup().get();
            TextView tvTitle = activity.tvTitle;
            GameGiftDetailActivityTest.waitFor(() -> tvTitle.getText().toString().contains("仙剑奇侠传"));
            assertTrue(tvTitle.getText().toString(), tvTitle.getText().toString().contains("仙剑奇侠传"));
        } finally {
            server.stop();
        }
    }
}
