/*
 * Creates two empty video files with different modification times in the app's external movies
 * folder, signs a user in, opens the Mine tab and taps the row labelled 我的视频. The tap must start
 * MyVideoActivity. That screen is then built from the recorded intent and must list the newer file
 * first. The server is needed only for the Mine tab's served rows, so the video screen's checks
 * run after it is stopped.
 */
package com.a3733.cwbgamebox.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.MainMySelfFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.GameBoxServer;

/**
 * A signed-in user taps the Mine tab's served 我的视频 row (action 27) and sees the video
 * files saved in the app's movie folder, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyVideoActivityTest {

    @Test
    public void mineTabRowOpensMyVideos() throws Exception {
        // getExternalFilesDir gives the app-specific folder for the standard movies type. mkdirs
        // creates it when missing, and its boolean result is not checked.
        File movies = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        new FileOutputStream(new File(movies, "old.mp4")).close();
        // old.mp4 gets a fixed early timestamp in epoch milliseconds, while new.mp4 keeps the
        // current clock time. new.mp4 is therefore newer, and newest-first order puts it at row 0.
        new File(movies, "old.mp4").setLastModified(1000000000000L);
        new FileOutputStream(new File(movies, "new.mp4")).close();
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is saved before the tab click, so it is already in place when the Mine tab's
        // content loads.
        UserManager2.getInstance().saveUser(activity, user);
        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        MainMySelfFragment mine = null;
        // There is no break, so the last MainMySelfFragment in the manager's list is the one kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMySelfFragment) {
                mine = (MainMySelfFragment) f;
            }
        }
        ArrayList<View> rows = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the label, ignoring case. The
        // label's parent is clicked because the row container receives the tap.
        mine.getView().findViewsWithText(rows, "我的视频", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The intent has already been captured at this point, so stopping the server here does not
        // affect the navigation check.
        server.stop();
        assertEquals(MyVideoActivity.class.getName(), next.getComponent().getClassName());

        MyVideoActivity videos = Robolectric.buildActivity(MyVideoActivity.class, next).setup().get();
        idle();
        RecyclerView list = videos.findViewById(R.id.recyclerView);
        // getChildAt indexes the laid-out children from the top, so child 0 is the first row and
        // child 1 the second.
        TextView name = list.getChildAt(0).findViewById(R.id.tvName);
        assertEquals("new.mp4", name.getText().toString());
        assertEquals("old.mp4", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        // isShown together with a nonzero width shows the name is visible and was actually
        // measured at the configured screen size.
        assertTrue(name.isShown() && name.getWidth() > 0);
    }

    /**
     * Eight rounds, each a 250 ms real sleep followed by one simulated second on the main looper.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
