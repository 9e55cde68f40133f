/*
 * Exercises the profile and user-page screens under Robolectric against a GameBoxServer, signing
 * user 8801 in through UserManager2 before any screen is built. Activities are chained by hand: a
 * click records an intent on the launching activity, and the test builds the next activity from
 * that intent so its extras carry over. Network answers arrive on other threads, so idle() follows
 * each action and ServedApp.waitFor covers the avatar's two-step update. The first test serves
 * from a temporary folder through ServedApp.dataWith, and the rest use the fixed stub data set up
 * by signedIn.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.up.GoToUpActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * A signed-in user taps the Mine tab's header and sees the profile with the served nickname,
 * then the 我的主页 row opens the user's own page with the nickname and region of
 * api/user/indexInfo, whose 发布 tab lists the served uploads (with none, its 发布 button opens
 * 我要UP). On the profile a new nickname, a picked avatar and a QQ number (a too short one refused)
 * are saved; another user's page can be followed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    /**
     * A fresh folder per test, whose root is handed to ServedApp.dataWith as the server's data.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void headerOpensProfileAndRowOpensUserPage() throws Exception {
        // The same temporary root is passed to ServedApp.dataWith again later, with a variant
        // name, while this server keeps running.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith(null, data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // Saving a user with an id and token signs them in, so the Mine tab shows the header that
        // leads to the profile.
        UserManager2.getInstance().saveUser(main, user);
        main.findViewById(R.id.rbTab5).performClick();
        idle();

        main.findViewById(R.id.llUserItemLayout).performClick();
        // The intent is taken from the MainActivity shadow and used to build the profile, so
        // whatever extras the header put on it reach MyProfileActivity.
        Intent toProfile = shadowOf(main).getNextStartedActivity();
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, toProfile).setup().get();
        idle();
        ArrayList<View> names = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case;
        // exactly one hit means the nickname row alone shows the served name.
        profile.findViewById(R.id.itemNickname).findViewsWithText(names, "小狐狸", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, names.size());

        ArrayList<View> rows = new ArrayList<>();
        // Searches the Mine tab's list for the row label; the click then goes to the label's
        // parent, the row itself.
        main.findViewById(R.id.recyclerViewLinear).findViewsWithText(rows, "我的主页", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        Intent toPage = shadowOf(main).getNextStartedActivity();
        UpUserPageActivity page = Robolectric.buildActivity(UpUserPageActivity.class, toPage).setup().get();
        idle();
        assertEquals("小狐狸", ((TextView) page.findViewById(R.id.tvSelfNickname)).getText().toString());
        assertEquals("IP属地：广东", ((TextView) page.findViewById(R.id.tvIp)).getText().toString());
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        ArrayList<View> uploads = new ArrayList<>();
        // An upload item is recognised by its version line; exactly one match means a single
        // upload was listed.
        page.findViewById(R.id.viewPager).findViewsWithText(uploads, "版本：1.2.0", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, uploads.size());

        // with no uploads, the 发布 tab's 发布 opens 我要UP
        ServedApp.dataWith("up-page-hidden-empty", data.getRoot());
        ((View) rows.get(0).getParent()).performClick();
        // The intent comes straight from MainActivity's shadow, just as the first page's did.
        UpUserPageActivity empty = Robolectric.buildActivity(UpUserPageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        ((TabLayout) empty.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        // The server is stopped here because the remaining checks only inspect views and the
        // started intent.
        server.stop();
        View publish = ServedApp.find(empty.findViewById(R.id.viewPager), "发布");
        // A positive width and height show the button was laid out and is visible, not just
        // inflated.
        assertTrue(publish.getWidth() > 0 && publish.getHeight() > 0);
        publish.performClick();
        assertEquals(GoToUpActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameAndAvatarAreSaved() throws Exception {
        GameBoxServer server = signedIn();
        // Built without an intent; the signed-in user comes from UserManager2.
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        idle();
        profile.findViewById(R.id.itemNickname).performClick();
        // Tapping the nickname row opens the editing dialog, which is now the most recently shown
        // one.
        Dialog nickname = ShadowDialog.getLatestDialog();
        ((EditText) nickname.findViewById(R.id.edtNickname)).setText("狐狸二号");
        nickname.findViewById(R.id.btnCommit).performClick();
        idle();
        // The new nickname is read from the current user, so the commit's answer must have been
        // stored by then.
        assertEquals("狐狸二号", UserManager2.getInstance().getCurrentUser().getNickname());

        profile.findViewById(R.id.itemAvatar).performClick();
        // Choosing the gallery entry in the avatar dialog arms the picker, whose static result
        // listener is driven by hand below.
        ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
        // the dialog's dismiss reloads the user; let that answer land before the new avatar's
        idle();
        // Created in the default temporary directory, not the rule's folder; a few bytes of
        // content are enough for a picked image.
        File photo = File.createTempFile("avatar", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // Calling the picker's static listener with one LocalMedia pointing at the temporary file
        // delivers the same result a gallery choice would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // the upload, then the change, each on the network thread
        ServedApp.waitFor(() -> "http://127.0.0.1/img/upload-trade.png".equals(UserManager2.getInstance().getCurrentUser().getAvatar()));

        // QQ号: a too short number is refused; a longer one is saved with the answer's message
        profile.findViewById(R.id.itemQQNum).performClick();
        // Tapping the QQ row shows this dialog, which is now the latest one.
        Dialog qq = ShadowDialog.getLatestDialog();
        EditText number = qq.findViewById(R.id.edtQQNum);
        number.setText("123");
        // The confirm button is located by its text within the dialog's whole window.
        View commit = ServedApp.find(qq.getWindow().getDecorView(), "确定");
        commit.performClick();
        // "123" gets this error on the field and the dialog stays open, so no request is made for
        // it.
        assertEquals("请输入QQ号", number.getError().toString());
        assertTrue(qq.isShowing());
        number.setText("87654321");
        // the button takes one tap a second (RxView's throttleFirst, on the clock)
        Thread.sleep(1100);
        // This tap falls outside the throttle window opened by the refused tap, so it goes
        // through.
        commit.performClick();
        idle();
        assertFalse(qq.isShowing());
        // ToastUtil keeps the last toast; its view is a TextView carrying the server's message.
        assertEquals("修改成功", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        // The QQ row now shows the saved number.
        assertNotNull(ServedApp.find(profile.findViewById(R.id.itemQQNum), "87654321"));
        server.stop();
    }

    @Test
    public void otherUserPageFollows() throws Exception {
        GameBoxServer server = signedIn();
        // Id 8802 is not the signed-in 8801, so the page shown is another user's.
        Intent toPage = new Intent(RuntimeEnvironment.getApplication(), UpUserPageActivity.class).putExtra("id", "8802");
        UpUserPageActivity page = Robolectric.buildActivity(UpUserPageActivity.class, toPage).setup().get();
        idle();
        page.findViewById(R.id.tvFocus).performClick();
        idle();
        server.stop();
        // The follow button's text changing to 已关注 shows the follow answer was applied.
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tvFocus)).getText().toString());
    }

    /** Signing out on another user's page reloads it with its three tabs once. */
    @Test
    public void userPageReloadKeepsItsTabs() throws Exception {
        GameBoxServer server = signedIn();
        Intent toPage = new Intent(RuntimeEnvironment.getApplication(), UpUserPageActivity.class).putExtra("id", "8802");
        UpUserPageActivity page = Robolectric.buildActivity(UpUserPageActivity.class, toPage).setup().get();
        idle();
        // Logging out while the page is open makes it reload; the null second argument is passed
        // as-is.
        UserManager2.getInstance().logout(page, null);
        idle();
        server.stop();
        // Exactly three tabs after the reload means the page did not add its tabs a second time.
        assertEquals(3, ((TabLayout) page.findViewById(R.id.tabLayout)).getTabCount());
    }

    /**
     * Starts the stub server, points GameBoxApi at it and signs user 8801 in, using a bare
     * Activity as context; the caller must stop the returned server.
     */
    private static GameBoxServer signedIn() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        return server;
    }

    /**
     * Each of the eight rounds sleeps 250 ms of real time for network threads, then advances the
     * main looper by one virtual second so their posted callbacks run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
