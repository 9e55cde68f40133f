/*
 * Checks how the splash chooses which main screen to open. With a config served from a data folder
 * holding a web-app address, the splash starts MainWebAppActivity on that address, and its
 * settings dialog's 确定 closes the shell. With links naming a skin class in activity=, a helper
 * builds the splash, checks that it starts exactly that class and builds it. The sjw skin's trade
 * tab is then driven through its filter panel and the game picker, whose result is handed back by
 * hand. Every request the server receives is logged so the trade list's gameId can be checked.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * The served start-up config picks the shell; a config with a web-app address (wa_url)
 * makes the splash open the whole app as MainWebAppActivity on that address; its setting button
 * opens the address dialog, whose 确定 keeps the address and closes the shell. A link's activity=
 * opens the sjw skin, whose 排行 tab lists the served ranking and 交易 tab the trade pages (the
 * served trades under the filter headers, whose panel opens on one tap; Its 选择游戏 picker
 * lists the served games, and the one picked heads the trades, asked for by its id), or the zyb
 * skin on the served news.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashShellChoiceTest {

    @Test
    public void servedWebAppUrlOpensWebAppShell() throws Exception {
        // This data folder's config holds the wa_url that sends the splash to the web-app shell.
        GameBoxServer server = GameBoxServer.start(new File("src/test/data/webapp-shell"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainWebAppActivity.class.getName(), next.getComponent().getClassName());
        // The shell gets the served address as its url extra.
        assertEquals("http://127.0.0.1/webapp/", next.getStringExtra("url"));
        MainWebAppActivity shell = Robolectric.buildActivity(MainWebAppActivity.class, next).setup().get();
        shell.findViewById(R.id.ivSetting).performClick();
        idle();
        View settings = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(ServedApp.find(settings, "取消"));
        // 确定 is enough to finish the shell; 取消 is only checked to be present.
        ServedApp.find(settings, "确定").performClick();
        assertTrue(shell.isFinishing());
        server.stop();
    }

    @Test
    public void skinLinksOpenTheSjwTradeTabAndTheZybNews() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The addresses the app asks for, to see the game the trade list is asked for.
        List<String> asked = new ArrayList<>();
        // The server's root handler is replaced by one that logs each request's path and query in
        // arrival order, then passes the exchange to the server's own handling.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            server.handle(exchange);
        });
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // With the privacy notice off, the splashes built by skin go on without waiting for 同意; it
        // is turned back on at the end for later tests.
        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(false);
        Activity sjw = skin("com.a3733.gamebox.sjw.MainSjwActivity");
        assertNotNull(ServedApp.find(sjw.getWindow().getDecorView(), "热门游戏四"));
        sjw.findViewById(R.id.rbTab2).performClick();
        idle();
        View trade = sjw.getWindow().getDecorView();
        assertNotNull(ServedApp.find(trade, "买号"));
        assertNotNull(ServedApp.find(trade, "满级战士号 全套神装"));
        assertNotNull(ServedApp.find(trade, "选择游戏"));
        assertNotNull(ServedApp.find(trade, "全部平台"));
        // The filter panel starts hidden, and one tap on 最新发布's parent shows it.
        assertFalse(sjw.findViewById(R.id.flDataType).isShown());
        ((View) ServedApp.find(trade, "最新发布").getParent()).performClick();
        assertTrue(sjw.findViewById(R.id.flDataType).isShown());
        // 选择游戏 opens the picker, which lists the served games; the picked one heads the list,
        // asked for again with its gameId.
        while (shadowOf(sjw).getNextStartedActivityForResult() != null) {
            // drop what the splash opened
        }
        idle(); // ButterKnife's click debounce lets a tap through again once the looper has run
        // Clearing the last click time keeps the tap on 选择游戏 from being dropped as too soon after
        // the previous one.
        ClickGuard.lastClickTime = 0;
        ((View) ServedApp.find(trade, "选择游戏").getParent()).performClick();
        Intent pick = shadowOf(sjw).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class, pick).setup().get();
        // Cleared again so the picker's own taps are not dropped.
        ClickGuard.lastClickTime = 0;
        ((EditText) picker.findViewById(R.id.etSearch)).setText("仙剑");
        // Polls until the served game list holds 轩辕剑, so the list has loaded before a row is
        // tapped.
        ServedApp.waitFor(() -> ServedApp.find(picker.getWindow().getDecorView(), "轩辕剑") != null);
        ((View) ServedApp.find(picker.getWindow().getDecorView(), "仙剑奇侠传").getParent()).performClick();
        ServedApp.waitFor(picker::isFinishing);
        // The picker's result code and intent are passed to the sjw screen by hand, since
        // Robolectric does not route results between activities.
        shadowOf(sjw).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        assertNotNull(ServedApp.find(trade, "仙剑奇侠传"));
        // 101 is the id of 仙剑奇侠传, the picked game, so the trade list must have been asked for
        // again with it.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("gameId=101")));
        Activity zyb = skin("com.a3733.gamebox.zyb.MainZybActivity");
        assertNotNull(ServedApp.find(zyb.getWindow().getDecorView(), "仙剑奇侠传新版本今日上线"));
        AppPreferences.getInstance().setShowPrivacyAndPermissionTips(true);
        server.stop();
    }

    /** The skin a link's activity= names, opened from the splash. */
    private static Activity skin(String name) throws Exception {
        // The class name goes into activity= unencoded; the splash must start exactly that class.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a3733://action?activity=" + name));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(name, next.getComponent().getClassName());
        Activity skin = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
        idle();
        return skin;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
