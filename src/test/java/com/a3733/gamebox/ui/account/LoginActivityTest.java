/*
 * One test logs in with a password against a local GameBoxServer, polls until LoginActivity
 * finishes, then builds MainActivity so its signed-in reports reach the server. It then checks
 * every shown toast, UserManager2's state and the screen. After a logout, a second LoginActivity
 * is built, and the saved account is found in its selector popup by text through ServedApp.find;
 * choosing it restores the password.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.MainActivity;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * Typing a user name and password and pressing log in signs the served user in: UserManager2
 * holds that user and its token, and the screen finishes; the home screen then starts signed in
 * with no 暂无数据 from its reports. After a sign-out the log-in screen's account selector lists the saved account, and
 * choosing it fills in its password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginHoldsServedUser() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The system property is set before EnvConfig is read on the next line, and EnvConfig's
        // base URL is what init receives.
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi sets itself up once per JVM: point it at this server, as its first request would.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), EnvConfig.getInstance().getBaseUrl());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.etUsername.setText("fox2026");
        activity.etPassword.setText("secret66");
        // The check box is ticked before the tap, so the log-in is attempted with it set.
        activity.cbCheck.setChecked(true);
        activity.findViewById(R.id.btnLogin).performClick();
        // Polls at most 100 times at 50 ms, about five seconds, and stops as soon as the screen
        // finishes.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // back on the home screen, signed in: its report (api/user/submitUserInfo) is served
        Robolectric.buildActivity(MainActivity.class).setup();
        // Ten rounds of a 100 ms sleep plus 500 ms of looper time let MainActivity's startup
        // requests return before the toasts are read.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Stopping the server here is safe for the checks below, since toasts and UserManager2
        // state are already recorded.
        server.stop();
        // Every toast shown since the start is checked, not just the latest, so a 暂无数据 from any
        // report fails the test.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertNotEquals("暂无数据", ((TextView) toast.getView()).getText().toString());
        }
        assertTrue(UserManager2.getInstance().isLoggedIn());
        assertEquals("fox2026", UserManager2.getInstance().getUsername());
        // The token comes from the served log-in answer, not from anything typed.
        assertEquals("tk-8801", UserManager2.getInstance().getToken());
        assertTrue(activity.isFinishing());

        // After the logout the account is still remembered, which the selector below depends on.
        UserManager2.getInstance().logout(activity, null);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password field is emptied so that the value checked at the end can only have come
        // from choosing the account.
        again.etPassword.setText("");
        // A tap within half a second of the log-in tap counts as a repeat (ClickGuard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        again.findViewById(R.id.btnUserSelector).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) ServedApp.find(again.userSelectorPopup.getContentView(), "fox2026").getParent()).performClick();
        // Choosing the row restores secret66, the password typed in the first log-in with the box
        // ticked.
        assertEquals("secret66", again.etPassword.getText().toString());
    }
}
