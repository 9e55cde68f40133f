/*
 * Tests screens that end in the in-app browser, mostly against a local GameBoxServer serving the
 * stub data. No page is rendered, so a page is checked either through ShadowWebView's last loaded
 * URL or through the EXTRA_URL extra of the Intent that would open it. Screens are built from
 * recorded Intents, and the file's own idle() lets answers reach the views between steps. The last
 * test starts no server and only checks which JavaScript interfaces the WebView registers.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.order.MyPayRecordActivity;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * The Mine tab's customer service opens the service page in the in-app browser, laid out
 * with its bar; the pay records list the served orders, the unpaid one as 未支付, which 取消订单
 * cancels; from the launcher, the Mine tab's 平台币 and 金币 open their served pages; a page opened
 * without its bar and without the bridge gets no "BOX" object.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void servicePageAndPayRecordsOpen() throws Exception {
        // Port 0 lets the server take a free port; its base URL is then given both as a system
        // property and to GameBoxApi.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();

        // start() records an Intent on mine; the WebViewActivity is built from that Intent, not
        // launched by Robolectric.
        ServiceCenterActivity.start(mine);
        Intent intent = shadowOf(mine).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        idle();
        WebView webView = page.findViewById(R.id.webView);
        // Passing the loaded URL as the message shows the real URL when the prefix does not match.
        // The prefix concatenation assumes getBaseUrl ends with a slash.
        assertTrue(shadowOf(webView).getLastLoadedUrl(), shadowOf(webView).getLastLoadedUrl().startsWith(server.getBaseUrl() + "h5/service"));

        // No Intent is given, so the records screen loads the served orders with default
        // arguments.
        MyPayRecordActivity records = Robolectric.buildActivity(MyPayRecordActivity.class).setup().get();
        idle();
        ViewGroup list = records.findViewById(R.id.recyclerView);
        // Child 1 is the second row shown; the served unpaid order GB202612140002 must land in
        // that position.
        assertEquals("GB202612140002", ((TextView) list.getChildAt(1).findViewById(R.id.tvOrderNum)).getText().toString());
        assertEquals("未支付", ((TextView) list.getChildAt(1).findViewById(R.id.tvPayState)).getText().toString());

        list.getChildAt(1).findViewById(R.id.tvCancel).performClick();
        // Cancelling asks for confirmation first; btnCommit confirms in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        idle();
        // The server is stopped before the assert, so the cancel answer must already have been
        // applied during idle().
        server.stop();
        assertEquals("订单已取消", ((TextView) list.getChildAt(1).findViewById(R.id.tvPayState)).getText().toString());
    }

    @Test
    public void platformCoinAndGoldOpenTheirPages() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The splash shows a dialog first; tvAgree must be tapped before it starts the main
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is saved after MainActivity is built but before the Mine tab is opened, so that
        // tab is shown signed in.
        UserManager2.getInstance().saveUser(main, user);
        main.findViewById(R.id.rbTab5).performClick();
        idle();
        server.stop();
        // Each call removes one queued Intent and the body is empty; after the queue is empty, the
        // next call returns only what the following click starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        main.findViewById(R.id.layoutPtb).performClick();
        // The expected URLs are fixed strings without the server's port, so they match only if the
        // served data carries them in that form.
        assertEquals("http://127.0.0.1/h5/ptb", shadowOf(main).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));
        main.findViewById(R.id.layoutGold).performClick();
        assertEquals("http://127.0.0.1/h5/gold", shadowOf(main).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void noToolBarPageWithoutBridgeGetsNoBox() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // No server is started; the page needs only the Intent that startNoToolBar builds for the
        // given URL.
        WebViewActivity.startNoToolBar(host, "http://127.0.0.1/h5/gold");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        WebView webView = page.findViewById(R.id.webView);
        // A null means no JavaScript interface was registered under the name BOX.
        assertNull(shadowOf(webView).getJavascriptInterface("BOX"));
    }

    /**
     * Five rounds, each a 100 ms real sleep for server threads followed by one simulated second on
     * the main looper: about 0.5 s of wall time and 5 s of looper time.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
