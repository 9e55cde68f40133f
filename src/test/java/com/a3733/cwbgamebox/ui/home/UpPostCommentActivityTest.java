package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import server.GameBoxServer;

/**
 * J25: the game page's comment button opens the writer with the game's package name; writing a
 * comment refuses an empty text with the code's own message; the drafts button lists the served
 * drafts, deleting none asks to pick one, and a draft opens in the editor with its text and is sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpPostCommentActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String toast() {
        return ((TextView) ToastUtil.currentToast.getView()).getText().toString();
    }

    @Test
    public void draftOpensInEditorAndIsSent() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // the game page's comment button, the game installed
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.pal.xianjian";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        BeanGame game = new BeanGame();
        game.setId("101");
        Intent pageIntent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class);
        pageIntent.putExtra("item", game);
        GameDetailActivity page = Robolectric.buildActivity(GameDetailActivity.class, pageIntent).setup().get();
        idle();
        page.findViewById(R.id.btnComment).performClick();
        idle();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.pal.xianjian", ((BeanGame) intent.getSerializableExtra("game")).getPackageName());
        UpPostCommentActivity editor = Robolectric.buildActivity(UpPostCommentActivity.class, intent).setup().get();
        idle();
        editor.findViewById(R.id.tvPublish).performClick();
        assertEquals(editor.getString(R.string.please_enter_comments), toast());

        editor.findViewById(R.id.tvDrafts).performClick();
        UpDraftActivity drafts = Robolectric.buildActivity(UpDraftActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(2, drafts.mAdapter.getItems().size());
        drafts.findViewById(R.id.tvDel).performClick();
        assertEquals("请选择要删除的草稿", toast());
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        UpPostCommentActivity draft = Robolectric.buildActivity(UpPostCommentActivity.class,
                shadowOf(drafts).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("还没写完的评论：剧情党必玩", draft.binding.etContent.getText().toString());
        draft.findViewById(R.id.tvPublish).performClick();
        idle();
        assertEquals("评论成功", toast());
        server.stop();
    }
}
