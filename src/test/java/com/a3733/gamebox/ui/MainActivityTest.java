package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.a3733.cwbgamebox.ui.gameLibrary.MainUpGameLibraryFragment;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.rank.MainUpHomeRankFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.UpWelfareCenterFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.widget.dialog.ActionAdDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;

import java.io.File;
import java.time.Duration;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * J02: the main shell opens on the home tab with the served index; each bottom tab a user taps
 * (游戏, the middle 游戏库 button, 福利, 我的) shows its fragment, alone, with what the server serves
 * (the signed-in Mine tab's balance too: no 暂无数据).
 * With a start-up config that carries them, a signed-in user meets the start-up pop-ups: the
 * update, the coupons to claim, the returning-user tasks and the automatic-update prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    @Test
    public void bottomTabsShowServedContent() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        MainActivity activity = startSignedIn(server);
        assertTrue(((RadioButton) activity.findViewById(R.id.rbTab1)).isChecked());
        assertTrue(shown(activity) instanceof MainUpHomeFragment);
        assertTrue(showsText(shown(activity).getView(), "交易中心"));

        activity.findViewById(R.id.rbTab7).performClick();
        idle();
        assertTrue(shown(activity) instanceof MainUpHomeRankFragment);
        assertTrue(showsText(shown(activity).getView(), "热门榜"));
        assertTrue(showsText(shown(activity).getView(), "排行游戏一"));

        View gold = activity.findViewById(R.id.rlMainGold);
        assertTrue(gold.isShown() && gold.getWidth() > 0 && gold.getHeight() > 0);
        gold.performClick();
        idle();
        assertTrue(shown(activity) instanceof MainUpGameLibraryFragment);
        assertTrue(showsText(shown(activity).getView(), "精选游戏"));

        activity.findViewById(R.id.rbTab6).performClick();
        idle();
        assertTrue(shown(activity) instanceof UpWelfareCenterFragment);
        View list = shown(activity).getView().findViewById(R.id.swipeRefreshLayout);
        assertTrue(list.isShown() && list.getHeight() > 0);
        assertTrue(showsText(shown(activity).getView(), "每日签到"));

        activity.findViewById(R.id.rbTab5).performClick();
        idle();
        assertTrue(shown(activity) instanceof MainMySelfFragment);
        assertTrue(showsText(shown(activity).getView(), "小狐狸"));
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            assertFalse(toast.getView() instanceof TextView && "暂无数据".contentEquals(((TextView) toast.getView()).getText()));
        }
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void startupPopupsOfferTheUpdateCouponsAndReturningUserTasks() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("startup-popups", data.getRoot()), 0);
        MainActivity activity = startSignedIn(server);
        Dialog update = shownDialog(UpgradeDialog.class);
        assertTrue(showsText(update.getWindow().getDecorView(), "v2.1.0"));
        assertTrue(showsText(update.getWindow().getDecorView(), "立即更新"));
        ServedApp.find(update.getWindow().getDecorView(), "下次更新").performClick();
        assertFalse(update.isShowing());

        Dialog coupons = shownDialog(GetCouponDialog.class);
        assertTrue(showsText(coupons.getWindow().getDecorView(), "全场满98减10"));
        ServedApp.find(coupons.getWindow().getDecorView(), "立即领取").performClick();
        idle();
        assertFalse(coupons.isShowing());
        assertEquals("领取成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        Dialog back = shownDialog(OldUserComeBackDialog.class);
        assertTrue(showsText(back.getWindow().getDecorView(), "回归登录奖励"));
        ServedApp.find(back.getWindow().getDecorView(), "领取").performClick();
        idle();
        assertTrue(showsText(back.getWindow().getDecorView(), "已领取"));
        back.findViewById(R.id.ivClose).performClick();
        assertFalse(back.isShowing());

        Dialog autoUpdate = shownDialog(CommonDialog.class);
        assertTrue(showsText(autoUpdate.getWindow().getDecorView(), "开启自动更新"));
        ServedApp.find(autoUpdate.getWindow().getDecorView(), "暂不需要").performClick();
        assertFalse(autoUpdate.isShowing());
        server.stop();
    }

    /**
     * Issue 50: a pop ad shown each start closes by its close mark; the 推荐 page's update card
     * reads 立即更新 and closes by its X.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void popAdAndUpdateCardCloseByTheirButtons() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("startup-pop-ad", data.getRoot()), 0);
        MainActivity activity = startSignedIn(server);
        Dialog ad = shownDialog(ActionAdDialog.class);
        View close = ad.findViewById(R.id.iv_ad_close);
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
        View image = ad.findViewById(R.id.iv_ad_image);
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
        close.performClick();
        assertFalse(ad.isShowing());

        View card = activity.findViewById(R.id.clUpdate);
        assertTrue(card.isShown());
        assertTrue(showsText(card, "游戏盒子新版本"));
        assertTrue(showsText(card, "立即更新"));
        View x = card.findViewById(R.id.ivClose);
        assertTrue(x.getWidth() > 0 && x.getHeight() > 0);
        x.performClick();
        assertFalse(card.isShown());
        server.stop();
    }

    /** MainActivity started against the server for a stored, signed-in user. */
    private static MainActivity startSignedIn(GameBoxServer server) throws InterruptedException {
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser stored = new BeanUser();
        stored.setUserId("8801");
        stored.setToken("tk-8801");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(MainActivity.class).get(), stored);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Dialog shownDialog(Class<? extends Dialog> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** The one tab fragment the user sees. */
    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().getParent() == activity.findViewById(R.id.layoutContainer)) {
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /** A view on screen, with a size, shows the text. */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
