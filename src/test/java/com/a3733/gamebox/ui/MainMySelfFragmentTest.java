package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.bean.BeanUser;

import java.io.File;

import lu.torrarix.foza.SleepyFox.EnvConfig;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * J14: the Mine tab of a logged-in user refetches api/user/info and shows the served nickname and
 * gold in place of the stored ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMySelfFragmentTest {

    @Test
    public void showsServedNameAndGold() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi sets itself up once per JVM: point it at this server, as its first request would.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), EnvConfig.getInstance().getBaseUrl());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BeanUser stored = new BeanUser();
        stored.setUserId("8801");
        stored.setNickname("旧名字");
        stored.setToken("tk-8801");
        UserManager2.getInstance().saveUser(activity, stored);

        MainMySelfFragment fragment = MainMySelfFragment.newInstance(false);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        for (int i = 0; i < 100 && !"小狐狸".contentEquals(fragment.tvNickname.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();

        assertEquals("小狐狸", fragment.tvNickname.getText().toString());
        assertEquals("520", fragment.tvGoldNum.getText().toString());
    }
}
