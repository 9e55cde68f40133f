package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;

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
 * J12: a signed-in user taps the Mine tab's header and sees the profile with the served nickname,
 * then the 我的主页 row opens the user's own page with the nickname and region of
 * api/user/indexInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    @Test
    public void headerOpensProfileAndRowOpensUserPage() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(main, user);
        main.findViewById(R.id.rbTab5).performClick();
        idle();

        main.findViewById(R.id.llUserItemLayout).performClick();
        Intent toProfile = shadowOf(main).getNextStartedActivity();
        MyProfileActivity profile = Robolectric.buildActivity(MyProfileActivity.class, toProfile).setup().get();
        idle();
        ArrayList<View> names = new ArrayList<>();
        profile.findViewById(R.id.itemNickname).findViewsWithText(names, "小狐狸", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, names.size());

        ArrayList<View> rows = new ArrayList<>();
        main.findViewById(R.id.recyclerViewLinear).findViewsWithText(rows, "我的主页", View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        Intent toPage = shadowOf(main).getNextStartedActivity();
        UpUserPageActivity page = Robolectric.buildActivity(UpUserPageActivity.class, toPage).setup().get();
        idle();
        server.stop();
        assertEquals("小狐狸", ((TextView) page.findViewById(R.id.tvSelfNickname)).getText().toString());
        assertEquals("IP属地：广东", ((TextView) page.findViewById(R.id.tvIp)).getText().toString());
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
