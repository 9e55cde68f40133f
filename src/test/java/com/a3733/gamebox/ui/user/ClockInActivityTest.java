/*
 * Tests the check-in screen against a local GameBoxServer in two scenarios, each starting with a
 * signed-in user. The first reaches check-in from MainActivity's welfare tab. It checks that the
 * calendar is laid out inside the window, that a check-in changes the button and the saved gold,
 * and that a repair day's cost dialog leads to a success dialog. The second uses its own data
 * directory, so an update notice and a ready box are served. Polling loops wait on visible text
 * rather than a fixed delay, and the local find() matches hidden views too.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.widget.dialog.SignAgainSucessDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * The 福利 tab's 每日签到 entry opens check-in with the month's calendar inside the screen;
 * pressing the button checks in on the server and keeps the new gold total; a served repair day's
 * 补签 asks the cost and repairs. A served update notice closes by its 我知道了, and a box ready to
 * open gets its gold from api/user/getGoldBox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClockInActivityTest {

    /**
     * The user starts with 520 gold, so the check-in's reward shows as the difference in the saved
     * user afterwards.
     */
    @Test
    public void welfareEntryOpensCalendarInViewAndChecksIn() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        user.setGold(520);
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(4);
        // rbTab6 is the welfare tab. Its content loads asynchronously, so the entry is polled for
        // below.
        main.findViewById(R.id.rbTab6).performClick();
        View entry = null;
        // Polls for up to 20 single idle rounds, about 5 s of real sleep, and stops as soon as the
        // entry text shows up.
        for (int i = 0; i < 20 && entry == null; i++) {
            idle(1);
            entry = find(main.getWindow().getDecorView(), "每日签到");
        }
        ((View) entry.getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The target class is checked before building, so a wrong entry fails here rather than in
        // a confusing later step.
        assertEquals(ClockInActivity.class.getName(), next.getComponent().getClassName());

        ClockInActivity clockIn = Robolectric.buildActivity(ClockInActivity.class, next).setup().get();
        idle(4);
        assertEquals("1", clockIn.tvClockSum.getText().toString());
        GridView calendar = clockIn.findViewById(R.id.gridCalendar);
        // The grid has 7 columns, one per weekday. At least 28 cells covers a shortest month of
        // four full weeks.
        assertEquals(7, calendar.getNumColumns());
        assertTrue(calendar.getCount() >= 28);
        int[] at = new int[2];
        calendar.getLocationInWindow(at);
        assertTrue(calendar.getHeight() > 0);
        // The top of the grid plus its height must not pass the bottom of the decor view, which
        // means the whole calendar fits in the window.
        assertTrue(at[1] + calendar.getHeight() <= clockIn.getWindow().getDecorView().getHeight());

        TextView button = clockIn.findViewById(R.id.btnClockIn);
        assertEquals("立即签到", button.getText().toString());
        button.performClick();
        // Waits for the button text to change after the server replies, for up to 20 rounds.
        for (int i = 0; i < 20 && !"已签到".contentEquals(button.getText()); i++) {
            idle(1);
        }
        assertEquals("已签到", button.getText().toString());
        // 520 before plus the check-in reward gives 530 in the current user.
        assertEquals(530, UserManager2.getInstance().getCurrentUser().getGold());

        // a served repair day: 补签 shows its cost, then the repair's gold
        ((View) find(calendar, "补签").getParent().getParent()).performClick();
        idle(4);
        // The repair dialog is reached through the activity's repairDialog field, and its message
        // states the cost before anything is spent.
        assertEquals("补签需消耗20金币", ((TextView) clockIn.repairDialog.findViewById(R.id.tvMsg)).getText().toString());
        clockIn.repairDialog.findViewById(R.id.btnCommit).performClick();
        idle(4);
        Dialog done = null;
        // The loop keeps the last SignAgainSucessDialog among all shown dialogs, since the latest
        // dialog may be a different one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            done = d instanceof SignAgainSucessDialog ? d : done;
        }
        assertTrue(((TextView) done.findViewById(R.id.tvMsg)).getText().toString().contains("10"));
        server.stop();
    }

    @Test
    public void updateNoticeClosesAndReadyBoxOpens() throws Exception {
        // ServedApp.dataWith gives this test its own data directory under a fresh temp directory,
        // so its responses can include the notice and the box.
        File data = ServedApp.dataWith("clock-in-box", Files.createTempDirectory("clock-in-box").toFile());
        GameBoxServer server = GameBoxServer.start(data, 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // an earlier test's last tap, on its own clock
        ClickGuard.lastClickTime = 0;
        ClockInActivity clockIn = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        idle(4);

        // the served update notice can't be cancelled: its 我知道了 closes it
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("签到规则已更新：连续签到3天可开宝箱", ((TextView) notice.findViewById(R.id.tvMsg)).getText().toString());
        View gotIt = ServedApp.find(notice.getWindow().getDecorView(), "我知道了");
        // A positive width shows that the button has been laid out and is really there to tap.
        assertTrue(gotIt.getWidth() > 0);
        gotIt.performClick();
        // The notice closes synchronously on the tap, with no idle in between.
        assertFalse(notice.isShowing());

        // a box ready to open (state 1) asks api/user/getGoldBox and shows the gold it holds
        idle(1);
        ((View) find(clockIn.recyclerView, "可领取").getParent()).performClick();
        idle(4);
        Dialog box = ShadowDialog.getLatestDialog();
        assertEquals("获得100金币", ((TextView) box.findViewById(R.id.tvTitle)).getText().toString());
        ServedApp.find(box.getWindow().getDecorView(), "我知道了").performClick();
        idle(1);
        assertFalse(box.isShowing());
        // After the gold dialog closes, the same box shows 已领取.
        assertTrue(find(clockIn.recyclerView, "已领取").isShown());
        server.stop();
    }

    /**
     * Unlike the helper in the UP test, this one does not check isShown. It can return a hidden
     * TextView, which is why the last assert checks isShown itself.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each round is a 250 ms real sleep plus 1 s of looper time. The caller picks the number of
     * rounds, which lets the polling loops wait one round at a time.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
