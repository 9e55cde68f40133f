/*
 * Covers WeChat sign-in for accounts without a phone, against a GameBoxServer serving
 * src/test/data/wechat-unbound. The first test runs the whole chain: the consent dialog on
 * LoginVerifyCodeActivity, an auth response handed to WXEntryActivity, the intent the login screen
 * starts, and binding on WxLoginBindPhoneActivity. The second enters WxLoginBindPhoneActivity
 * through its static start helper with a token and open id. Both fill in the same phone and code
 * and check the session token UserManager2 ends with.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.wxapi.WXEntryActivity;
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
import org.robolectric.shadows.ShadowDialog;
import server.GameBoxServer;

/**
 * On the SMS log-in screen the WeChat button first asks for consent (同意 ticks the
 * agreement box); a WeChat log-in whose account has no phone yet (the answer carries wx_info_id)
 * goes to phone binding; binding logs in with the phone, code and that id, and signs the user in.
 * Opened with a WeChat access token and open id instead, binding sends those (api/user/wxLoginBindMob).
 */
@RunWith(RobolectricTestRunner.class)
public class WxLoginBindPhoneActivityTest {

    /**
     * Forty rounds of a 50 ms real sleep and 100 ms of virtual main-looper time, finer steps than
     * the other tests' helper, so network answers land and their callbacks run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void wechatWithoutPhoneBindsThenSignsIn() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("src/test/data/wechat-unbound"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        LoginVerifyCodeActivity login = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        // The WeChat button first shows the consent dialog, which idle lets appear.
        login.findViewById(R.id.btnTPLoginWechat).performClick();
        idle();
        ServedApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        // cbCheck is read directly from the activity; 同意 must have ticked it.
        assertTrue(login.cbCheck.isChecked());
        // The entry activity receives an auth response with ERR_OK and a code, as the SDK would
        // deliver after the user approves.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-2026";
        entry.onResp(resp);
        idle();
        // The binding screen is started by the login activity, not by the entry activity, once the
        // log-in answer carries wx_info_id.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WxLoginBindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The served id travels to binding under the WX_INFO_ID extra.
        assertEquals("wx-info-77", next.getStringExtra(WxLoginBindPhoneActivity.WX_INFO_ID));

        WxLoginBindPhoneActivity bind = Robolectric.buildActivity(WxLoginBindPhoneActivity.class, next).setup().get();
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13900139000");
        ((EditText) bind.findViewById(R.id.etSecurityCode)).setText("2468");
        // tvSure sends the phone, code and wx_info_id.
        bind.findViewById(R.id.tvSure).performClick();
        idle();
        server.stop();

        assertTrue(UserManager2.getInstance().isLoggedIn());
        assertEquals("tk-8802", UserManager2.getInstance().getToken());
        // Binding finishes its screen once the user is signed in.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void tokenAndOpenIdBindThePhone() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("src/test/data/wechat-unbound"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The fourth argument is null; the intent the helper starts is recorded on host and used
        // to build the binding screen.
        WxLoginBindPhoneActivity.start(host, "wx-token", "wx-open", null);
        WxLoginBindPhoneActivity bind = Robolectric.buildActivity(WxLoginBindPhoneActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13900139000");
        ((EditText) bind.findViewById(R.id.etSecurityCode)).setText("2468");
        bind.findViewById(R.id.tvSure).performClick();
        idle();
        server.stop();

        // A token other than the wx_info_id path's tk-8802 shows this request went through the
        // token and open id binding.
        assertEquals("tk-8803", UserManager2.getInstance().getToken());
    }
}
