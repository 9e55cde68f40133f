/*
 * Starts MainActivity, SplashActivity or a game hall fragment against a GameBoxServer that serves
 * either stubs/server/data or a named set of data that ServedApp.dataWith places under the
 * temporary folder. Each test points GameBoxApi at server.getBaseUrl() before building any screen;
 * startSignedIn also stores a user first. The checks go through shown, shownDialog and showsText,
 * which count only views that are visible and have a non-zero size, and idle alternates real
 * sleeps with looper time so that server replies reach the views. Every test stops its server
 * after its last step.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.rank.MainUpHomeRankFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.UpWelfareCenterFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.gamehall.ClassifyChildFragment;
import com.a3733.gamebox.ui.gamehall.ClassifyChildRecommendFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;
import com.a3733.gamebox.widget.dialog.ChannelAdDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.GameCheckUpdateDialog;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppPreferences;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * The main shell opens on the home tab with the served index; each bottom tab a user taps
 * (游戏, the middle 游戏库 button, 福利, 我的) shows its fragment, alone, with what the server serves
 * (the signed-in Mine tab's balance too: no 暂无数据).
 * With a start-up config that carries them, a signed-in user meets the start-up pop-ups: the
 * update, the coupons to claim, the returning-user tasks and the automatic-update prompt.
 * The game hall's category list asks its games by the chosen tab's order and the chosen size, and
 * a list closed before its categories fail to load does not crash. The hall's recommend list shows
 * its games as recommend rows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * dataWith writes its sets of served data here, and one test serves an empty folder made here.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void bottomTabsShowServedContent() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        MainActivity activity = startSignedIn(server);
        // On start, tab 1 is checked and the home fragment is the only one shown.
        assertTrue(((RadioButton) activity.findViewById(R.id.rbTab1)).isChecked());
        assertTrue(shown(activity) instanceof MainUpHomeFragment);
        assertTrue(showsText(shown(activity).getView(), "交易中心"));

        // rbTab7 leads to the ranking fragment, which must show its served list.
        activity.findViewById(R.id.rbTab7).performClick();
        idle();
        assertTrue(shown(activity) instanceof MainUpHomeRankFragment);
        assertTrue(showsText(shown(activity).getView(), "热门榜"));
        assertTrue(showsText(shown(activity).getView(), "排行游戏一"));

        View gold = activity.findViewById(R.id.rlMainGold);
        // The middle 游戏库 button is checked for size before it is tapped, so a button laid out with
        // no area fails here instead of being clicked through.
        assertTrue(gold.isShown() && gold.getWidth() > 0 && gold.getHeight() > 0);
        gold.performClick();
        idle();
        assertTrue(shown(activity) instanceof MainUpGameLibraryFragment);
        assertTrue(showsText(shown(activity).getView(), "精选游戏"));

        activity.findViewById(R.id.rbTab6).performClick();
        idle();
        assertTrue(shown(activity) instanceof UpWelfareCenterFragment);
        // The welfare fragment's list must be shown and have height, not only exist.
        View list = shown(activity).getView().findViewById(R.id.swipeRefreshLayout);
        assertTrue(list.isShown() && list.getHeight() > 0);
        assertTrue(showsText(shown(activity).getView(), "每日签到"));

        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        assertTrue(shown(activity) instanceof MainMySelfFragment);
        assertTrue(showsText(shown(activity).getView(), "小狐狸"));
        // Every toast shown so far is scanned; only one whose view is a TextView reading 暂无数据
        // fails the test.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse(toast.getView() instanceof TextView && "暂无数据".contentEquals(((TextView) toast.getView()).getText()));
        }
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startupPopupsOfferTheUpdateCouponsAndReturningUserTasks() throws Exception {
        // Served data with the start-up pop-ups turned on.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("startup-popups", data.getRoot()), 0);
        MainActivity activity = startSignedIn(server);
        // The four dialogs are found and closed in turn: update, coupons, returning-user tasks,
        // then the auto-update prompt.
        Dialog update = shownDialog(UpgradeDialog.class);
        assertTrue(showsText(update.getWindow().getDecorView(), "v2.1.0"));
        assertTrue(showsText(update.getWindow().getDecorView(), "立即更新"));
        // 下次更新 dismisses the update dialog straight away, with no looper run.
        ServedApp.find(update.getWindow().getDecorView(), "下次更新").performClick();
        assertFalse(update.isShowing());

        Dialog coupons = shownDialog(GetCouponDialog.class);
        assertTrue(showsText(coupons.getWindow().getDecorView(), "全场满98减10"));
        ServedApp.find(coupons.getWindow().getDecorView(), "立即领取").performClick();
        idle();
        assertFalse(coupons.isShowing());
        // Claiming closes the coupon dialog and confirms with a toast.
        assertEquals("领取成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        Dialog back = shownDialog(OldUserComeBackDialog.class);
        assertTrue(showsText(back.getWindow().getDecorView(), "回归登录奖励"));
        ServedApp.find(back.getWindow().getDecorView(), "领取").performClick();
        idle();
        // Claiming a task keeps this dialog open and turns the button into 已领取; the close icon
        // then dismisses it.
        assertTrue(showsText(back.getWindow().getDecorView(), "已领取"));
        back.findViewById(R.id.ivClose).performClick();
        assertFalse(back.isShowing());

        Dialog autoUpdate = shownDialog(CommonDialog.class);
        assertTrue(showsText(autoUpdate.getWindow().getDecorView(), "开启自动更新"));
        ServedApp.find(autoUpdate.getWindow().getDecorView(), "暂不需要").performClick();
        assertFalse(autoUpdate.isShowing());
        idle(); // ButterKnife's click debounce ends once the looper runs, before the next test
        server.stop();
    }

    /**
     * A pop ad shown each start closes by its close mark; the 推荐 page's update card
     * reads 立即更新 and closes by its X. A finger on the card's 立即更新 downloads the
     * new version from the stand-in and hands it to the installer through utilcode's file provider.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void popAdAndUpdateCardCloseByTheirButtons() throws Exception {
        // Served data with a pop ad that is shown on each start.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("startup-pop-ad", data.getRoot()), 0);
        MainActivity activity = startSignedIn(server);
        Dialog ad = shownDialog(ActionAdDialog.class);
        View close = ad.findViewById(R.id.iv_ad_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        View image = ad.findViewById(R.id.iv_ad_image);
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
        close.performClick();
        assertFalse(ad.isShowing());

        View card = activity.findViewById(R.id.clUpdate);
        assertTrue(card.isShown());
        assertTrue(showsText(card, "游戏盒子新版本"));
        assertTrue(showsText(card, "立即更新"));
        // ServedApp.touch sends a finger's touch instead of performClick, as the card's button is
        // expected to react to touch.
        ServedApp.touch(ServedApp.find(card, "立即更新"));
        // The installer is started from the application, not from the activity, so this polls the
        // application's started activities until the download has finished.
        ServedApp.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package file is handed over through utilcode's file provider, not as a plain file
        // path.
        assertEquals("com.a3733.gamebox.utilcode.fileprovider", install.getData().getAuthority());
        View x = card.findViewById(R.id.ivClose);
        assertTrue(x.getWidth() > 0 && x.getHeight() > 0);
        x.performClick();
        // After the X, the card is no longer shown.
        assertFalse(card.isShown());
        server.stop();
    }

    /**
     * With an installed game that has an update, turning on the update check from the
     * start-up prompt shows the update dialog with its words; 取消 closes it and leaves the check
     * on, so the next start an hour later shows it again, where 立即更新 opens the app manager's
     * update tab.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void installedGameUpdatesPromptClosesByCancelAndUpdates() throws Exception {
        // Installs a game at version 2.0.0 in the shadow package manager, so the update check has
        // a local version to compare with the served one.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.starsea";
        game.versionName = "2.0.0";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        ClickGuard.lastClickTime = 0; // an earlier test's tap, on a clock that starts anew
        startSignedIn(server);
        Dialog prompt = shownDialog(CommonDialog.class);
        assertTrue(showsText(prompt.getWindow().getDecorView(), "开启自动更新"));
        // 确定 turns the check on; the looper run below lets the check reply and show its dialog.
        ServedApp.find(prompt.getWindow().getDecorView(), "确定").performClick();
        idle();
        Dialog update = shownDialog(GameCheckUpdateDialog.class);
        View panel = update.getWindow().getDecorView();
        assertTrue(showsText(panel, "有2款游戏可更新，是否立即更新？"));
        assertTrue(showsText(panel, "不再提示"));
        assertTrue(showsText(panel, "立即更新"));
        assertTrue(showsText(panel, "取消"));
        // 立即更新 must fit on one line.
        assertEquals(1, ((TextView) ServedApp.find(panel, "立即更新")).getLineCount());
        ServedApp.find(panel, "取消").performClick();
        assertFalse(update.isShowing());

        // The next start an hour later (the app skips the check within an hour of the last one).
        AppPreferences.getInstance().setGameUpgradeMillis(System.currentTimeMillis() - Duration.ofHours(1).toMillis());
        // A second MainActivity; startSignedIn stores the user again first.
        MainActivity again = startSignedIn(server);
        update = shownDialog(GameCheckUpdateDialog.class);
        assertTrue(showsText(update.getWindow().getDecorView(), "立即更新"));
        ServedApp.find(update.getWindow().getDecorView(), "立即更新").performClick();
        assertFalse(update.isShowing());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(AppManagerActivity.class.getName(), next.getComponent().getClassName());
        // Index 3 selects the app manager's update tab; the default of -1 makes a missing extra
        // fail.
        assertEquals(3, next.getIntExtra(AppManagerActivity.EXTRA_INDEX, -1));
        server.stop();
    }

    /**
     * A start-up config with the channel ad on (channel_show_ad 1, an ad shown each
     * start) shows it after the splash, and its close mark closes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void channelAdFromTheLauncherClosesByItsMark() throws Exception {
        // The served data is placed under the temporary folder so that its extra.json can be
        // edited before the server starts.
        File served = ServedApp.dataWith(null, data.getRoot());
        File extra = new File(served, "api/index/extra.json");
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(extra.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject configs = json.getAsJsonObject("data").getAsJsonObject("configs");
        // The channel ad is turned on in data.configs, and channel_ad_info gives its image and
        // display settings.
        configs.addProperty("channel_show_ad", 1);
        configs.add("channel_ad_info", JsonParser.parseString("{\"pop_type\":2,\"bg_img_url\":\"http://img.gamebox.test/ad/channel.png\",\"show_type\":1,\"show_extra\":\"101\",\"update_time\":1767225600}"));
        Files.write(extra.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        GameBoxServer server = GameBoxServer.start(served, 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // With the privacy and permission tips off, the splash goes on to the main screen without
        // waiting on them.
        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash starts its next activity.
        ServedApp.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // MainActivity is built from the intent the splash sent, so it gets whatever extras the
        // splash adds.
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        Dialog ad = shownDialog(ChannelAdDialog.class);
        View image = ad.findViewById(R.id.iv_ad_image);
        assertTrue(image.isShown() && image.getWidth() > 0 && image.getHeight() > 0);
        View close = ad.findViewById(R.id.iv_ad_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertFalse(ad.isShowing());
        server.stop();
    }

    /** MainActivity started against the server for a stored, signed-in user. */
    private static MainActivity startSignedIn(GameBoxServer server) throws InterruptedException {
        // Must run first, so that the stored user and the activity both use this server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser stored = new BeanUser();
        stored.setUserId("8801");
        stored.setToken("tk-8801");
        // This MainActivity is built but never set up; it serves only as the context for saving
        // the user.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(MainActivity.class).get(), stored);

        // A new activity, set up after the save, starts as the stored signed-in user.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        // Returns the first showing dialog of the given type among all dialogs shown so far, so
        // earlier dismissed ones are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The one tab fragment the user sees. */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a visible fragment whose view sits directly in layoutContainer counts, which
            // leaves out nested fragments.
            if (f.isVisible() && f.getView() != null && f.getView().getParent() == activity.findViewById(R.id.layoutContainer)) {
                // A second match fails this assert, so exactly one tab fragment may be visible;
                // with none, null is returned and the instanceof checks fail.
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /** A view on screen, with a size, shows the text. */
    private static boolean showsText(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches too; a match counts only
        // if it is shown and has a size, otherwise the search goes on among its siblings.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void gameHallNewestTabAsksByItsOrderAndSize() throws Exception {
        // Served data for the game hall filters.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("gamehall-filters", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        List<String> asked = ServedApp.requestsAsked(server);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain FragmentActivity hosts the category fragment in its content frame, without
        // MainActivity.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ClassifyChildFragment.newInstance(1, new BeanIdTitle("1", "网游"))).commitNow();
        idle();
        host.findViewById(R.id.llNew).performClick();
        idle();
        // Stopped before the assert; the request list passed as the assert's message shows what
        // was asked when the check fails.
        server.stop();
        // One request must carry both order=3 and sizeId=7.
        assertTrue(asked.toString(), asked.stream().anyMatch(a -> a.contains("order=3") && a.contains("sizeId=7")));
    }

    @Test
    public void gameHallClosedBeforeCategoriesFailDoesNotCrash() throws Exception {
        // An empty folder serves nothing, so the category request fails.
        GameBoxServer server = GameBoxServer.start(data.newFolder("none"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // what would reach the thread's uncaught-exception handler, which ends the app on a device
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that reach no subscriber go to this handler; they are collected instead of
        // reaching the thread's handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment hall = ClassifyChildFragment.newInstance(1, new BeanIdTitle("1", "网游"));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        // The fragment is removed right away, before its category request fails.
        host.getSupportFragmentManager().beginTransaction().remove(hall).commitNow();
        idle();
        // Resets the handler so later tests are not affected.
        RxJavaPlugins.reset();
        server.stop();
        assertEquals("[]", crashes.toString());
    }

    @Test
    public void gameHallRecommendListShowsRecommendRows() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The recommend list fragment is hosted alone, as the category list is above.
        ClassifyChildRecommendFragment hall = ClassifyChildRecommendFragment.newInstance(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hall).commitNow();
        idle();
        // Tapping 加速 loads that category's games.
        ServedApp.find(hall.getView(), "加速").performClick();
        idle();
        server.stop();
        // The first row must be bound as a recommend row, not as a plain game row.
        assertTrue(hall.recyclerView.findViewHolderForAdapterPosition(0) instanceof ClassifyGameListAdapter.GameRecommendHolder);
        assertTrue(ServedApp.find(hall.recyclerView, "加速游戏一") != null);
    }

    private static void idle() throws InterruptedException {
        // Eight rounds of a real 250 ms sleep followed by a second of looper time: about two
        // seconds of real time for background work and eight seconds of looper time for delayed
        // posts.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
