/*
 * Opens a game's news page straight from an intent carrying the game parsed from the served
 * api/game/read.json, with the ServedApp rule serving a named data set from the temporary folder.
 * The first test signs in user 8801, taps 申领 and checks the recorded obtainAward request, its
 * toast and the start of my rebates. The second checks that an event without apply_type is still
 * listed and that its tvGrant answers a touch with a toast.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/**
 * On a game's news page, a rebate event that is claimed in the app (apply_type 2) is claimed
 * by its 申领 button: api/rebate/obtainAward answers, its message shows and my rebates open.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailRebateAwardTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void rebateEventClaimedFromTheNewsPage() throws Exception {
        // The data set is served first, since servedGame reads read.json from the same folder.
        app.serve(ServedApp.dataWith("rebate-award", data.getRoot()));
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), app.server.getBaseUrl());
        List<String> asked = app.requestsAsked();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is saved before the page is built, so the claim tap runs signed in.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // The page takes the game from the item extra.
        Intent intent = new Intent().putExtra("item", servedGame());
        Activity newsPage = Robolectric.buildActivity(GameDetailMoreActivity.class, intent).setup().get();
        // Waits until the claim button is laid out, which needs the served event list.
        ServedApp.waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(newsPage), "申领") != null);

        TextView claim = GameDetailActivityTest.shown(newsPage.getWindow().getDecorView(), "申领");
        claim.performClick();
        ServedApp.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/rebate/obtainAward?") && a.contains("activityId=9004")));
        assertEquals("申领成功，请等待发放", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After the answer the page starts MyFanliActivity; getNextStartedActivity takes that
        // intent.
        Intent next = shadowOf(newsPage).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyFanliActivity.class.getName(), next.getComponent().getClassName());
    }

    /** a rebate event that names no apply_type is listed on the news page, and its button answers a tap. */
    @Test
    public void rebateEventWithoutApplyTypeIsListed() throws Exception {
        app.serve(ServedApp.dataWith("rebate-no-apply-type", data.getRoot()));
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), app.server.getBaseUrl());
        // No user is saved here, unlike the first test.
        Activity newsPage = Robolectric.buildActivity(GameDetailMoreActivity.class, new Intent().putExtra("item", servedGame())).setup().get();
        ServedApp.waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(newsPage), "仙剑奇侠传长期活动：每日登录领元宝") != null);

        // tvGrant is touched through ServedApp.touch; the toast that follows is the online-service
        // message.
        ServedApp.touch(newsPage.findViewById(R.id.tvGrant));
        assertEquals("在线客服暂不可用", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** The game as its page has it from the served api/game/read. */
    private BeanGame servedGame() throws Exception {
        // Reads api/game/read.json under the temporary folder, so it only works after dataWith has
        // been given that folder; data.detail is mapped to BeanGame through the app's Gson.
        JsonObject read = JsonParser.parseString(new String(Files.readAllBytes(
                new File(data.getRoot(), "api/game/read.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        return JsonUtil.getGson().fromJson(read.getAsJsonObject("data").get("detail"), BeanGame.class);
    }
}
