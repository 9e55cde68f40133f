/*
 * Opens RecommendDetailActivity for recommendation 301 against a local GameBoxServer, taps the
 * share button on the list's adapter row 1, and checks that a ShareCommentDialog shows with its
 * four share targets laid out. The private idle() gives background requests and main-thread work
 * time between the steps.
 */
package com.a3733.gamebox.adapter.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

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
import server.GameBoxServer;

/**
 * A comment row's share button fetches the served share info and opens the comment share
 * sheet for that comment with its four targets (here in a recommendation's comments, which use the
 * same adapter as the game page's intro tab).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentDialogAdapterTest {

    private static void idle() throws InterruptedException {
        // Eight rounds of a 200 ms real sleep and one simulated second each, about 1.6 s real in
        // all, so network threads can answer and their results reach the main looper.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void shareButtonOpensCommentShareSheet() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // init points the API client straight at this server, because the activity is built
        // without going through the app's launch path.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanGame game = new BeanGame();
        game.setId("101");
        game.setTitle("仙剑奇侠传");
        BeanUser user = new BeanUser();
        user.setNickname("云游子");
        // as the recommendations list starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendDetailActivity.class);
        // The recommendation id, user and game are passed as extras under the activity's own keys.
        intent.putExtra(RecommendDetailActivity.RECOMMEND_ID, 301);
        intent.putExtra(RecommendDetailActivity.USER, user);
        intent.putExtra(RecommendDetailActivity.GAME, game);
        RecommendDetailActivity activity = Robolectric.buildActivity(RecommendDetailActivity.class, intent).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null until row 1 is laid out, which the idle
        // above allows for; a null here ends the test with a NullPointerException.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_share).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareCommentDialog);
        assertTrue(dialog.isShowing());
        for (String target : new String[] {"QQ", "QQ空间", "微信", "朋友圈"}) {
            // A width above zero shows that the target was laid out in the sheet, not just
            // present. The target's name is the assertion message, and find returns null for a
            // missing label.
            assertTrue(target, ServedApp.find(dialog.getWindow().getDecorView(), target).getWidth() > 0);
        }
        server.stop();
    }
}
