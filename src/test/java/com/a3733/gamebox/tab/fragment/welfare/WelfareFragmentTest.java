/*
 * Opens the tab shell with the welfare tab second, switches to it, and waits until the served 每日签到
 * task appears. The test climbs from that label to the enclosing row that owns a `btn`, so the tap
 * claims that task's gold and no other. It then waits for `StrategyAddGoldDialog`. It checks the
 * request log for `addGold` with `ruleId=1`, the dialog's amount and title, and that 确定 closes it.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.widget.dialog.StrategyAddGoldDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tab shell's 福利 tab lists the served daily tasks; a task's button claims its gold
 * (api/main_game/addGold) and the reward dialog shows the amount, closed by 确定.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelfareFragmentTest {

    /**
     * Opens the shell against served data and keeps the log of requests it received.
     */
    @Rule
    public ServedApp app = new ServedApp();
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void taskButtonClaimsItsGold() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"news\",\"title\":\"资讯\",\"style\":1},"
                + "{\"name\":\"welfare\",\"title\":\"福利\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":1}]");
        // The list is fetched before the tap but searched after it. The assertion therefore relies
        // on it gaining entries as requests arrive.
        List<String> asked = app.requestsAsked();
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(1).performClick();
        // `waitFor` keeps checking until the task list's label appears, so there is no fixed idle
        // here.
        ServedApp.waitFor(() -> ServedApp.find(main.getWindow().getDecorView(), "每日签到") != null);
        View row = (View) ServedApp.find(main.getWindow().getDecorView(), "每日签到").getParent();
        // Climbs ancestors until one contains a `btn`. The first such ancestor is the label's own
        // row, so the button found belongs to the same task and not to a neighbouring one.
        while (row.findViewById(R.id.btn) == null) {
            row = (View) row.getParent();
        }
        View claim = row.findViewById(R.id.btn);
        assertTrue(claim.isShown() && claim.getWidth() > 0);
        claim.performClick();
        // The request check comes only after the dialog has appeared, by which time the claim
        // reply has been handled.
        ServedApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StrategyAddGoldDialog);
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/main_game/addGold?") && a.contains("ruleId=1")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The amount and title come from the served claim reply; `tvConfirm` must dismiss the
        // dialog synchronously.
        assertEquals("+10", ((TextView) dialog.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("每日签到奖励已到账", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
    }
}
