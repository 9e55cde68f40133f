/*
 * Checks the signed-in 我的返利 screen against the served rebate records: a record's game, its gift
 * code and its rejection reason are shown, and tapping the code's row copies it with a toast.
 */
package com.a3733.gamebox.ui.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.ServedApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的返利 lists the served rebate records with their result; a record's gift code copies. */
@RunWith(RobolectricTestRunner.class)
public class MyFanliActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void servedRecordsShownAndCodeCopies() throws Exception {
        app.signIn();
        MyFanliActivity activity = Robolectric.buildActivity(MyFanliActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Waiting on the code label first lets the served list arrive before the other labels are
        // looked up.
        ServedApp.waitFor(() -> ServedApp.find(root, "礼包码：FL2026ABCD") != null);
        assertNotNull(ServedApp.find(root, "游戏一"));
        assertNotNull(ServedApp.find(root, "驳回理由：充值金额未达到活动要求"));

        ((View) ServedApp.find(root, "礼包码：FL2026ABCD").getParent()).performClick();
        ServedApp.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("礼包码已复制", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
