/*
 * Walks account closing from settings with user 8801 saved and a local server up. Each tapped
 * row's started intent is checked to name the expected screen and is then built. On the closing
 * screen tvApply raises a dialog; ticking cbCheck and tapping btnGetCode must toast 验证码已发送.
 * Entering a code and tapping tvSureClose must leave no user logged in and start
 * CloseAccountSuccessActivity.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;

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
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * Settings, account safety, 注销账号: the user ticks the notice, gets an SMS code to the
 * bound phone and confirms; the account is signed out and the closed-account screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountActivityTest {

    @Test
    public void accountSafetyClosesAccount() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Settings is built first and is also the Context for saving the user, so the rows it
        // opens run signed in.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(settings, user);
        settings.findViewById(R.id.itemAccountSafe).performClick();
        // open checks the intent's component first, so a tap that starts the wrong screen fails
        // here rather than at a later findViewById.
        Activity safe = open(shadowOf(settings).getNextStartedActivity(), AccountSafeActivity.class);
        safe.findViewById(R.id.itemAccountLogout).performClick();
        Activity close = open(shadowOf(safe).getNextStartedActivity(), CloseAccountActivity.class);

        close.findViewById(R.id.tvApply).performClick();
        idle();
        // The dialog is taken as the latest one shown, so tvApply's dialog must be the last one
        // created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cbCheck)).setChecked(true);
        dialog.findViewById(R.id.btnGetCode).performClick();
        idle();
        assertEquals("验证码已发送", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ((EditText) dialog.findViewById(R.id.etSecurityCode)).setText("2026");
        dialog.findViewById(R.id.tvSureClose).performClick();
        idle();
        server.stop();

        // Checked after the server stops: the login state is read from UserManager2 and needs no
        // request.
        assertFalse(UserManager2.getInstance().isLoggedIn());
        // getNextStartedActivity returns close's oldest unread start, so the success screen must
        // be the first screen close started.
        assertEquals(CloseAccountSuccessActivity.class.getName(),
                shadowOf(close).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Asserts the intent names screen (a mismatch fails with both class names), builds that
     * activity from the intent, and idles so its first load has run before it is returned.
     */
    private static Activity open(Intent intent, Class<? extends Activity> screen) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Eight rounds of 250 ms real sleep and 1 s of main-looper time, about 2 s real and 8 s
     * simulated.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
