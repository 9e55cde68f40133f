package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J18: signed in, the market's 我的交易 entry opens my trades: the buy tab lists the served orders,
 * whose 支付 opens the served pay page, and the sell tab the served listings with their platform
 * coins; 卖号 opens the sell form.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTradeActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void marketEntriesOpenSellFormAndMyOrdersAndTrades() throws Exception {
        app.signIn();

        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        market.findViewById(R.id.llSell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AccountSaleIndexActivity.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        market.findViewById(R.id.llRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(market).getNextStartedActivity();
        assertEquals(MyTradeActivity.class.getName(), next.getComponent().getClassName());

        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class, next).setup().get();
        View root = trades.getWindow().getDecorView();
        waitFor(() -> find(root, "区服：双线一区") != null && find(root, "￥25") != null);
        find(root, "支付").performClick();
        waitFor(() -> shadowOf(trades).peekNextStartedActivity() != null);
        next = shadowOf(trades).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/xiaohao"));

        View sellTab = find(root, "出售");
        while (!sellTab.isClickable()) {
            sellTab = (View) sellTab.getParent();
        }
        sellTab.performClick();
        waitFor(() -> find(root, "小号id：3401") != null);
        assertNotNull(find(root, "平台币"));
    }
}
