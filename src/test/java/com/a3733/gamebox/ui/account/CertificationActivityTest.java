package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * J11: settings, account safety, real-name: a signed-in user fills in a name and ID number and
 * the server's answer to api/user/certification is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    @Test
    public void settingsLeadToCertification() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(settings, user);

        settings.findViewById(R.id.itemAccountSafe).performClick();
        Activity safe = open(shadowOf(settings).getNextStartedActivity(), AccountSafeActivity.class);
        safe.findViewById(R.id.itemCertification).performClick();
        Activity certification = open(shadowOf(safe).getNextStartedActivity(), CertificationActivity.class);
        ((EditText) certification.findViewById(R.id.etRealName)).setText("张三");
        ((EditText) certification.findViewById(R.id.etIdCard)).setText("110101199001011234");
        certification.findViewById(R.id.btnOk).performClick();
        idle();
        server.stop();

        assertEquals("认证成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    private static Activity open(Intent intent, Class<? extends Activity> screen) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
