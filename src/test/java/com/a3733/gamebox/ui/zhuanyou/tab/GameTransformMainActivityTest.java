package com.a3733.gamebox.ui.zhuanyou.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.MainActivity;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.GameBoxServer;

/**
 * J21: the home tab's 转游中心 tile opens the transfer centre, which lists the served games with
 * their vouchers.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTransformMainActivityTest {

    private GameBoxServer server;

    @Before
    public void startServer() throws Exception {
        // GameBoxApi keeps the address of its first request for the whole run: reuse its port.
        String earlier = System.getProperty("gamebox.server");
        server = GameBoxServer.start(new File("stubs/server/data"),
                earlier == null ? 0 : URI.create(earlier).getPort());
        System.setProperty("gamebox.server", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeTileOpensTransferCentreWithServedGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] tile = new View[1];
        waitFor(() -> (tile[0] = find(main.getWindow().getDecorView(), "转游中心")) != null);
        View clickable = tile[0];
        while (!clickable.hasOnClickListeners()) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GameTransformMainActivity.class.getName(), next.getComponent().getClassName());

        GameTransformMainActivity centre = Robolectric.buildActivity(GameTransformMainActivity.class, next).setup().get();
        RecyclerView list = centre.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("问道", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("30", ((TextView) list.getChildAt(0).findViewById(R.id.tvCouponMoney)).getText().toString());
        assertEquals("120", ((TextView) centre.findViewById(R.id.tvTransformNum)).getText().toString());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }
}
