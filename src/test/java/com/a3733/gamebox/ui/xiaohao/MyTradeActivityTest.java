/*
 * Drives the sub-account trade screens end to end under Robolectric against the app the ServedApp
 * rule serves. Each test signs in, builds the market, takes the intent it starts from the shadow
 * and builds MyTradeActivity and the pages after it from that intent. It then checks the words
 * shown, the requests recorded and the toasts. tapShown, tapInRow and tapShownView idle the main
 * looper around every click, so dialogs, toasts and reloads are in place before the next
 * assertion. endsInAnswer clears the shared request list and the latest toast after each listing
 * action, so the actions must run one after another.
 */
package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.widget.dialog.EditTradeTipsDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signed in, the market's 我的交易 entry opens my trades: the buy tab lists the served orders,
 * whose 支付 opens the served pay page, and the sell tab the served listings with their platform
 * coins; 卖号 opens the sell form.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTradeActivityTest {

    /**
     * A fresh rule for each test; the tests sign in through it and read the requests it records.
     */
    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void marketEntriesOpenSellFormAndMyOrdersAndTrades() throws Exception {
        app.signIn();

        // setup() takes the market through create, start and resume, so its views exist before
        // llSell is clicked.
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        market.findViewById(R.id.llSell).performClick();
        // The click posts its work to the main looper; idle() runs that work so the started intent
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later read after llRecord
        // sees only that second start.
        assertEquals(AccountSaleIndexActivity.class.getName(),
                shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        // Advancing the looper clock two seconds keeps the llRecord tap from following llSell's
        // within the click interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        market.findViewById(R.id.llRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(market).getNextStartedActivity();
        assertEquals(MyTradeActivity.class.getName(), next.getComponent().getClassName());

        // Building from the intent llRecord started gives MyTradeActivity the same extras the
        // market sent.
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class, next).setup().get();
        View root = trades.getWindow().getDecorView();
        // The buy tab loads from the server, so the test polls until both the order's server line
        // and its ￥25 price are shown.
        waitFor(() -> find(root, "区服：双线一区") != null && find(root, "￥25") != null);
        find(root, "支付").performClick();
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity read
        // below.
        waitFor(() -> shadowOf(trades).peekNextStartedActivity() != null);
        next = shadowOf(trades).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // Only the path fragment is checked, so query parameters in the pay URL don't affect the
        // result.
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/xiaohao"));

        // find returns the 出售 label; the loop climbs its parents until one is clickable, which is
        // the view the tab's click goes to.
        View sellTab = find(root, "出售");
        while (!sellTab.isClickable()) {
            sellTab = (View) sellTab.getParent();
        }
        sellTab.performClick();
        // The 3401 listing's row appearing shows that the sell list has loaded.
        waitFor(() -> find(root, "小号id：3401") != null);
        assertNotNull(find(root, "平台币"));
    }

    /**
     * On 出售 every listing action goes through its dialog, which shows its words, sends its
     * request and ends in the answer's message and a reloaded list; 修改售价 and 修改资料 refuse an
     * empty price or title and submit.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void sellTabListingActionsSendTheirRequests() throws Exception {
        app.signIn();
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        market.findViewById(R.id.llRecord).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent from llRecord is built directly, without checking its class again.
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        View root = trades.getWindow().getDecorView();
        waitFor(() -> find(root, "出售") != null);
        View sellTab = find(root, "出售");
        while (!sellTab.isClickable()) {
            sellTab = (View) sellTab.getParent();
        }
        sellTab.performClick();
        waitFor(() -> find(root, "小号id：3406") != null);
        // Taken once the sell list has loaded; endsInAnswer reads this same list and clears it
        // after every action.
        List<String> asked = app.requestsAsked();

        // 下架 (出售中) and 取消: the listing's own dialogs, confirmed on their 确定.
        tapInRow(root, "3401", "下架");
        // getLatestDialog returns the dialog shown most recently, here the one the 下架 tap opened.
        Dialog soldOut = ShadowDialog.getLatestDialog();
        assertTrue(soldOut instanceof TradeSoldOutDialog);
        assertNotNull(find(soldOut.getWindow().getDecorView(), "下架"));
        // tvSure is the dialog's confirm; tapShown fails the test if it is hidden or has no size.
        tapShown(soldOut.findViewById(R.id.tvSure));
        // Each action must end in its request, its toast and a myTradeList reload before the next
        // one starts, because endsInAnswer clears the records in between.
        endsInAnswer(asked, "changeTradeStatus?", "status=4", "操作成功");
        tapInRow(root, "3401", "取消");
        Dialog cancelSell = ShadowDialog.getLatestDialog();
        assertTrue(cancelSell instanceof TradeCancelSellDialog);
        assertNotNull(find(cancelSell.getWindow().getDecorView(), "取消出售"));
        tapShown(cancelSell.findViewById(R.id.tvSure));
        endsInAnswer(asked, "changeTradeStatus?", "status=5", "操作成功");

        // 上架 (待上架) and 删除 (已取消) confirm on the app's confirm dialog; 擦亮 sends at once.
        tapInRow(root, "3404", "上架");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        endsInAnswer(asked, "changeTradeStatus?", "status=3", "操作成功");
        tapInRow(root, "3406", "删除");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        endsInAnswer(asked, "changeTradeStatus?", "status=100", "操作成功");
        // 擦亮小号 opens no dialog, so the polish request with t_id=9001 must follow the tap directly.
        tapInRow(root, "3401", "擦亮小号");
        endsInAnswer(asked, "polish?", "t_id=9001", "擦亮成功");

        // 编辑 → 修改售价: an empty price is refused, a price and code submit.
        tapInRow(root, "3404", "编辑");
        // 编辑 opens a tips dialog offering 修改售价 and 修改资料.
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips instanceof EditTradeTipsDialog);
        tapShown(find(tips.getWindow().getDecorView(), "修改售价"));
        Dialog price = ShadowDialog.getLatestDialog();
        assertTrue(price instanceof TradeChangePriceDialog);
        // Held across both taps, so the same confirm button is tapped first with no price and then
        // with one.
        View sure = price.findViewById(R.id.tvSureChange);
        assertEquals("确定", ((TextView) sure).getText().toString());
        tapShown(sure);
        // The tap with no price must produce this toast.
        assertEquals("请输入售价", toast());
        ((EditText) price.findViewById(R.id.etPrice)).setText("30");
        // Once a price is typed the proceeds tip is filled in, and it ends in 平台币.
        assertTrue(((TextView) price.findViewById(R.id.tvPriceTips)).getText().toString().endsWith("平台币"));
        ((EditText) price.findViewById(R.id.etSecurityCode)).setText("1234");
        Thread.sleep(600); // the button drops taps within 500 ms of the last
        tapShown(sure);
        // The price request must carry ssId=8004 and end in its toast and a reload.
        endsInAnswer(asked, "editTradePrice?", "ssId=8004", "售价修改成功");

        // 编辑 → 修改资料: the editor refuses a short title and submits the listing's fields.
        tapInRow(root, "3404", "编辑");
        tapShown(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改资料"));
        // 修改资料 starts an activity rather than a dialog, and its intent is built into the editor
        // here.
        Intent edit = shadowOf(trades).getNextStartedActivity();
        assertEquals(XiaoHaoEditTradeActivity.class.getName(), edit.getComponent().getClassName());
        XiaoHaoEditTradeActivity editor = Robolectric.buildActivity(XiaoHaoEditTradeActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.etGameTitle)).setText("");
        tapShown(editor.findViewById(R.id.btnBuy));
        assertEquals("标题不能少于5个字", toast());
        // Advances the looper clock a second so the second btnBuy tap doesn't follow the first
        // within the click interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) editor.findViewById(R.id.etGameTitle)).setText("战士小号 全套神装 满级");
        tapShown(editor.findViewById(R.id.btnBuy));
        // The editor finishes itself after the edit, and only then are the request and toast
        // checked.
        waitFor(editor::isFinishing);
        assertTrue(asked.stream().anyMatch(a -> a.contains("editTrade?") && a.contains("tradeId=9004")));
        assertEquals("资料修改成功，请等待审核", toast());
        // lastClickTime is a static field and outlives this test, so it is set back to 0 after the
        // Thread.sleep-paced taps.
        ClickGuard.lastClickTime = 0;
    }

    /** 修改售价 with only a decimal point typed so far shows no proceeds tip and stays open. */
    @Test
    public void priceDialogTakesALoneDecimalPoint() throws Exception {
        // A bare Activity hosts the dialog, so it can be shown without the trade screens or a
        // served listing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty BeanXiaoHaoTrade is enough; only the typed price is under test.
        TradeChangePriceDialog price = new TradeChangePriceDialog(host, new BeanXiaoHaoTrade());
        price.show();
        ((EditText) price.findViewById(R.id.etPrice)).setText(".");
        assertFalse(price.findViewById(R.id.tvPriceTips).isShown());
        assertTrue(price.isShowing());
    }

    /** Taps the shown button with this text on the row of the listing of this 小号 id. */
    private static void tapInRow(View root, String xhId, String button) throws Exception {
        // Idles a second first, so earlier taps are past the click interval and a reload has
        // rebound the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = find(root, "小号id：" + xhId);
        // Climbs to the RecyclerView's direct child, so find searches only this listing's row;
        // several rows carry buttons with the same text.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        tapShown(find(row, button));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks visibility and a laid-out size before clicking, because performClick fires on a
     * hidden or zero-size view too; idling afterwards runs the click's posted work.
     */
    private static void tapShown(View button) {
        assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null when no toast has shown since the last ShadowToast.reset, so comparisons with it fail
     * without throwing.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The request was sent with this parameter, its answer's message shows and the list reloads. */
    private static void endsInAnswer(List<String> asked, String path, String param, String msg) throws Exception {
        // Waits for the action's own request with this parameter, e.g. a changeTradeStatus?
        // request containing status=4.
        waitFor(() -> asked.stream().anyMatch(a -> a.contains(path) && a.contains(param)));
        waitFor(() -> msg.equals(toast()));
        // dropWhile skips everything before the first request on this path, so a myTradeList
        // request counts only if it came after the action, not from the load before it.
        waitFor(() -> asked.stream().dropWhile(a -> !a.contains(path)).anyMatch(a -> a.contains("myTradeList")));
        // Clearing the requests and the toast keeps the next action from matching this one's
        // leftovers.
        asked.clear();
        ShadowToast.reset();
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
        // The buy tab has loaded once the ￥25 order is shown.
        waitFor(() -> find(root, "￥25") != null);

        // The first 取消 found on the buy tab is taken as the unpaid order's.
        tapShownView(find(root, "取消"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(find(dialog.getWindow().getDecorView(), "确认取消该订单？"));
        // Cleared just before confirming, so asked.get(0) below is the first request the confirm
        // sends.
        asked.clear();
        tapShownView(find(dialog.getWindow().getDecorView(), "确定"));
        // The myOrderList reload shows that the cancel has been answered.
        waitFor(() -> asked.stream().anyMatch(u -> u.startsWith("/api/xiaohao/myOrderList")));
        // The pattern needs orderId=50001 followed directly by &status=2, anywhere after the query
        // mark.
        assertTrue(asked.get(0).matches("/api/xiaohao/changeOrderStatus\\?.*orderId=50001&status=2.*"));
        assertEquals("操作成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        waitFor(() -> find(root, "如何登录") != null);
        tapShownView(find(root, "如何登录"));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapShownView(find(dialog.getWindow().getDecorView(), "关闭"));
        assertFalse(dialog.isShowing());

        View card = find(root, "￥25");
        // Climbs from the price text to rlGame, the card whose click opens the order page.
        while (card.getId() != R.id.rlGame) {
            card = (View) card.getParent();
        }
        card.performClick();
        waitFor(() -> shadowOf(trades).peekNextStartedActivity() != null);
        XiaoHaoOrderDetailActivity order = Robolectric.buildActivity(XiaoHaoOrderDetailActivity.class,
                shadowOf(trades).getNextStartedActivity()).setup().get();
        // rlOrder on the order page opens the listing's AccountSaleDetailActivity.
        tapShownView(order.findViewById(R.id.rlOrder));
        assertEquals(AccountSaleDetailActivity.class.getName(),
                shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        // tvChange is the order page's cancel; confirming it must send the same request as the
        // cancel on the list.
        tapShownView(order.findViewById(R.id.tvChange));
        dialog = ShadowDialog.getLatestDialog();
        asked.clear();
        tapShownView(find(dialog.getWindow().getDecorView(), "确定"));
        // The page finishes after the cancel, and only then is the request checked.
        waitFor(order::isFinishing);
        assertTrue(asked.get(0).matches("/api/xiaohao/changeOrderStatus\\?.*orderId=50001&status=2.*"));
    }

    /** An order sent without its listing's snapshot still opens its page, with no listing id. */
    @Test
    public void orderWithoutSnapshotOpensItsPage() throws Exception {
        // The JSON has the order and game fields but no listing snapshot, the case in which the
        // page must still build.
        BeanXiaoHaoOrder order = new Gson().fromJson("{\"order_id\":\"50003\",\"rmb\":\"25\",\"status\":2,"
                + "\"game\":{\"id\":\"12\",\"title\":\"问道\"}}", BeanXiaoHaoOrder.class);
        Intent intent = new Intent().putExtra(XiaoHaoOrderDetailActivity.EXTRA_ORDER_BEAN, order);
        XiaoHaoOrderDetailActivity page = Robolectric.buildActivity(XiaoHaoOrderDetailActivity.class, intent).setup().get();
        assertNotNull(find(page.getWindow().getDecorView(), "50003"));
        // ll_tradeIdItem stays hidden because there is no listing id to show.
        assertFalse(page.findViewById(R.id.ll_tradeIdItem).isShown());
    }

    /** Taps a shown view that has a size, after the click guards' interval. */
    private static void tapShownView(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapShown(view);
    }
}
