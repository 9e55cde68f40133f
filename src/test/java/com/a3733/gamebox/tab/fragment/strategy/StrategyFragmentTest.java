/*
 * Drives the tab shell through its guides and news tabs, with responses from the `ServedApp` rule,
 * and checks what each screen shows and which activity each tap starts. In the first scenario, a
 * guides tab in style 2 with nothing followed starts the choose screen. Four row taps enable its
 * follow button and store four guides in `AppPreferences`. The tab then lists them, and its add
 * button opens the add screen. In the second scenario, news style 3 shows a banner and rows that
 * start `WebViewActivity`, and the guides tab's search button starts the search screen. Every
 * action is followed by `idle()`, so replies and posted UI work land before the asserts.
 * Robolectric does not launch started activities itself, so each one is popped from the shell's
 * shadow and built with `setup()` by hand.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.tab.activity.AddStrategyActivity;
import com.a3733.gamebox.tab.activity.ChooseStrategyActivity;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.tab.activity.StrategySearchActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import java.time.Duration;

import lu.torrarix.foza.SleepyFox.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The guides tab of style 2 ("gl") in the tab shell first asks the user to follow at least
 * four games' guides; following lists them on the tab, whose add button picks guides again.
 * In a shell with news style 3 and guides style 1, the news page shows the served news in its
 * banner and rows, each opening its page, and the guides' search button reads 搜索 and opens the
 * search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StrategyFragmentTest {

    /**
     * A fresh folder for each test, given to `openTabShell` as its data root; JUnit deletes it
     * after the test, so one test's stored state cannot reach the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * Supplies `openTabShell` and the served responses; JUnit runs its setup and teardown around
     * each test.
     */
    @Rule
    public ServedApp app = new ServedApp();

    /**
     * Eight rounds of a 250 ms real sleep, each followed by advancing the paused main looper one
     * second: about 2 s of wall time and 8 s of looper time. The sleeps give work on other threads
     * time to post back. `idleFor` then runs those posts and any delayed tasks that have come due.
     * With fewer rounds, late replies can still be queued when the asserts run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * The row must already be laid out, because `findViewHolderForAdapterPosition` gives null for
     * an unbound position and the call then throws `NullPointerException`. The trailing `idle()`
     * lets the tap's effects settle before the caller checks them.
     */
    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void followGuidesThenAdd() throws Exception {
        // Tabs are built in JSON order, so "gl" in style 2 becomes the second radio child of
        // `rgTab`, the one tapped below.
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"news\",\"title\":\"资讯\",\"style\":1},"
                + "{\"name\":\"gl\",\"title\":\"攻略\",\"style\":2},{\"name\":\"mine\",\"title\":\"我的\",\"style\":1}]");
        idle();
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(1).performClick();
        // After the guides tab is selected with nothing followed, the shell has started
        // `ChooseStrategyActivity`; `getNextStartedActivity` pops that intent.
        idle();

        ChooseStrategyActivity choose = Robolectric.buildActivity(ChooseStrategyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView games = choose.findViewById(R.id.recyclerView);
        TextView follow = choose.findViewById(R.id.tvFollow);
        // Three selections are one short of the minimum: the button keeps its "at least four" text
        // and stays disabled. The fourth tap changes the text to 关注 and enables it.
        for (int i = 0; i < 3; i++) {
            tapRow(games, i);
        }
        assertEquals("至少关注4个游戏攻略", follow.getText().toString());
        assertFalse(follow.isEnabled());
        tapRow(games, 3);
        assertEquals("关注", follow.getText().toString());
        // The selection count is asserted before any idle, so the follow click must store the list
        // synchronously.
        follow.performClick();
        assertEquals(4, AppPreferences.getInstance().getSelectedStrategyList().size());
        idle();
        // After the idle, the shell's `strategyFragment` (the style-2 fragment) lists the followed
        // games, with the served first game in row 0.
        RecyclerView followed = main.strategyFragment.getView().findViewById(R.id.recyclerView);
        assertEquals("仙剑奇侠传", ((TextView) followed.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvName)).getText().toString());
        // Tapping a followed game starts `MoreStrategyActivity`, whose first article comes from
        // the served data for that game.
        tapRow(followed, 0);
        MoreStrategyActivity game = Robolectric.buildActivity(MoreStrategyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView articles = game.findViewById(R.id.recyclerView);
        assertEquals("仙剑奇侠传新手入门指南", ((TextView) articles.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTitle)).getText().toString());

        // `ivAdd` belongs to the shell's own layout. Clicking it starts `AddStrategyActivity`,
        // which lists games with follow already enabled. Tapping follow there finishes the
        // activity at once.
        main.findViewById(R.id.ivAdd).performClick();
        idle();
        AddStrategyActivity add = Robolectric.buildActivity(AddStrategyActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView more = add.findViewById(R.id.recyclerView);
        assertEquals("仙剑奇侠传", ((TextView) more.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(add.findViewById(R.id.tvFollow).isEnabled());
        add.findViewById(R.id.tvFollow).performClick();
        assertTrue(add.isFinishing());
        idle(); // ButterKnife's click debounce ends once the looper runs, before the next test
    }

    @Test
    public void newsStyle3AndGuidesSearch() throws Exception {
        // The same three tabs as the first test, but news in style 3 and guides in style 1. The
        // shell therefore fills `homeTabFragment` and `strategyTabFragment` instead of
        // `strategyFragment`.
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"news\",\"title\":\"资讯\",\"style\":3},"
                + "{\"name\":\"gl\",\"title\":\"攻略\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":1}]");
        idle();
        // Position 0 of the news list is the banner row; the news rows start at position 1.
        RecyclerView news = main.homeTabFragment.getView().findViewById(R.id.recyclerView);
        ConvenientBanner<?> banner = news.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.convenientBanner);
        assertTrue(banner.isShown() && banner.getHeight() > 0);
        assertEquals(3, banner.items.size());
        // Stopping the auto-turn keeps the pager from moving between positioning and clicking.
        // `setCurrentItem` without animation jumps straight to the first real item.
        banner.stopTurning();
        banner.viewPager.setCurrentItem(banner.firstPosition(), false);
        idle();
        // The pager also keeps neighbouring pages as children. Only the page whose left edge
        // equals the pager's `scrollX` is on screen, and the test clicks the clickable view two
        // levels inside it. The expected URL is the first banner item's.
        for (int i = 0; i < banner.viewPager.getChildCount(); i++) {
            View page = banner.viewPager.getChildAt(i);
            if (page.getLeft() == banner.viewPager.getScrollX()) {
                ((ViewGroup) ((ViewGroup) page).getChildAt(0)).getChildAt(0).performClick();
            }
        }
        assertEquals("http://127.0.0.1/news/1001.html", shadowOf(main).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));
        // Row 1 is the first served news entry after the banner; clicking it starts
        // `WebViewActivity` with that entry's page URL.
        View row = news.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("仙剑奇侠传御剑玩法详解", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        row.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/news/1004.html", page.getStringExtra(WebViewActivity.EXTRA_URL));

        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(1).performClick();
        // The second tab child is now the style-1 guides tab; its fragment is reached through
        // `strategyTabFragment`.
        idle();
        TextView search = main.strategyTabFragment.getView().findViewById(R.id.btnSearch);
        assertTrue(search.isShown() && search.getHeight() > 0);
        assertEquals("搜索", search.getText().toString());
        search.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StrategySearchActivity.class.getName(), opened.getComponent().getClassName());
        // Building the search activity from the popped intent checks that it starts with the
        // extras the button put on it.
        Robolectric.buildActivity(StrategySearchActivity.class, opened).setup();
        idle();
    }
}
