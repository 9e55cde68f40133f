/*
 * Robolectric tests that start a GameBoxServer from the "tab-shell" data and point the GameBoxApi
 * singleton at its base URL. SplashActivity is then launched, and the intent it starts is used to
 * build MainTabActivity. The tests check the news list and a news page, the 我的 tab when signed
 * out, and that only one page shows after the activity is recreated. Each test starts its own
 * server and stops it at the end.
 */
package com.a3733.gamebox.tab.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.time.Duration;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * A start-up config with flavor 2 and a "news" tab makes the splash open the tab shell on
 * the news tab, which lists the served news; a news item opens its page. Its 我的 tab shows the
 * log-in prompt, the shortcuts and the setting rows; a shortcut asks a signed-out user to log in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabFragmentTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private static void idle() throws InterruptedException {
        // Each round sleeps 250 ms of real time so that server replies can arrive on other
        // threads, then runs one second of looper time to deliver them, about 2 s in all.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void newsTabListAndDetail() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("tab-shell", data.getRoot()), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi is a singleton, so every test calls init again with the URL of its own
        // server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // On a first launch the splash shows a privacy dialog; accepting it with tvAgree lets the
        // splash start the tab shell.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        idle();
        RecyclerView list = main.homeTabFragment.getView().findViewById(R.id.recyclerView);
        assertEquals("仙剑奇侠传新版本今日上线", ((TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tvTitle)).getText().toString());
        // The second item opens WebViewActivity, and its EXTRA_URL is the served page of that news
        // item.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/1002.html", page.getStringExtra(WebViewActivity.EXTRA_URL));
        // The page is also built and set up, so it must open from that intent without throwing.
        Robolectric.buildActivity(WebViewActivity.class, page).setup();
        idle();
        server.stop();
    }

    @Test
    public void mineTabShowsLogInAndItsRows() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("tab-shell", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Turning the tips off skips the privacy dialog, so the splash starts the shell without an
        // extra tap.
        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(2).performClick();
        idle();
        for (String text : new String[]{"注册/登录", "转游", "清除缓存", "意见反馈"}) {
            assertNotNull(text, ServedApp.find(main.mineTabFragment.getView(), text));
        }
        ServedApp.find(main.mineTabFragment.getView(), "转游").performClick();
        // Signed out, a shortcut such as 转游 opens log-in.
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }

    @Test
    public void tabsShowOnePageAfterRecreation() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("tab-shell", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        idle();
        controller.recreate(); // e.g. the screen turns
        idle();
        MainTabActivity main = controller.get();
        // After recreation the tab is chosen by a touch instead of performClick.
        ServedApp.touch(((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(2));
        idle();
        int shown = 0;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            // Only the pages in layoutContainer are counted, and exactly one must be visible, so
            // no restored page shows behind the chosen one.
            if (page.getId() == R.id.layoutContainer && page.isVisible()) {
                shown++;
            }
        }
        assertEquals(1, shown);
        assertNotNull(ServedApp.find(main.mineTabFragment.getView(), "注册/登录"));
        server.stop();
    }
}
