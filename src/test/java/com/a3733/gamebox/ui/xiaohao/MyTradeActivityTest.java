package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;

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

import server.GameBoxServer;

/**
 * J18: signed in, the market's 我的交易 entry opens my trades: the buy tab lists the served orders
 * and the sell tab the served listings; 卖号 opens the sell form.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTradeActivityTest {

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
    public void marketEntriesOpenSellFormAndMyOrdersAndTrades() throws Exception {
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

        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        market.findViewById(R.id.llSell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountSaleIndexActivity.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        market.findViewById(R.id.llRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(market).getNextStartedActivity();
        assertEquals(MyTradeActivity.class.getName(), next.getComponent().getClassName());

        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class, next).setup().get();
        View root = trades.getWindow().getDecorView();
        waitFor(() -> find(root, "区服：双线一区") != null && find(root, "￥25") != null);

        View sellTab = find(root, "出售");
        while (!sellTab.isClickable()) {
            sellTab = (View) sellTab.getParent();
        }
        sellTab.performClick();
        waitFor(() -> find(root, "小号id：3401") != null);
    }

    /** The shown text view whose text is exactly the given one. */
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
