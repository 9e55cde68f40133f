package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    /**
     * 我的交易 → 购买: the unpaid order's 取消 asks in words and cancels it (the list reloads); the
     * paid one's 如何登录 tip closes; the order page's listing card opens the listing, and its 取消
     * cancels the order and closes the page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void ordersAreCancelledFromTheListAndTheOrderPage() throws Exception {
        app.signIn();
        List<String> asked = app.requestsAsked();
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        tapShownView(market.findViewById(R.id.llRecord));
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        View root = trades.getWindow().getDecorView();
        waitFor(() -> find(root, "￥25") != null);

        tapShownView(find(root, "取消"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "确认取消该订单？"));
        asked.clear();
        tapShownView(find(dialog.getWindow().getDecorView(), "确定"));
        waitFor(() -> asked.stream().anyMatch(u -> u.startsWith("/api/xiaohao/myOrderList")));
        assertTrue(asked.get(0).matches("/api/xiaohao/changeOrderStatus\\?.*orderId=50001&status=2.*"));
        assertEquals("操作成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        waitFor(() -> find(root, "如何登录") != null);
        tapShownView(find(root, "如何登录"));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapShownView(find(dialog.getWindow().getDecorView(), "关闭"));
        assertFalse(dialog.isShowing());

        View card = find(root, "￥25");
        while (card.getId() != R.id.rlGame) {
            card = (View) card.getParent();
        }
        card.performClick();
        waitFor(() -> shadowOf(trades).peekNextStartedActivity() != null);
        XiaoHaoOrderDetailActivity order = Robolectric.buildActivity(XiaoHaoOrderDetailActivity.class,
                shadowOf(trades).getNextStartedActivity()).setup().get();
        tapShownView(order.findViewById(R.id.rlOrder));
        assertEquals(AccountSaleDetailActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        tapShownView(order.findViewById(R.id.tvChange));
        dialog = ShadowDialog.getLatestDialog();
        asked.clear();
        tapShownView(find(dialog.getWindow().getDecorView(), "确定"));
        waitFor(order::isFinishing);
        assertTrue(asked.get(0).matches("/api/xiaohao/changeOrderStatus\\?.*orderId=50001&status=2.*"));
    }

    /** Taps a shown view that has a size, after the click guards' interval. */
    private static void tapShownView(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
