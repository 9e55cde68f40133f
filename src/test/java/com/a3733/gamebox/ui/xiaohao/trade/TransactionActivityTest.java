package com.a3733.gamebox.ui.xiaohao.trade;

import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J17: signed in, the hub's account tile opens the market with the served listings; a listing
 * shows its screenshots and bargains, and buying it goes on to the served pay page.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void hubMarketListingBuyReachesPayPage() throws Exception {
        app.signIn();

        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        hub.findViewById(R.id.ivAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(AccountTransactionActivity.class.getName(), next.getComponent().getClassName());

        AccountTransactionActivity market = Robolectric.buildActivity(AccountTransactionActivity.class, next).setup().get();
        RecyclerView list = market.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("满级战士号 全套神装",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(market).getNextStartedActivity();
        assertEquals(AccountSaleDetailActivity.class.getName(), next.getComponent().getClassName());

        AccountSaleDetailActivity detail = Robolectric.buildActivity(AccountSaleDetailActivity.class, next).setup().get();
        TextView btnBuySell = detail.findViewById(R.id.btnBuySell);
        waitFor(() -> "立即购买".contentEquals(btnBuySell.getText()));
        RecyclerView pics = detail.findViewById(R.id.rvPic);
        RecyclerView bargains = detail.findViewById(R.id.rvBargain);
        waitFor(() -> pics.getChildCount() == 3 && bargains.getChildCount() == 2);
        assertEquals("砍价达人",
                ((TextView) bargains.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        btnBuySell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cbCheck).performClick();
        dialog.findViewById(R.id.tvSure).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(WebViewActivity.EXTRA_URL), next.getStringExtra(WebViewActivity.EXTRA_URL).contains("pay/xiaohao"));
    }
}
