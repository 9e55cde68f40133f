package com.a3733.gamebox.ui.xiaohao.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;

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
 * J17: signed in, the hub's account tile opens the market with the served listings; a listing
 * shows its screenshots and bargains, and buying it goes on to the served pay page.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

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
    public void hubMarketListingBuyReachesPayPage() throws Exception {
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
        hub.findViewById(R.id.ivAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(AccountTransactionActivity.class.getName(), next.getComponent().getClassName());

        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class, next).setup().get();
        RecyclerView list = market.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("满级战士号 全套神装",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(market).getNextStartedActivity();
        assertEquals(AccountSaleDetailActivity.class.getName(), next.getComponent().getClassName());

        AccountSaleDetailActivity detail = Robolectric.buildActivity(AccountSaleDetailActivity.class, next).setup().get();
        TextView btnBuySell = detail.findViewById(R.id.btnBuySell);
        waitFor(() -> "立即购买".contentEquals(btnBuySell.getText()));
        RecyclerView pics = detail.findViewById(R.id.rvPic);
        RecyclerView bargains = detail.findViewById(R.id.rvBargain);
        waitFor(() -> pics.getChildCount() == 3 && bargains.getChildCount() == 2);
        assertEquals("砍价达人",
                ((TextView) bargains.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        btnBuySell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cbCheck).performClick();
        dialog.findViewById(R.id.tvSure).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL), next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/xiaohao"));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }
}
