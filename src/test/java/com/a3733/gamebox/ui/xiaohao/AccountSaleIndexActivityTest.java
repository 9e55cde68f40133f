/*
 * Covers the account-sale flow against a local GameBoxServer that is restarted for each test on
 * the port the earlier tests used. The price check takes the minimum from the pay sum in the
 * intent and the served percentage. The second step takes a title, screenshots handed to
 * PictureSelector's static listener, a served video and a designated buyer before publishing. The
 * other tests check the sub-account picker's price tip, the tip for a price typed as ".5", and
 * that a quickly typed search still asks for its last keyword. ClickGuard's static last-tap time
 * is reset wherever a tap must not be taken as a repeat.
 */
package com.a3733.gamebox.ui.xiaohao;

import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * The sell form refuses a price below the minimum (pay sum x the served percentage) with the
 * server's own text, and with a price above it goes on with the fields the sale is made of; the
 * second step, signed in, refuses an empty title and publishes with three picked screenshots. A
 * sub-account picked from the served list gives the price tip in platform coins. On the second
 * step a served video is picked in the video dialog, and 指定买家出售 finds the typed user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSaleIndexActivityTest {

    /**
     * One server for each test, started in startServer and stopped in stopServer.
     */
    private GameBoxServer server;

    @Before
    public void startServer() throws Exception {
        // GameBoxApi keeps the address of its first request for the whole run: reuse its port.
        String earlier = System.getProperty("gamebox.server");
        // With no earlier address, port 0 asks for no fixed port; otherwise the earlier port is
        // reused.
        server = GameBoxServer.start(new File("stubs/server/data"),
                earlier == null ? 0 : URI.create(earlier).getPort());
        System.setProperty("gamebox.server", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void priceBelowMinimumRefusedThenFormGoesOn() throws Exception {
        // A pay sum of 100 with the served 50% gives a minimum price of 50.
        JBeanXiaoHaoPaySum.PaySumBean paySum =
                new Gson().fromJson("{\"pay_sum\":100}", JBeanXiaoHaoPaySum.PaySumBean.class);
        Intent intent = new Intent();
        intent.putExtra(AccountSaleIndexActivity.GAME_ID, "12");
        intent.putExtra(AccountSaleIndexActivity.GAME_NAME, "问道");
        intent.putExtra(AccountSaleIndexActivity.XIAOHAO_ID, "3301");
        intent.putExtra(AccountSaleIndexActivity.XIAOHAO_NICKNAME, "小号一");
        intent.putExtra(AccountSaleIndexActivity.XIAOHAO_PAY_SUM_BEAN, paySum);
        AccountSaleIndexActivity activity =
                Robolectric.buildActivity(AccountSaleIndexActivity.class, intent).setup().get();
        EditText etPrice = activity.findViewById(R.id.etPrice);
        // Polls up to 50 times, 100 ms apart, until the served trade index data has arrived and
        // the minimum can be checked.
        for (int i = 0; i < 50 && activity.tradeIndexData == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        ((EditText) activity.findViewById(R.id.etGameArea)).setText("双线一区");
        ((EditText) activity.findViewById(R.id.etRoleName)).setText("战神");
        // 40 is below the minimum of 50, so the tap is refused with the server's text and nothing
        // is started.
        etPrice.setText("40");
        activity.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("售价不能低于实际充值的50%",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        etPrice.setText("60");
        // Lets looper time pass before the second tap on the same button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.btnNext).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 60 is above 50, so the second step starts, carrying the sub-account, area, role name and
        // price.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountSaleSecActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3301", next.getStringExtra(AccountSaleSecActivity.XIAOHAO_ID));
        assertEquals("双线一区", next.getStringExtra(AccountSaleSecActivity.GAME_AREA));
        assertEquals("战神", next.getStringExtra(AccountSaleSecActivity.ROLE_NAME));
        assertEquals("60", next.getStringExtra(AccountSaleSecActivity.PRICE));

        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        user.setMobile("13800138000");
        // The user, with a mobile number, is saved before the second step is built.
        UserManager2.getInstance().saveUser(activity, user);
        AccountSaleSecActivity sec = Robolectric.buildActivity(AccountSaleSecActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The real sleep gives the step's background requests time to answer.
        Thread.sleep(600);
        sec.findViewById(R.id.btnSale).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // All fields are still empty, and the title is the one named in the refusal.
        assertEquals("请输入标题", toast());

        sec.etGameTitle.setText("双线一区战神号出售");
        sec.etGameDetail.setText("满级装备齐全");
        sec.etGamePassWord.setText("pw123");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sec.rvImages.findViewById(R.id.ivAddImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add cell first shows a dialog whose btnCommit lets the picker open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker hands its choice to the listener PictureSelector keeps: three local files.
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File shot = File.createTempFile("shot", ".png");
            Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setPath(shot.getPath());
            picked.add(media);
        }
        // Calls PictureSelector's static result listener directly with three temp files, as the
        // picker would on return.
        PictureSelectionConfig.listener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, sec.selectedImages.size());

        // 游戏视频: the add cell opens the video dialog, which lists the served videos; one is
        // checked and 确定 puts it in the form.
        sec.rvVideo.findViewById(R.id.ivAddImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog videos = ShadowDialog.getLatestDialog();
        RecyclerView videoList = videos.findViewById(R.id.recyclerView);
        // Waits until both served videos are rows and the first has been laid out.
        waitFor(() -> videoList.getChildCount() == 2 && videoList.getChildAt(0).getHeight() > 0);
        View video = videoList.getChildAt(1);
        // Touches the second video, which shows its check mark.
        com.a3733.gamebox.ServedApp.touch(video);
        assertTrue(video.findViewById(R.id.ivCheck).isShown());
        TextView useVideo = videos.findViewById(R.id.tvUserVideo);
        assertEquals("确定", useVideo.getText().toString());
        assertTrue(useVideo.getWidth() > 0);
        useVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(videos.isShowing());
        // 确定 closes the dialog and leaves exactly that video's URL in the form.
        assertEquals(Collections.singletonList("http://img.gamebox.test/video/xiaohao-3301-2.mp4"), sec.mediaUrls);

        // 指定买家出售: the typed name is looked up and shown; 指定他出售 goes on to the seller's notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sec.findViewById(R.id.btnSaleAppointed).performClick();
        AccountSaleDesignatedUserActivity designated = Robolectric.buildActivity(AccountSaleDesignatedUserActivity.class,
                shadowOf(sec).getNextStartedActivity()).setup().get();
        EditText userName = designated.findViewById(R.id.etUserName);
        assertEquals("请填写指定玩家的用户名", userName.getHint().toString());
        userName.setText("fox2027");
        TextView found = designated.findViewById(R.id.tvUserName);
        // Polls until the typed name is looked up and shown in tvUserName.
        waitFor(() -> found.isShown() && "fox2027".contentEquals(found.getText()));
        TextView appoint = designated.findViewById(R.id.btnCommit);
        assertEquals("指定他出售", appoint.getText().toString());
        assertTrue(appoint.isEnabled() && appoint.getWidth() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        appoint.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Committing the designated buyer shows the seller's notice dialog; it is dismissed and
        // the screen finished to go back to the second step.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TradeSellToKnowDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        designated.finish();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(600);
        sec.findViewById(R.id.btnSale).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selling shows a notice that needs its check box ticked and a security code before 确定.
        Dialog notice = ShadowDialog.getLatestDialog();
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        ((EditText) notice.findViewById(R.id.etSecurityCode)).setText("2468");
        notice.findViewById(R.id.tvSure).performClick();
        // Polls up to 100 times, 100 ms real and 200 ms looper each, for the publish toast.
        for (int i = 0; i < 100 && !"发布成功，等待审核".equals(toast()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("发布成功，等待审核", toast());
        // After publishing, the step opens MyTradeActivity.
        assertEquals(MyTradeActivity.class.getName(),
                shadowOf(sec).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedSubAccountGivesPriceTip() throws Exception {
        // No sub-account is passed, so one must be picked from the served list.
        Intent intent = new Intent().putExtra(AccountSaleIndexActivity.GAME_ID, "12")
                .putExtra(AccountSaleIndexActivity.GAME_NAME, "问道");
        AccountSaleIndexActivity activity =
                Robolectric.buildActivity(AccountSaleIndexActivity.class, intent).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(activity, user);
        // ClickGuard keeps the time of the last accepted tap, which may come from the test before.
        ClickGuard.lastClickTime = 0;
        activity.findViewById(R.id.llChooseXiaohao).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountSaleChooseXiaohaoActivity.class.getName(), next.getComponent().getClassName());

        AccountSaleChooseXiaohaoActivity choose =
                Robolectric.buildActivity(AccountSaleChooseXiaohaoActivity.class, next).setup().get();
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals("小号：小号一", ((TextView) list.getChildAt(0).findViewById(R.id.tvXiaohao)).getText().toString());
        list.getChildAt(0).performClick();
        waitFor(choose::isFinishing);
        // Hands the chooser's result back to the sale form, which then uses the picked sub-account
        // for the tip.
        shadowOf(activity).receiveResult(next, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ((EditText) activity.findViewById(R.id.etPrice)).setText("12");
        // A price of 12 gives these served-based amounts: 11 yuan after the fee and 114 platform
        // coins.
        assertEquals("扣除手续费后可得11元，出售后可获得114平台币",
                ((TextView) activity.findViewById(R.id.tvPriceTips)).getText().toString());
    }

    @Test
    public void priceStartedWithDecimalPointShowsTipOnceParsable() {
        JBeanXiaoHaoPaySum.PaySumBean paySum =
                new Gson().fromJson("{\"pay_sum\":100}", JBeanXiaoHaoPaySum.PaySumBean.class);
        Intent intent = new Intent().putExtra(AccountSaleIndexActivity.GAME_ID, "12")
                .putExtra(AccountSaleIndexActivity.XIAOHAO_ID, "3301")
                .putExtra(AccountSaleIndexActivity.XIAOHAO_PAY_SUM_BEAN, paySum);
        AccountSaleIndexActivity activity =
                Robolectric.buildActivity(AccountSaleIndexActivity.class, intent).setup().get();
        EditText etPrice = activity.findViewById(R.id.etPrice);
        TextView tips = activity.findViewById(R.id.tvPriceTips);
        // A price of 0.5 typed as ".5": the "." alone is no price yet.
        etPrice.setText(".");
        // A lone "." is not a number yet, so the tip stays gone.
        assertEquals(View.GONE, tips.getVisibility());
        etPrice.setText(".5");
        assertEquals(View.VISIBLE, tips.getVisibility());
    }

    @Test
    public void gameSearchLoadsAQuicklyTypedLastKeystroke() throws Exception {
        // Records the requests the server receives, so the search's keyword can be checked.
        List<String> asked = ServedApp.requestsAsked(server);
        AccountSaleChooseGameActivity choose =
                Robolectric.buildActivity(AccountSaleChooseGameActivity.class).setup().get();
        EditText search = choose.findViewById(R.id.etSearch);
        ClickGuard.lastClickTime = 0;
        search.setText("w");
        search.setText("wd"); // within 200 ms of the one before
        // Waits for a request for the last text, "wd", after the two quick edits.
        waitFor(() -> asked.stream().anyMatch(a -> a.contains("keyword=wd")));
        ClickGuard.lastClickTime = 0; // so a tap of a test after is not taken as quick
    }

    /**
     * Returns the latest toast's text, or null when no toast has been shown.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }
}
