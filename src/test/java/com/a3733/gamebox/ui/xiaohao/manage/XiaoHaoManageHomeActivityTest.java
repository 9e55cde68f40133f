/*
 * Drives the sub-account management screen under Robolectric with the ServedApp rule, after
 * signing in. One test renames a listed sub-account through its row menu, then follows the records
 * toolbar entry and redeems a record. The other checks that the row menu dialog spans the screen
 * width. Screens are located by visible text, and waits on text or toasts come before each tap.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleRecordActivity;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signed in, sub-account management lists the served sub-accounts; a row's menu renames one,
 * and the toolbar's 我的回收记录 lists the served records, one of which is redeemed.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaoHaoManageHomeActivityTest {

    /**
     * JUnit creates a new test instance per test method, so each test gets its own ServedApp.
     */
    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void renameThenRedeemFromRecords() throws Exception {
        app.signIn();

        XiaoHaoManageHomeActivity manage = Robolectric.buildActivity(XiaoHaoManageHomeActivity.class).setup().get();
        View root = manage.getWindow().getDecorView();
        // find returns null until the row text is present, and tap on null would throw, so the
        // wait must come first.
        waitFor(() -> find(root, "小号昵称：小号一") != null);
        tap(find(root, "小号昵称：小号一"));
        // The row menu is read as the most recent dialog, so it must be fetched before any other
        // dialog opens.
        Dialog menu = ShadowDialog.getLatestDialog();
        tap(find(menu.getWindow().getDecorView(), "修改昵称"));
        ((EditText) menu.findViewById(R.id.edtNickname)).setText("新昵称");
        menu.findViewById(R.id.btnCommit).performClick();
        waitFor(() -> "昵称修改成功".equals(toast()));

        tap(find(root, "我的回收记录"));
        // The records screen is not started automatically; it is built below from this recorded
        // intent.
        Intent next = shadowOf(manage).getNextStartedActivity();
        assertEquals(XiaoHaoRecycleRecordActivity.class.getName(), next.getComponent().getClassName());
        XiaoHaoRecycleRecordActivity records = Robolectric.buildActivity(XiaoHaoRecycleRecordActivity.class, next).setup().get();
        waitFor(() -> find(records.getWindow().getDecorView(), "赎回") != null);
        tap(find(records.getWindow().getDecorView(), "赎回"));
        // The confirm dialog is the latest one after tapping 赎回.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        waitFor(() -> "小号赎回成功".equals(toast()));
    }

    @Test
    public void rowMenuSpansTheScreenWidth() throws Exception {
        app.signIn();
        XiaoHaoManageHomeActivity manage = Robolectric.buildActivity(XiaoHaoManageHomeActivity.class).setup().get();
        View root = manage.getWindow().getDecorView();
        waitFor(() -> find(root, "小号昵称：小号一") != null);
        tap(find(root, "小号昵称：小号一"));
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT,
                ShadowDialog.getLatestDialog().getWindow().getAttributes().width);
    }

    private static void tap(View v) {
        // find may hit a text child, so the loop climbs to the nearest clickable ancestor and has
        // no stop before the root.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        // Idling a second before and after lets posted and short-delayed tasks run, so dialogs and
        // toasts exist for the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String toast() {
        // Null when no toast has shown, so equals in the waits stays false; the cast assumes the
        // toast view is a TextView.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
