/*
 * Opens the tab shell (MainTabActivity) through the ServedApp rule with a JSON start-up config
 * that names one or more trade tabs and a style, then taps views and checks the activities
 * started, the text shown and the request paths the shell sent. The ServedApp rule supplies the
 * sign-in state and the log of requests, and the TemporaryFolder gives each test a fresh data root
 * and room for screenshot files. Tap guards keep their last time in static fields, which survive
 * from one test to the next, so each test zeroes them before a tap it depends on. buyTap,
 * sellConcludeIdle and waitFor advance the main looper so served responses and posted work land
 * before the asserts read the views.
 */
package com.a3733.gamebox.tab;

import static com.a3733.gamebox.ServedApp.find;
import static com.a3733.gamebox.ServedApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.tab.activity.TransactionMineListActivity;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseActivity;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.a3733.gamebox.tab.fragment.home.HomeSellXiaoHaoFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.ClickGuard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The tab shell's trade tabs, opened from the launcher with a start-up config naming them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TradeTabsTest {

    /**
     * Per-test served app: openTabShell, signIn, signOut and requestsAsked all act on this
     * instance.
     */
    @Rule
    public ServedApp app = new ServedApp();
    /**
     * Its root is passed to openTabShell as the shell's data folder, and the sell test also writes
     * its screenshot files here.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /** Taps an entry of 我的 (style 2/3) showing its word (if given) and gives the screen it opened: class and list type. */
    private static String mineTap(MainTabActivity main, View v, String word) {
        // When no word is given, only the view itself must exist; the avatar and the settings icon
        // carry no text. Otherwise the word must be found in the view's subtree, and a missing
        // label fails with the word as the message.
        assertNotNull(word, word == null ? v : ServedApp.find(v, word));
        // Without this, a second entry that leads to log-in within the same second would start
        // nothing, and the next line would get null.
        LoginActivity.lastOneKeyLoginTime = 0; // log-in opens once a second, by the clock
        v.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap is checked only
        // against its own start; if the tap started nothing, the next line throws a
        // NullPointerException.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The key joins the class name and the LIST_TYPE extra, which defaults to 0: a list page
        // with type 3 gives "…TransactionMineListActivity3", and the settings page, with no extra,
        // gives "…SettingsActivity0".
        return next.getComponent().getClassName() + next.getIntExtra(TransactionMineListActivity.LIST_TYPE, 0);
    }

    /**
     * Builds the expected key the same way as mineTap, so minePage(SettingsActivity.class, 0)
     * matches a start that carries no list type.
     */
    private static String minePage(Class<?> page, int listType) {
        return page.getName() + listType;
    }

    @Test
    public void mineStyle2SignedOutEntriesReachTheirPagesOrLogIn() throws Exception {
        app.signOut();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        View mine = main.transactionMineFragment.getView();
        // Signed out, the entries that need an account all open the verify-code log-in page, which
        // has no list type.
        String login = minePage(LoginVerifyCodeActivity.class, 0);
        assertEquals(login, mineTap(main, mine.findViewById(R.id.tvNickname), "注册/登录"));
        assertEquals(login, mineTap(main, mine.findViewById(R.id.ivAvatar), null));
        assertEquals(login, mineTap(main, mine.findViewById(R.id.tvRebate), "返利申请"));
        assertEquals(login, mineTap(main, mine.findViewById(R.id.tvTransForm), "转游"));
        assertEquals(login, mineTap(main, mine.findViewById(R.id.tvXiaoHao), "小号回收"));
        // The four list entries open the list page even when signed out, each with its own type:
        // collection 1, sold 2, bought 3, own accounts 4.
        assertEquals(minePage(TransactionMineListActivity.class, 1), mineTap(main, mine.findViewById(R.id.itemMyCollection), "我的收藏"));
        assertEquals(minePage(TransactionMineListActivity.class, 3), mineTap(main, mine.findViewById(R.id.itemBuyAccount), "我买的小号"));
        assertEquals(minePage(TransactionMineListActivity.class, 2), mineTap(main, mine.findViewById(R.id.itemSellAccount), "我卖的小号"));
        assertEquals(minePage(TransactionMineListActivity.class, 4), mineTap(main, mine.findViewById(R.id.itemMySubAccount), "我的小号"));
        assertEquals(login, mineTap(main, mine.findViewById(R.id.itemFeedback), "意见反馈"));
        // The settings item and the settings icon both lead to the same page, signed out or not.
        assertEquals(minePage(SettingsActivity.class, 0), mineTap(main, mine.findViewById(R.id.itemSetting), "设置"));
        assertEquals(minePage(SettingsActivity.class, 0), mineTap(main, mine.findViewById(R.id.ivSetting), null));
    }

    @Test
    public void mineStyle3SignedInEntriesReachTheirPages() throws Exception {
        app.signIn();
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"mine\",\"title\":\"我的\",\"style\":3}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        View mine = main.transactionMineFragment.getView();
        // In style 3 the collection entry is hidden, so it is checked as not shown and is not
        // tapped.
        assertFalse(mine.findViewById(R.id.itemMyCollection).isShown());
        // Signed in, the nickname shows the served user's name and leads to the profile page
        // instead of log-in.
        assertEquals(minePage(MyProfileActivity.class, 0), mineTap(main, mine.findViewById(R.id.tvNickname), "小狐狸"));
        assertEquals(minePage(FanliMainActivity.class, 0), mineTap(main, mine.findViewById(R.id.tvRebate), "返利申请"));
        assertEquals(minePage(ZhuanyouMainActivity.class, 0), mineTap(main, mine.findViewById(R.id.tvTransForm), "转游"));
        assertEquals(minePage(XiaoHaoRecycleActivity.class, 0), mineTap(main, mine.findViewById(R.id.tvXiaoHao), "小号回收"));
        assertEquals(minePage(WebViewActivity.class, 0), mineTap(main, mine.findViewById(R.id.itemFeedback), "意见反馈"));
        assertEquals(minePage(SettingsActivity.class, 0), mineTap(main, mine.findViewById(R.id.itemSetting), "设置"));
    }

    @Test
    public void buyStyle3ShowsTradesWithTheirPictures() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"trade_buy\",\"title\":\"买号\",\"style\":3}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        RecyclerView list = main.buyXiaoHaoFragment.getView().findViewById(R.id.recyclerView);
        // The list fills from the server in the background, so this polls until at least two rows
        // are bound.
        ServedApp.waitFor(() -> list.getChildCount() >= 2);
        View row = list.getChildAt(0);
        assertEquals("问道", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        ViewGroup pictures = row.findViewById(R.id.nvImg);
        // The first served trade carries two pictures; the second picture's height must be above
        // zero, which shows the pictures were laid out and not only added.
        assertEquals(2, pictures.getChildCount());
        assertTrue(pictures.isShown() && pictures.getChildAt(1).getHeight() > 0);
    }

    /**
     * 买号: the rows show their days and recharge sum; 最新发布 → 价格最低 asks for order 2, and
     * 类型 → a served category asks for its cateType. Signed out, then signed in.
     */
    @Test
    public void buyFiltersSendOrderAndCateType() throws Exception {
        app.signOut();
        // Two passes over the same steps, the first signed out and the second signed in; the shell
        // is reopened in each pass so its fragments start under the new state.
        for (boolean signedIn : new boolean[]{false, true}) {
            if (signedIn) {
                app.signIn();
            }
            // No tab is clicked here: the buy fragment's view is read directly after opening.
            MainTabActivity main = app.openTabShell(data.getRoot(),
                    "[{\"name\":\"trade_buy\",\"title\":\"买号\",\"style\":2},{\"name\":\"mine\",\"title\":\"我的\"}]");
            // This list is read repeatedly by the waitFor calls below, so later requests must
            // appear in it.
            List<String> asked = app.requestsAsked();
            View page = main.buyXiaoHaoFragment.getView();
            // Each row text is built from the account's days since creation and its recharge sum.
            ServedApp.waitFor(() -> ServedApp.find(page, "角色创建120天，充值680+元") != null);
            assertNotNull(ServedApp.find(page, "角色创建15天，充值98+元"));
            // The label's parent is the clickable sort filter; the first tap opens the choices and
            // the second picks 价格最低, which must send a tradeList request with order=2.
            buyTap(ServedApp.find(page, "最新发布").getParent());
            buyTap(ServedApp.find(page, "价格最低"));
            ServedApp.waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("order=2")));
            // After the pick, the filter label shows the chosen sort.
            assertEquals("价格最低", ((TextView) page.findViewById(R.id.tvPutOn)).getText().toString());
            buyTap(ServedApp.find(page, "全部").getParent());
            // The category panel is looked up on the whole activity, not on the page.
            View types = main.findViewById(R.id.flGameType);
            buyTap(ServedApp.find(types, "策略").getParent());
            ServedApp.waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("cateType=2")));
            // Choosing a category hides the panel and puts its name on the category label.
            assertEquals(View.GONE, types.getVisibility());
            assertEquals("策略", ((TextView) page.findViewById(R.id.tvGameType)).getText().toString());
        }
    }

    /**
     * The hub's 买号 → 类型: the categories read over the list's background; a touch on the dimmed
     * area below closes the panel without a request; 策略 still asks for its cateType.
     */
    @Test
    public void hubBuyTypePanelClosesOnItsDimmedArea() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"trade\",\"title\":\"交易\"}]");
        List<String> asked = app.requestsAsked();
        // In the hub, the buy list is a fragment nested in the trade fragment.
        View page = main.xiaoHaoFragment.buyFragment.getView();
        waitFor(() -> find(page, "问道") != null);
        View types = page.findViewById(R.id.flGameType);
        View list = types.findViewById(R.id.rvXiaoHaoGameType);
        buyTap(find(page, "全部").getParent());
        assertNotNull(find(list, "策略"));
        // Both the category list and the bg view behind it must carry a background.
        for (View over : new View[]{list, types.findViewById(R.id.bg)}) {
            assertNotNull(over.getBackground()); // the list on white, the rest dimmed
        }
        // Clears the log so that only requests caused by the touch below are counted.
        asked.clear();
        // Takes the list's top-left corner in window coordinates: with the list at (0, 200) and
        // 300 px high, the touch lands at (100, 600), 100 px under the list, on the dimmed area.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN then UP go through the activity, so the touch travels the real view hierarchy
            // instead of calling a listener directly.
            main.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 100, at[1] + list.getHeight() + 100, 0));
        }
        // A second of looper time lets any posted close or request run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, types.getVisibility());
        // Closing by the dimmed area must not reload the list.
        assertFalse(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?")));
        // Reopening and picking 策略 shows that the panel still works after being closed by touch.
        buyTap(find(page, "全部").getParent());
        buyTap(find(types, "策略").getParent());
        waitFor(() -> asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("cateType=2")));
    }

    /** A user's tap, and the second it takes. */
    private static void buyTap(Object view) {
        ClickGuard.lastClickTime = 0; // it may keep a tap of a test before
        ((View) view).performClick();
        // A second of looper time after the tap lets posted work and short delays run before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The shell with 卖号 and 交易. */
    private static final String SELL_CONCLUDE_TABS = "[{\"name\":\"trade_sell\",\"title\":\"卖号\",\"style\":2},"
            + "{\"name\":\"trade_conclude\",\"title\":\"交易\",\"style\":2}]";

    private static void sellConcludeIdle() throws InterruptedException {
        // Six rounds, each a real 200 ms sleep followed by a second of looper time: the sleep
        // gives background threads time to finish, and the idle delivers what they posted to the
        // main thread.
        for (int i = 0; i < 6; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static String sellConcludeToast() {
        // Reads the text of the most recent toast, assuming its view is a TextView; if no toast
        // was shown, getLatestToast returns null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void sellTabRefusesAnEmptySaleThenPublishesWithAPickedAccount() throws Exception {
        app.signOut();
        MainTabActivity main = app.openTabShell(data.getRoot(), SELL_CONCLUDE_TABS);
        List<String> asked = app.requestsAsked();
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        sellConcludeIdle();
        View sell = main.sellXiaoHaoFragment.getView();
        // Each label must be present on the empty sell form.
        for (String word : new String[]{"选择游戏中的小号", "实际充值：", "游戏截图（不少于3张）", "交易须知", "出售"}) {
            assertNotNull(word, find(sell, word));
        }
        assertEquals("请输入标题（不少于5个字）", ((EditText) sell.findViewById(R.id.etGameTitle)).getHint().toString());
        // the tap guards keep the time of the last accepted tap, which may come from a test before
        ClickGuard.lastClickTime = 0;
        // The sell fragment keeps its own last-tap time, apart from ClickGuard's.
        HomeSellXiaoHaoFragment.lastClickTime = 0;
        find(sell, "出售").performClick();
        // With no game chosen, selling is refused with a toast.
        assertEquals("请添加游戏", sellConcludeToast());

        // signed out, 选择小号 asks to log in; signed in, it lists the accounts
        sellConcludeIdle();
        // The label's parent is the clickable row; it is kept and tapped both signed out and
        // signed in.
        View chooseAccount = (View) find(sell, "选择游戏中的小号").getParent();
        chooseAccount.performClick();
        // Signed out, the row leads to the verify-code log-in page.
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        app.signIn();
        sellConcludeIdle();
        chooseAccount.performClick();
        // getNextStartedActivityForResult keeps the request, which receiveResult below needs to
        // route the answer back.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(TransactionXiaoHaoChooseActivity.class.getName(), pick.getComponent().getClassName());
        // The chooser is built from that same intent, so it reads the extras the sell tab sent.
        Activity accounts = Robolectric.buildActivity(TransactionXiaoHaoChooseActivity.class, pick).setup().get();
        waitFor(() -> find(accounts.getWindow().getDecorView(), "小号一") != null);
        ((View) find(accounts.getWindow().getDecorView(), "小号一").getParent()).performClick();
        // Picking a row sets a result and finishes the chooser.
        waitFor(accounts::isFinishing);
        // Activities built separately by Robolectric do not pass results to each other, so the
        // chooser's result code and intent are handed to the shell by hand.
        shadowOf(main).receiveResult(pick, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        assertNotNull(find(sell, "小号一"));
        // The picked account also fills in its game.
        assertNotNull(find(sell, "问道"));

        ((EditText) sell.findViewById(R.id.etChooseGameArea)).setText("双线一区");
        ((EditText) sell.findViewById(R.id.etPrice)).setText("60");
        ((EditText) sell.findViewById(R.id.etGameTitle)).setText("双线一区战神号出售");
        // Tapping the add cell is expected to set PictureSelectionConfig.listener, which the lines
        // below call directly instead of driving the picker's own screen.
        sell.findViewById(R.id.ivAddImage).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File shot = data.newFile("shot" + i + ".png");
            // Each file holds only the four PNG signature bytes, enough for a file that exists
            // under a .png name.
            Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setPath(shot.getPath());
            picked.add(media);
        }
        PictureSelectionConfig.listener.onResult(picked);
        sellConcludeIdle();
        // each screenshot fills its square cell, a small delete mark on its corner; a mark removes one
        RecyclerView shots = sell.findViewById(R.id.rvImages);
        for (int i = 0; i < 3; i++) {
            View photo = shots.getChildAt(i).findViewById(R.id.iv_photo), mark = shots.getChildAt(i).findViewById(R.id.v_selected);
            // Each photo must be square and wider than 100 px, and its delete mark must be shown,
            // wider than 20 px, under half the photo's width and aligned with the photo's right
            // edge.
            assertTrue(photo.getWidth() > 100 && photo.getWidth() == photo.getHeight() && mark.isShown()
                    && mark.getWidth() > 20 && mark.getWidth() < photo.getWidth() / 2 && mark.getRight() == photo.getRight());
        }
        // Tapping a delete mark asks for confirmation; the positive button removes that
        // screenshot.
        shots.getChildAt(0).findViewById(R.id.v_selected).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sellConcludeIdle();
        assertEquals(3, shots.getChildCount()); // two screenshots and the add cell
        // The add cell has no delete mark.
        assertNull(shots.getChildAt(2).findViewById(R.id.v_selected));
        shots.getChildAt(2).findViewById(R.id.ivAddImage).performClick();
        // The same three files are added again, so the form holds enough screenshots to publish.
        PictureSelectionConfig.listener.onResult(picked);
        sellConcludeIdle();
        find(sell, "出售").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selling with a complete form opens a notice dialog that needs its box ticked and a
        // security code entered before tvSure proceeds.
        Dialog notice = ShadowDialog.getLatestDialog();
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        ((EditText) notice.findViewById(R.id.etSecurityCode)).setText("2468");
        notice.findViewById(R.id.tvSure).performClick();
        waitFor(() -> "发布成功，等待审核".equals(sellConcludeToast()));
        // The create request must carry the picked account (xhId=3301), the price 60 and
        // upload-trade.png, so the screenshots' upload result has to reach this request.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/createTrade?")
                && a.contains("xhId=3301") && a.contains("price=60") && a.contains("upload-trade.png")));
    }

    @Test
    public void sellPriceBegunWithItsPointHidesTheProceedsTip() throws Exception {
        app.signIn();
        MainTabActivity main = app.openTabShell(data.getRoot(), SELL_CONCLUDE_TABS);
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        sellConcludeIdle();
        View sell = main.sellXiaoHaoFragment.getView();
        // Zeroed so the row tap below is not dropped after an earlier test's tap.
        ClickGuard.lastClickTime = 0;
        ((View) find(sell, "选择游戏中的小号").getParent()).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity accounts = Robolectric.buildActivity(TransactionXiaoHaoChooseActivity.class, pick).setup().get();
        waitFor(() -> find(accounts.getWindow().getDecorView(), "小号一") != null);
        ((View) find(accounts.getWindow().getDecorView(), "小号一").getParent()).performClick();
        waitFor(accounts::isFinishing);
        shadowOf(main).receiveResult(pick, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        EditText price = sell.findViewById(R.id.etPrice);
        price.setText("60");
        // With a price of 60 the proceeds tip is shown; with text that is only a point it is
        // hidden.
        assertTrue(sell.findViewById(R.id.tvPriceTips).isShown());
        price.setText(".");
        assertFalse(sell.findViewById(R.id.tvPriceTips).isShown());
    }

    @Test
    public void concludeTabPicksAGameThenClearsIt() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), SELL_CONCLUDE_TABS);
        List<String> asked = app.requestsAsked();
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(1).performClick();
        sellConcludeIdle();
        View trades = main.homeTransactionFragment.getView();
        ClickGuard.lastClickTime = 0; // it may keep a tap of a test before
        find(trades, "搜索游戏").performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class, pick).setup().get();
        // Zeroed again before input on the picker, which is a separate activity.
        ClickGuard.lastClickTime = 0;
        ((EditText) picker.findViewById(R.id.etSearch)).setText("仙剑");
        // Typing alone starts the search, with no Enter key; this waits for the served match.
        waitFor(() -> find(picker.getWindow().getDecorView(), "仙剑奇侠传") != null);
        ((View) find(picker.getWindow().getDecorView(), "仙剑奇侠传").getParent()).performClick();
        waitFor(picker::isFinishing);
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        sellConcludeIdle();
        // The picked game reloads the trade list filtered by its gameId.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && a.contains("gameId=101")));
        // Cleared so the next check sees only requests made after the game is tapped again.
        asked.clear();

        ((View) find(trades, "仙剑奇侠传").getParent()).performClick();
        sellConcludeIdle();
        // Tapping the chosen game clears it: the search label comes back and a new list request
        // goes out without that gameId.
        assertNotNull(find(trades, "搜索游戏"));
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/xiaohao/tradeList?") && !a.contains("gameId=101")));
    }

    @Test
    public void gamePickerClearsItsHistory() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), SELL_CONCLUDE_TABS);
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(1).performClick();
        sellConcludeIdle();
        View search = find(main.homeTransactionFragment.getView(), "搜索游戏");
        ClickGuard.lastClickTime = 0; // it may keep a tap of a test before
        search.performClick();
        Activity first = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        EditText word = first.findViewById(R.id.etSearch);
        word.setText("轩辕剑");
        // Enter submits the word, which puts it into the search history; the first picker is then
        // closed.
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        first.finish();

        // opened again, the picker lists the word under its history header
        sellConcludeIdle();
        // The same search view is tapped again to open a second picker, which must read the stored
        // history.
        search.performClick();
        Activity picker = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        sellConcludeIdle();
        View screen = picker.getWindow().getDecorView();
        assertNotNull(find(screen, "搜索历史"));
        assertNotNull(find(picker.findViewById(R.id.rvHistory), "轩辕剑"));
        // Delete-all asks for confirmation; the positive button empties the history, which then
        // shows 暂无记录.
        picker.findViewById(R.id.ivDeleteAll).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sellConcludeIdle();
        assertNotNull(find(screen, "暂无记录"));
    }

    @Test
    public void gamePickerQuicklyClearedShowsNoResults() throws Exception {
        // Built with no intent, straight from Robolectric, without the shell.
        Activity picker = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class).setup().get();
        EditText word = picker.findViewById(R.id.etSearch);
        ClickGuard.lastClickTime = 0;
        word.setText("仙剑");
        word.setText(""); // within 200 ms of the word
        // Clearing the word that fast must end with the result list hidden, even though a search
        // for the first word may still reply.
        waitFor(() -> !picker.findViewById(R.id.recyclerView).isShown());
    }

    @Test
    public void gamePickerListsAnEnteredWordOnceCleared() throws Exception {
        Activity picker = Robolectric.buildActivity(TransactionXiaoHaoChooseGameActivity.class).setup().get();
        EditText word = picker.findViewById(R.id.etSearch);
        word.setText("笑傲江湖");
        // Enter records the word; clearing the field then brings up the history list containing
        // it.
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        word.setText("");
        waitFor(() -> find(picker.findViewById(R.id.rvHistory), "笑傲江湖") != null);
    }
}
