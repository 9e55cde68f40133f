package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/** J17: a listing opened by id shows the served title and price; buying logged out asks to log in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSaleDetailActivityTest {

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
    public void listingShowsTitleAndPriceAndBuyLeadsToLogin() throws Exception {
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSaleDetailActivity.class)
                .putExtra(AccountSaleDetailActivity.TRADE_ID, 9001);
        AccountSaleDetailActivity activity =
                Robolectric.buildActivity(AccountSaleDetailActivity.class, intent).setup().get();
        TextView btnBuySell = activity.findViewById(R.id.btnBuySell);
        for (int i = 0; i < 50 && !"立即购买".contentEquals(btnBuySell.getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("满级战士号 全套神装", ((TextView) activity.findViewById(R.id.tvGameContent)).getText().toString());
        assertEquals("￥25.0", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("立即购买", btnBuySell.getText().toString());
        assertEquals(View.VISIBLE, btnBuySell.getVisibility());

        btnBuySell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
    }
}
