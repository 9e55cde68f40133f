package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;

import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tab shell's 动态 and 视频 tabs, opened from the launcher on the shipped data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityVideoTabsTest {

    @Rule
    public ServedApp app = new ServedApp();
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** 42a: 动态 lists the served posts; signed out, 关注 and the post button go to log-in. */
    @Test
    public void dynamicListsPostsAndAsksSignedOutToLogIn() throws Exception {
        UserManager2.getInstance().logout(Robolectric.buildActivity(Activity.class).setup().get(), null);
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        View tab = main.communityFragment.getView();
        ServedApp.waitFor(() -> ServedApp.find(tab, "云游玩家") != null);
        assertNotNull(ServedApp.find(tab, "有人一起组队刷副本吗？晚上八点上线。"));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        View post = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(3, ((ViewGroup) post.findViewById(R.id.nineView)).getChildCount());
        ((View) ServedApp.find(post, "关注").getParent()).performClick();
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the log-in screen opens at most once a second; the tap guard outlives a test
        Thread.sleep(1000);
        ClickGuard.lastClickTime = 0;
        tab.findViewById(R.id.ivAction).performClick();
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 42a: signed in, 关注 asks to follow the post's author and the post button opens the writer. */
    @Test
    public void dynamicFollowsAndOpensTheWriterSignedIn() throws Exception {
        app.signIn();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        List<String> asked = new ArrayList<>();
        app.server.server.removeContext("/");
        app.server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            app.server.handle(exchange);
        });
        View tab = main.communityFragment.getView();
        ServedApp.waitFor(() -> ServedApp.find(tab, "云游玩家") != null);
        View post = ((RecyclerView) tab.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        ((View) ServedApp.find(post, "关注").getParent()).performClick();
        ServedApp.waitFor(() -> ServedApp.find(post, "已关注") != null);
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.startsWith("/api/user/follow?") && u.contains("status=1") && u.contains("userId=20001")));
        ClickGuard.lastClickTime = 0;
        tab.findViewById(R.id.ivAction).performClick();
        Intent writer = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicReleaseActivity.class.getName(), writer.getComponent().getClassName());
        DynamicReleaseActivity release = Robolectric.buildActivity(DynamicReleaseActivity.class, writer).setup().get();
        assertEquals("分享你的新鲜事…", release.<TextView>findViewById(R.id.editText).getHint().toString());
    }
}
