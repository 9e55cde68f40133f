package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.dialog.PermissionListDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * A game row tapped on the home tab opens the game's page, laid out with its tabs; the intro
 * tab shows the served introduction and videos, the news row, servers and Q&A; the news and
 * servers' 更多 open their pages, the news page's 返利活动 tab listing the served event; the coupon
 * chip shows the served coupons' value, the gift chip the served gifts; 简介 and 玩法介绍 show the
 * served VIP table; 相关推荐 lists the served liked games and 问题反馈 opens the game's feedback page.
 * The more-news list keeps its news when the screen is recreated (a rotation).
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Rule
    public ServedApp served = new ServedApp();

    @Test
    public void homeRowOpensLaidOutPageWithTabs() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        // GameBoxApi outlives a test class: point it at this class's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        try {
            Activity page = openFromHome();

            TabLayout tabs = page.findViewById(R.id.tabLayout);
            assertEquals(View.VISIBLE, tabs.getVisibility());
            assertEquals(4, tabs.getTabCount());
            for (String tab : new String[] {"简介", "礼包", "评论", "合集"}) {
                assertNotNull(tab, shown(tabs, tab));
            }
            assertEquals("仙剑奇侠传", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
            assertNotNull(shown(page.getWindow().getDecorView(), "经典仙侠角色扮演游戏"));
            assertNotNull(shown(page.getWindow().getDecorView(), "仙剑奇侠传 实机演示"));
            assertNotNull(shown(page.getWindow().getDecorView(), "价值110元"));
            assertNotNull(shown(page.getWindow().getDecorView(), "超值礼包"));
            // the served VIP prices as a two-column table; no reserve welfare is served, so its section is gone
            assertEquals("VIP等级|RMB;VIP1|6元;VIP2|30元;", vipTable(page));
            assertNotNull(shown(page.getWindow().getDecorView(), "VIP价格表：累计充值达到金额即升级"));
            assertEquals(View.GONE, page.findViewById(R.id.elSubscribe).getVisibility());

            // the news row, the servers by name and the Q&A count; each 更多 opens its page
            assertNotNull(shown(page.getWindow().getDecorView(), "双线1服"));
            assertNotNull(shown(page.getWindow().getDecorView(), "好不好玩看这里，共2条"));
            View news = shown(page.getWindow().getDecorView(), "仙剑奇侠传开服活动：登录送元宝");
            ((View) news.getParent()).findViewById(R.id.tvMore).performClick();
            GameGiftDetailActivityTest.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent more = shadowOf(page).getNextStartedActivity();
            Activity newsPage = Robolectric.buildActivity(GameDetailMoreActivity.class, more).setup().get();
            ServedApp.waitFor(() -> shown(layOut(newsPage), "仙剑奇侠传开服活动：登录送元宝") != null);
            ((ViewPager) newsPage.findViewById(R.id.viewPager)).setCurrentItem(1);
            GameGiftDetailActivityTest.waitFor(() -> shown(layOut(newsPage), "仙剑奇侠传御剑飞行玩法详解") != null);
            assertEquals("VIP等级|RMB;VIP1|6元;VIP2|30元;", vipTable(newsPage));
            ((View) shown(page.getWindow().getDecorView(), "双线1服").getParent().getParent().getParent())
                    .findViewById(R.id.tvMore).performClick();
            GameGiftDetailActivityTest.waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
            assertEquals(GameDetailServerActivity.class.getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());

            // 相关推荐 lists the served liked games; 问题反馈 opens the feedback page for this game
            assertNotNull(shown(page.getWindow().getDecorView(), "轩辕剑"));
            assertNotNull(shown(page.getWindow().getDecorView(), "仙剑客栈"));
            shown(page.getWindow().getDecorView(), "问题反馈").performClick();
            assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").contains("gameId=101"));
        } finally {
            server.stop();
        }
    }

    /**
     * On the game page (signed in) the 礼包 row opens the game's gift list; 权限 lists the
     * served permissions; 收藏 favourites the game with the answer's message; 开服's 更多 → a server
     * not yet open → 提醒我 adds a reminder.
     */
    @Test
    public void giftRowPermissionsFavoriteAndRemind() throws Exception {
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), served.server.getBaseUrl());
        served.signIn();
        Activity page = openFromHome();

        View gift = page.findViewById(R.id.llGift);
        assertTrue(gift.isShown() && gift.getWidth() > 0);
        gift.performClick();
        Intent giftIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(GameDetailGiftActivity.class.getName(), giftIntent.getComponent().getClassName());
        Activity gifts = Robolectric.buildActivity(GameDetailGiftActivity.class, giftIntent).setup().get();
        ServedApp.waitFor(() -> shown(layOut(gifts), "游戏一特权礼包") != null);
        assertNotNull(shown(gifts.getWindow().getDecorView(), "游戏二VIP礼包"));

        // 权限 lists the served permissions
        layOut(page);
        shown(page.getWindow().getDecorView(), "应用权限").performClick();
        ServedApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PermissionListDialog);
        View permissions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ServedApp.waitFor(() -> shown(permissions, "存储权限") != null);
        assertNotNull(shown(permissions, "用于下载游戏安装包和保存图片"));
        ShadowDialog.getLatestDialog().dismiss();

        // 收藏 (signed in): the answer's message, the icon favourited
        List<String> asked = served.requestsAsked();
        View favorite = page.findViewById(R.id.ivCollection);
        assertTrue(favorite.isShown() && favorite.getWidth() > 0 && !favorite.isSelected());
        favorite.performClick();
        ServedApp.waitFor(() -> "收藏成功".equals(toast()));
        assertTrue(favorite.isSelected());
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/user/favoriteGame?") && a.contains("isDelete=0")));

        // 开服's 更多 → the server not yet open → 提醒我
        ((View) shown(page.getWindow().getDecorView(), "双线1服").getParent().getParent().getParent())
                .findViewById(R.id.tvMore).performClick();
        Activity servers = Robolectric.buildActivity(GameDetailServerActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ServedApp.waitFor(() -> shown(layOut(servers), "双线2服") != null);
        TextView remind = ((View) shown(servers.getWindow().getDecorView(), "双线2服").getParent().getParent())
                .findViewById(R.id.tvRemindMe);
        assertEquals("提醒我", remind.getText().toString());
        assertTrue(remind.isShown() && remind.getWidth() > 0);
        ((View) remind.getParent().getParent()).performClick();
        ServedApp.waitFor(() -> "已添加提醒".equals(toast()));
        assertEquals("取消", remind.getText().toString());
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/server/remind?") && a.contains("status=1")));
        served.signOut();
    }

    /**
     * The intro tab's 玩家评论 lists the served hot comment; a finger on its 回复 opens the
     * reply box for that comment (signed in).
     */
    @Test
    public void playerCommentsListHotCommentAndReplyOpensBox() throws Exception {
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), served.server.getBaseUrl());
        served.signIn();
        Activity page = openFromHome();

        // swiped up past the header, then down the intro to 玩家评论
        ((AppBarLayout) page.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        View block = page.findViewById(R.id.gameCommentsRecycler);
        ServedApp.waitFor(() -> shown(layOut(page).findViewById(R.id.rlComments), "玩家评论") != null
                && shown(block, "老玩家回归，李逍遥和赵灵儿的故事百看不厌") != null);
        ((NestedScrollView) page.findViewById(R.id.layout1)).scrollTo(0, page.findViewById(R.id.rlComments).getTop());
        layOut(page);
        ServedApp.touch(shown(block, "回复"));
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof InputTextMsgDialog && box.isShowing());
        assertNotNull(ServedApp.find(box.getWindow().getDecorView(), "逍遥客（作者）"));
        box.dismiss();
        served.signOut();
    }

    /** A game whose news groups are all empty opens its page, without the news row. */
    @Test
    public void gameWithEmptyNewsGroupsOpensWithoutNewsRow() throws Exception {
        served.serve(ServedApp.dataWith("game-empty-news", data.getRoot()));
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), served.server.getBaseUrl());
        Activity page = openFromHome();

        assertNotNull(shown(page.getWindow().getDecorView(), "双线1服"));
        assertEquals(View.GONE, page.findViewById(R.id.gameActivityLayout).getVisibility());
    }

    /** The more-news screen recreated, as after a rotation, still lists the news it was opened with. */
    @Test
    public void moreNewsKeepsItsNewsWhenRecreated() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanNews news = new BeanNews();
        news.setClassName("活动");
        news.setTitle("仙剑奇侠传开服活动：登录送元宝");
        BtnMoreNewsActivity.start(host, Collections.singletonList(news), "资讯");
        ActivityController<BtnMoreNewsActivity> more = Robolectric.buildActivity(BtnMoreNewsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        more.recreate();
        assertEquals(Collections.singletonList(news), more.get().newsAdapter.getItems());
    }

    /** The text of the latest toast (ToastUtil's toasts are a custom TextView). */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The launcher's home tab, its first game row tapped: the game page, loaded and laid out. */
    public static Activity openFromHome() throws Exception {
        // The start-up config as the splash keeps it: the game page's coupon chip is on.
        AppCache.getInstance().saveIndexExtra(Robolectric.buildActivity(Activity.class).setup().get(),
                JsonUtil.getGson().fromJson(new String(Files.readAllBytes(new File("stubs/server/data/api/index/extra.json").toPath()),
                        StandardCharsets.UTF_8), JBeanIndexExtra.class).getData(), true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameGiftDetailActivityTest.waitFor(() -> shown(layOut(main), "热血三国策略手游") != null);
        ShadowActivity shadow = shadowOf(main);
        while (shadow.getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        // the row of the home list's first game
        ((View) shown(main.getWindow().getDecorView(), "热血三国策略手游").getParent()).performClick();
        GameGiftDetailActivityTest.waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        Activity page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        GameGiftDetailActivityTest.waitFor(() -> shown(layOut(page), "经典仙侠角色扮演游戏") != null);
        return page;
    }

    /** The shown VIP table read row by row as "level|price;", each price beside its level. */
    public static String vipTable(Activity activity) {
        ViewGroup rows = ((VipPriceLayout) layOut(activity).findViewById(R.id.vipPriceLayout)).container;
        StringBuilder table = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView level = rows.getChildAt(i).findViewById(R.id.tvLevelTitle);
            TextView price = rows.getChildAt(i).findViewById(R.id.tvRecharge);
            assertTrue(level.isShown() && level.getWidth() > 0 && price.getWidth() > 0);
            assertTrue(price.getTop() == level.getTop() && price.getLeft() >= level.getRight());
            table.append(level.getText()).append('|').append(price.getText()).append(';');
        }
        return table.toString();
    }

    /** Lays the screen out at phone size (720 x 1280 px) and returns its root. */
    public static View layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** The first shown, laid-out TextView under view with exactly this text. */
    public static TextView shown(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                && view.isShown() && view.getWidth() > 0) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
