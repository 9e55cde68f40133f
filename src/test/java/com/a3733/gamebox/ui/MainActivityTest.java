package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.gamebox.R;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * J02: the main shell opens on the home tab with its bottom tab bar; pressing the 我的 tab shows
 * the personal-centre fragment and hides the home one.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomTabsSwitchFragments() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rgTab).getVisibility());
        RadioButton home = activity.findViewById(R.id.rbTab1);
        RadioButton mine = activity.findViewById(R.id.rbTab5);
        assertTrue(home.isChecked());
        assertTrue(shown(activity) instanceof MainUpHomeFragment);

        mine.performClick();
        idle();
        assertTrue(mine.isChecked());
        assertTrue(shown(activity) instanceof MainMySelfFragment);
        server.stop();
    }

    /** The one tab fragment the user sees. */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().getParent() == activity.findViewById(R.id.layoutContainer)) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
