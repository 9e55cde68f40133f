/*
 * Walks several settings screens in one test against a local server, each opened by tapping a row
 * and building the activity the recorded intent names. It checks the about text, that the
 * Wi-Fi-only switch writes AppPreferences, and that 免打扰 turned on is stored, shows a time range
 * and is still checked when the screen is opened again. Feedback must first reject a missing type,
 * then submit and close. DebugActivity's test-server choice must end up in EnvConfig. open, toast
 * and idle are package-private statics shared by these steps.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.widget.SettingItem;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.AppPreferences;
import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * From the settings screen the about screen shows the served text; the app settings' Wi-Fi
 * switch is kept; 消息设置 shows both rows with switches and 免打扰 turned on stays on; feedback
 * without a type gives the code's own message and a filled one is sent; the debug screen keeps the
 * chosen server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void settingsScreensDoTheirWork() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        Activity about = open(settings, R.id.itemAboutUs);
        assertEquals("客服QQ：800012345", ((TextView) about.findViewById(R.id.tvText1)).getText().toString());

        Activity appSettings = open(settings, R.id.itemAppSetting);
        ((SettingItem) appSettings.findViewById(R.id.itemWifi)).getSwitchRight().performClick();
        // The preference is read right after the click with no idle, so the switch must write it
        // at once.
        assertTrue(AppPreferences.getInstance().isOnlyWifiDownload());

        // 消息设置: both rows show their words and a switch; 免打扰 turns on and stays on
        Activity notification = open(appSettings, R.id.itemNotification);
        SettingItem dnd = notification.findViewById(R.id.itemDND);
        // A non-null result means the row shows the text 消息通知 somewhere in its views.
        assertNotNull(ServedApp.find(notification.findViewById(R.id.itemNotification), "消息通知"));
        assertTrue(((SettingItem) notification.findViewById(R.id.itemNotification)).getSwitchRight().isShown());
        assertNotNull(ServedApp.find(dnd, "免打扰"));
        // A width above 0 shows the switch was laid out, not only marked shown.
        assertTrue(dnd.getSwitchRight().isShown() && dnd.getSwitchRight().getWidth() > 0);
        dnd.getSwitchRight().performClick();
        assertTrue(AppPreferences.getInstance().isNotificationDndEnable());
        // Once DND is on, tvDND shows a time range with " 至 " between its ends.
        assertTrue(((TextView) notification.findViewById(R.id.tvDND)).getText().toString().contains(" 至 "));
        // The first screen is finished so the reopened one is a new instance that must read the
        // stored value.
        notification.finish();
        Activity again = open(appSettings, R.id.itemNotification);
        assertTrue(((SettingItem) again.findViewById(R.id.itemDND)).getSwitchRight().isChecked());

        Activity feedback = open(appSettings, R.id.itemFeedback);
        // With no type chosen the submit must toast 请选择举报类型, read through toast().
        feedback.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("请选择举报类型", toast());
        android.view.ViewGroup types = feedback.findViewById(R.id.rvReportCate);
        // Child 1 of the type list, the second type, is ticked.
        types.getChildAt(1).findViewById(R.id.checkBox).performClick();
        ((TextView) feedback.findViewById(R.id.etProblemDesc)).setText("下载到一半停止");
        idle();
        feedback.findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("反馈已提交，感谢您的支持", toast());
        assertTrue(feedback.isFinishing());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        debug.findViewById(R.id.rbServerTest).performClick();
        debug.findViewById(R.id.btnSave).performClick();
        idle();
        // The server stops before the EnvConfig check, which reads local state only.
        server.stop();
        assertTrue(EnvConfig.getInstance().isTest());
    }

    /**
     * Clicks item on from, loads the activity class named in the recorded intent by reflection,
     * builds it from that intent and idles; Class.forName fails for an unknown class and
     * asSubclass for a class that is not an Activity.
     */
    static Activity open(Activity from, int item) throws Exception {
        from.findViewById(item).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        idle();
        return next;
    }

    /**
     * Reads ToastUtil.currentToast rather than ShadowToast; it throws NullPointerException if no
     * toast was shown through ToastUtil.
     */
    static String toast() {
        return ((TextView) ToastUtil.currentToast.getView()).getText().toString();
    }

    /**
     * Five rounds of 100 ms real sleep and 1 s of main-looper time, about 0.5 s real and 5 s
     * simulated.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
