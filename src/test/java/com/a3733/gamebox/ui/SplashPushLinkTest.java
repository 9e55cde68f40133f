/*
 * Checks two ways into the app from outside: a VIEW link that SplashActivity handles, and the push
 * receiver's permission callback. The link test first proves through the package manager that the
 * splash claims the link, then builds the splash with it, accepts the privacy notice and follows
 * the started intent into GameDetailActivity against the stubs server. The permission test calls
 * the receiver directly, builds the PermissionActivity it started and returns a denied answer to
 * see that screen close.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.etc.XiaomiPushReceiver;
import com.a3733.gamebox.ui.etc.PermissionActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.GameBoxServer;

/**
 * A push's click reaches the app as the splash's link data (a3733://action with the
 * push's code and extra); after the start it opens the screen the push names, here code 1 (a
 * game's detail page) with the game id in extra, showing the served game. The push SDK's
 * permission request opens a screen that asks and closes on the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPushLinkTest {

    @Test
    public void pushCodeAndExtraOpenNamedScreen() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a3733://action?code=1&extra=101"));
        // resolveActivity goes by the manifest's intent filters, so this fails if the splash stops
        // declaring the link's scheme.
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        idle();
        // The privacy notice must be agreed to before the splash goes on to the screen the link
        // names.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        idle();
        Intent pushed = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), pushed.getComponent().getClassName());
        // The game travels as a serialized BeanGame under "item", its id taken from the link's
        // extra.
        assertEquals("101", ((BeanGame) pushed.getSerializableExtra("item")).getId());

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, pushed).setup().get();
        idle();
        assertTrue(showsText(detail.getWindow().getDecorView(), "仙剑奇侠传"));
        server.stop();
    }

    @Test
    public void pushPermissionPromptAsksAndClosesOnTheAnswer() throws Exception {
        // The receiver gets the application context, so the start is recorded on the application's
        // shadow rather than an activity's.
        new XiaomiPushReceiver().onRequirePermissions(RuntimeEnvironment.getApplication(), new String[]{Manifest.permission.READ_PHONE_STATE});
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PermissionActivity prompt = Robolectric.buildActivity(PermissionActivity.class, start).setup().get();
        idle();
        // The prompt asks through the platform's request-permissions intent, started for a result,
        // and stays open until it is answered.
        Intent asked = shadowOf(prompt).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
        assertFalse(prompt.isFinishing());
        // The answer is a denial, yet the screen finishes, so closing does not depend on the
        // permission being granted.
        shadowOf(prompt).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_PHONE_STATE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        assertTrue(prompt.isFinishing());
    }

    private static boolean showsText(View view, String text) {
        // Matches the whole text exactly, unlike findViewsWithText's substring match; a matching
        // TextView counts only if shown and laid out.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() && view.getWidth() > 0;
        }
        // Depth-first search; a hidden match returns false and the search goes on with the
        // following siblings.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
