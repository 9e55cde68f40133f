/*
 * Drives the question screens against a local GameBoxServer and reads their lists, dialogs and
 * toasts. The questionsListAndAsk test installs a game, opens its Q&A from GameDetailActivity,
 * asks a question, then signs in and answers a served question in QuestionDetailActivity. Each
 * step runs idle() so server replies reach the adapters before counts are asserted. The two
 * failure tests serve an empty directory, so the list requests get nothing back and the empty
 * layout's retry text is checked.
 */
package com.a3733.gamebox.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.question.mine.MyQuestionActivity;
import com.a3733.gamebox.ui.question.mine.MyQuestionFragment;

import java.io.File;
import java.nio.file.Files;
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
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * An installed game's page opens its Q&A, which lists the served questions; asking one sends it
 * and shows the server's answer, and the question joins the list with no answer yet; a question's
 * detail lists its answers, and answering it sends the answer. A game's Q&A and my Q&A show the
 * server's error when their list fails to load.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QuestionActivityTest {

    /**
     * Eight rounds of a 200 ms real sleep and one second of looper time, about 1.6 s real per
     * call.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void questionsListAndAsk() throws Exception {
        // The server data directory is read relative to the working directory the tests run in.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // the game, installed on the phone, opened from its page's Q&A block
        PackageInfo installed = new PackageInfo();
        // The installed package lets the page open its Q&A block.
        installed.packageName = "com.pal.xianjian";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        BeanGame game = new BeanGame();
        game.setId("101");
        Intent pageIntent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class);
        // The game travels under the "item" extra, with only its id 101 set.
        pageIntent.putExtra("item", game);
        GameDetailActivity page = Robolectric.buildActivity(GameDetailActivity.class, pageIntent).setup().get();
        idle();
        page.findViewById(R.id.gameQuestionLayout).performClick();
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        idle();
        // The served data holds two questions for this game.
        assertEquals(2, activity.adapter.getItems().size());

        activity.findViewById(R.id.tvAsk).performClick();
        // idle() runs only tasks that are already due, which is enough to show the ask dialog
        // without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.etEdit)).setText("有没有隐藏剧情？");
        dialog.findViewById(R.id.tvAction).performClick();
        idle();
        // The toast is read from ToastUtil's current toast, which holds the text the server
        // returned.
        assertEquals("提交成功，等待审核", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        assertEquals(3, activity.adapter.getItems().size());
        // Position 0 is the question just asked; the asserts show it has no answer yet and did not
        // take a served answer.
        View asked = activity.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(ServedApp.find(asked, "暂无回答"));
        assertNull(ServedApp.find(asked, "从主线开始，先去余杭镇"));

        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is saved before the detail opens, so the answer is sent signed in.
        UserManager2.getInstance().saveUser(activity, user);
        // Position 1 is a served question, whose detail lists two answers.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, detailIntent).setup().get();
        idle();
        assertEquals(2, detail.adapter.getItems().size());
        detail.tvAnswer.performClick();
        idle();
        Dialog answerDialog = ShadowDialog.getLatestDialog();
        // Submitting with an empty edit box is refused on the spot, so the toast is checked before
        // any idle.
        answerDialog.findViewById(R.id.tvAction).performClick();
        assertEquals("请填写要提交的回答", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        idle();
        ((TextView) answerDialog.findViewById(R.id.etEdit)).setText("先去余杭镇找李逍遥");
        answerDialog.findViewById(R.id.tvAction).performClick();
        idle();
        assertEquals("提交成功，等待审核", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        // The sent answer brings the detail list from two items to three.
        assertEquals(3, detail.adapter.getItems().size());
        server.stop();
    }

    @Test
    public void myAnswersShowTheirListsFailure() throws Exception {
        // An empty temporary directory is served, so no list request finds its file.
        GameBoxServer server = GameBoxServer.start(Files.createTempDirectory("none").toFile(), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MyQuestionActivity activity = Robolectric.buildActivity(MyQuestionActivity.class).setup().get();
        idle();
        server.stop();
        // Item 0 of the activity's pager adapter is the fragment whose empty layout is checked.
        MyQuestionFragment answers = (MyQuestionFragment) activity.adapter.getItem(0);
        assertNotNull(ServedApp.find(answers.emptyLayout, "暂无数据\n点击重试"));
    }

    @Test
    public void gameQuestionsShowTheirListsFailure() throws Exception {
        GameBoxServer server = GameBoxServer.start(Files.createTempDirectory("none").toFile(), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanGame game = new BeanGame();
        game.setId("101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class);
        intent.putExtra(QuestionActivity.BEAN_GAME, game);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        idle();
        server.stop();
        assertNotNull(ServedApp.find(activity.emptyLayout, "暂无数据\n点击重试"));
    }
}
