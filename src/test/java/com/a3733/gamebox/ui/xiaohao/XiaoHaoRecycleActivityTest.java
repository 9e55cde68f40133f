/*
 * Drives the sub-account recycle flow from the TransactionActivity hub under Robolectric, with the
 * signed-in ServedApp giving the served data and recording requests. The first test follows the
 * recycle tile into XiaoHaoRecycleActivity, finds a row by its game title, and fills and confirms
 * the recycle form dialog. The second serves the recycle-redeemed data from a temporary folder
 * before signing in, opens the records list and deletes a record. Started intents are read from
 * the shadows and built into activities by hand, and rowOf looks up rows among the list's attached
 * children.
 */
package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.waitFor;
import static com.a3733.gamebox.ServedApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Signed in, the hub's recycle tile lists the served sub-accounts; tapping one fetches its
 * pay sum into the recycle form, which reads it, and confirming the filled form recycles it with the
 * server's text. A redeemed record in my recycle records is deleted (test data recycle-redeemed).
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoHaoRecycleActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    /**
     * A per-test folder passed to dataWith as the root for the recycle-redeemed data; JUnit
     * deletes it after the test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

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
        // A one-slot array lets the waitFor lambda store the row it finds, since a lambda can't
        // assign a local variable.
        View[] row = new View[1];
        // rowOf returns null until the 问道 row is bound, so the wait keeps polling until it is.
        waitFor(() -> (row[0] = rowOf(list, "问道")) != null);
        assertEquals("小号：小号一", ((TextView) row[0].findViewById(R.id.tvXiaoHao)).getText().toString());

        ServedApp.touch(row[0]);
        // The pay sum is fetched before the form opens, so the wait is for the dialog that holds
        // edtServer, not just any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edtServer) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        // The form's text must carry the served pay sum, 100.0 here.
        assertEquals("实际充值100.0元，可回收为金币", ((TextView) form.findViewById(R.id.tvText2)).getText().toString());
        ((EditText) form.findViewById(R.id.edtServer)).setText("双线一区");
        ((EditText) form.findViewById(R.id.etSecurityCode)).setText("123456");
        form.findViewById(R.id.tvSure).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && !form.isShowing());
        assertEquals("小号回收成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void redeemedRecordIsDeleted() throws Exception {
        // Served before signIn and before any screen is built, so every request the test makes
        // sees this data.
        app.serve(ServedApp.dataWith("recycle-redeemed", data.getRoot()));
        app.signIn();
        TransactionActivity hub = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        hub.findViewById(R.id.ivRecycle).performClick();
        XiaoHaoRecycleActivity recycle = Robolectric.buildActivity(XiaoHaoRecycleActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        // Idles a second so the recycle screen has loaded and its 我的回收记录 entry takes the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(recycle.getWindow().getDecorView(), "我的回收记录").performClick();
        XiaoHaoRecycleRecordActivity records = Robolectric.buildActivity(XiaoHaoRecycleRecordActivity.class,
                shadowOf(recycle).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        View[] delete = new View[1];
        // The wait needs at least two bound rows and takes the 删除 button from the second, at index
        // 1.
        waitFor(() -> list.getChildCount() >= 2 && (delete[0] = find(list.getChildAt(1), "删除")) != null);
        // Taken after the records have loaded; its first entry must then be the delete request.
        List<String> asked = app.requestsAsked();
        delete[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("删除成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The request list is the failure message, showing what was actually sent.
        assertTrue(asked.toString(), asked.get(0).contains("api/xiaohao/changeRecycleStatus?") && asked.get(0).contains("status=100"));
        // The list is asked again.
        waitFor(() -> asked.toString().contains("api/xiaohao/myRecycleList?"));
    }

    private static View rowOf(RecyclerView list, String game) {
        // Only attached children are scanned, so a row scrolled out of view isn't found and null
        // comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvGameTitle);
            // contentEquals compares with the CharSequence without converting it to a String; rows
            // without tvGameTitle are skipped.
            if (title != null && game.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
