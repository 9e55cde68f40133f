/*
 * Drives the transfer (转游) flow under Robolectric with a signed-in ServedApp. ZhuanyouMainActivity
 * leads through ZhuanyouChooseSchemeActivity to ZhuanyouSubmitActivity, and then the main screen's
 * records tab opens ZhuanyouDetailActivity. The shadow package manager is given the game's package
 * before the game is tapped, so the flow sees it as installed. tap waits for the text, climbs to
 * its clickable ancestor and idles the looper a second on each side, so each screen's loads and
 * click intervals are covered.
 */
package com.a3733.gamebox.ui.zhuanyou;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.ServedApp;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signed in, with the game installed, the transfer screen's game leads to its served schemes;
 * an affordable one is applied for and submitted (the form's QQ help tip is read and closed), and the
 * records tab lists the served records, a record showing its served total.
 */
@RunWith(RobolectricTestRunner.class)
public class ZhuanyouMainActivityTest {

    @Rule
    public ServedApp app = new ServedApp();

    @Test
    public void schemeAppliedAndRecordsListed() throws Exception {
        app.signIn();
        // Only the package name is set; nothing else of the package is needed here.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.pal.xianjian";
        ZhuanyouMainActivity main = Robolectric.buildActivity(ZhuanyouMainActivity.class).setup().get();
        // Installed through the shadow package manager after setup but before the game is tapped.
        shadowOf(main.getPackageManager()).installPackage(game);
        View root = main.getWindow().getDecorView();
        tap(root, "问道");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ZhuanyouChooseSchemeActivity scheme = Robolectric.buildActivity(ZhuanyouChooseSchemeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Picks the scheme costing 100 points; the positive button of the AlertDialog that follows
        // applies for it.
        tap(scheme.getWindow().getDecorView(), "消耗100转游点");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(scheme).peekNextStartedActivity() != null);

        ZhuanyouSubmitActivity submit = Robolectric.buildActivity(ZhuanyouSubmitActivity.class,
                shadowOf(scheme).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The form's inputs are set through the activity's fields rather than found by text.
        submit.inputServer.setText("双线一区");
        submit.inputRoleName.setText("战神");
        submit.inputQQ.setText("123456789");
        // 如何设置QQ号？ opens its tip, whose button closes it.
        tap(submit.getWindow().getDecorView(), "如何设置QQ号？");
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(find(tip.getWindow().getDecorView(), "请在 个人资料 中填写QQ号，申请转游时会自动带出。"));
        tap(tip.getWindow().getDecorView(), "我知道了");
        assertFalse(tip.isShowing());
        tap(submit.getWindow().getDecorView(), "提交");
        // The submit result shows in an AlertDialog, which is searched for its text.
        waitFor(() -> find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "转游申请已提交，请等待审核") != null);

        // root is still the main screen's decor view, so the records tab is
        // ZhuanyouMainActivity's.
        tap(root, "转游记录");
        waitFor(() -> find(root, "审核中") != null);
        // A record shows its served total.
        tap(root, "审核中");
        // The detail intent is read from main, since the record row is on the main screen.
        ZhuanyouDetailActivity detail = Robolectric.buildActivity(ZhuanyouDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> find(detail.getWindow().getDecorView(), "转入后累计充值：300元") != null);
    }

    private static void tap(View root, String text) throws Exception {
        // A one-slot array lets the waitFor lambda keep the view it finds.
        View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, text)) != null);
        while (!v[0].isClickable()) {
            v[0] = (View) v[0].getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v[0].performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
