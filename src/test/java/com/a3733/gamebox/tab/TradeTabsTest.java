package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J03/J17/J18: the tab shell's trade tabs, opened from the launcher with a start-up config naming them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TradeTabsTest {

    @Rule
    public ServedApp app = new ServedApp();
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** Taps an entry of 我的 (style 2/3) showing its word (if given) and gives the screen it opened: class and list type. */
    private static String mine41aTap(MainTabActivity main, View v, String word) {
        assertNotNull(word, word == null ? v : ServedApp.find(v, word));
        LoginActivity.lastOneKeyLoginTime = 0; // log-in opens once a second, by the clock
        v.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName() + next.getIntExtra(TransactionMineListActivity.LIST_TYPE, 0);
    }

    private static String mine41aPage(Class<?> page, int listType) {
        return page.getName() + listType;
    }

    @Test
    public void mine41aStyle2SignedOutEntriesReachTheirPagesOrLogIn() throws Exception {
        // the signed-in user of an earlier test stays in UserManager2
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), null);
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        View mine = main.transactionMineFragment.getView();
        String login = mine41aPage(LoginVerifyCodeActivity.class, 0);
        assertEquals(login, mine41aTap(main, mine.findViewById(R.id.tvNickname), "注册/登录"));
        assertEquals(login, mine41aTap(main, mine.findViewById(R.id.ivAvatar), null));
        assertEquals(login, mine41aTap(main, mine.findViewById(R.id.tvRebate), "返利申请"));
        assertEquals(login, mine41aTap(main, mine.findViewById(R.id.tvTransForm), "转游"));
        assertEquals(login, mine41aTap(main, mine.findViewById(R.id.tvXiaoHao), "小号回收"));
        assertEquals(mine41aPage(TransactionMineListActivity.class, 1), mine41aTap(main, mine.findViewById(R.id.itemMyCollection), "我的收藏"));
        assertEquals(mine41aPage(TransactionMineListActivity.class, 3), mine41aTap(main, mine.findViewById(R.id.itemBuyAccount), "我买的小号"));
        assertEquals(mine41aPage(TransactionMineListActivity.class, 2), mine41aTap(main, mine.findViewById(R.id.itemSellAccount), "我卖的小号"));
        assertEquals(mine41aPage(TransactionMineListActivity.class, 4), mine41aTap(main, mine.findViewById(R.id.itemMySubAccount), "我的小号"));
        assertEquals(login, mine41aTap(main, mine.findViewById(R.id.itemFeedback), "意见反馈"));
        assertEquals(mine41aPage(SettingsActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.itemSetting), "设置"));
        assertEquals(mine41aPage(SettingsActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.ivSetting), null));
    }

    @Test
    public void mine41aStyle3SignedInEntriesReachTheirPages() throws Exception {
        app.signIn();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"mine\",\"title\":\"我的\",\"style\":3}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        View mine = main.transactionMineFragment.getView();
        assertFalse(mine.findViewById(R.id.itemMyCollection).isShown());
        assertEquals(mine41aPage(MyProfileActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.tvNickname), "小狐狸"));
        assertEquals(mine41aPage(FanliMainActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.tvRebate), "返利申请"));
        assertEquals(mine41aPage(ZhuanyouMainActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.tvTransForm), "转游"));
        assertEquals(mine41aPage(XiaoHaoRecycleActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.tvXiaoHao), "小号回收"));
        assertEquals(mine41aPage(WebViewActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.itemFeedback), "意见反馈"));
        assertEquals(mine41aPage(SettingsActivity.class, 0), mine41aTap(main, mine.findViewById(R.id.itemSetting), "设置"));
    }

    @Test
    public void buy41aStyle3ShowsTradesWithTheirPictures() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"trade_buy\",\"title\":\"买号\",\"style\":3}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        RecyclerView list = main.buyXiaoHaoFragment.getView().findViewById(R.id.recyclerView);
        ServedApp.waitFor(() -> list.getChildCount() >= 2);
        View row = list.getChildAt(0);
        assertEquals("问道", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        ViewGroup pictures = row.findViewById(R.id.nvImg);
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.isShown() && pictures.getChildAt(1).getHeight() > 0);
    }

    /**
     * 买号: the rows show their days and recharge sum; 最新发布 → 价格最低 asks for order 2, and
     * 类型 → a served category asks for its cateType. Signed out, then signed in.
     */
    @Test
    public void buyFiltersSendOrderAndCateType() throws Exception {
        for (boolean signedIn : new boolean[]{false, true}) {
            if (signedIn) {
                app.signIn();
            }
            MainTabActivity main = app.openTabShell(data.getRoot(),
                    "[{\"name\":\"trade_buy\",\"title\":\"买号\",\"style\":2},{\"name\":\"mine\",\"title\":\"我的\"}]");
            List<String> asked = buyAskedFor(app);
            View page = main.buyXiaoHaoFragment.getView();
            ServedApp.waitFor(() -> ServedApp.find(page, "角色创建120天，充值680+元") != null);
            assertNotNull(ServedApp.find(page, "角色创建15天，充值98+元"));
            buyTap(ServedApp.find(page, "最新发布").getParent());
            buyTap(ServedApp.find(page, "价格最低"));
            ServedApp.waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("order=2")));
            assertEquals("价格最低", ((TextView) page.findViewById(R.id.tvPutOn)).getText().toString());
            buyTap(ServedApp.find(page, "全部").getParent());
            View types = main.findViewById(R.id.flGameType);
            buyTap(ServedApp.find(types, "策略").getParent());
            ServedApp.waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("cateType=2")));
            assertEquals(View.GONE, types.getVisibility());
            assertEquals("策略", ((TextView) page.findViewById(R.id.tvGameType)).getText().toString());
        }
    }

    /** A user's tap, and the second it takes (taps closer than half a second are ignored). */
    private static void buyTap(Object view) {
        ((View) view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The addresses the stand-in is asked for from now on. */
    private static List<String> buyAskedFor(ServedApp app) {
        List<String> asked = new CopyOnWriteArrayList<>();
        app.server.server.removeContext("/");
        app.server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            app.server.handle(exchange);
        });
        return asked;
    }
}
