/*
 * Drives the comment writer end to end against the stub server. The server's root handler is
 * wrapped so that every request's path and query are recorded in asked. GameDetailActivity's
 * comment button starts the writer with the game, and the drafts screen reopens a draft in a
 * second writer that sends it. A third writer, signed out, sends a picture. The first writer is
 * then signed in and picks two pictures through PictureSelectionConfig.listener, previews one,
 * deletes the other and sends. The page and the first editor stay alive throughout, so later steps
 * reuse them.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import cn.melsavio.libraries.photoviewer.PhotoViewerActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * The game page's comment button opens the writer with the game's package name; writing a
 * comment refuses an empty text with the code's own message; the drafts button lists the served
 * drafts, deleting none asks to pick one, and a draft opens in the editor with its text and is sent.
 * Back in the writer, the picture row's add cell opens the picker; the two picked pictures show,
 * one opens the preview, the other's corner deletes it, and the comment goes out with the
 * remaining picture uploaded. Signed out, a comment with a picture is sent as well (its upload
 * without a token) and the server's answer shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpPostCommentActivityTest {

    /**
     * Eight rounds of a 200 ms sleep and a one-second main-looper idle, letting uploads and
     * submits return.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String toast() {
        // Throws if no toast has been shown yet; the last shown toast's text is returned.
        return ((TextView) ToastUtil.currentToast.getView()).getText().toString();
    }

    @Test
    public void draftOpensInEditorAndIsSent() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        List<String> asked = new ArrayList<>();
        // Replaces the server's root HTTP context with one that records "path?query" for each
        // request and then hands the exchange to the server's own handler. This lets the test
        // check which endpoints were called.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            server.handle(exchange);
        });
        // the game page's comment button, the game installed
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.pal.xianjian";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // Only the id is set, yet the writer's game is asserted to carry the package name, so that
        // value must come from what the page loads.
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
        // An empty text is refused locally with the app's string resource.
        assertEquals(editor.getString(R.string.please_enter_comments), toast());

        editor.findViewById(R.id.tvDrafts).performClick();
        UpDraftActivity drafts = Robolectric.buildActivity(UpDraftActivity.class,
                shadowOf(editor).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(2, drafts.mAdapter.getItems().size());
        drafts.findViewById(R.id.tvDel).performClick();
        // Tapping delete with no draft selected only shows this prompt; the list keeps both
        // drafts.
        assertEquals("请选择要删除的草稿", toast());
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        UpPostCommentActivity draft = Robolectric.buildActivity(UpPostCommentActivity.class,
                shadowOf(drafts).getNextStartedActivity()).setup().get();
        idle();
        // The draft's served text fills the editor, which is why the publish below succeeds
        // without typing.
        assertEquals("还没写完的评论：剧情党必玩", draft.binding.etContent.getText().toString());
        draft.findViewById(R.id.tvPublish).performClick();
        idle();
        assertEquals("评论成功", toast());

        // signed out, a new writer's comment with a picture: the upload goes without a token and
        // the server's answer shows
        page.findViewById(R.id.btnComment).performClick();
        idle();
        UpPostCommentActivity out = Robolectric.buildActivity(UpPostCommentActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        idle();
        // With no pictures yet, position 0 is the add cell.
        out.binding.rvImages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAddImage).performClick();
        LocalMedia one = new LocalMedia();
        one.setPath(new File("src/main/res/mipmap-xxhdpi/img_user_default.png").getAbsolutePath());
        // The picker activity is never run. Its result is handed straight to the listener it
        // stores, here one picture from the app's resources.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(one)));
        idle();
        out.binding.etContent.setText("画面很美");
        out.findViewById(R.id.tvPublish).performClick();
        idle();
        // The upload endpoint must be requested, and the send must still end in success with the
        // writer finishing.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/common/uploadImage")));
        assertEquals("评论成功", toast());
        assertTrue(out.isFinishing());
        // Clearing the log makes the later checks see only the signed-in send's requests.
        asked.clear();

        // back in the first writer, signed in (a picture's upload carries the user's token)
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // Saved through the first editor, which is still alive, before its picture row is used.
        UserManager2.getInstance().saveUser(editor, user);
        RecyclerView row = editor.binding.rvImages;
        View add = row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAddImage);
        assertTrue(add.isShown() && add.getWidth() > 0);
        add.performClick();
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // the picker hands its choice to the listener PictureSelector keeps
        List<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"img_user_default", "ic_recommend_none"}) {
            LocalMedia media = new LocalMedia();
            media.setPath(new File("src/main/res/mipmap-xxhdpi/" + name + ".png").getAbsolutePath());
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
        idle();
        // Two pictures plus the add cell give three items; the pictures take positions 0 and 1.
        assertEquals(3, row.getAdapter().getItemCount());
        View photo = row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo);
        assertTrue(photo.isShown() && photo.getWidth() > 0);
        photo.performClick();
        idle();
        assertEquals(PhotoViewerActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The corner on the second picture asks for confirmation, and only the dialog's positive
        // button removes it, leaving one picture and the add cell.
        row.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.v_selected).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, row.getAdapter().getItemCount());
        editor.binding.etContent.setText("配乐一流");
        editor.findViewById(R.id.tvPublish).performClick();
        idle();
        assertTrue(editor.isFinishing());
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/common/uploadImage")));
        // The submit request must carry, in its images parameter, the URL that the upload answer
        // returned for the remaining picture.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/comment/submit?")
                && a.contains("images=[\"http://127.0.0.1/img/upload-trade.png\"]")));
        server.stop();
    }
}
