/*
 * Starts a local GameBoxServer, opens LoginVerifyCodeActivity, then hands WXEntryActivity a
 * successful SendAuth response and waits until the user manager reports a login with the served
 * token.
 */
package com.a3733.gamebox.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * WeChat answers the log-in screen's request through WXEntryActivity with an auth code; the
 * code goes on as a PhoneLoginEvent to LoginVerifyCodeActivity, which logs in with it and holds
 * the served user.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void wechatReplySignsIn() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Created before the response so it exists to receive the login event.
        Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup();
        assertFalse(UserManager2.getInstance().isLoggedIn());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-2026";
        entry.onResp(resp);
        // Login runs over real network threads, so each round sleeps 50 ms and then runs 100 ms of
        // main looper time; at most 100 rounds, about five seconds of real sleep, stopping as soon
        // as a login is seen.
        for (int i = 0; i < 100 && !UserManager2.getInstance().isLoggedIn(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        server.stop();

        assertTrue(UserManager2.getInstance().isLoggedIn());
        // The token comes from the server's data folder.
        assertEquals("tk-8801", UserManager2.getInstance().getToken());
    }
}
