/*
 * Two tests run on a fixed 360x640 dp xhdpi screen so that pixel sizes can be predicted, each with
 * a GameBoxServer and a saved user 77. They wait by polling: idle runs one round, and the callers
 * repeat it up to twenty times until the list has enough rows, a toast appears or the gift dialog
 * opens. The second test serves the beta-no-xiaohao variant from a TemporaryFolder and records the
 * paths the server is asked for through ServedApp.requestsAsked. ClickGuard's static lastClickTime
 * is cleared around the copy tap.
 */
package com.a3733.gamebox.ui.closed_beta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;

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
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * Closed beta lays out its looping member ticker and the served games with their perks;
 * joining a game's beta goes to the server and shows its answer; a joined beta's coupon is claimed
 * for the chosen sub-account; with no sub-account for the game, its gift creates one and shows
 * the code in a dialog whose 复制 copies it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClosedBetaActivityTest {

    /**
     * Holds the variant data for the second test; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void servedBetasShownAndJoinCallsServer() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        // A bare Activity provides the context for saving user 77 before the screen is built.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);

        ClosedBetaActivity activity = Robolectric.buildActivity(ClosedBetaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Polls up to twenty rounds until at least two children exist; the first game is read from
        // index 1, not 0.
        for (int i = 0; i < 20 && list.getChildCount() < 2; i++) {
            idle();
        }
        RecyclerView members = activity.findViewById(R.id.rvMember);
        // At xhdpi one dp is two pixels, so the expected 56 pixels is 28 dp.
        assertEquals(28 * 2, members.getHeight());
        View first = list.getChildAt(1);
        assertEquals("游戏一", ((TextView) first.findViewById(R.id.tvGameName)).getText().toString());
        // At least three views in the card's content area, one per perk.
        assertTrue(((ViewGroup) first.findViewById(R.id.llContent)).getChildCount() >= 3);

        // The card's own button sends the join request; the polling below waits for its answer.
        first.findViewById(R.id.btn).performClick();
        for (int i = 0; i < 20 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("恭喜成为内测员", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // a joined beta's coupon: 领取 asks which sub-account, then claims it
        ShadowToast.reset();
        // The child at index 2 is the second game, which is already joined in the served data.
        View joined = list.getChildAt(2);
        assertEquals("游戏二", ((TextView) joined.findViewById(R.id.tvGameName)).getText().toString());
        ((ViewGroup) joined.findViewById(R.id.llContent)).getChildAt(0).findViewById(R.id.btn).performClick();
        idle();
        // btnGet in the sub-account dialog claims the coupon for the chosen sub-account.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGet).performClick();
        for (int i = 0; i < 20 && ShadowToast.getLatestToast() == null; i++) {
            idle();
        }
        assertEquals("领取成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        server.stop();
    }

    @Test
    public void betaGiftWithoutSubAccountCreatesOneAndCopiesItsCode() throws Exception {
        // The variant data has no sub-account for 游戏二, so the gift tap must create one.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("beta-no-xiaohao", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // Taken before the screen is built so that requests from its first load on are captured;
        // it is read after the gift tap.
        List<String> asked = ServedApp.requestsAsked(server);

        ClosedBetaActivity activity = Robolectric.buildActivity(ClosedBetaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // This time three children are needed, because the card used is under index 2.
        for (int i = 0; i < 20 && list.getChildCount() < 3; i++) {
            idle();
        }
        // 游戏二's beta gift (the user is its tester, with no sub-account for the game yet)
        View card = ((ViewGroup) list.getChildAt(2).findViewById(R.id.llContent)).getChildAt(1);
        // Index 1 in the content area is the gift card, checked by its title before the tap.
        assertEquals("内测礼包", ((TextView) card.findViewById(R.id.tvTitle)).getText().toString());
        card.findViewById(R.id.btn).performClick();
        // Polls until the latest dialog is the code dialog, which appears after both requests.
        for (int i = 0; i < 20 && !(ShadowDialog.getLatestDialog() instanceof GiftCodeClipDialog); i++) {
            idle();
        }
        // anyMatch checks only that each request was asked, not their order.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/create?") && a.contains("gameId=2")));
        // The card request carries xhId=3303, which ties it to a sub-account.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/card/get?") && a.contains("xhId=3303")));
        GiftCodeClipDialog dialog = (GiftCodeClipDialog) ShadowDialog.getLatestDialog();
        assertEquals("XJ-2026-ABCD", ((TextView) dialog.findViewById(R.id.tvCode)).getText().toString());
        View copy = dialog.findViewById(R.id.btnCopy);
        // isShown together with a positive width shows the button is laid out and visible.
        assertTrue(copy.isShown() && copy.getWidth() > 0);
        assertEquals("复制", ((TextView) copy).getText().toString());
        ShadowToast.reset();
        // Cleared so the copy tap, which comes soon after the gift tap, is not taken as a repeat
        // tap.
        ClickGuard.lastClickTime = 0;
        copy.performClick();
        assertEquals("复制成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Copying also dismisses the dialog.
        assertTrue(!dialog.isShowing());
        ClickGuard.lastClickTime = 0; // the clock starts anew in the next test
        server.stop();
    }

    /**
     * One round: a 250 ms sleep plus one second of looper time. Callers repeat it until their
     * condition holds.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
