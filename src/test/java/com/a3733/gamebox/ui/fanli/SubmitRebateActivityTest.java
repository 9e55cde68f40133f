package com.a3733.gamebox.ui.fanli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.widget.InputLayout;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.AppCache;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.JsonUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * J22: from the rebate screen's game list a user opens the form for a served game; an empty role
 * name gives the form's own message, and a filled form goes to rebate/submit and shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubmitRebateActivityTest {

    @Test
    public void gameRowOpensFormWhichChecksAndSubmits() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("77");
        user.setToken("token77");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserManager2.getInstance().saveUser(host, user);
        // The start-up config as the splash keeps it: the form shows the service QQ it carries.
        AppCache.getInstance().saveIndexExtra(host, JsonUtil.getGson().fromJson(
                "{\"configs\":{\"flavor\":1,\"kefu\":{\"qq\":\"800012345\"}}}", JBeanIndexExtra.DataBean.class), true);

        FanliMainActivity main = Robolectric.buildActivity(FanliMainActivity.class).setup().get();
        RecyclerView games = null;
        for (int i = 0; i < 20 && (games == null || games.getChildCount() == 0); i++) {
            idle();
            games = main.findViewById(R.id.recyclerView);
        }
        games.getChildAt(0).findViewById(R.id.btnSubmit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubmitRebateActivity.class.getName(), next.getComponent().getClassName());

        SubmitRebateActivity form = Robolectric.buildActivity(SubmitRebateActivity.class, next).setup().get();
        InputLayout game = form.findViewById(R.id.inputGame);
        assertEquals("游戏一", game.getText());
        form.findViewById(R.id.btnSubmit).performClick();
        EditText roleName = form.findViewById(R.id.inputRoleName).findViewById(R.id.etContent);
        assertEquals("请输入角色名", roleName.getError().toString());

        roleName.setText("剑舞红尘");
        ((EditText) form.findViewById(R.id.inputServer).findViewById(R.id.etContent)).setText("双线1服");
        idle();
        form.findViewById(R.id.btnSubmit).performClick();
        for (int i = 0; i < 20 && !form.isFinishing(); i++) {
            idle();
        }
        assertEquals("提交成功，请等待审核", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(form.isFinishing());
        server.stop();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(250);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
