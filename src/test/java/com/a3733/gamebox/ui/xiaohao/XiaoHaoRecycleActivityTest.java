package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J19: signed in, the hub's recycle tile lists the served sub-accounts; tapping one fetches its
 * pay sum into the recycle form, which reads it, and confirming the filled form recycles it with the
 * server's text.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoHaoRecycleActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void recycleTileListsAccountsAndRecyclesOne() throws Exception {
        app.signIn();

        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        hub.findViewById(R.id.ivRecycle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(XiaoHaoRecycleActivity.class.getName(), next.getComponent().getClassName());

        XiaoHaoRecycleActivity recycle = Robolectric.buildActivity(XiaoHaoRecycleActivity.class, next).setup().get();
        RecyclerView list = recycle.findViewById(R.id.recyclerView);
        View[] row = new View[1];
        waitFor(() -> (row[0] = rowOf(list, "问道")) != null);
        assertEquals("小号：小号一", ((TextView) row[0].findViewById(R.id.tvXiaoHao)).getText().toString());

        row[0].performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtServer) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("实际充值100.0元，可回收为金币", ((TextView) form.findViewById(R.id.tvText2)).getText().toString());
        ((EditText) form.findViewById(R.id.edtServer)).setText("双线一区");
        ((EditText) form.findViewById(R.id.etSecurityCode)).setText("123456");
        form.findViewById(R.id.tvSure).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && !form.isShowing());
        assertEquals("小号回收成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    private static View rowOf(RecyclerView list, String game) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvGameTitle);
            if (title != null && game.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
