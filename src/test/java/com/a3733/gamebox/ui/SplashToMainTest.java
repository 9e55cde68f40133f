/*
 * Drives SplashActivity under Robolectric against a local GameBoxServer and checks its outcomes
 * from outside: the latest shown dialog, the intent each activity started, and the state held in
 * the GameBoxApi, AppPreferences and AppMonitor singletons. Those singletons outlive a single
 * activity, so the decline and agree launches in one test share the privacy flag. After each click
 * the test calls idle(), which gives the server's answer real time to arrive and then runs what
 * was posted to the main looper.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.AppMonitor;
import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * From the launcher: the first-launch privacy notice waits for the user with its 同意 and
 * 不同意 buttons shown; declining closes the splash and starts nothing (the notice comes back on
 * the next launch), agreeing reads the index config from the server and goes on to MainActivity.
 * A splash that is closed no longer listens for installed apps.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashToMainTest {

    @Test
    public void declineClosesThenAgreeOpensMain() throws Exception {
        // The port argument is 0 and every later request uses getBaseUrl, so no fixed port is
        // assumed; stub answers come from stubs/server/data.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // Points the API singleton at this server before any SplashActivity exists, so the config
        // the splash reads on agreement comes from here.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());

        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof UserPrivacyAndPermissionTipsDialog && notice.isShowing());
        TextView agree = notice.findViewById(R.id.tvAgree);
        TextView disagree = notice.findViewById(R.id.tvDisAgree);
        assertEquals("同意", agree.getText().toString());
        assertEquals("不同意", disagree.getText().toString());
        // isShown and a positive width prove both buttons are laid out and visible on screen, not
        // merely present in the dialog's view tree.
        assertTrue(agree.isShown() && agree.getWidth() > 0 && disagree.isShown() && disagree.getWidth() > 0);
        disagree.performClick();
        idle();
        assertTrue(first.isFinishing());
        // A null next intent means declining started no activity at all.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertTrue(AppPreferences.getInstance().isShowPrivacyAndPermissionTips());

        // A fresh activity stands for the next launch; the privacy flag still set in
        // AppPreferences is what brings the notice back.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof UserPrivacyAndPermissionTipsDialog && notice.isShowing());
        notice.findViewById(R.id.tvAgree).performClick();
        idle();
        assertFalse(notice.isShowing());
        assertFalse(AppPreferences.getInstance().isShowPrivacyAndPermissionTips());
        // getNextStartedActivity consumes the recorded intent, so this reads the one the agree
        // path started.
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());
        server.stop();
    }

    @Test
    public void closedSplashStopsListeningForInstalls() {
        // Counted relative to the starting size because the monitor is a shared singleton whose
        // list may already hold entries.
        int before = AppMonitor.getInstance().listeners.size();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(before + 1, AppMonitor.getInstance().listeners.size());
        // The controller runs the lifecycle down to destroy synchronously, so the count can be
        // checked without idling.
        splash.pause().stop().destroy();
        assertEquals(before, AppMonitor.getInstance().listeners.size());
    }

    /**
     * Eight rounds of a 250 ms real sleep, which lets network threads answer, then one virtual
     * second on the main looper to run their posted callbacks and any delayed tasks.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
