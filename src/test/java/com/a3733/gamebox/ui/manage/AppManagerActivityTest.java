/*
 * Checks the app manager end to end against a local GameBoxServer: it fills the shadow package
 * manager and the download queue, then reads the rows each ViewPager tab shows. The listsDownloads
 * test opens the manager from MainActivity's download badge, deletes one download record through
 * its more dialog, grants the installed-app consent and reads the installed and update tabs. The
 * two instant-play tests sign a user in through UserManager2 and check the 秒玩 tab before and after
 * logout. The static helpers pump the main looper with real sleeps in between, so background work
 * and posted UI work both get to finish.
 */
package com.a3733.gamebox.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.a3733.cwbgamebox.ui.home.InstantPlayFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.BtGameDetailActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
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
 * Two games downloaded with their download buttons are listed in the app manager's
 * download tab, which the home header's download icon opens; once the user allows reading the installed apps, the installed tab lists the
 * installed games and the update tab the served updates.
 */
@RunWith(RobolectricTestRunner.class)
public class AppManagerActivityTest {

    /**
     * A fresh folder for each test; only the instant-play test writes into it, to serve a changed
     * copy of the data.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void listsDownloadsInstalledGamesAndUpdates() throws Exception {
        // Port 0 asks for no fixed port; getBaseUrl gives the address the server took, and both
        // the property and GameBoxApi are pointed at it.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // AccountSaleIndexActivityTest's setup reads this property to reuse the same port.
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Turns off the Wi-Fi-only rule so the download buttons start their tasks under
        // Robolectric.
        AppPreferences.getInstance().setOnlyWifiDownload(false);
        // Two installed packages, which the installed tab later counts as its two rows.
        install("com.example.starsea", "星海远征");
        install("com.example.xiantu", "仙途问道");
        // A bare Activity is enough as the context the download buttons are built on.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        download(page, "301", "演示游戏一", server);
        download(page, "302", "演示游戏二", server);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Drains every intent queued while MainActivity set up, so the next getNextStartedActivity
        // returns the one the badge click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        main.findViewById(R.id.downloadBadgeView).performClick();
        // The manager is built from the intent the badge click queued, so it gets the same extras
        // MainActivity passed.
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // Two downloads were queued, so the download tab shows two rows; the footer is left out by
        // rows().
        assertEquals(2, rows(manager, DownloadFragment.class));
        // a record's more: 删除 and 卸载 shown; 删除 removes the record
        ServedApp.touch(fragment(manager, DownloadFragment.class).recyclerView.getChildAt(0).findViewById(R.id.btnMore));
        idle();
        // The more button shows its tools in a dialog, so the views are looked up in that dialog's
        // window.
        View tools = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView delete = tools.findViewById(R.id.tvDelete);
        TextView uninstall = tools.findViewById(R.id.tvUninstall);
        assertEquals("删除", delete.getText().toString());
        assertEquals("卸载", uninstall.getText().toString());
        // A width above zero means both entries were laid out, not only inflated.
        assertTrue(delete.isShown() && delete.getWidth() > 0 && uninstall.getWidth() > 0);
        // an error the main thread doesn't catch ends the app
        Throwable[] ended = new Throwable[1];
        // Swaps in a handler that records any uncaught error from the delete tap. The old handler
        // is put back before the assert, so a failure does not leave the recorder installed.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> ended[0] = e);
        ServedApp.touch(delete);
        idle();
        Thread.currentThread().setUncaughtExceptionHandler(handler);
        assertNull(ended[0]);
        // The deleted record leaves one row of the two.
        assertEquals(1, rows(manager, DownloadFragment.class));
        ViewPager pager = manager.findViewById(R.id.viewPager);
        // Index 2 is the installed tab; opening it shows the consent dialog that btnCommit
        // accepts.
        pager.setCurrentItem(2);
        idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btnCommit).performClick();
        idle();
        // Counts the two packages install() put in the package manager.
        assertEquals(2, rows(manager, InstalledFragment.class));
        pager.setCurrentItem(3);
        idle();
        // The update rows are already laid out by now, so the server can stop before they are
        // read.
        server.stop();

        UpdateFragment updates = fragment(manager, UpdateFragment.class);
        assertEquals(2, rows(manager, UpdateFragment.class));
        assertEquals("星海远征", ((TextView) updates.recyclerView.getChildAt(0).findViewById(R.id.tvGameName)).getText().toString());
    }

    /**
     * The 秒玩 tab lists the signed-in user's served instant-play games; a game opens its page,
     * whose H5 game (h5_url and down_a) offers 开始玩.
     */
    @Test
    public void instantPlayTabListsServedGamesAndOpensGamePage() throws Exception {
        // the game page's game made an H5 game (no shipped game has an h5_url beside its down_a)
        Path read = ServedApp.dataWith(null, data.getRoot()).toPath().resolve("api/game/read.json");
        // Every "down_a": key in read.json gets an h5_url inserted before it, so the game page
        // sees an H5 game.
        Files.write(read, new String(Files.readAllBytes(read), StandardCharsets.UTF_8)
                .replace("\"down_a\":", "\"h5_url\": \"http://127.0.0.1/h5/game/101\", \"down_a\":").getBytes(StandardCharsets.UTF_8));
        // Serves the temporary folder, which holds the shipped data plus the rewritten read.json.
        GameBoxServer server = GameBoxServer.start(data.getRoot(), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // A signed-in user is needed for the 秒玩 tab to request that user's games.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);

        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        idle();
        View row = fragment(manager, InstantPlayFragment.class).recyclerView.getChildAt(0);
        assertEquals("星海传说", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // Tapping a row queues a BtGameDetailActivity intent, which is then built into the page.
        row.performClick();
        Intent game = shadowOf(manager).getNextStartedActivity();
        assertEquals(BtGameDetailActivity.class.getName(), game.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(BtGameDetailActivity.class, game).setup().get();
        // Polls until the H5 start button is visible, since the page fills it in after its request
        // returns.
        ServedApp.waitFor(() -> page.findViewById(R.id.btnH5Start).isShown());
        assertEquals("开始玩", ((TextView) page.findViewById(R.id.btnH5Start)).getText().toString());
        server.stop();
    }

    /** Logging out clears the 秒玩 tab's games of the user who was signed in. */
    @Test
    public void instantPlayTabEmptiesOnLogout() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager2.getInstance().saveUser(page, user);
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        ((ViewPager) manager.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        ViewGroup list = fragment(manager, InstantPlayFragment.class).recyclerView;
        // The first child holds a tvName, so it is a loaded game row, not only the footer.
        assertTrue(list.getChildAt(0).findViewById(R.id.tvName) != null);
        // The list reference is kept from before logout so the same RecyclerView is checked
        // afterwards.
        UserManager2.getInstance().logout(page, null);
        idle();
        server.stop();
        // Holds when no child is left and also when the remaining children are not game rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertNull(list.getChildAt(i).findViewById(R.id.tvName));
        }
    }

    /**
     * Queues one download with the page's DownloadButton and waits until DownloadHelper knows the
     * task. The wait is up to 50 idle() rounds, about 25 s of real time. It does not fail when the
     * task never shows up; the row count asserted later does.
     */
    static void download(Activity page, String id, String title, GameBoxServer server) throws Exception {
        BeanGame game = new BeanGame();
        game.setId(id);
        game.setTitle(title);
        // Ids 301 and 302 give com.example.demo301 and com.example.demo302, which are distinct
        // from the installed packages.
        game.setPackageName("com.example.demo" + id);
        game.setVersionCode(1);
        game.setDownA(server.getBaseUrl() + "down/demo.apk");
        DownloadButton button = new DownloadButton(page);
        button.init(page, game);
        button.performClick();
        for (int i = 0; i < 50 && DownloadHelper.getInstance().getTaskById(id) == null; i++) {
            idle();
        }
    }

    /**
     * Registers a package in the shadow package manager, with a fixed label that needs no
     * resources.
     */
    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Rows the fragment's list shows (its last child is the list's footer). */
    static int rows(AppManagerActivity manager, Class<? extends androidx.fragment.app.Fragment> type) {
        // The cast requires the type to extend BaseRecyclerFragment. When no such fragment is
        // attached, fragment() returns null and this line throws.
        ViewGroup list = ((com.a3733.gamebox.ui.BaseRecyclerFragment) fragment(manager, type)).recyclerView;
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Counts only laid-out children (height above zero) that carry a game name or title
            // view, which leaves out the footer and any empty cells.
            if (row.getHeight() > 0 && (row.findViewById(R.id.tvGameName) != null || row.findViewById(R.id.tvTitle) != null)) {
                rows++;
            }
        }
        return rows;
    }

    /**
     * Returns the first attached fragment of the given type, or null when the manager holds none.
     */
    static <T> T fragment(AppManagerActivity manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Each of the five rounds sleeps 100 ms of real time, so background threads can answer. It
     * then runs the main looper one second ahead, so tasks posted or delayed up to then are run;
     * that comes to about 0.5 s real and 5 s of looper time.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
