package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.a3733.gamebox.R;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/** J15: claiming a gift shows the code the server hands out and copies it. */
@RunWith(RobolectricTestRunner.class)
public class GameGiftDetailActivityTest {

    @Test
    public void claimShowsAndCopiesCode() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameGiftDetailActivity.class);
            intent.putExtra("card_id", "7");
            GameGiftDetailActivity activity = Robolectric.buildActivity(GameGiftDetailActivity.class, intent)
                    .setup().get();
            TextView btnGet = activity.findViewById(R.id.btnGet);
            TextView tvCardText = activity.findViewById(R.id.tvCardText);
            waitFor(() -> "金币x1000".contentEquals(tvCardText.getText()));
            assertEquals("领取", btnGet.getText().toString());

            btnGet.performClick();
            TextView tvCardPass = activity.findViewById(R.id.tvCardPass);
            waitFor(() -> "XJ-2026-ABCD".contentEquals(tvCardPass.getText()));
            assertEquals("复制", btnGet.getText().toString());
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("XJ-2026-ABCD", clipboard.getText().toString());
        } finally {
            server.stop();
        }
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
