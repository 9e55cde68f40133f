/*
 * Drives the Mine tab of MainActivity against a GameBoxServer started from the stubs data, with
 * GameBoxApi pointed at that server before any activity is built. Each test builds the main
 * screen, taps the fifth tab, and where needed signs in through UserManager2.saveUser. It then
 * opens a function row with openRow, which clicks the row, reads the intent the shadow recorded
 * and builds that activity by hand, because Robolectric only records starts. All helpers share the
 * main looper: idle lets server answers arrive, and swipeLeft, frames and ServedApp.touch feed
 * drawing and input. The signed-in user in UserManager2 and the static ClickGuard.lastClickTime
 * outlive a test, so tests log out and reset them.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.up.FocusUpActivity;
import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.MyGameFootPrintFragment;
import com.a3733.gamebox.ui.user.MyGiftTabActivity;
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.gamebox.ui.up.tab.UpLoaderFragment;
import com.a3733.gamebox.ui.up.tab.UpResFragment;
import com.a3733.gamebox.ServedApp;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GameBoxServer;

/**
 * The app starts signed out (the stand-in answers api/user/info without a token with no
 * user), so the Mine tab shows the log-in prompt above the served function rows; once a user is
 * signed in, tapping the 我的礼包 row opens MyGiftTabActivity with the gift cards the server holds;
 * 我的游戏's 足迹 and 预约 tabs and 我的收藏's 捡漏 tab list the served rows; a finger's left swipe on a
 * 足迹 or 角色 row slides in its 删除, and one below the rows pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMySelfFragmentTest {

    @Test
    public void mineTabRowOpensMyGifts() throws Exception {
        // The server is given port 0 and its base URL is read back from it, so the API client can
        // only be initialised after start returns.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // GameBoxApi is already aimed at this server here, so whatever MainActivity asks for
        // during setup reaches it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // This fails if an earlier test left a user saved in the UserManager2 singleton, and the
        // 登录/注册 check below depends on it.
        assertFalse(UserManager2.getInstance().isLoggedIn());

        // rbTab5 selects the Mine tab; idle then lets the fragment attach and its served rows
        // load.
        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        MainMySelfFragment mine = null;
        // The loop keeps the last matching fragment; if none is attached, mine stays null and the
        // next line throws NullPointerException instead of failing an assertion.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMySelfFragment) {
                mine = (MainMySelfFragment) f;
            }
        }
        assertEquals("登录/注册", mine.tvNickname.getText().toString());
        ArrayList<View> rows = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // exactly one row may contain 我的礼包.
        mine.mRecyclerViewLinear.findViewsWithText(rows, "我的礼包", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());

        // The user is saved only after the signed-out prompt is checked, so the tap on the label's
        // parent row below acts for a signed-in user.
        signIn(activity);
        ((View) rows.get(0).getParent()).performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, which must be the
        // gift screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyGiftTabActivity.class.getName(), next.getComponent().getClassName());

        MyGiftTabActivity gifts = Robolectric.buildActivity(MyGiftTabActivity.class, next).setup().get();
        idle();
        ArrayList<View> cards = new ArrayList<>();
        // The full gift code text must appear on a card, which proves the served gift list reached
        // the adapter.
        gifts.findViewById(R.id.recyclerView).findViewsWithText(cards, "礼包码：ZZ-2026-EFGH", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, cards.size());
        assertEquals(View.VISIBLE, cards.get(0).getVisibility());

        Activity games = openRow(activity, "我的游戏");
        TabLayout tabs = games.findViewById(R.id.tabLayout);
        // Tab 2 is 足迹; frames then draws twice so the pager stops scrolling towards it before the
        // swipe below.
        tabs.getTabAt(2).select();
        idle();
        frames(games);
        assertEquals(1, shown(games, "仙剑奇侠传"));
        // a left swipe on a footprint row slides in its 删除 (the pager stays), which removes the
        // row once the server has answered; a swipe below the rows pages on to 预约
        ViewPager pager = games.findViewById(R.id.viewPager);
        View row = row(pager, "仙剑奇侠传");
        swipeLeft(row, row.getHeight() / 2f);
        // The pager still being on item 2 shows the row took the swipe to reveal 删除 rather than
        // the pager paging.
        assertEquals(2, pager.getCurrentItem());
        // The list is read only after later taps, so it keeps filling with the paths of requests
        // the server receives after this call.
        List<String> asked = ServedApp.requestsAsked(server);
        ServedApp.touch(row.findViewById(R.id.tv_delete));
        idle();
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/resource/gameRecordDel?")));
        assertEquals("删除成功", toast());
        assertEquals(0, shown(games, "仙剑奇侠传"));
        assertEquals(1, shown(games, "轩辕剑"));
        // At 90% of the pager's height the finger is below the remaining rows, so the pager gets
        // the swipe and moves from item 2 to 3, 预约.
        swipeLeft(pager, pager.getHeight() * 0.9f);
        idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(1, shown(games, "预约游戏一"));
        // 我的收藏's 角色: the same with a role row's 删除 (it uncollects), and below the rows to 捡漏
        Activity stars = openRow(activity, "我的收藏");
        pager = stars.findViewById(R.id.viewPager);
        row = row(pager, "满V战士出售");
        swipeLeft(row, row.getHeight() / 2f);
        assertEquals(0, pager.getCurrentItem());
        ServedApp.touch(row.findViewById(R.id.tv_delete));
        idle();
        // The 删除 on a role row sends collect with status=-1, the same request list as above being
        // searched.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/resource/collect?") && a.contains("status=-1")));
        swipeLeft(pager, pager.getHeight() * 0.9f);
        idle();
        assertEquals(1, pager.getCurrentItem());
        // The server is stopped before the last check, so the 捡漏 row with 区服：双线1服 must already
        // have been loaded by the page turn.
        server.stop();
        assertEquals(1, shown(stars, "区服：双线1服"));
    }

    /**
     * 关注UP主 is one of the Mine screen's served functions: signed in, it opens on the followed
     * uploaders' games, whose uploader line opens that uploader's page (its toolbar's … → 拉黑 blocks
     * the uploader with the server's message and closes it); its UP主 tab lists the
     * uploaders, and a row's 已关注 unfollows (the row goes).
     */
    @Test
    public void focusUpOpensFromMineAndUnfollows() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Signing in before the Mine tab opens; the try/finally makes the logout run even when an
        // assertion fails, so the next test still starts signed out.
        signIn(activity);
        try {
            activity.findViewById(R.id.rbTab5).performClick();
            idle();
            Activity focus = openRow(activity, "关注UP主");
            assertEquals(FocusUpActivity.class, focus.getClass());
            assertEquals(1, shown(focus, "仙剑奇侠传"));
            RecyclerView games = null;
            // UpResFragment is the games tab, the one FocusUpActivity opens on.
            for (Fragment f : ((FocusUpActivity) focus).getSupportFragmentManager().getFragments()) {
                if (f instanceof UpResFragment) {
                    games = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // Position 0 holds 仙剑奇侠传; llUser is its uploader line, and the size checks prove it is
            // laid out, not merely present.
            View uploader = games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llUser);
            assertTrue(uploader.isShown() && uploader.getWidth() > 0 && uploader.getHeight() > 0);
            uploader.performClick();
            idle();
            Intent toPage = shadowOf(focus).getNextStartedActivity();
            assertEquals(UpUserPageActivity.class.getName(), toPage.getComponent().getClassName());
            // another UP's page: the toolbar's … then 拉黑 blocks the UP and closes the page
            UpUserPageActivity page = Robolectric.buildActivity(UpUserPageActivity.class, toPage).setup().get();
            idle();
            View more = page.findViewById(R.id.iv_right);
            assertTrue(more.isShown() && more.getWidth() > 0 && more.getHeight() > 0);
            more.performClick();
            idle();
            // The … button shows the page's popup, and 拉黑 is looked up inside its content view.
            View block = ServedApp.find(page.getPopWindow().getContentView(), "拉黑");
            assertTrue(page.getPopWindow().isShowing() && block.getWidth() > 0 && block.getHeight() > 0);
            // The list is taken just before the tap, so its first entry must be the block request;
            // the assertion relies on it starting empty here.
            List<String> asked = ServedApp.requestsAsked(server);
            block.performClick();
            idle();
            assertTrue(asked.get(0).startsWith("/api/user/blockUser?"));
            assertEquals("已拉黑", toast());
            assertTrue(page.isFinishing());

            ((TabLayout) focus.findViewById(R.id.tabLayout)).getTabAt(1).select();
            idle();
            View uploaders = null;
            for (Fragment f : ((FocusUpActivity) focus).getSupportFragmentManager().getFragments()) {
                if (f instanceof UpLoaderFragment) {
                    uploaders = f.getView();
                }
            }
            View row = ServedApp.find(uploaders, "云游子");
            assertNotNull(row);
            // The follow button sits two levels above the name's view; its text 已关注 shows the
            // uploader is currently followed.
            View unfollow = ((View) row.getParent().getParent()).findViewById(R.id.btnFocus);
            assertTrue(unfollow.isShown() && unfollow.getWidth() > 0 && "已关注".contentEquals(((TextView) unfollow).getText()));
            unfollow.performClick();
            idle();
            assertEquals("操作成功", toast());
            // After the unfollow only 云游子's row is gone; 剑心 staying proves the list was not simply
            // cleared.
            assertNull(ServedApp.find(uploaders, "云游子"));
            assertNotNull(ServedApp.find(uploaders, "剑心"));
        } finally {
            // the Mine test starts signed out
            UserManager2.getInstance().logout(activity, null);
        }
        server.stop();
    }

    /** 足迹 in edit mode: a row checked and unchecked again is left out of 删除's request. */
    @Test
    public void footprintRowUncheckedAgainIsNotDeleted() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        signIn(activity);
        try {
            Activity games = openRow(activity, "我的游戏");
            ((TabLayout) games.findViewById(R.id.tabLayout)).getTabAt(2).select();
            idle();
            frames(games);
            // tvEdit switches 足迹 into edit mode, showing the check boxes; frames lets the pager
            // settle so the touches reach them.
            ServedApp.touch(games.findViewById(R.id.tvEdit));
            frames(games);
            ViewPager pager = games.findViewById(R.id.viewPager);
            View box = row(pager, "仙剑奇侠传").findViewById(R.id.cbCheck);
            // Two touches check the box and uncheck it again, leaving only 轩辕剑 checked after the
            // next line.
            ServedApp.touch(box);
            ServedApp.touch(box);
            ServedApp.touch(row(pager, "轩辕剑").findViewById(R.id.cbCheck));
            List<String> asked = ServedApp.requestsAsked(server);
            View delete = null;
            // btnDelete belongs to the 足迹 fragment's own view, not to the activity layout.
            for (Fragment f : ((FragmentActivity) games).getSupportFragmentManager().getFragments()) {
                if (f instanceof MyGameFootPrintFragment) {
                    delete = f.getView().findViewById(R.id.btnDelete);
                }
            }
            ServedApp.touch(delete);
            idle();
            // gameIds=102& means 102 is the whole value; had the unchecked 仙剑奇侠传 (id 101 in the
            // served data) been kept, the value would hold both ids and not match.
            assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/resource/gameRecordDel?") && a.contains("gameIds=102&")));
        } finally {
            UserManager2.getInstance().logout(activity, null);
        }
        server.stop();
    }

    /**
     * Reads the text of the last toast ToastUtil kept; it throws if no toast was shown yet or its
     * view is not a TextView.
     */
    private static String toast() {
        return ((TextView) ToastUtil.currentToast.getView()).getText().toString();
    }

    @Test
    public void inviteRowListsInvitesAndMessagesShowTheirArrow() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        signIn(activity);
        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        // Every start recorded so far is drained, so the next getNextStartedActivity is the one
        // the tapped row causes.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }

        // 邀请赚金 (action 6) lists the served invites
        Activity invites = openRow(activity, "邀请赚金");
        assertEquals(InviteFriendsActivity.class, invites.getClass());
        ArrayList<View> found = new ArrayList<>();
        // The served invite number must appear in the invite list for the row's action to have
        // loaded it.
        invites.findViewById(R.id.recyclerView).findViewsWithText(found, "YQ202612140001", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        // 消息中心's 我的消息 rows show their arrow
        activity.findViewById(R.id.ivMessageCenter).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The message screen's class is taken from the intent and built by reflection.
        Activity messages = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle();
        // The server stops here, so the message rows checked below must already be on screen.
        server.stop();
        View messageList = messages.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        found.clear();
        messageList.findViewsWithText(found, "系统通知", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // Climbs from the matched label to the list's direct child, which is the whole row holding
        // tvArrowMore.
        while (row.getParent() != messageList) {
            row = (View) row.getParent();
        }
        TextView arrow = row.findViewById(R.id.tvArrowMore);
        assertTrue(arrow.isShown() && arrow.getWidth() > 0);
        assertEquals("更多", arrow.getText().toString());
        // the next test starts signed out, as the app does, with no recent tap
        UserManager2.getInstance().logout(activity, null);
        // Clearing the last click time keeps the next test's first tap from being swallowed as too
        // soon after this one.
        ClickGuard.lastClickTime = 0;
    }

    /** Signs user 8801 in, as a log-in saves the user. */
    private static void signIn(Activity activity) {
        // No request is made: saving a user with an id and a token is enough for UserManager2 to
        // report a signed-in user.
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(activity, user);
    }

    /**
     * Searches the Mine tab's row list, so that tab must already be open; it throws if no row
     * contains the title or the tap starts nothing.
     */
    private static Activity openRow(MainActivity main, String title) throws Exception {
        ArrayList<View> rows = new ArrayList<>();
        // The first row containing the title is used, so a title that is part of another row's
        // text can pick the wrong row.
        main.findViewById(R.id.recyclerViewLinear).findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started activity is built with the recorded intent and idled, so its first served
        // page has loaded when it is returned.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        idle();
        return screen;
    }

    /**
     * Draws the screen as two shown frames do: Robolectric draws none itself, so a pager would stay
     * scrolling towards a selected tab and take the next touch.
     */
    private static void frames(Activity screen) {
        // Each pass draws the decor view into a fresh bitmap of its size; createBitmap throws if
        // the window has not been laid out to a non-zero size.
        View decor = screen.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The list row that shows the given text. */
    private static View row(View in, String text) {
        // Climbs until the parent is a RecyclerView, so the returned view is the list item itself,
        // the view a swipe or check-box lookup needs.
        View row = ServedApp.find(in, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A finger's left swipe across the view at the given height: down, small moves leftward, up. */
    private static void swipeLeft(View v, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // x is the view's horizontal centre in window coordinates; y is measured from the view's
        // top.
        float x = at[0] + v.getWidth() / 2f;
        // Each move goes 10dp further left; after 12 moves the finger has gone 120dp, for example
        // 240 pixels at a density of 2.
        float step = 10 * v.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Events go to the root view so every parent on the way, including a pager that may
        // intercept, sees the gesture.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, at[1] + y, 0));
        for (int i = 1; i <= 12; i++) {
            // Moves are 16 ms apart, one frame each, and the finger lifts at 208 ms at the last
            // move's position.
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x - step * i, at[1] + y, 0));
        }
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * 13, MotionEvent.ACTION_UP, x - step * 12, at[1] + y, 0));
        // A second of looper time lets the row's slide or the pager's settle finish before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static int shown(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.viewPager).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only views visible together with all their ancestors are counted, so hidden rows are
        // left out.
        found.removeIf(v -> !v.isShown());
        return found.size();
    }

    private static void idle() throws InterruptedException {
        // Eight rounds of a real 250 ms sleep and a second of looper time: the sleeps give server
        // and client threads time to post their answers, which the looper time then runs.
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
