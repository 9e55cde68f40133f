package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * J14: the app starts signed out (the stand-in answers api/user/info without a token with no
 * user), so the Mine tab shows the log-in prompt above the served function rows; once a user is
 * signed in, tapping the 我的礼包 row opens MyGiftTabActivity with the gift cards the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMySelfFragmentTest {

    @Test
    public void mineTabRowOpensMyGifts() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertFalse(UserManager2.getInstance().isLoggedIn());

        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        MainMySelfFragment mine = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMySelfFragment) {
                mine = (MainMySelfFragment) f;
            }
        }
        assertEquals("登录/注册", mine.tvNickname.getText().toString());
        ArrayList<View> rows = new ArrayList<>();
        mine.mRecyclerViewLinear.findViewsWithText(rows, "我的礼包", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());

        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(activity, user);
        ((View) rows.get(0).getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyGiftTabActivity.class.getName(), next.getComponent().getClassName());

        MyGiftTabActivity gifts = Robolectric.buildActivity(MyGiftTabActivity.class, next).setup().get();
        idle();
        ArrayList<View> cards = new ArrayList<>();
        gifts.findViewById(R.id.recyclerView).findViewsWithText(cards, "礼包码：ZZ-2026-EFGH", View.FIND_VIEWS_WITH_TEXT);
        server.stop();
        assertEquals(1, cards.size());
        assertEquals(View.VISIBLE, cards.get(0).getVisibility());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
