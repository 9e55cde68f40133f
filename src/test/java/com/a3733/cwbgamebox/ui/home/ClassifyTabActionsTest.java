package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * J08: from the start, the home tab's 分类 page lists the served actions 新游预约 (1011) and 排行榜
 * (1027); each opens its screen, which lists the served games under its toolbar (the ranking
 * screen's tabs come from the start-up config); a signed-in user reserves a new game.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTabActionsTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static View rowWithText(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            if (tv != null && text.equals(tv.getText().toString()) && tv.isShown() && tv.getWidth() > 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static Activity tapAction(MainActivity main, RecyclerView actions, String name) throws Exception {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what was opened before
        }
        rowWithText(actions, R.id.tv_title, name).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        idle();
        return screen;
    }

    @Test
    public void actionsOpenSubscribeAndRankScreens() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        MainUpHomeFragment home = (MainUpHomeFragment) main.getHomeFragment();
        home.tabLayout.getTabAt(2).select();
        idle();
        RecyclerView actions = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof UpClassifyHomeTabSelectFragment) {
                actions = f.getView().findViewById(R.id.rvClassify2);
            }
        }

        Activity subscribe = tapAction(main, actions, "新游预约");
        assertEquals(BtnSubscribeGameActivity.class, subscribe.getClass());
        assertNotNull(rowWithText(subscribe.findViewById(R.id.recyclerView), R.id.tvTitle, "预约游戏一"));
        assertNotNull(rowWithText(subscribe.findViewById(R.id.recyclerView), R.id.tvTitle, "预约游戏二"));
        // signed in, 预约 reserves the game: its button offers 取消预约
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        UserManager2.getInstance().saveUser(subscribe, user);
        View button = rowWithText(subscribe.findViewById(R.id.recyclerView), R.id.tvTitle, "预约游戏一")
                .findViewById(R.id.btSubscribe);
        assertNotNull(ServedApp.find(button, "预约"));
        button.performClick();
        idle();
        assertNotNull(ServedApp.find(button, "取消预约"));

        Activity rank = tapAction(main, actions, "排行榜");
        assertEquals(GameRankMainActivity.class, rank.getClass());
        RecyclerView hot = ((View) rank.findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        assertNotNull(rowWithText(hot, R.id.tvTitle, "热门游戏一"));
        assertNotNull(rowWithText(hot, R.id.tvTitle, "热门游戏二"));
        server.stop();
    }
}
