/*
 * Follows the account trade path under Robolectric with a signed-in ServedApp, from the
 * TransactionActivity hub through the AccountTransactionActivity market to
 * AccountSaleDetailActivity. The test checks the served listing title, screenshots and bargains,
 * then sends a bargain through its sheet. It confirms the purchase dialog to reach WebViewActivity
 * with the pay URL and opens BargainListActivity from 更多. Each started intent is read from the
 * activity's shadow and built into the next activity, and the main looper is idled a second before
 * any tap that follows an earlier one.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.BargainListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Signed in, the hub's account tile (with its word) opens the market with the served listings;
 * a listing shows its screenshots and bargains, a bargain is sent once an amount is typed, and
 * buying it goes on to the served pay page; 更多 opens the bid list with its 砍价 button.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void hubMarketListingBuyReachesPayPage() throws Exception {
        app.signIn();

        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // The hub must show the account tile's word before the tile is used.
        assertNotNull(find(hub.getWindow().getDecorView(), "账号交易"));
        hub.findViewById(R.id.ivAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(AccountTransactionActivity.class.getName(), next.getComponent().getClassName());

        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class, next).setup().get();
        RecyclerView list = market.findViewById(R.id.recyclerView);
        // At least two served listings must be bound before the first row's title is read.
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("满级战士号 全套神装",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        ServedApp.touch(list.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(market).getNextStartedActivity();
        assertEquals(AccountSaleDetailActivity.class.getName(), next.getComponent().getClassName());

        AccountSaleDetailActivity detail = Robolectric.buildActivity(AccountSaleDetailActivity.class, next).setup().get();
        TextView btnBuySell = detail.findViewById(R.id.btnBuySell);
        // The buy button reads 立即购买 only once the listing has loaded.
        waitFor(() -> "立即购买".contentEquals(btnBuySell.getText()));
        RecyclerView pics = detail.findViewById(R.id.rvPic);
        RecyclerView bargains = detail.findViewById(R.id.rvBargain);
        // Waits for exactly three screenshot rows and two bargain rows.
        waitFor(() -> pics.getChildCount() == 3 && bargains.getChildCount() == 2);
        assertEquals("砍价达人",
                ((TextView) bargains.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        detail.findViewById(R.id.ivBargain).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnBargain) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Before any amount is typed, the bargain button must be disabled.
        assertFalse(sheet.findViewById(R.id.btnBargain).isEnabled());
        ((EditText) sheet.findViewById(R.id.etAmount)).setText("20");
        // Idles a second after typing before the bargain button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.findViewById(R.id.btnBargain).performClick();
        waitFor(() -> !sheet.isShowing());
        assertEquals("出价成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        btnBuySell.performClick();
        // The purchase dialog is the one that holds cbCheck; it is ticked before tvSure is tapped.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cbCheck) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cbCheck).performClick();
        dialog.findViewById(R.id.tvSure).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The URL is the failure message, shown if it lacks pay/xiaohao.
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL), next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/xiaohao"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // tvBargainMore is the 更多 entry, and its intent is built straight into the bid list.
        detail.findViewById(R.id.tvBargainMore).performClick();
        BargainListActivity bids = Robolectric.buildActivity(BargainListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("砍价", ((TextView) bids.findViewById(R.id.btnBargain)).getText().toString());
    }
}
