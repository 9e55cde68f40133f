package com.a3733.gamebox.ui.pickup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * J20: signed in, the hub's pick-up tile lists the served pick-up accounts; one opens its detail,
 * buying it goes to the served pay page, and my pick-up orders list the served orders.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpHomeActivityTest {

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
    public void pickUpTileListingBuyThenOrders() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager2.getInstance().loginWithAccount(host, "fox2026", "secret66", false, new UserManager2.UserListener() {
            @Override
            public void onUserChanged(BeanUser user) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        waitFor(() -> UserManager2.getInstance().isLoggedIn());

        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        hub.findViewById(R.id.ivPickUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PickUpHomeActivity.class.getName(), next.getComponent().getClassName());

        PickUpHomeActivity market = Robolectric.buildActivity(PickUpHomeActivity.class, next).setup().get();
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWithServerArea(market.getWindow().getDecorView(), "区服：双线一区")) != null);
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(market).getNextStartedActivity();
        assertEquals(PickUpDetailActivity.class.getName(), next.getComponent().getClassName());

        PickUpDetailActivity detail = Robolectric.buildActivity(PickUpDetailActivity.class, next).setup().get();
        TextView btnBuySell = detail.findViewById(R.id.btnBuySell);
        waitFor(() -> "立即购买".contentEquals(btnBuySell.getText()));
        assertEquals("￥30", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());

        btnBuySell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cbCheck).performClick();
        dialog.findViewById(R.id.tvSure).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/jianlou"));

        // Closing the pay page (WebViewActivity.onDestroy) starts PickUpTradeActivity, which takes
        // no extras; the pay page itself is another job's screen.
        PickUpTradeActivity orders = Robolectric.buildActivity(PickUpTradeActivity.class).setup().get();
        waitFor(() -> rowWithServerArea(orders.getWindow().getDecorView(), "区服：双线一区") != null);
    }

    /** The list row (a RecyclerView's child) showing the given server area. */
    private static View rowWithServerArea(View v, String text) {
        if (v instanceof RecyclerView && v.isShown()) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView area = list.getChildAt(i).findViewById(R.id.tvServerArea);
                if (area != null && text.contentEquals(area.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = rowWithServerArea(g.getChildAt(i), text);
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
