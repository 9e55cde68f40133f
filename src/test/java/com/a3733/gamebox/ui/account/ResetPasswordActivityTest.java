/*
 * One test starts a GameBoxServer on the stub data, saves user 8801, and follows account safety's
 * change-password row into ResetPasswordActivity. It types the phone, asks for and enters an SMS
 * code, sets a new password and submits, then checks the toast and that the screen is closing.
 * idle alternates real sleeps with main-looper time so the code request and the reset answer reach
 * the UI.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;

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
 * Account safety's 修改密码 opens the password reset; the user asks for an SMS code, types
 * it and a new password, and the server's answer is shown as the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    @Test
    public void accountSafetyResetsPassword() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Account safety is built directly, and the user is saved through its context before the
        // row is tapped.
        AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(safe, user);
        safe.findViewById(R.id.itemChangePassword).performClick();
        // Building from the row's started intent keeps any extras the row put on it.
        Intent next = shadowOf(safe).getNextStartedActivity();
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();

        ((EditText) reset.findViewById(R.id.etPhone)).setText("13800138000");
        // The code is requested only after the phone is typed, as a user would do.
        reset.findViewById(R.id.btnGetCode).performClick();
        idle();
        ((EditText) reset.findViewById(R.id.etSecurityCode)).setText("2026");
        ((EditText) reset.findViewById(R.id.etPassword)).setText("secret77");
        // Submits the phone, code and new password together.
        reset.findViewById(R.id.btnOk).performClick();
        idle();
        // The server stops after idle, once the answer has arrived.
        server.stop();

        assertEquals("密码已重置", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // isFinishing is true once the screen has called finish(), which happens together with the
        // toast.
        assertTrue(reset.isFinishing());
    }

    /**
     * Eight rounds of a 250 ms sleep plus one second of looper time: about two seconds of wall
     * time and eight seconds of main-looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
