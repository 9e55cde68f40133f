/*
 * Robolectric tests of launching a sandboxed game and of the sandbox text input screen. The first
 * test points the API client at a local GameBoxServer on stub data and registers two game
 * packages, each with a launcher activity. It puts each game into the sandbox, signs a user in,
 * then follows the game library list to the splash screen and checks which launcher intent it
 * starts. The second test checks the broadcast SandboxInputActivity sends when it is torn down,
 * and find serves both by searching a view tree for a text.
 */
package com.a3733.cwbgamebox.ui.gameLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.utils.SandboxMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;

import java.io.File;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.SandboxManager;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import server.GameBoxServer;

/**
 * With two games in the sandbox, the game library's sandbox row lists them; a tap on one
 * goes through its splash screen and ends in the engine stand-in starting that game's launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class SandBoxSplashActivityTest {

    @Test
    public void aSandboxGameLaunchesFromTheGameLibrary() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The API client gets the server's base URL before any activity is built, so every request
        // the screens make reaches this server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Each pair is a package name and a display name; the library list shows the display names
        // and the splash message quotes one of them.
        for (String[] game : new String[][] {{"com.example.starsea", "星海远征"}, {"com.example.xiantu", "仙途问道"}}) {
            AddSandBoxGameActivityTest.install(game[0], game[1]);
            ComponentName launcher = new ComponentName(game[0], game[0] + ".GameActivity");
            // A MAIN/LAUNCHER filter on GameActivity lets a launch intent for the package resolve
            // to that activity, which is what the final assertion expects the splash to start.
            ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
            pm.addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(launcher, filter);
            // The sandbox is initialised again on every pass, before that game's installApp.
            SandboxMagic.INSTANCE.initSandbox(RuntimeEnvironment.getApplication());
            SandboxManager.getInstance().installApp(game[0]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is stored after MainActivity is set up and before the library tab is opened.
        UserManager2.getInstance().saveUser(main, user);
        AddSandBoxGameActivityTest.idle();

        // rlMainGold switches to the game library page, whose list is then looked up inside the fl
        // container.
        main.findViewById(R.id.rlMainGold).performClick();
        AddSandBoxGameActivityTest.idle();
        RecyclerView library = main.findViewById(R.id.fl).findViewById(R.id.recyclerView);
        // The sandbox row is the last item of the library list; scrolling to it makes RecyclerView
        // bind it, so its text views exist for the search below.
        library.scrollToPosition(library.getAdapter().getItemCount() - 1);
        AddSandBoxGameActivityTest.idle();
        assertTrue(AddSandBoxGameActivityTest.shows(library, "仙途问道"));
        // find returns null if the name is not bound, and the cast chain then fails on the missing
        // view.
        TextView name = find(library, "星海远征");
        ((View) name.getParent().getParent()).performClick();
        AddSandBoxGameActivityTest.idle();

        // Robolectric records started activities instead of starting them, so the splash is built
        // by hand from the recorded intent.
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SandBoxSplashActivity.class.getName(), splash.getComponent().getClassName());
        SandBoxSplashActivity activity = Robolectric.buildActivity(SandBoxSplashActivity.class, splash).setup().get();
        AddSandBoxGameActivityTest.idle();
        assertEquals("星海远征启动中，请稍后...", ((TextView) activity.findViewById(R.id.tvMsg)).getText().toString());
        // The game's launcher is started through the application context, so its intent is read
        // from the application's shadow, not from the splash activity's.
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.starsea.GameActivity", launch.getComponent().getClassName());
        server.stop();
    }

    @Test
    public void theTypedTextGoesBackOnlyToThisApp() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SandboxInputActivity.class)
                .putExtra("package_name", "com.example.starsea");
        ActivityController<SandboxInputActivity> input =
                Robolectric.buildActivity(SandboxInputActivity.class, start).setup();
        ((TextView) input.get().findViewById(R.id.etInput)).setText("secret");
        // Tearing the activity down is what sends the typed text back. The last broadcast is the
        // one it sent, with an action built from the target package and restricted to this app's
        // own package.
        input.pause().stop().destroy();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent back = sent.get(sent.size() - 1);
        assertEquals("com.example.starsea.3733.SOFT_INPUT", back.getAction());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), back.getPackage());
    }

    /**
     * Depth-first: returns the first TextView whose text equals the string, or null. Hidden views
     * match too, unlike the visibility-aware search in other tests.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
