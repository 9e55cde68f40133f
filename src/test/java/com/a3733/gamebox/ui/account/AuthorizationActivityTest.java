/*
 * Drives AuthorizationActivity twice with one game intent, before and after a user is saved, and
 * links the two runs through MainActivity while a local GameBoxServer serves the stub data. The
 * signed-out run's started intent supplies the data query parameter, which MainActivity receives
 * as its main_with_data extra. MainActivity's next started intent is then resolved through the
 * package manager. The signed-in run's button tap is checked through the application shadow's
 * recorded broadcasts.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;

import java.io.File;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * A game opens AuthorizationActivity with its data. Signed out, the screen hands the data on
 * as a3733://action?data=... for the app's start to read; signed in, it names the game and
 * "授权登录" sends the user's token to the game's package as the game's action. Back in the app
 * with that data, signed in, MainActivity re-sends it and it comes back to the authorization.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {

    @Test
    public void gameGetsTokenOrLoginLink() throws Exception {
        // The query carries the three values the screen reads: the action to broadcast, the
        // package to send it to, and the game name that the signed-in prompt embeds.
        Uri data = Uri.parse("a3733://authorization?action=com.example.xinghai.LOGIN&packageName=com.example.xinghai&gameName=星海传说");
        // Naming the component lets Robolectric build the activity from this intent, and the same
        // intent is reused for both the signed-out and the signed-in run.
        Intent fromGame = new Intent(Intent.ACTION_VIEW, data)
                .setClassName(RuntimeEnvironment.getApplication(), AuthorizationActivity.class.getName());

        // No user has been saved yet, so setup() takes the signed-out path, which starts another
        // activity instead of showing the prompt.
        AuthorizationActivity signedOut = Robolectric.buildActivity(AuthorizationActivity.class, fromGame).setup().get();
        Intent link = shadowOf(signedOut).getNextStartedActivity();
        assertEquals("a3733", link.getData().getScheme());
        // The whole original URI comes back as a single query parameter, so the trip through
        // MainActivity below can carry it unchanged.
        assertEquals(data.toString(), link.getData().getQueryParameter("data"));

        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setNickname("小狐狸");
        user.setToken("tk-8801");
        // Saving the user is what switches later builds of the screen to the signed-in path;
        // UserManager2 is a singleton, so the user stays for the rest of the test.
        UserManager2.getInstance().saveUser(signedOut, user);
        // Port 0 lets the server take any free port; GameBoxApi is pointed at whatever base URL it
        // reports.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Intent toMain = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("main_with_data", link.getData().getQueryParameter("data"));
        Intent back = shadowOf(Robolectric.buildActivity(MainActivity.class, toMain).setup().get()).getNextStartedActivity();
        // Resolving with MATCH_DEFAULT_ONLY checks where the intent would land rather than reading
        // its component, so an implicit intent passes as well.
        assertEquals(AuthorizationActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(back, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        server.stop();

        AuthorizationActivity signedIn = Robolectric.buildActivity(AuthorizationActivity.class, fromGame).setup().get();
        // The prompt is built from the gameName value in the query.
        assertEquals("请允许星海传说访问您的主账号资料", ((TextView) signedIn.findViewById(R.id.tvGame)).getText().toString());
        signedIn.findViewById(R.id.tvBtn).performClick();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last recorded broadcast is the one sent by the tap; earlier steps may have sent
        // others.
        Intent reply = sent.get(sent.size() - 1);
        assertEquals("com.example.xinghai.LOGIN", reply.getAction());
        assertEquals("com.example.xinghai", reply.getPackage());
        // The token saved with the user is what reaches the game, as the token extra.
        assertEquals("tk-8801", reply.getStringExtra("token"));
    }
}
