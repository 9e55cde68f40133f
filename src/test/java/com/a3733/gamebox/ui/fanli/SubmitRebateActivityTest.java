/*
 * Drives the rebate claim screens against a GameBoxServer started on a stub data folder, with the
 * api pointed at it and a user saved by signIn. Each test builds its activities with Robolectric
 * and hands the intent one screen starts to the next. It uses idle to let the server answer and
 * the main looper run what was posted. The first test also wraps the server's root handler to
 * record every requested URI, so the submitted parameters can be checked, and each test stops its
 * server at the end.
 */
package com.a3733.gamebox.ui.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.InputLayout;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * From the rebate screen's game list a user opens the check screen for a served game, picks a
 * served sub-account and a date and sees that day's amount, then the form with them; an empty role
 * name gives the form's own message, and a filled form goes to rebate/submit with the sub-account and
 * date and shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubmitRebateActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void gameRowOpensCheckThenFormWhichChecksAndSubmits() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        // The addresses the app asks for, to see what the form sends.
        List<String> asked = new ArrayList<>();
        // The root context is taken off before the recording one is added at the same path; each
        // request's URI is kept, then the exchange goes on to the server's own handle.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().toString());
            server.handle(exchange);
        });
        // host is a plain activity that also serves as the Context for the config saved below.
        Activity host = signIn(server);
        // The start-up config as the splash keeps it: the form shows the service QQ it carries.
        AppCache.getInstance().saveIndexExtra(host, JsonUtil.getGson().fromJson(
                "{\"configs\":{\"flavor\":1,\"kefu\":{\"qq\":\"800012345\"}}}", JBeanIndexExtra.DataBean.class), true);

        FanliMainActivity main = Robolectric.buildActivity(FanliMainActivity.class).setup().get();
        RecyclerView games = null;
        // Up to 20 idle rounds of 250 ms sleep each, so about 5 s of real time, until the list has
        // a child; if it never fills, the getChildAt below fails the test.
        for (int i = 0; i < 20 && (games == null || games.getChildCount() == 0); i++) {
            idle();
            games = main.findViewById(R.id.recyclerView);
        }
        games.getChildAt(0).findViewById(R.id.btnSubmit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckRebateActivity.class.getName(), next.getComponent().getClassName());

        CheckRebateActivity check = Robolectric.buildActivity(CheckRebateActivity.class, next).setup().get();
        idle();
        check.findViewById(R.id.inputGameXiaoHao).performClick();
        // The latest dialog is the sub-account picker just opened; its btnGet is tapped, and the
        // form later shows 小号一 as the choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGet).performClick();
        // Submitting with a sub-account but no date gives the date toast.
        check.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请选择充值日期", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        check.findViewById(R.id.inputDate).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((DatePicker) date.findViewById(R.id.datePicker)).updateDate(2026, 11, 12);
        date.findViewById(R.id.btnOk).performClick();
        // The amount for the picked day is served, so the looper is idled before tvAmount is read.
        idle();
        assertEquals("充值金额：128", ((TextView) check.findViewById(R.id.tvAmount)).getText().toString());
        check.findViewById(R.id.btnSubmit).performClick();
        // The started intent carries the game, sub-account and amount that the form built next
        // shows.
        next = shadowOf(check).getNextStartedActivity();

        SubmitRebateActivity form = Robolectric.buildActivity(SubmitRebateActivity.class, next).setup().get();
        InputLayout game = form.findViewById(R.id.inputGame);
        assertEquals("游戏一", game.getText());
        assertEquals("小号一", ((InputLayout) form.findViewById(R.id.inputGameXiaoHao)).getText());
        assertEquals("充值金额：128", ((TextView) form.findViewById(R.id.tvAmount)).getText().toString());
        form.findViewById(R.id.btnSubmit).performClick();
        // etContent is the EditText inside the InputLayout; an empty role name is reported through
        // its error, not a toast.
        EditText roleName = form.findViewById(R.id.inputRoleName).findViewById(R.id.etContent);
        assertEquals("请输入角色名", roleName.getError().toString());

        roleName.setText("剑舞红尘");
        ((EditText) form.findViewById(R.id.inputServer).findViewById(R.id.etContent)).setText("双线1服");
        idle();
        form.findViewById(R.id.btnSubmit).performClick();
        // The form finishes once the submit answer arrives; up to 20 idle rounds are given for
        // that.
        for (int i = 0; i < 20 && !form.isFinishing(); i++) {
            idle();
        }
        assertEquals("提交成功，请等待审核", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(form.isFinishing());
        // xhId=3301 is the id the second test's claim also names, which the check screen shows as
        // 小号一.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/rebate/submit?")
                && a.contains("xhId=3301") && a.contains("date=2026-12-12")));
        server.stop();
    }

    /**
     * Started from an earlier claim the check screen asks for that claim's sub-account and day; a
     * failed answer shows its message and the button stays on the screen.
     */
    @Test
    public void failedDayPayShowsItsMessageAndButtonStays() throws Exception {
        // Served from the rebate-no-pay data set placed under the temporary folder, whose day-pay
        // answer is a failure.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("rebate-no-pay", data.getRoot()), 0);
        Activity host = signIn(server);
        JBeanFanli.BeanFanli claim = JsonUtil.getGson().fromJson(
                "{\"game_id\":\"1\",\"title\":\"游戏一\",\"pay_date\":\"2026-12-12\",\"xhId\":\"3301\"}", JBeanFanli.BeanFanli.class);
        // buildGameBean runs on the parsed claim before it is handed to start.
        claim.buildGameBean();
        CheckRebateActivity.start(host, claim);
        // start only queues an intent on host; the check screen is built from that intent here.
        CheckRebateActivity check = Robolectric.buildActivity(CheckRebateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        // The failure message is already shown after the screen loads the claim's day, before any
        // tap.
        assertEquals("该日无充值记录", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("小号一", ((InputLayout) check.findViewById(R.id.inputGameXiaoHao)).getText());
        check.findViewById(R.id.btnSubmit).performClick();
        assertEquals("未查到该日充值金额", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(check).getNextStartedActivity());
        server.stop();
    }

    /** The game page's rebate section offers 返利申请, which opens the same check screen. */
    @Test
    public void gamePageRebateButtonOpensCheck() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        Activity host = signIn(server);
        GameDetailActivity.start(host, "101");
        Activity page = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ServedApp.waitFor(() -> ServedApp.find(page.getWindow().getDecorView(), "返利申请") != null);
        // ClickGuard keeps the time of the last accepted tap, which may come from the test before.
        ClickGuard.lastClickTime = 0;
        // The tap must start the check screen directly from the game page.
        ServedApp.find(page.getWindow().getDecorView(), "返利申请").performClick();
        assertEquals(CheckRebateActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }

    /** A refresh asked while the game list's next page is loading still lists the first page. */
    @Test
    public void refreshDuringLoadMoreKeepsFirstPage() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        signIn(server);
        FanliMainActivity main = Robolectric.buildActivity(FanliMainActivity.class).setup().get();
        RecyclerView games = null;
        for (int i = 0; i < 20 && (games == null || games.getChildCount() == 0); i++) {
            idle();
            games = main.findViewById(R.id.recyclerView);
        }
        // The adapter's first page is the game list fragment, whose paging is driven by hand here.
        TabFanliGameFragment list = (TabFanliGameFragment) main.adapter.getItem(0);
        // onLoadMore and onRefresh are called back to back with no idle between, so the refresh is
        // asked while the next page is still loading.
        list.onLoadMore();
        list.onRefresh();
        // Six idle rounds, about 1.5 s of real time and 6 s of looper time, let both answers land
        // before the check.
        for (int i = 0; i < 6; i++) {
            idle();
        }
        assertNotNull(ServedApp.find(games, "游戏一"));
        server.stop();
    }

    private static Activity signIn(GameBoxServer server) {
        // The api singleton outlives a test, so each signIn points it at that test's server.
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        // User 77 with token77 is saved through a throwaway activity, which is also returned to
        // start screens from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager2.getInstance().saveUser(host, user);
        return host;
    }

    private static void idle() throws InterruptedException {
        // The real sleep gives the server thread time to answer; idleFor then runs the main looper
        // and moves its clock on by one second, so posted and delayed callbacks run.
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
