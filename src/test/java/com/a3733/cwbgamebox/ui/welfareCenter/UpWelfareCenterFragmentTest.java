/*
 * Signs a user in, opens the main screen's welfare tab and waits until the served rows appear,
 * then follows two row buttons. The turntable button must start GoldTurnTableActivity, which is
 * built from the recorded intent. Its panel is polled until eight prize views exist, and a click
 * on the draw button starts a spin. The landing cell and the result dialog must both show the
 * served prize. The 赚金币 button must then select the main screen's gold tab. Every wait is a capped
 * polling loop that pumps the main looper through idle(n).
 */
package com.a3733.cwbgamebox.ui.welfareCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.bridaro.view.LuckyMonkeyPanelView;

import java.io.File;
import java.time.Duration;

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
 * On the 福利 tab the served 金币转盘 row's button opens the turntable, which lays out the
 * served prizes; a spin lands on the prize the server draws, which its result dialog shows. The
 * 赚金币 row's button opens the game library tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpWelfareCenterFragmentTest {

    @Test
    public void turntableRowOpensWheelAndSpinLandsOnServedPrize() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        // A throwaway plain Activity serves as the context for saving the user. This happens
        // before MainActivity is built, so the signed-in user exists when the main screen is
        // created.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(4);
        main.findViewById(R.id.rbTab6).performClick();
        // The one-element array holds the found title. The loop polls up to 20 single rounds,
        // about 5 real seconds, and stops as soon as the text appears.
        TextView[] title = new TextView[1];
        for (int i = 0; i < 20 && title[0] == null; i++) {
            idle(1);
            title[0] = find(main.getWindow().getDecorView(), "金币转盘");
        }
        // The title's parent is its row, and the button is looked up inside that row, so it
        // belongs to the 金币转盘 entry and not to another row's tvBtn.
        View row = (View) title[0].getParent();
        TextView button = row.findViewById(R.id.tvBtn);
        assertEquals("去看看", button.getText().toString());
        // A zero height would mean the button was never laid out.
        assertFalse(button.getHeight() == 0);
        button.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(GoldTurnTableActivity.class.getName(), next.getComponent().getClassName());

        GoldTurnTableActivity wheel = Robolectric.buildActivity(GoldTurnTableActivity.class, next).setup().get();
        LuckyMonkeyPanelView panel = wheel.findViewById(R.id.luckyPanelView);
        // Polls up to 20 rounds until the panel holds the eight served prize views.
        for (int i = 0; i < 20 && panel.itemViews.size() < 8; i++) {
            idle(1);
        }
        assertEquals(8, panel.itemViews.size());
        assertNotNull(find(panel, "1000金币"));

        wheel.findViewById(R.id.flGoodLuckDraw).performClick();
        // Keeps idling until a stop has been requested and the spin has ended, at most 40 rounds.
        // Checking tryToStop first avoids exiting before the spin has even started.
        for (int i = 0; i < 40 && (!panel.tryToStop || panel.isGameRunning()); i++) {
            idle(1);
        }
        assertFalse(panel.isGameRunning());
        // currentIndex is the cell the spin stopped on, and its name must match the prize the
        // server drew.
        assertEquals("20金币", ((TextView) panel.itemViews.get(panel.currentIndex)
                .findViewById(R.id.tvName)).getText().toString());
        // getLatestDialog returns the most recently shown dialog, which here is the spin's result
        // dialog.
        assertEquals("20金币", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvGoldOneText)).getText().toString());

        // 赚金币 (action 1016) switches the main screen to the game library tab
        ((View) find(main.getWindow().getDecorView(), "赚金币").getParent()).findViewById(R.id.tvBtn).performClick();
        idle(2);
        assertTrue(main.findViewById(R.id.rlMainGold).isSelected());
        server.stop();
    }

    /**
     * Unlike a visibility-aware search, this version also matches hidden views. It searches depth
     * first, returns the first match already typed as TextView, and returns null when nothing
     * matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the given number of rounds, each a 250 ms real sleep followed by one simulated second
     * on the main looper.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
