/*
 * Walks the pick-up market from the trade hub through a listing's detail and purchase to the order
 * list, then an order's payment and its cancellation from the detail and from the list. The
 * ServedApp rule provides the server and the sign-in. Rows are found by their tvServerArea text,
 * dialogs as ShadowDialog's latest one, and next screens from each activity's shadow, which
 * Robolectric then builds with the intent given. tap checks that a view is shown with a size and
 * advances the looper a second first, so click guards accept it. Requests are checked through the
 * list app.requestsAsked returns.
 */
package com.a3733.gamebox.ui.pickup;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;

import java.time.Duration;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppPreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signed in, the hub's pick-up tile lists the served pick-up accounts under the market's
 * notice; one opens its detail with its trade history, buying it goes to the served pay page, and
 * my pick-up orders list the served orders, one of which opens its detail and pays; the unpaid
 * order is cancelled from its detail and from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpHomeActivityTest {

    /**
     * The rule behind app.signIn and app.requestsAsked.
     */
    @Rule
    public ServedApp app = new ServedApp();

    /**
     * Pins a 360×640 dp xhdpi screen, so views get the real sizes that tap's assertions require.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickUpTileListingBuyThenOrders() throws Exception {
        app.signIn();
        // As the app's double-back exit (MainActivity.onBackPressed) leaves it: the market's notice shows.
        AppPreferences.getInstance().setPickUpTipsExit(true);

        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        hub.findViewById(R.id.ivPickUp).performClick();
        // Runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PickUpHomeActivity.class.getName(), next.getComponent().getClassName());

        PickUpHomeActivity market = Robolectric.buildActivity(PickUpHomeActivity.class, next).setup().get();
        View[] row = new View[1];
        // A one-element array lets the lambda keep the row it found; the wait ends when a row
        // showing 区服：双线一区 appears, and the notice is then expected to be the latest dialog.
        waitFor(() -> (row[0] = rowWithServerArea(market.getWindow().getDecorView(), "区服：双线一区")) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing() && find(notice.getWindow().getDecorView(), "捡漏：平台回收的小号在此低价出售") != null);
        // The notice must close on 我知道了 before the listing row is touched.
        tap(find(notice.getWindow().getDecorView(), "我知道了"));
        assertFalse(notice.isShowing());
        ServedApp.touch(row[0]);
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(market).getNextStartedActivity();
        assertEquals(PickUpDetailActivity.class.getName(), next.getComponent().getClassName());

        PickUpDetailActivity detail = Robolectric.buildActivity(PickUpDetailActivity.class, next).setup().get();
        TextView btnBuySell = detail.findViewById(R.id.btnBuySell);
        waitFor(() -> "立即购买".contentEquals(btnBuySell.getText()));
        // The price is the served one.
        assertEquals("￥30", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
        tap(detail.findViewById(R.id.tvTradeHistory));
        Dialog history = ShadowDialog.getLatestDialog();
        assertTrue(find(history.getWindow().getDecorView(), "捡漏") != null
                && find(history.getWindow().getDecorView(), "捡漏玩家") != null);
        ImageView close = history.findViewById(R.id.ivClose);
        assertNotNull(close.getDrawable());
        tap(close);
        assertFalse(history.isShowing());

        tap(btnBuySell);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The agreement box is ticked before tvSure is pressed, and the pay page's intent is then
        // awaited, since the purchase request goes through the server first.
        dialog.findViewById(R.id.cbCheck).performClick();
        dialog.findViewById(R.id.tvSure).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/jianlou"));

        // Closing the pay page (WebViewActivity.onDestroy) starts PickUpTradeActivity, which takes
        // no extras; the pay page itself is another job's screen.
        PickUpTradeActivity orders = Robolectric.buildActivity(PickUpTradeActivity.class).setup().get();
        waitFor(() -> (row[0] = rowWithServerArea(orders.getWindow().getDecorView(), "区服：双线一区")) != null);
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(orders).getNextStartedActivity();
        PickUpOrderDetailActivity order = Robolectric.buildActivity(PickUpOrderDetailActivity.class, next).setup().get();
        // tvOrderId and tvAction are the activity's fields, read directly; an unpaid order offers
        // 支付.
        assertEquals("60001", order.tvOrderId.getText().toString());
        assertEquals("支付", order.tvAction.getText().toString());
        order.tvAction.performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());

        // Taken before the cancel, so get(0) is the first request asked after this point.
        List<String> asked = app.requestsAsked();
        tap(order.tvChange);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitFor(order::isFinishing);
        // The pattern allows other parameters around orderId=60001&status=2 but requires those two
        // to be adjacent and in that order.
        assertTrue(asked.get(0).matches("/api/xiaohao/changeOrderStatusJL\\?.*orderId=60001&status=2.*"));

        // Cleared so the list's cancel is again the first request. The wait then ends on
        // myOrderListJL, the list's reload, before checking the cancel request and the 操作成功 toast.
        asked.clear();
        tap(rowWithServerArea(orders.getWindow().getDecorView(), "区服：双线一区").findViewById(R.id.tvChange));
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(find(cancel.getWindow().getDecorView(), "确认取消该订单？") != null);
        tap(find(cancel.getWindow().getDecorView(), "确定"));
        waitFor(() -> asked.stream().anyMatch(u -> u.startsWith("/api/xiaohao/myOrderListJL")));
        assertTrue(asked.get(0).matches("/api/xiaohao/changeOrderStatusJL\\?.*orderId=60001&status=2.*"));
        assertEquals("操作成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** Taps a shown view that has a size, after the click guards' interval. */
    private static void tap(View view) {
        // The view must be shown and have width and height. A second of looper time then passes
        // before the click, and the looper is idled afterwards so its posted work runs.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (a RecyclerView's child) showing the given server area. */
    private static View rowWithServerArea(View v, String text) {
        // Depth-first search. At a shown RecyclerView, only its direct children are tested for a
        // tvServerArea whose whole text equals the given text. Otherwise the search descends into
        // child groups and returns the first match in child order, or null if there is none.
        if (v instanceof RecyclerView && v.isShown()) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView area = list.getChildAt(i).findViewById(R.id.tvServerArea);
                if (area != null && text.contentEquals(area.getText())) {
                    return list.getChildAt(i);
                }
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = rowWithServerArea(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
