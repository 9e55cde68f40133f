/*
 * Runs the unbind-then-bind cycle on a single AccountSafeActivity controller, so the same phone
 * row can be read after each change, against a local GameBoxServer whose stub user starts with a
 * bound phone. openBindPhone goes from the row through its dialog to a newly built
 * BindPhoneActivity, and sendCode requests a code and types one in. idle alternates real sleeps
 * with main-looper time so that answers posted from network threads get delivered. After each
 * BindPhoneActivity finishes, the controller is paused and resumed before the row is read again.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.widget.SettingItem;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * Settings, account safety, 绑定手机: the bound phone is unbound with an SMS code; back on
 * account safety the row offers binding, and the same row binds another phone, which it then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    @Test
    public void accountSafetyUnbindsThenBindsPhone() throws Exception {
        // Port 0 picks a free port; the reported base URL is handed to GameBoxApi on the next
        // line.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // Saving through the settings activity's context signs the user in for every screen built
        // afterwards in this test.
        UserManager2.getInstance().saveUser(settings, user);
        settings.findViewById(R.id.itemAccountSafe).performClick();
        // The controller is kept, not just the activity, so the test can pause and resume account
        // safety after each change.
        ActivityController<AccountSafeActivity> safe = Robolectric.buildActivity(AccountSafeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup();
        idle();
        SettingItem phoneRow = safe.get().findViewById(R.id.itemBindPhone);
        // Before any change, the row shows the phone the server returns for user 8801.
        assertEquals("13800138000", phoneRow.getTvRight().getText().toString());

        BindPhoneActivity unbind = openBindPhone(safe);
        // The same BindPhoneActivity labels its button 解绑手机 while a phone is bound and 绑定手机 once
        // none is, as the second opening below checks.
        assertEquals("解绑手机", ((TextView) unbind.findViewById(R.id.btnOk)).getText().toString());
        sendCode(unbind);
        // For unbinding, OK first shows a confirmation dialog, and its positive button sends the
        // request.
        unbind.findViewById(R.id.btnOk).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("解绑成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(unbind.isFinishing());
        // Pausing and resuming replays account safety's lifecycle, and the row is read afterwards
        // to see the server's new state.
        safe.pause().resume();
        idle();
        assertEquals("点此绑定", phoneRow.getTvRight().getText().toString());

        BindPhoneActivity bind = openBindPhone(safe);
        assertEquals("绑定手机", ((TextView) bind.findViewById(R.id.btnOk)).getText().toString());
        ((EditText) bind.findViewById(R.id.etPhone)).setText("13900139000");
        // The new number is typed before the code is requested, in the order a user would follow.
        sendCode(bind);
        // Binding has no confirmation dialog: the tap goes straight to the request.
        bind.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("绑定成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(bind.isFinishing());
        safe.pause().resume();
        idle();
        // The server stops only after the resumed screen has been idled, so the row's refresh has
        // already been answered.
        server.stop();
        assertEquals("13900139000", phoneRow.getTvRight().getText().toString());
    }

    /**
     * Taps the phone row, then 去绑定 in the dialog it shows.
     */
    private static BindPhoneActivity openBindPhone(ActivityController<AccountSafeActivity> safe) throws InterruptedException {
        safe.get().findViewById(R.id.itemBindPhone).performClick();
        idle();
        // The latest dialog is the one the row tap just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        Intent next = shadowOf(safe.get()).getNextStartedActivity();
        // Checking the target class here makes a wrong destination fail at this point rather than
        // as missing views later.
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
    }

    /**
     * Taps the code button and idles so the code request is answered before the code field is
     * filled; every caller passes the same code, 2026.
     */
    private static void sendCode(BindPhoneActivity screen) throws InterruptedException {
        screen.findViewById(R.id.btnGetCode).performClick();
        idle();
        ((EditText) screen.findViewById(R.id.etSecurityCode)).setText("2026");
    }

    /**
     * Eight rounds of a 250 ms real sleep plus one second of looper time: about two seconds of
     * wall time and eight seconds of main-looper time. The sleep gives background threads time to
     * post, and the looper advance runs what they posted along with any delayed messages.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
