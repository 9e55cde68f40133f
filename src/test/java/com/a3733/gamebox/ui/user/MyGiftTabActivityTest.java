/*
 * Drives the gift screens against a local GameBoxServer. Each test starts the server on a free
 * port, points the GameBoxApi singleton at it and saves user 77. It then builds the screens with
 * Robolectric and pumps the main looper until served rows are bound. The first test follows the
 * gift centre's title link to MyGiftTabActivity and reads a card's code. The second taps an
 * unclaimed card, picks the sub-account in the dialog and checks the requests the server saw.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpGiftBagActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * The gift centre's 我的礼包 link opens my gifts, whose list (once 0 high) shows the served
 * claimed codes; a card there without its code asks which of the game's sub-accounts gets it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyGiftTabActivityTest {

    /**
     * Gives the second test a fresh directory, removed after the test, to hold the data it serves.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void giftCentreLinkOpensMyGiftsWithServedCodes() throws Exception {
        // Port 0 lets the server take any free port, and its reported base URL is what the API is
        // pointed at next.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        // saveUser needs a context, so a bare Activity is built just for it, before any gift
        // screen exists.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);

        UpGiftBagActivity centre = Robolectric.buildActivity(UpGiftBagActivity.class).setup().get();
        idle();
        centre.findViewById(R.id.tv_right_title).performClick();
        // The click only records the intent; the next screen is built from it by hand below.
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(MyGiftTabActivity.class.getName(), next.getComponent().getClassName());

        MyGiftTabActivity mine = Robolectric.buildActivity(MyGiftTabActivity.class, next).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // Up to 20 rounds of idle(), stopping once two rows are bound, so at most about five
        // seconds of real time. If it times out, the assertions below fail instead.
        for (int i = 0; i < 20 && list.getChildCount() < 2; i++) {
            idle();
        }
        // A positive height shows the list was laid out, not merely filled with rows.
        assertTrue(list.getHeight() > 0);
        assertEquals("礼包码：XJ-2026-ABCD",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvCardPass)).getText().toString());
        server.stop();
    }

    @Test
    public void unclaimedCardAsksForTheGamesSubAccount() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("my-gift-unclaimed", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // Taken before the taps so the requests they cause can be searched afterwards.
        List<String> asked = ServedApp.requestsAsked(server);

        MyGiftTabActivity mine = Robolectric.buildActivity(MyGiftTabActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        for (int i = 0; i < 20 && list.getChildCount() < 2; i++) {
            idle();
        }
        // The first row is the unclaimed card, whose button reads 领取 instead of showing a code.
        TextView get = list.getChildAt(0).findViewById(R.id.btnGiftCode);
        assertEquals("领取", get.getText().toString());
        get.performClick();
        ServedApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof XiaohaoGiftCardDialog && ShadowDialog.getLatestDialog().isShowing());
        // Opening the dialog must have asked for this card's sub-accounts, with cardId 9.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/myListByCard?") && a.contains("cardId=9")));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("小号一", ((TextView) dialog.findViewById(R.id.tvXiaohao)).getText().toString());
        // Cleared so the dialog's button tap, coming right after the card tap, is not held back by
        // ClickGuard's last accepted tap.
        ClickGuard.lastClickTime = 0;
        dialog.findViewById(R.id.btnGet).performClick();
        ServedApp.waitFor(() -> !dialog.isShowing());
        // Getting the code must send both the card, 9, and the sub-account chosen in the dialog,
        // 3301.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/card/get?") && a.contains("cardId=9") && a.contains("xhId=3301")));
        ClickGuard.lastClickTime = 0; // the clock starts anew in the next test
        server.stop();
    }

    /**
     * Sleeps 250 ms of real time so server replies on other threads can arrive. It then runs a
     * second of main-looper time so their posted callbacks and short delays execute.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
