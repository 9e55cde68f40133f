package com.a3733.gamebox.ui.pickup;

import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J20: signed in, the hub's pick-up tile lists the served pick-up accounts; one opens its detail,
 * buying it goes to the served pay page, and my pick-up orders list the served orders, one of which
 * opens its detail and pays.
 */
@RunWith(RobolectricTestRunner.class)
public class PickUpHomeActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void pickUpTileListingBuyThenOrders() throws Exception {
        app.signIn();

        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        hub.findViewById(R.id.ivPickUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PickUpHomeActivity.class.getName(), next.getComponent().getClassName());

        PickUpHomeActivity market = Robolectric.buildActivity(PickUpHomeActivity.class, next).setup().get();
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowWithServerArea(market.getWindow().getDecorView(), "区服：双线一区")) != null);
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(market).getNextStartedActivity();
        assertEquals(PickUpDetailActivity.class.getName(), next.getComponent().getClassName());

        PickUpDetailActivity detail = Robolectric.buildActivity(PickUpDetailActivity.class, next).setup().get();
        TextView btnBuySell = detail.findViewById(R.id.btnBuySell);
        waitFor(() -> "立即购买".contentEquals(btnBuySell.getText()));
        assertEquals("￥30", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());

        btnBuySell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        assertEquals("60001", order.tvOrderId.getText().toString());
        assertEquals("支付", order.tvAction.getText().toString());
        order.tvAction.performClick();
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(WebViewActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    /** The list row (a RecyclerView's child) showing the given server area. */
    private static View rowWithServerArea(View v, String text) {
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
