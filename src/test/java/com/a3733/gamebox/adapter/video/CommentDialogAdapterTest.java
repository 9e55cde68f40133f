package com.a3733.gamebox.adapter.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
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
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * J36: a comment row's share button fetches the served share info and opens the comment share
 * sheet for that comment with its four targets (here in a recommendation's comments, which use the
 * same adapter as the game page's intro tab).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommentDialogAdapterTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void shareButtonOpensCommentShareSheet() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        RecommendDetailActivity activity = openRecommendation();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_share).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareCommentDialog);
        assertTrue(dialog.isShowing());
        for (String target : new String[] {"QQ", "QQ空间", "微信", "朋友圈"}) {
            assertTrue(target, ServedApp.find(dialog.getWindow().getDecorView(), target).getWidth() > 0);
        }
        server.stop();
    }

    /**
     * J05: the served hot comment leads the comments (as on the game page's 玩家评论, the same
     * adapter), and a finger on its 回复 opens the reply box for its writer (signed in).
     */
    @Test
    public void hotCommentLeadsAndItsReplyOpensBox() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser me = new BeanUser();
        me.setUserId("8801");
        me.setToken("tk-8801");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager2.getInstance().saveUser(host, me);
        RecommendDetailActivity activity = openRecommendation();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View hot = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(ServedApp.find(hot, "老玩家回归，李逍遥和赵灵儿的故事百看不厌").getWidth() > 0);
        ServedApp.touch(ServedApp.find(hot, "回复"));
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof InputTextMsgDialog && box.isShowing());
        assertNotNull(ServedApp.find(box.getWindow().getDecorView(), "逍遥客（作者）"));
        UserManager2.getInstance().logout(host, null);
        server.stop();
    }

    /** The recommendation's detail with its comments, as the recommendations list starts it. */
    private static RecommendDetailActivity openRecommendation() throws InterruptedException {
        BeanGame game = new BeanGame();
        game.setId("101");
        game.setTitle("仙剑奇侠传");
        BeanUser user = new BeanUser();
        user.setNickname("云游子");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendDetailActivity.class);
        intent.putExtra(RecommendDetailActivity.RECOMMEND_ID, 301);
        intent.putExtra(RecommendDetailActivity.USER, user);
        intent.putExtra(RecommendDetailActivity.GAME, game);
        RecommendDetailActivity activity = Robolectric.buildActivity(RecommendDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }
}
