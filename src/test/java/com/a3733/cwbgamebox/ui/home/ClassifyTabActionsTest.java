/*
 * Walks from the launcher through SplashActivity and its privacy dialog into MainActivity, then
 * takes the 分类 tab's action list (rvClassify2). tapAction scrolls that list one position at a time
 * until a row's title matches, taps it, and builds whichever activity the tap started from the
 * captured intent. openGameRow climbs from a game's name to its clickable row and reports the
 * class of the activity that tap starts. The first test drives a table of action names, expected
 * screens and served games, then checks the categories screen and the 推荐 tab's 游戏合集 tile. The
 * second test checks the reservation screen with a signed-in user and then the rank screen. Each
 * test starts its own server, and classifyActions must run before any tapAction.
 */
package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.collect.GameZeroMainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.BtnSpeedupGameListActivity;
import com.a3733.gamebox.ui.index.OnlineGameActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;
import com.a3733.gamebox.ui.index.mod.ModGameListActivity;
import com.a3733.gamebox.ui.index.up.BtUpGameListActivity;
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
 * From the start, the home tab's 分类 page lists the served actions 新游预约 (1011) and 排行榜
 * (1027); each opens its screen, which lists the served games under its toolbar (the ranking
 * screen's tabs come from the start-up config); a signed-in user reserves a new game.
 * Each action screen the 分类 page lists (and the home's 游戏合集 tile) asks its own list,
 * shows its served games, and a game's row opens the game page.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassifyTabActionsTest {

    /**
     * Ten rounds of a 200 ms sleep and a one-second main-looper idle, so network callbacks posted
     * from other threads get delivered.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static View rowWithText(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView tv = list.getChildAt(i).findViewById(id);
            // Unlike the helper in the classify test, this one does no layout of its own; the
            // caller must lay the list out first. isShown() and a non-zero width filter out
            // children that are detached, hidden or not yet measured.
            if (tv != null && text.equals(tv.getText().toString()) && tv.isShown() && tv.getWidth() > 0) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Drains earlier intents, scrolls until the named row is bound, taps it, and returns the
     * started screen already set up and idled.
     */
    private static Activity tapAction(MainActivity main, RecyclerView actions, String name) throws Exception {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what was opened before
        }
        View row = null;
        // The loop stops at the first match or after the last adapter position. With no match, row
        // stays null and the click below throws.
        for (int i = 0; row == null && i < actions.getAdapter().getItemCount(); i++) {
            // Scrolling only requests the position. Idling the looper lets the adapter bind the
            // row, and re-laying the list at its own bounds gives the new children the widths
            // rowWithText needs.
            actions.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            actions.layout(actions.getLeft(), actions.getTop(), actions.getRight(), actions.getBottom());
            row = rowWithText(actions, R.id.tv_title, name);
        }
        row.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The target class is read from the intent's component, so any action screen can be built
        // without being named here. asSubclass rejects a component that is not an Activity.
        Activity screen = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
        idle();
        return screen;
    }

    /** From the launcher to the home's 分类 page: its list of actions. */
    private static RecyclerView classifyActions(MainActivity[] mainOut) throws Exception {
        // The splash is built first so that its started intent, not a bare one, is what creates
        // MainActivity below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        if (ShadowDialog.getLatestDialog() != null) { // the privacy tips, once per run
            // Agreeing to the dialog comes before reading the splash's next started activity,
            // which is taken as the main screen's intent.
            ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
            idle();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        // The single-element array hands the main activity back alongside the returned list.
        // Callers need that activity to drain intents and to switch tabs.
        mainOut[0] = main;
        MainUpHomeFragment home = (MainUpHomeFragment) main.getHomeFragment();
        home.tabLayout.getTabAt(2).select();
        idle();
        RecyclerView actions = null;
        // If several fragments match, the last one wins; if none matches, the method returns null.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof UpClassifyHomeTabSelectFragment) {
                actions = f.getView().findViewById(R.id.rvClassify2);
            }
        }
        return actions;
    }

    /** Taps the row that shows the game's name: the first view with a click listener around it. */
    private static String openGameRow(Activity screen, String game) {
        View row = ServedApp.find(screen.getWindow().getDecorView(), game);
        // The game name is the assertion message, so a failure names the row that was missing.
        assertNotNull(game, row);
        // Climbs until a view has a click listener, stopping at the top of the view tree where the
        // parent is no longer a View.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Returns "nothing" instead of null, so the caller's endsWith check fails with its message
        // rather than a NullPointerException.
        return next == null ? "nothing" : next.getComponent().getClassName();
    }

    @Test
    public void actionScreensListTheirGames() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // Filled by classifyActions with the main activity that every later tap starts from.
        MainActivity[] main = new MainActivity[1];
        RecyclerView actions = classifyActions(main);
        // name on the 分类 page, the screen it opens, a served game it lists
        Object[][] screens = {
                {"网游", UpIndexActivity.class, "网游一"},
                {"礼包", UpIndexActivity.class, "礼包游戏一"},
                {"专题", UpIndexActivity.class, "专题游戏一"},
                {"玩家推荐", UpIndexActivity.class, "推荐游戏一"},
                {"BT游戏", BtnBtGameListActivity.class, "BT游戏一"},
                {"其他游戏", OtherGameActivity.class, "其他游戏一"},
                {"加速游戏", BtnSpeedupGameListActivity.class, "加速游戏一"},
                {"在线玩", OnlineGameActivity.class, "在线网游一"},
                {"MOD游戏", ModGameListActivity.class, "MOD游戏一"},
                {"零氪游戏", GameZeroMainActivity.class, "零氪游戏一"},
                {"BT上线", BtUpGameListActivity.class, "BT上线游戏一"},
        };
        // Every screen is opened from the same main activity and the same list. tapAction drains
        // earlier intents, so a previous screen's launch is never mistaken for this tap's.
        for (Object[] screen : screens) {
            Activity opened = tapAction(main[0], actions, (String) screen[0]);
            assertEquals(screen[1], opened.getClass());
            String game = openGameRow(opened, (String) screen[2]);
            // The message names both the action and the class it actually opened, e.g. "网游 opened
            // nothing".
            assertTrue(screen[0] + " opened " + game, game.endsWith("GameDetailActivity"));
        }
        // 游戏分类 lists the served categories
        Activity cates = tapAction(main[0], actions, "游戏分类");
        // Both category names must appear anywhere in the categories screen's view tree.
        assertNotNull(ServedApp.find(cates.getWindow().getDecorView(), "角色扮演"));
        assertNotNull(ServedApp.find(cates.getWindow().getDecorView(), "策略"));

        // the 推荐 page's 游戏合集 tile (1034 with its collection's id) opens the collection
        ((MainUpHomeFragment) main[0].getHomeFragment()).tabLayout.getTabAt(0).select();
        idle();
        View decor = main[0].getWindow().getDecorView();
        // The 推荐 page is laid out by hand at 720×1280 so the tile has real bounds before it is
        // found and tapped.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        View tile = ServedApp.find(decor, "游戏合集");
        // Climbs from the tile's label to the first clickable ancestor, which is the view that
        // receives the tap.
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        while (shadowOf(main[0]).getNextStartedActivity() != null) {
            // drop what was opened before
        }
        tile.performClick();
        Intent started = shadowOf(main[0]).getNextStartedActivity();
        // The screen class is fixed here, so only the extras of the captured intent come from the
        // tap.
        Activity collection = Robolectric.buildActivity(GameCollectMainActivity.class, started).setup().get();
        idle();
        assertTrue(openGameRow(collection, "合集游戏一").endsWith("GameDetailActivity"));
        server.stop();
    }

    @Test
    public void actionsOpenSubscribeAndRankScreens() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity[] main = new MainActivity[1];
        RecyclerView actions = classifyActions(main);

        Activity subscribe = tapAction(main[0], actions, "新游预约");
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
        // Before the tap the button reads 预约. After idle() delivers the server's answer, the same
        // button must read 取消预约.
        assertNotNull(ServedApp.find(button, "预约"));
        button.performClick();
        idle();
        assertNotNull(ServedApp.find(button, "取消预约"));

        // This reuses the actions list held from the start; tapAction drains the reservation
        // screen's intents before tapping.
        Activity rank = tapAction(main[0], actions, "排行榜");
        assertEquals(GameRankMainActivity.class, rank.getClass());
        // The search is scoped to the pager, so the first recyclerView under it, the first rank
        // tab, is the one checked.
        RecyclerView hot = ((View) rank.findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        assertNotNull(rowWithText(hot, R.id.tvTitle, "热门游戏一"));
        assertNotNull(rowWithText(hot, R.id.tvTitle, "热门游戏二"));
        server.stop();
    }
}
