/*
 * Robolectric tests of the tab shell's 动态 and 视频 tabs. ServedApp builds each shell from a tab-list
 * JSON over a temporary data folder, and the tests drive it by finding views by text and waiting
 * on conditions. Each started activity is read from a shadow's recorded intents and built by hand.
 * Requests are checked in the log from app.requestsAsked by path prefix and query.
 * ClickGuard.lastClickTime is zeroed before taps that would otherwise fall inside its window, and
 * playback is pushed forward by giving the shadow media player media info and a surface.
 */
package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.index.DynamicFollowedFragment;
import com.a3733.gamebox.ui.index.DynamicReleaseActivity;
import com.a3733.gamebox.ui.user.FansListActivity;
import com.a3733.gamebox.ui.user.UserHomePageActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.ClickGuard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The tab shell's 动态 and 视频 tabs on the shipped data, opened from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityVideoTabsTest {

    @Rule
    public ServedApp app = new ServedApp();
    /**
     * A fresh folder per test gives openTabShell its own data root, so a test that edits served
     * JSON leaves the others untouched.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * 视频 lists the served videos (api/ios_data/aList on an outside host, reaching the stand-in as
     * the JVM's proxy); a tap on a card's play button (past the not-on-Wi-Fi tip) starts its player,
     * and another bottom tab stops it.
     */
    @Test
    public void videoTabListsServedVideosAndPlaysOnTap() throws Exception {
        // The JSON lists the bottom tabs in order, so child 0 of rgTab is the 视频 tab.
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"video\",\"title\":\"视频\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        View tab = main.videoTabFragment.getView();
        ServedApp.waitFor(() -> ServedApp.find(tab, "仙剑奇侠传 实机演示") != null);
        assertNotNull(ServedApp.find(tab, "仙剑奇侠传 剧情预告"));
        // The player is taken from the first bound row.
        JCVideoPlayerInner player = ((RecyclerView) tab.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.videoPlayer);
        player.startButton.performClick();
        // getLatestAlertDialog may be null or an older dialog, so the tip is confirmed only when
        // it is showing.
        AlertDialog wifiTip = ShadowAlertDialog.getLatestAlertDialog();
        if (wifiTip != null && wifiTip.isShowing()) {
            wifiTip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ServedApp.waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PREPARING);
        assertEquals("http://img.gamebox.test/video/101-1.mp4", JCMediaManager.CURRENT_PLAYING_URL);
        // as a device would: the video's length is known and the player's texture gets its surface
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(JCMediaManager.CURRENT_PLAYING_URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A 360x200 surface plus the registered media info, 60000 ms long with no preparation
        // delay, lets the shadow player move from preparing to PLAYING.
        JCMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 360, 200);
        ServedApp.waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        // another bottom tab releases the playing video (the library's jetified release path)
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(1).performClick();
        // Checked right after the click with no wait, so the tab switch must reset the player at
        // once.
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
    }

    /** 动态 lists the served posts; signed out, 关注 and the post button go to log-in. */
    @Test
    public void dynamicListsPostsAndAsksSignedOutToLogIn() throws Exception {
        // Signed out before the shell opens, so both the 关注 tap and the post button take the
        // log-in route.
        app.signOut();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        View tab = main.communityFragment.getView();
        ServedApp.waitFor(() -> ServedApp.find(tab, "云游玩家") != null);
        assertNotNull(ServedApp.find(tab, "有人一起组队刷副本吗？晚上八点上线。"));
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        View post = list.findViewHolderForAdapterPosition(0).itemView;
        // The first served post shows three images in its nine-grid view.
        assertEquals(3, ((ViewGroup) post.findViewById(R.id.nineView)).getChildCount());
        ((View) ServedApp.find(post, "关注").getParent()).performClick();
        // The 关注 text's parent is the view that takes the tap.
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the log-in screen opens at most once a second; the tap guard outlives a test
        Thread.sleep(1000);
        ClickGuard.lastClickTime = 0;
        // ivAction is the tab's post button.
        tab.findViewById(R.id.ivAction).performClick();
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * signed in, 关注 asks to follow the post's author and the post button opens the writer: an empty
     * 发布 is refused, a written one is sent to api/dynamic/submit, the answer toasts and the writer closes.
     */
    @Test
    public void dynamicFollowsAndOpensTheWriterSignedIn() throws Exception {
        app.signIn();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        // The log is live: clearing it later drops the earlier requests, so the followed tab's
        // follow is checked on its own.
        List<String> asked = app.requestsAsked();
        View tab = main.communityFragment.getView();
        ServedApp.waitFor(() -> ServedApp.find(tab, "云游玩家") != null);
        View post = ((RecyclerView) tab.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        ((View) ServedApp.find(post, "关注").getParent()).performClick();
        // The label changes to 已关注 once the follow request is answered.
        ServedApp.waitFor(() -> ServedApp.find(post, "已关注") != null);
        // status=1 asks to follow; userId=20001 is the first post's author in the served data.
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.startsWith("/api/user/follow?") && u.contains("status=1") && u.contains("userId=20001")));
        // the 关注 tab's posts follow their authors as well
        asked.clear();
        ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        // The tab tap adds DynamicFollowedFragment to the community fragment's child manager. The
        // wait holds until its view shows the served author.
        ServedApp.waitFor(() -> main.communityFragment.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DynamicFollowedFragment && f.getView() != null && ServedApp.find(f.getView(), "云游玩家") != null));
        View followedTab = main.communityFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicFollowedFragment).findFirst().get().getView();
        // Row 1 is tapped; its rlUserAttention must be shown and laid out with a size, or the
        // click would not stand for a real tap.
        View follow = ((RecyclerView) followedTab.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlUserAttention);
        assertTrue(follow.isShown() && follow.getWidth() > 0 && follow.getHeight() > 0);
        // Runs main-looper tasks due within one second, then waits 600 ms of wall time, before the
        // tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600);
        follow.performClick();
        ServedApp.waitFor(() -> asked.stream().anyMatch(u -> u.startsWith("/api/user/follow?") && u.contains("status=1")));
        // Zeroed so the post button tap is not swallowed by the guard after the follow tap.
        ClickGuard.lastClickTime = 0;
        tab.findViewById(R.id.ivAction).performClick();
        Intent writer = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicReleaseActivity.class.getName(), writer.getComponent().getClassName());
        DynamicReleaseActivity release = Robolectric.buildActivity(DynamicReleaseActivity.class, writer).setup().get();
        assertEquals("分享你的新鲜事…", release.<TextView>findViewById(R.id.editText).getHint().toString());
        View page = release.getWindow().getDecorView();
        // With empty text, 发布 is refused with a toast and the writer stays open.
        ServedApp.find(page, "发布").performClick();
        assertEquals("请输入动态内容", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        release.<TextView>findViewById(R.id.editText).setText("今晚八点一起刷副本");
        ServedApp.find(page, "发布").performClick();
        // The writer finishes after the submit answer, so the toast and the recorded request are
        // checked once it closes.
        ServedApp.waitFor(release::isFinishing);
        assertEquals("发布成功，等待审核", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Uri.parse decodes the query, so the content compares equal to the typed text.
        assertTrue(asked.stream().anyMatch(u -> u.startsWith("/api/dynamic/submit?") && "今晚八点一起刷副本".equals(Uri.parse(u).getQueryParameter("content"))));
    }

    /** 关注 tab: 关注 on a followed author's post, bound before an unfollowed author's, asks to unfollow. */
    @Test
    public void followedTabUnfollowsTheTappedFollowedAuthor() throws Exception {
        app.signIn();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1}]");
        File find = new File(data.getRoot(), "api/dynamic/find.json");
        // replaceFirst flips only the first served post's followed flag to 1, so its author counts
        // as followed.
        Files.write(find.toPath(), new String(Files.readAllBytes(find.toPath()), StandardCharsets.UTF_8)
                .replaceFirst("\"followed\":0", "\"followed\":1").getBytes(StandardCharsets.UTF_8));
        List<String> asked = app.requestsAsked();
        View tab = main.communityFragment.getView();
        ((ViewGroup) ((ViewGroup) tab.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        DynamicFollowedFragment followed = (DynamicFollowedFragment) main.communityFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicFollowedFragment).findFirst().get();
        // onRefresh is called directly so the followed tab reloads from the edited file.
        followed.onRefresh();
        ServedApp.waitFor(() -> followed.getView() != null && ServedApp.find(followed.getView(), "已关注") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(600);
        ((RecyclerView) followed.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlUserAttention).performClick();
        // Waits for any follow request, then checks that it used status=-1, the unfollow, for
        // author 20001.
        ServedApp.waitFor(() -> asked.stream().anyMatch(u -> u.startsWith("/api/user/follow?")));
        assertTrue(asked.toString(), asked.stream().anyMatch(u -> u.startsWith("/api/user/follow?") && u.contains("status=-1") && u.contains("userId=20001")));
    }

    /** 动态: the first post opens its detail (text and comments), whose avatar opens the author's page. */
    @Test
    public void dynamicPostOpensDetailAndAvatarOpensUserPage() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"dynamic\",\"title\":\"动态\",\"style\":1}]");
        List<String> asked = app.requestsAsked();
        RecyclerView square = main.communityFragment.getView().findViewById(R.id.recyclerView);
        // Tapping the first post's row opens its detail.
        square.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Dynamic2SquareDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(Dynamic2SquareDetailActivity.class, intent).setup().get();
        View page = detail.getWindow().getDecorView();
        ServedApp.waitFor(() -> ServedApp.find(page, "经典之作，情怀满分，推荐大家试试") != null);
        assertNotNull(ServedApp.find(page, "周末打通了星海传说的新副本，发几张截图给大家看看！"));
        assertNotNull(ServedApp.find(page, "共3条"));
        // The detail request carries the post's sourceId, 6001 for the first served post.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/dynamic/detail?") && a.contains("sourceId=6001")));

        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The avatar in the first row of the detail list opens UserHomePageActivity for that
        // author.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivUserAvatar).performClick();
        intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserHomePageActivity.class.getName(), intent.getComponent().getClassName());
        Activity user = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        View userPage = user.getWindow().getDecorView();
        ServedApp.waitFor(() -> ServedApp.find(userPage, "新手求问：星海传说的第三章怎么过？") != null);
        assertNotNull(ServedApp.find(userPage, "36"));
        assertNotNull(ServedApp.find(userPage, "粉丝"));
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/user/homepage?") && a.contains("userId=20001")));
        // 粉丝 lists the user's fans (api/user/followed), whose 关注 follows
        View fans = ServedApp.find(userPage, "粉丝");
        // The ancestors of the 粉丝 label are climbed until one has a click listener, the view that
        // opens the fans list.
        while (!fans.hasOnClickListeners()) {
            fans = (View) fans.getParent();
        }
        fans.performClick();
        intent = shadowOf(user).getNextStartedActivity();
        assertEquals(FansListActivity.class.getName(), intent.getComponent().getClassName());
        Activity fansList = Robolectric.buildActivity(FansListActivity.class, intent).setup().get();
        View fansPage = fansList.getWindow().getDecorView();
        ServedApp.waitFor(() -> ServedApp.find(fansPage, "剑心") != null);
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/user/followed?")));
        View followFan = (View) ServedApp.find(fansPage, "关注").getParent();
        // The 关注 text's parent must be btnFollow and laid out, so the tap reaches the real button.
        assertTrue(followFan.getId() == R.id.btnFollow && followFan.getWidth() > 0 && followFan.getHeight() > 0);
        followFan.performClick();
        // The 关注 label leaves the page once the follow succeeds, and the toast confirms it.
        ServedApp.waitFor(() -> ServedApp.find(fansPage, "关注") == null);
        assertEquals("关注成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/user/follow?") && a.contains("userId=20001")));
    }

    /** A user's page adds a later page (the stand-in's is empty) without another blank header row. */
    @Test
    public void userPageAddsLaterPagesWithoutBlankRows() throws Exception {
        Intent intent = new Intent().putExtra(UserHomePageActivity.USER_ID, "20001").putExtra(UserHomePageActivity.USER_FROM, "1");
        UserHomePageActivity user = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        // page reads 2 once the first load has finished; the onLoadMore load, which returns an
        // empty page, raises it to 3.
        ServedApp.waitFor(() -> user.page == 2);
        user.onLoadMore();
        ServedApp.waitFor(() -> user.page == 3);
        // Exactly one item with id 0, the blank header row, must remain after the empty page is
        // added.
        assertEquals(1, user.homePageAdapter.getItems().stream().filter(i -> i.getId() == 0).count());
    }

    /** A user's page that gets a full page of 20 posts offers the next page. */
    @Test
    public void userPageWithAFullPageOffersMore() throws Exception {
        // The user-page-full data set is laid over the test's data root; in it the user's first
        // page holds 20 posts.
        app.serve(ServedApp.dataWith("user-page-full", data.getRoot()));
        Intent intent = new Intent().putExtra(UserHomePageActivity.USER_ID, "20001").putExtra(UserHomePageActivity.USER_FROM, "1");
        UserHomePageActivity user = Robolectric.buildActivity(UserHomePageActivity.class, intent).setup().get();
        ServedApp.waitFor(() -> user.page == 2);
        // A full first page must leave load-more enabled, so the next page can be asked for.
        assertTrue(user.recyclerView.loadMoreEnabled);
    }
}
