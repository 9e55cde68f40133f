/*
 * Exercises AccountSaleDetailActivity both as a buyer and as the seller. The first test opens
 * listing 9001 signed out, waits until the buy button reads 立即购买, and expects a tap to start a
 * login screen. The second test serves a prepared data set and signs in. It walks from the market
 * through 我的交易 and the 出售 tab into its own listing, appoints the first bid and cancels the second
 * through confirmBid. For each, it checks the toast and the request the server received.
 */
package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;

import java.time.Duration;
import java.util.List;

import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * A listing opened by id shows the served title and price; buying logged out asks to log in.
 * On one's own listing (from 我的交易 → 出售) a bid is appointed (指定他出售) and the appointed one
 * cancelled, each through its confirm dialog, with the server's text.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSaleDetailActivityTest {

    /**
     * Used by the second test for serving data, signing in and reading the log of requests.
     */
    @Rule
    public ServedApp app = new ServedApp();

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void listingShowsTitleAndPriceAndBuyLeadsToLogin() throws Exception {
        // Saving null leaves no user signed in, so buying must lead to login.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSaleDetailActivity.class)
                .putExtra(AccountSaleDetailActivity.TRADE_ID, 9001);
        AccountSaleDetailActivity activity =
                Robolectric.buildActivity(AccountSaleDetailActivity.class, intent).setup().get();
        TextView btnBuySell = activity.findViewById(R.id.btnBuySell);
        // The button turning into 立即购买 marks the served listing as loaded. The loop runs up to 50
        // rounds of 100 ms sleep and 200 ms looper time.
        for (int i = 0; i < 50 && !"立即购买".contentEquals(btnBuySell.getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("满级战士号 全套神装", ((TextView) activity.findViewById(R.id.tvGameContent)).getText().toString());
        // The served price shows with the ￥ sign and one decimal place.
        assertEquals("￥25.0", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());
        assertEquals("立即购买", btnBuySell.getText().toString());
        assertEquals(View.VISIBLE, btnBuySell.getVisibility());

        btnBuySell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        // The class name is the failure message so a wrong screen names itself; any class whose
        // name contains Login passes.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
    }

    @Test
    public void ownListingsBidsAreAppointedAndCancelled() throws Exception {
        app.serve(ServedApp.dataWith("own-listing-bids", data.getRoot()));
        app.signIn();
        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class).setup().get();
        market.findViewById(R.id.llRecord).performClick();
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class,
                shadowOf(market).getNextStartedActivity()).setup().get();
        View root = trades.getWindow().getDecorView();
        // find returns the view showing 出售, which may be a label inside the tab; climb to the
        // clickable tab.
        View sellTab = find(root, "出售");
        while (!sellTab.isClickable()) {
            sellTab = (View) sellTab.getParent();
        }
        sellTab.performClick();
        // A one-element array lets the lambda store the found view, since locals it captures must
        // be effectively final.
        View[] row = new View[1];
        waitFor(() -> (row[0] = find(root, "小号id：3401")) != null);
        // Climb from the id text to the row container rlGame, which handles the tap.
        while (row[0].getId() != R.id.rlGame) {
            row[0] = (View) row[0].getParent();
        }
        row[0].performClick();
        waitFor(() -> shadowOf(trades).peekNextStartedActivity() != null);
        AccountSaleDetailActivity listing = Robolectric.buildActivity(AccountSaleDetailActivity.class,
                shadowOf(trades).getNextStartedActivity()).setup().get();
        RecyclerView bids = listing.findViewById(R.id.rvBargain);
        // Two bids are served for this listing, and both rows are used below.
        waitFor(() -> bids.getChildCount() == 2);
        // The list keeps growing as requests arrive, which the waits and indexOf calls below rely
        // on.
        List<String> asked = app.requestsAsked();
        // Cleared so the latest toast can only be the reply to the appointment.
        ShadowToast.reset();

        confirmBid(bids.getChildAt(0), "指定他出售", "确定指定出售给该玩家吗？");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已指定该玩家出售", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        int appointed = indexOf(asked, "api/xiaohao/appointUser?");
        // The first bid is 701. The failure message prints every request seen.
        assertTrue(asked.toString(), appointed >= 0 && asked.get(appointed).contains("bargainId=701"));
        // The answer reloads the listing.
        waitFor(() -> asked.subList(appointed, asked.size()).toString().contains("api/xiaohao/tradeItem?") && bids.getChildCount() == 2);

        ShadowToast.reset();
        // After the reload the second bid's button reads 已指定, so tapping it cancels the
        // appointment.
        confirmBid(bids.getChildAt(1), "已指定", "确定取消指定出售吗？");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("已取消指定出售", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        int cancelled = indexOf(asked, "api/xiaohao/cancelBargain?");
        assertTrue(asked.toString(), cancelled >= 0 && asked.get(cancelled).contains("bargainId=702"));
    }

    /**
     * Returns the position of the first request whose text contains path, or -1 when none does;
     * callers assert it is at least 0.
     */
    private static int indexOf(List<String> asked, String path) {
        for (int i = 0; i < asked.size(); i++) {
            if (asked.get(i).contains(path)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps a bid's button (shown, with size) and 确定 on its confirm dialog, which reads the message. */
    private static void confirmBid(View bid, String button, String message) throws Exception {
        TextView appoint = bid.findViewById(R.id.tvAppoint);
        assertEquals(button, appoint.getText().toString());
        // Shown with a width means laid out on screen, so the tap reaches a real view.
        assertTrue(appoint.isShown() && appoint.getWidth() > 0);
        // A second of looper time passes before each tap. The looper is idled after the tap so the
        // dialog is showing before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        appoint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, message));
        // The confirm button is found by its text within the dialog's own decor view, not the
        // activity's.
        View confirm = find(dialog, "确定");
        assertTrue(confirm.getWidth() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
    }
}
