package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tab shell's 动态 and 视频 tabs on the shipped data, opened from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityVideoTabsTest {

    @Rule
    public ServedApp app = new ServedApp();
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** 动态: the first post opens its detail (text and comments), whose avatar opens the author's page. */
    @Test
    public void part42b_postOpensDetailAndAvatarOpensUserPage() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1}]");
        List<String> asked = new CopyOnWriteArrayList<>();
        app.server.server.removeContext("/");
        app.server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            app.server.handle(exchange);
        });
        RecyclerView square = main.communityFragment.getView().findViewById(R.id.recyclerView);
        square.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Dynamic2SquareDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(Dynamic2SquareDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        ServedApp.waitFor(() -> ServedApp.find(page, "经典之作，情怀满分，推荐大家试试") != null);
        assertNotNull(ServedApp.find(page, "周末打通了星海传说的新副本，发几张截图给大家看看！"));
        assertNotNull(ServedApp.find(page, "共2条"));
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/dynamic/detail?") && a.contains("sourceId=6001")));

        RecyclerView list = detail.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUserAvatar).performClick();
        intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), intent.getComponent().getClassName());
        Activity user = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        View userPage = user.getWindow().getDecorView();
        ServedApp.waitFor(() -> ServedApp.find(userPage, "新手求问：星海传说的第三章怎么过？") != null);
        assertNotNull(ServedApp.find(userPage, "36"));
        assertNotNull(ServedApp.find(userPage, "粉丝"));
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/user/homepage?") && a.contains("userId=20001")));
    }
}
