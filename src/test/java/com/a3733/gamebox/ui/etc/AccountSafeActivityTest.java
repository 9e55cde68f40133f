/*
 * Checks WeChat binding on the account safety screen: with user 8801 saved and a local server up,
 * the WeChat row starts at 去绑定. Tapping it must toast 微信登录暂不可用, and the test then plays WeChat's
 * side by handing a successful SendAuth.Resp to WXEntryActivity.onResp. After that the row must
 * show the served name 小狐狸的微信. A pause and resume reruns the screen's resume path, and the name
 * must still be shown after the server has stopped.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.widget.SettingItem;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * Account safety's 微信绑定 asks WeChat for a code (this build has no WeChat app id, so the
 * app says WeChat is unavailable); WeChat's reply, handed to WXEntryActivity, binds the account
 * and the row shows the served WeChat name, also after the screen is shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    @Test
    public void wechatReplyBindsWechat() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The SettingsActivity serves only as the Context for saving the user.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(SettingsActivity.class).setup().get(), user);
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // later.
        ActivityController<AccountSafeActivity> safe = Robolectric.buildActivity(AccountSafeActivity.class).setup();
        idle();
        SettingItem wxRow = safe.get().findViewById(R.id.itemWxUnBind);
        assertEquals("去绑定", wxRow.getTvRight().getText().toString());

        wxRow.performClick();
        idle();
        assertEquals("微信登录暂不可用", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // errCode ERR_OK marks the reply as a success, and code is the auth code the reply
        // carries.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-2026";
        // A separate WXEntryActivity receives the reply, but the check reads wxRow on the
        // AccountSafeActivity that is already open, so the result has to reach that screen.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        idle();
        assertEquals("小狐狸的微信", wxRow.getTvRight().getText().toString());
        safe.pause().resume();
        idle();
        server.stop();
        assertEquals("小狐狸的微信", wxRow.getTvRight().getText().toString());
    }

    /**
     * Eight rounds of 250 ms real sleep plus 1 s of main-looper time: about 2 s real and 8 s
     * simulated per call.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
