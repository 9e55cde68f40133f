/*
 * Checks a game's coupon list against a local server: with user 77 saved, CouponListActivity
 * opened for game 12 must list 满98减10 and show sub-account 小号一. Claiming all, and then claiming
 * the first coupon through XiaohaoCouponSelectDialog, must each end in a 领取成功 toast. Each wait
 * polls, sleeping real time so server replies arrive and then advancing the main looper, until the
 * expected state appears or 50 rounds pass. The server is started before and stopped after the
 * test, on the port an earlier test in the same run already published.
 */
package com.a3733.gamebox.ui.coupon.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * A game's coupon list holds the served coupon for the chosen sub-account; claiming all, or one
 * coupon through the sub-account dialog, calls the server and shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListActivityTest {

    /**
     * One server per test, created in startServer and stopped in stopServer.
     */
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
    public void servedCouponShownAndClaimCallsServer() throws Exception {
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        // The throwaway Activity only supplies a Context for saveUser.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class)
                .putExtra(CouponListActivity.EXTRA_GAME_ID, "12");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class, intent).setup().get();
        // Up to 50 rounds of 100 ms real sleep and 200 ms of looper time; getItems() may still be
        // null before the first load, hence the null check.
        for (int i = 0; i < 50 && (activity.adapter.getItems() == null || activity.adapter.getItems().isEmpty()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("满98减10", activity.adapter.getItems().get(0).getTitle());
        assertEquals("小号一", ((TextView) activity.findViewById(R.id.tvXiaoHao)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.tvAllReceive).performClick();
        // The loop ends at the first toast recorded, so a toast already present would end it at
        // once.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("领取成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // One coupon: its 领取 asks which sub-account, checks the coupon for it and claims it.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((android.view.ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tvAction).performClick();
        XiaohaoCouponSelectDialog dialog = null;
        // The dialog is looked up again each round because it only appears after the click is
        // processed, and the wait goes on until its btnGet reads 领取; if it never appears, dialog
        // stays null and the next line throws NullPointerException.
        for (int i = 0; i < 50 && (dialog == null || !"领取".equals(((TextView) dialog.findViewById(R.id.btnGet)).getText().toString())); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            dialog = (XiaohaoCouponSelectDialog) ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof XiaohaoCouponSelectDialog).findFirst().orElse(null);
        }
        assertEquals("小号一", ((TextView) dialog.findViewById(R.id.tvXiaohao)).getText().toString());
        dialog.findViewById(R.id.btnGet).performClick();
        // Depends on the toast reset before the single claim: without it the first 领取成功 would end
        // this wait at once.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("领取成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
