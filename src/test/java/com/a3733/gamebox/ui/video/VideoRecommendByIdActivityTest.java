/*
 * Checks that game 101's video entry points reach the video screens with served content.
 * openGamePage opens the game page the way a game row does and waits until its videos show. The
 * first test taps the page's video card. The second goes through the game's full video list, then
 * through the home tile to the feed, where the download button must create a task for game 101.
 * Both tests start a GameBoxServer on a free port, re-point the GameBoxApi singleton at it and
 * stop it in finally. waitFor pumps the looper between checks.
 */
package com.a3733.gamebox.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailActivityTest;
import com.a3733.gamebox.ui.game.GameDetailVideoActivity;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * A video card on a game's page, or a video of its videos page, opens that game's videos as full pages of the
 * served list; the home's 游戏视频 tile opens the video feed, whose 下载 downloads the game.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecommendByIdActivityTest {

    /** Game 101's page, opened as a game row does, once its videos show. */
    private static GameDetailActivity openGamePage() throws Exception {
        // GameDetailActivity.start needs an activity to start from, so a bare one is built and its
        // recorded intent becomes the page's intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GameDetailActivity.start(host, "101");
        GameDetailActivity page = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The page counts as ready once the served video title is laid out and shown.
        waitFor(() ->
                GameDetailActivityTest.shown(GameDetailActivityTest.layOut(page), "仙剑奇侠传 实机演示") != null);
        return page;
    }

    @Test
    public void videoCardOpensGameVideos() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // Also published as a system property, which AccountSaleIndexActivityTest reads so it
        // reuses this port.
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            GameDetailActivity page = openGamePage();

            page.findViewById(R.id.cvVideo).performClick();
            // The start may be posted, so wait until an intent is recorded; peek leaves it in
            // place for getNextStartedActivity below.
            waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent intent = shadowOf(page).getNextStartedActivity();
            assertEquals(VideoRecommendByIdActivity.class.getName(), intent.getComponent().getClassName());
            VideoRecommendByIdActivity videos = Robolectric.buildActivity(VideoRecommendByIdActivity.class, intent)
                    .setup().get();
            // The screen is ready once the text @仙剑奇侠传 from the served videos is shown.
            waitFor(() ->
                    GameDetailActivityTest.shown(GameDetailActivityTest.layOut(videos), "@仙剑奇侠传") != null);
            // waitFor returns silently on timeout, so this assertion is where a missing video
            // fails.
            assertNotNull(GameDetailActivityTest.shown(videos.getWindow().getDecorView(), "@仙剑奇侠传"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void videosPageAndHomeTileOpenVideos() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            // the game page's video list: a video's title row opens that video's pages
            GameDetailActivity page = openGamePage();
            // Opens the game's full video list, GameDetailVideoActivity, built below from the
            // recorded intent.
            page.findViewById(R.id.llVideoMore).performClick();
            waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            Activity list = Robolectric.buildActivity(GameDetailVideoActivity.class,
                    shadowOf(page).getNextStartedActivity()).setup().get();
            waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(list), "仙剑奇侠传 剧情预告") != null);
            // findViewById returns the first llVideo in the tree, so the first video's title row
            // is tapped.
            list.findViewById(R.id.llVideo).performClick();
            waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
            assertEquals(VideoRecommendByIdActivity.class.getName(),
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());

            // the home's 游戏视频 tile (action 1021) opens the video feed
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(main), "游戏视频") != null);
            // The label itself need not be clickable, so climb to the nearest clickable ancestor,
            // which takes the tap.
            View tile = GameDetailActivityTest.shown(main.getWindow().getDecorView(), "游戏视频");
            while (!tile.isClickable()) {
                tile = (View) tile.getParent();
            }
            tile.performClick();
            // The home may have started other screens while loading; skip recorded intents until
            // the feed's, ending at null if none was started.
            Intent feed = shadowOf(main).getNextStartedActivity();
            while (feed != null && !feed.getComponent().getClassName().equals(VideoRecommendActivity.class.getName())) {
                feed = shadowOf(main).getNextStartedActivity();
            }
            VideoRecommendActivity videos = Robolectric.buildActivity(VideoRecommendActivity.class, feed).setup().get();
            waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(videos), "@仙剑奇侠传") != null);
            assertNotNull(GameDetailActivityTest.shown(videos.getWindow().getDecorView(), "@仙剑奇侠传"));
            View download = GameDetailActivityTest.shown(videos.getWindow().getDecorView(), "下载");
            // The 下载 text sits inside a DownloadButton; climb until that view is reached.
            while (!(download instanceof DownloadButton)) {
                download = (View) download.getParent();
            }
            download.performClick();
            // A download task with the game id 101 shows the tap reached DownloadHelper.
            waitFor(() -> DownloadHelper.getInstance().getTaskById("101") != null);
            assertNotNull(DownloadHelper.getInstance().getTaskById("101"));
        } finally {
            server.stop();
        }
    }

    /**
     * Up to 50 rounds, each sleeping 100 ms for background work and then running 200 ms of looper
     * time. It returns without failing if the condition never holds, leaving the check to the
     * caller's assertion.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
