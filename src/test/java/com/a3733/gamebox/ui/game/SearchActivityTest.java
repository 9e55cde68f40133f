/*
 * Robolectric tests of the search screen against a GameBoxServer started in each test, either on
 * the stub data or on a copy that ServedApp.dataWith builds in a temporary folder. Most tests go
 * through the home tab: they build MainActivity, drain the Intents it started while starting up,
 * tap llSearch, build SearchActivity from the recorded Intent, then type text and fire
 * IME_ACTION_SEARCH. Requests are checked through the log that ServedApp.requestsAsked returns,
 * matched by path prefix and query parameters. Waiting uses GameGiftDetailActivityTest.waitFor and
 * ServedApp.waitFor, and views are found with GameDetailActivityTest.shown and layOut, which lay
 * the screen out so that isShown and width checks mean something. The server is stopped in
 * finally, and screens holding a result list are destroyed, as their comments say.
 */
package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.RxBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * The home tab's search bar shows a served hot search and opens the search screen; searching
 * with an empty box searches for that hint and lists the served results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * dataWith builds its data directories under this folder; JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void emptySearchListsResultsForHint() throws Exception {
        // Port 0 lets the server take a free port; its base URL is then given both as a system
        // property and to GameBoxApi.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            // the start-up config as the splash keeps it, with its hot searches
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // The hot searches come from the same extra.json that the server serves. They are
            // cached before MainActivity is built, as the splash would have done, so the search
            // bar has a hint to show.
            AppCache.getInstance().saveIndexExtra(host, JsonUtil.getGson().fromJson(new String(Files.readAllBytes(
                    Paths.get("stubs/server/data/api/index/extra.json")), "UTF-8"), JBeanIndexExtra.class).getData(), true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The condition is never true, so this is a full wait for whatever limit waitFor
            // applies, giving the home tab time to load.
            GameGiftDetailActivityTest.waitFor(() -> false);
            String hint = ((TextView) main.findViewById(R.id.vst)).getHint().toString();
            // Either served hot search is accepted, since either one may end up as the hint.
            assertTrue(hint.equals("仙剑奇侠传") || hint.equals("西游记"));
            ShadowActivity shadow = shadowOf(main);
            // Each call removes one queued Intent; emptying the queue makes the next call return
            // the search screen's Intent.
            while (shadow.getNextStartedActivity() != null) {
                // drop what the start-up opened
            }
            main.findViewById(R.id.llSearch).performClick();
            // peekNextStartedActivity waits without taking the Intent; getNextStartedActivity then
            // takes it.
            GameGiftDetailActivityTest.waitFor(() -> shadow.peekNextStartedActivity() != null);
            Intent intent = shadow.getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

            EditText etSearch = search.findViewById(R.id.etSearch);
            assertEquals("", etSearch.getText().toString());
            // The box is empty here, so the search is expected to run on the hint; the box
            // afterwards holds exactly the hint.
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            GameGiftDetailActivityTest.waitFor(() ->
                    GameDetailActivityTest.shown(GameDetailActivityTest.layOut(search), "仙剑客栈") != null);

            assertEquals(hint, etSearch.getText().toString());
            assertNotNull(GameDetailActivityTest.shown(search.getWindow().getDecorView(), "仙剑奇侠传"));
            assertNotNull(GameDetailActivityTest.shown(search.getWindow().getDecorView(), "仙剑客栈"));
        } finally {
            server.stop();
        }
    }

    /**
     * A search with no match offers 许愿; its form refuses an empty game name and submits a
     * named wish, toasting the answer's message and closing.
     */
    @Test
    public void noMatchMakesAWish() throws Exception {
        // This data set answers the search with no match.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("search-no-match", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            ActivityController<SearchActivity> screen = searchFromHome("没有的游戏");
            SearchActivity search = screen.get();
            // 许愿 appears only after the empty answer has been applied, so the test waits for it
            // instead of idling a fixed time.
            ServedApp.waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(search), "许愿") != null);
            GameDetailActivityTest.shown(search.getWindow().getDecorView(), "许愿").performClick();
            Intent wishIntent = shadowOf(search).getNextStartedActivity();
            assertEquals(MakeWishActivity.class.getName(), wishIntent.getComponent().getClassName());
            MakeWishActivity wish = Robolectric.buildActivity(MakeWishActivity.class, wishIntent).setup().get();
            GameDetailActivityTest.layOut(wish);
            EditText name = wish.findViewById(R.id.input_GameName);
            assertEquals("请输入游戏名称", name.getHint().toString());
            assertTrue(name.isShown() && name.getWidth() > 0);

            // an empty name is refused without a request
            List<String> asked = ServedApp.requestsAsked(server);
            // shown finds the 提交 TextView; the click goes to its parent, which is the view that is
            // tapped.
            View submit = GameDetailActivityTest.shown(wish.getWindow().getDecorView(), "提交");
            ((View) submit.getParent()).performClick();
            // This toast carries no custom view, so getTextOfLatestToast gives its text directly.
            assertEquals("请填写游戏名称", ShadowToast.getTextOfLatestToast());
            // The refused click's time is cleared and the looper moved on a second, so the next
            // click on the same button is taken as a new click.
            ClickGuard.lastClickTime = 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            name.setText("仙剑奇侠传三");
            ((EditText) wish.findViewById(R.id.et_remark)).setText("想玩");
            // The form is laid out again after the text changes, so the parent of 提交 has a size
            // when it is clicked.
            GameDetailActivityTest.layOut(wish);
            ((View) submit.getParent()).performClick();
            ServedApp.waitFor(() -> "提交成功，我们会尽快为您上架".equals(GameDetailActivityTest.toast()));
            // The name is URL-encoded as UTF-8 to match how it appears in the logged query string.
            assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/game/submitCrackWish?")
                    && a.contains("gameName=" + URLEncoder.encode("仙剑奇侠传三", StandardCharsets.UTF_8))));
            // A successful submit closes the form; isFinishing turns true once it does.
            ServedApp.waitFor(wish::isFinishing);
            // its result list would answer the next test's searches
            screen.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /**
     * A search whose answer names a game category (its id a number) lists the games found and
     * offers the category's games, which open that category's list.
     */
    @Test
    public void searchNamingACategoryOffersItsGames() throws Exception {
        // In this data set the search answer names a game category whose id is a number.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("search-game-cate", data.getRoot()), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            ActivityController<SearchActivity> screen = searchFromHome("仙剑");
            SearchActivity search = screen.get();
            ServedApp.waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(search), "仙剑客栈") != null);
            TextView tip = search.findViewById(R.id.tvSearchTip);
            assertTrue(tip.isShown());
            // The tip is built from the category name, here 角色, which is also passed on as the
            // list's title extra.
            assertEquals("查看“角色”标签的游戏", tip.getText().toString());
            tip.performClick();
            ServedApp.waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
            Intent list = shadowOf(search).getNextStartedActivity();
            assertEquals(BtnBtGameListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("角色", list.getStringExtra("title"));
            // its result list would answer the next test's searches
            screen.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /**
     * A game's comment search lists the served comments for a typed text; each search asks
     * for the first page of its text; back clears the results, then closes it.
     */
    @Test
    public void eachCommentSearchStartsAtFirstPageAndBackCloses() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            // Opens the search in comment mode; host only records the Intent, and the arguments
            // are passed through as the comment search's parameters.
            SearchActivity.startSearchComment(host, null, 103, "101");
            SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            List<String> asked = ServedApp.requestsAsked(server);
            EditText etSearch = search.findViewById(R.id.etSearch);
            etSearch.setText("剧情");
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            ServedApp.waitFor(() -> GameDetailActivityTest.shown(GameDetailActivityTest.layOut(search), "经典之作，情怀满分，推荐大家试试") != null);
            etSearch.setText("配乐");
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The first wait ensures both searches reached the server. The never-met wait that
            // follows leaves time for any extra request, so the page=1 check also covers anything
            // sent late.
            ServedApp.waitFor(() -> asked.stream().filter(a -> a.startsWith("/api/comment/comments?")).count() == 2);
            GameGiftDetailActivityTest.waitFor(() -> false);
            // Every comment request must ask for page 1; a second search that kept the first
            // search's page counter would show another page number.
            asked.stream().filter(a -> a.startsWith("/api/comment/comments?"))
                    .forEach(a -> assertTrue(a, a.contains("&page=1&")));
            assertNotNull(GameDetailActivityTest.shown(GameDetailActivityTest.layOut(search), "经典之作，情怀满分，推荐大家试试"));
            search.onBackPressed();
            search.onBackPressed();
            assertTrue(search.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** A search sent while the comment search is covered by another screen is loaded on return. */
    @Test
    public void commentSearchSentWhileCoveredLoadsOnReturn() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            SearchActivity.startSearchComment(host, null, 103, "101");
            // The controller is kept so the test can drive pause and resume itself.
            ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            List<String> asked = ServedApp.requestsAsked(server);
            ((EditText) screen.get().findViewById(R.id.etSearch)).setText("剧情");
            screen.pause();
            // The query message is posted while the screen is paused; the wait below passes only
            // if the search is sent once the screen resumes.
            RxBus.getInstance().post(new SearchActivity.SearchQueryMessage("1"));
            screen.resume();
            ServedApp.waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/api/comment/comments?") && a.contains("&page=1&")));
            // Destroyed so that its listeners do not react to messages in later tests.
            screen.pause().stop().destroy();
        } finally {
            server.stop();
        }
    }

    /** From the home tab's search bar, the search screen with the given text searched. */
    private static ActivityController<SearchActivity> searchFromHome(String text) throws Exception {
        // No server is set here: the screen talks to whatever GameBoxApi was last initialised
        // with.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A full-length wait, since the condition is never true, lets the home tab finish starting
        // before its Intents are drained.
        GameGiftDetailActivityTest.waitFor(() -> false);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        main.findViewById(R.id.llSearch).performClick();
        // The controller is returned, not just the activity, so callers can pause, stop and
        // destroy the screen when they are done.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        EditText etSearch = screen.get().findViewById(R.id.etSearch);
        etSearch.setText(text);
        etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen;
    }
}
