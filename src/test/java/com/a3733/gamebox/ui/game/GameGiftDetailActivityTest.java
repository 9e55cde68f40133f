/*
 * Drives the gift claim page and a game page's 礼包 tab under Robolectric against a GameBoxServer
 * serving stubs/server/data. Each test aims the GameBoxApi singleton at that server before
 * building any activity, clicks views, and polls with waitFor until the served answers have
 * reached the main looper. It then asserts texts, the clipboard and the intents the pages start.
 * The server is stopped in a finally block, so a failed assertion still releases its port.
 * SearchActivityTest also uses waitFor, passing a condition that never holds so that time and the
 * looper simply run.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/** Claiming a gift shows the code the server hands out and copies it. */
@RunWith(RobolectricTestRunner.class)
public class GameGiftDetailActivityTest {

    @Test
    public void claimShowsAndCopiesCode() throws Exception {
        // Port 0 lets the server take any free port, and getBaseUrl then carries that port, so no
        // port number is fixed anywhere in the test.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The system property and the API singleton are both set to the same base URL, so either
        // route reaches this test's server.
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameGiftDetailActivity.class);
            // Card 7 is the gift the page asks the server for; the served data for it must produce
            // the name 金币x1000 awaited below.
            intent.putExtra("card_id", "7");
            GameGiftDetailActivity activity = Robolectric.buildActivity(GameGiftDetailActivity.class, intent)
                    .setup().get();
            TextView btnGet = activity.findViewById(R.id.btnGet);
            TextView tvCardText = activity.findViewById(R.id.tvCardText);
            // The gift loads asynchronously, so the test polls for its name before checking that
            // the button still offers 领取, which is its text before any claim.
            waitFor(() -> "金币x1000".contentEquals(tvCardText.getText()));
            assertEquals("领取", btnGet.getText().toString());

            // The same button both claims and copies; after the claim its text must become 复制, and
            // the served code must appear in tvCardPass.
            btnGet.performClick();
            TextView tvCardPass = activity.findViewById(R.id.tvCardPass);
            waitFor(() -> "XJ-2026-ABCD".contentEquals(tvCardPass.getText()));
            assertEquals("复制", btnGet.getText().toString());
            // Reading the clipboard service proves the claim also copied the code, not just
            // displayed it.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("XJ-2026-ABCD", clipboard.getText().toString());
        } finally {
            server.stop();
        }
    }

    /** A game page's 礼包 tab shows the served sub-account and gifts; a gift opens its claim page for the chosen sub-account. */
    @Test
    public void gameGiftTabWithSubAccountOpensClaim() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            // A bare activity is the context for saving the user and also the starter, so its
            // shadow records the intent GameDetailActivity.start fires.
            Activity start = Robolectric.buildActivity(Activity.class).setup().get();
            BeanUser user = new BeanUser();
            user.setUserId("8801");
            user.setToken("tk-8801");
            // User 8801 is saved with a token first, so the page opens signed in and its gift tab
            // can show the served sub-account 小号一.
            UserManager2.getInstance().saveUser(start, user);
            GameDetailActivity.start(start, "101");
            Intent intent = shadowOf(start).getNextStartedActivity();
            // The class to build is read from the started intent's component, so the test follows
            // whatever activity GameDetailActivity.start chose.
            Activity page = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Four tabs mean the page's tabs are built; selecting index 1 then opens the 礼包 tab.
            waitFor(() -> ((TabLayout) page.findViewById(R.id.tabLayout)).getTabCount() == 4);
            ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
            TextView tvXiaoHao = page.findViewById(R.id.tvXiaoHao);
            waitFor(() -> "小号一".contentEquals(tvXiaoHao.getText()));
            // Tapping the sub-account row must open XiaohaoGiftSelectDialog; it is dismissed so
            // that the gift rows underneath receive the later clicks.
            page.findViewById(R.id.rlXiaoHao).performClick();
            assertTrue(ShadowDialog.getLatestDialog() instanceof XiaohaoGiftSelectDialog);
            ShadowDialog.getLatestDialog().dismiss();

            // The list is found from tvXiaoHao's grandparent rather than from the activity, so it
            // is the recyclerView inside the same tab and not another view with that id elsewhere
            // on the page.
            RecyclerView gifts = (RecyclerView) ((View) tvXiaoHao.getParent().getParent()).findViewById(R.id.recyclerView);
            waitFor(() -> gifts.getChildCount() > 1);
            TextView tvGet = gifts.getChildAt(0).findViewById(R.id.tvGet);
            assertEquals("领取", tvGet.getText().toString());
            gifts.getChildAt(0).performClick();
            Intent claim = shadowOf(page).getNextStartedActivity();
            assertEquals(GameGiftDetailActivity.class.getName(), claim.getComponent().getClassName());
            // The claim intent must carry xh_id 3301, the chosen sub-account's id from the served
            // data.
            assertEquals("3301", claim.getStringExtra("xh_id"));
        } finally {
            server.stop();
        }
    }

    /**
     * Polls up to 50 rounds. Each round sleeps 100 ms of real time so background work can finish,
     * then advances the main looper 200 ms so posted callbacks run. The worst case is about 5 s
     * real and 10 s of looper time. It returns without failing, leaving the caller's next
     * assertion to report the failure; with a condition of false it always runs all 50 rounds.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
