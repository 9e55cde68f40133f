package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J03/J17/J18: the tab shell's trade tabs, opened from the launcher with a start-up config naming
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TradeTabsTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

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
