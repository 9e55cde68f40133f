package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/** J23: the check-in screen shows the served calendar; clocking in calls the server and marks today. */
@RunWith(RobolectricTestRunner.class)
public class ClockInActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    @Test
    public void showsCalendarAndClocksIn() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // the client is kept from an earlier test in this JVM: point it at this server
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("1");
        user.setUsername("test");
        user.setToken("token");
        UserManager2.getInstance().saveUser(null, user);

        ClockInActivity activity = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        idle();
        assertEquals("2026年12月", activity.tvDate.getText().toString());
        assertEquals("1", activity.tvClockSum.getText().toString());
        assertEquals(1, activity.clockInAdapter.getItemCount());

        activity.btnClockIn.performClick();
        idle();
        assertEquals(activity.getString(R.string.signed_in), activity.btnClockIn.getText().toString());
        assertTrue(UserManager2.getInstance().getCurrentUser().getClockedIn());
        server.stop();
    }
}
