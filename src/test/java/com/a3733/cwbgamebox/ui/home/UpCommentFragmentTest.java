/*
 * Hosts the comment fragment in a plain AppCompatActivity, built through the same factory the game
 * page uses, with the stub server answering. Game 101's package is registered as installed,
 * because the writer button only opens the writer for an installed game. The test then applies the
 * sort dialog and likes the third comment. It opens that comment's replies in
 * UpCommentDetailsActivity, built from the captured intent, and checks both the local refusal of
 * an empty reply and the server-confirmed send. Toast text is read from the shared
 * ToastUtil.currentToast, so each check must follow the action that raised it.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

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

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import server.GameBoxServer;

/**
 * A game's comment tab (as the game page builds it) lists the served comments, the hot one
 * first; its writer button opens the writer once the game is installed; a like shows
 * the new count; a tap opens the comment's replies, where an empty reply gets the code's own
 * message and a typed one is sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpCommentFragmentTest {

    /**
     * Eight rounds of a 200 ms sleep and a one-second main-looper idle, enough for the server's
     * answers to be applied.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String toast() {
        // Reads the last toast ToastUtil shows. This throws if no toast was shown yet or if its
        // view is not a TextView.
        return ((TextView) ToastUtil.currentToast.getView()).getText().toString();
    }

    @Test
    public void commentsLikeAndReply() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // The package name given here matches the one installed below; without that match the
        // writer button would not open the writer.
        BeanGame game = new BeanGame();
        game.setId("101");
        game.setTitle("仙剑奇侠传");
        game.setPackageName("com.pal.xianjian");
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.pal.xianjian";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UpCommentFragment fragment = UpCommentFragment.Companion.createWithGame(game, true, true);
        // commitNow attaches the fragment synchronously, so its view exists before the first idle.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // Three served comments, with the hot one first.
        assertEquals(3, fragment.mAdapter.getItems().size());
        // the bottom-bar writer, the game installed
        fragment.getPopupWindow().getContentView().performClick();
        idle();
        assertEquals(UpPostCommentActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        fragment.getView().findViewById(R.id.tvSort).performClick();
        // Only main-thread work is pending, so a single looper idle is enough to show the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        RecyclerView orders = filter.findViewById(R.id.rvOrder);
        // Picks the first order and confirms. The dialog must close, the order must be 0, and the
        // list must still hold three comments.
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        filter.findViewById(R.id.tvSure).performClick();
        idle();
        assertFalse(filter.isShowing());
        assertEquals(0, fragment.getOrder());
        assertEquals(3, fragment.mAdapter.getItems().size());

        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        TextView like = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvLike);
        like.performClick();
        idle();
        assertEquals("点赞成功", toast());
        // The view holder is looked up again, because the row may have been rebound when the count
        // changed from its served value to 13.
        assertEquals("13", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvLike)).getText().toString());

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.clContent).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        UpCommentDetailsActivity details = Robolectric.buildActivity(UpCommentDetailsActivity.class, next).setup().get();
        idle();
        assertEquals(2, details.mAdapter.getItems().size());
        details.findViewById(R.id.tvReply).performClick();
        // An empty reply is refused before any request is sent, so no idle() is needed before
        // reading the toast.
        assertEquals(details.getString(R.string.please_enter_comments), toast());
        ((TextView) details.findViewById(R.id.etReply)).setText("说得好");
        Thread.sleep(600);
        details.findViewById(R.id.tvReply).performClick();
        idle();
        assertEquals("评论成功", toast());
        server.stop();
    }
}
