/*
 * Runs Robolectric tests against a local GameBoxServer that serves data from a directory. Each
 * test starts the server on port 0, points GameBoxApi at its base URL and saves a signed-in user
 * with signedInHome. Robolectric only records the Intents that screens start, so each next screen
 * is built by hand from the Intent that the previous one started. idle() follows every step that
 * makes a request, because the answers arrive on other threads and only reach the views once the
 * main looper runs.
 */
package com.a3733.gamebox.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpCollectionActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionListFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * The hot collections tab's add button opens 添加合集; submitting it empty gives the code's own
 * message, 添加游戏 searches the served games, five picked come back as tags, and a titled
 * collection is submitted with the code's 提交成功 tip. Following a collection's creator that the
 * details do not name shows no loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddCollectionActivityTest {

    /**
     * Each of the eight rounds sleeps 200 ms of real time so the server threads can answer, then
     * advances the main looper one simulated second so posted callbacks and delayed tasks run.
     * That is about 1.6 s of wall time and 8 s of looper time; an answer slower than this leaves
     * later asserts reading stale views.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** A screen to start others from, with user 8801 signed in. */
    private static Activity signedInHome() {
        // A bare Activity is enough here: it serves as the Context for saving the user and as the
        // starter whose next started Intent the test reads.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is stored before any screen under test is built, so it is already in place when
        // those screens are created.
        UserManager2.getInstance().saveUser(home, user);
        return home;
    }

    @Test
    public void createCollection() throws Exception {
        // Port 0 lets the server take any free port, and getBaseUrl reports the port it chose.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The same base URL goes to the gamebox.server property and to GameBoxApi.init, so code
        // reading either one reaches this server.
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Activity home = signedInHome();
        // start() only records an Intent on home; the next statement builds the screen from it.
        UpCollectionActivity.Companion.start(home);
        UpCollectionActivity collections = Robolectric.buildActivity(UpCollectionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // The second tab is selected and the looper idled before upHotCollectionFragment's view is
        // searched for ivAdd.
        collections.tabLayout.getTabAt(1).select();
        idle();
        collections.upHotCollectionFragment.getView().findViewById(R.id.ivAdd).performClick();
        AddCollectionActivity add = Robolectric.buildActivity(AddCollectionActivity.class,
                shadowOf(collections).getNextStartedActivity()).setup().get();
        idle();
        // Submitting before any game is picked must be refused. The toast's view is a TextView, so
        // its text is read from the view.
        add.simpleToolbar.getTv_right_title().performClick();
        assertEquals("游戏数量不足", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        add.findViewById(R.id.llSelectGame).performClick();
        // The pick Intent is kept because receiveResult must be handed the same Intent to deliver
        // the result for this request.
        Intent pick = shadowOf(add).getNextStartedActivity();
        AddCollectionSelectActivity select = Robolectric.buildActivity(AddCollectionSelectActivity.class, pick).setup().get();
        ((TextView) select.findViewById(R.id.etSearch)).setText("仙");
        select.findViewById(R.id.tvSearch).performClick();
        idle();
        RecyclerView rows = select.findViewById(R.id.recyclerView);
        // Each of the first five result rows must already be bound; if fewer than five games match
        // 仙, findViewHolderForAdapterPosition returns null and the test fails here.
        for (int i = 0; i < 5; i++) {
            rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btn).performClick();
            idle();
        }
        // the back arrow ends in finish(), which hands the picked games back (Robolectric's back
        // handling of a task's first screen skips it)
        select.finish();
        // This stands in for the system returning the result: select's code and data reach add as
        // the answer to the pick request.
        shadowOf(add).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        // tagGame gets one child per picked game, so 5 means every pick came back.
        assertEquals(5, ((ViewGroup) add.findViewById(R.id.tagGame)).getChildCount());
        ((TextView) add.findViewById(R.id.etTitle)).setText("仙侠入门五款");
        ((TextView) add.findViewById(R.id.etSubtitle)).setText("新手必玩");
        add.simpleToolbar.getTv_right_title().performClick();
        idle();
        Dialog tip = ShadowDialog.getLatestDialog();
        // The success tip is a Dialog, so its text is read from android.R.id.message.
        assertEquals("提交成功", ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        server.stop();
    }

    @Test
    public void followWithoutCreatorShowsNoLoadingDialog() throws Exception {
        // This data set serves collection details without a creator.
        GameBoxServer server = GameBoxServer.start(new File("src/test/data/collection-no-creator"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Activity home = signedInHome();
        HomeCollectionDetailsActivity.start(home, "801");
        HomeCollectionDetailsActivity details = Robolectric.buildActivity(HomeCollectionDetailsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        // The server is stopped only after this click, and the assert below needs no further
        // answer; it passes only if no dialog at all was shown during the test.
        details.findViewById(R.id.tvFocus).performClick();
        server.stop();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
