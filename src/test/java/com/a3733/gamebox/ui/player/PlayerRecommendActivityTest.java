/*
 * Drives the home's 玩家推荐 and collection tiles, a recommendation's comments with replies, the reply
 * box and moderator deletions, the collection list, and a collection's tabs. It also opens 我的 →
 * 我的发布 on two served variants. Native graphics and a fixed 360×640 dp screen give views real
 * sizes. Helpers idle real time and the looper, look up fragments by type, find shown text, assert
 * a view's size, and climb to the clickable ancestor. In the first test, the server's root context
 * is replaced by one that logs each request's path and query before handing the exchange to the
 * server.
 */
package com.a3733.gamebox.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpCollectionActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionGameListFragment;
import com.a3733.cwbgamebox.ui.home.UpCollectionListFragment;
import com.a3733.cwbgamebox.ui.home.UpIndexFragment;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.ToastUtil;
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * The home's 玩家推荐 tile opens the players' recommendations, whose list opens a
 * recommendation's detail with its text; the home's collection tile opens that collection, its back
 * arrow the collection list (featured tab served), whose hot tab opens a collection whose game and
 * comment tabs show its served games and comments. A recommendation of 我的 → 我的发布 without
 * comments opens with the empty comment row.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayerRecommendActivityTest {

    /**
     * Holds the data copies the two 我的发布 tests serve, deleted after each test.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * Eight rounds of a 200 ms sleep and 1 s of looper time: about 1.6 s real and 8 s of looper
     * time per call.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static <T extends Fragment> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        return page(activity.getSupportFragmentManager(), type);
    }

    /**
     * Returns the first fragment of the type among the manager's fragments, or null. Nested
     * fragments need their parent's child manager, which is why the home page is looked up through
     * MainUpHomeFragment.
     */
    private static <T extends Fragment> T page(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the argument. isShown
     * requires every ancestor to be visible too, so text under a hidden group never matches.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shown(View v) {
        assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /**
     * Climbs from the view to the first ancestor with a click listener, clicks it, and idles. If
     * nothing up to the root has a listener, the root's parent is not a View and the cast fails.
     */
    private static void tap(View v) throws InterruptedException {
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    @Test
    public void recommendationAndCollectionDetails() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        // the home's second tile row, before the special zone and the collections, holds the
        // recommendation and collection tiles
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        UpIndexFragment home = page(((MainUpHomeFragment) main.getHomeFragment()).getChildFragmentManager(), UpIndexFragment.class);
        RecyclerView homeRows = home.getView().findViewById(R.id.recyclerView);
        // Scrolls to the item three from the end, so the tile row the comment above describes is
        // bound and its texts can be found.
        homeRows.scrollToPosition(homeRows.getAdapter().getItemCount() - 3);
        idle();
        tap(find(main.getWindow().getDecorView(), "玩家推荐"));
        PlayerRecommendActivity list = Robolectric.buildActivity(PlayerRecommendActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // The list must hold the two served recommendations.
        assertEquals(2, list.adapter.getItems().size());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // llItem is the part of the row that opens the detail.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llItem).performClick();
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        // The text is checked as the data last passed to the WebView's loadDataWithBaseURL, as
        // Robolectric's shadow records it.
        assertEquals("剧情感人，配乐一流，强烈推荐给喜欢仙侠的玩家",
                shadowOf(detail.webContent).getLastLoadDataWithBaseURL().data);

        // collections open for a signed-in user, signed in as the log-in screen does
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        user.setNickname("小狐狸");
        // Signs in through onLoginSuccess, as the log-in screen does; the listener is a no-op
        // because nothing waits on it.
        UserManager2.getInstance().onLoginSuccess(user, list, "13800138000", null, false, new UserManager2.UserListener() {
            public void onUserChanged(BeanUser u) {
            }

            public void onError(String msg) {
            }
        });
        // the recommendation's comment after the hot one: 共2条回复 expands its replies; the comment
        // and a reply open the reply box, which refuses an empty text and sends a written one
        List<String> asked = new ArrayList<>();
        // server.server is the underlying HttpServer; replacing its "/" context logs each
        // request's path and query, then lets the server answer. URI.getQuery decodes the query,
        // which is why content=说得好 can be matched in plain text; a request without a query is
        // logged with the text null.
        server.server.removeContext("/");
        server.server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            server.handle(exchange);
        });
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        // Adapter position 2 is the comment after the hot one.
        View comment = comments.findViewHolderForAdapterPosition(2).itemView;
        tap(shown(find(comment, "共2条回复")));
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/comment/replies?") && a.contains("commentId=5001")));
        // The holder is read again after the replies expand, instead of keeping the earlier view.
        comment = comments.findViewHolderForAdapterPosition(2).itemView;
        View reply = find(comment, "剑心：同感，剧情很感人");
        assertNotNull(reply);
        tap(shown(find(comment, "回复")));
        idle();
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box instanceof InputTextMsgDialog && box.isShowing());
        // The box names its target, here the comment's author, 云游子（作者）.
        assertNotNull(find(box.getWindow().getDecorView(), "云游子（作者）"));
        View send = shown(find(box.getWindow().getDecorView(), "回复"));
        send.performClick();
        // An empty reply must be refused with the 请输入文字 toast, read through
        // ToastUtil.currentToast.
        assertEquals("请输入文字", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        ((TextView) box.findViewById(R.id.et_input_message)).setText("说得好");
        send.performClick();
        idle();
        // The request must carry the comment's id as replyOuterId along with the typed text, and
        // the answer toasts 评论成功.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/comment/submit?") && a.contains("replyOuterId=5001") && a.contains("content=说得好")));
        assertEquals("评论成功", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        // a finger on a reply row beside its words opens the box for that reply
        View replyRow = shown((View) reply.getParent());
        // The touch lands 8 px in from the row's right edge at half its height, beside the reply's
        // words rather than on them.
        ServedApp.touchAt(replyRow, replyRow.getWidth() - 8f, replyRow.getHeight() / 2f);
        idle();
        box = ShadowDialog.getLatestDialog();
        assertNotNull(find(box.getWindow().getDecorView(), "剑心"));
        ((TextView) box.findViewById(R.id.et_input_message)).setText("同意");
        find(box.getWindow().getDecorView(), "回复").performClick();
        idle();
        // A reply's box sends the reply's own id, 5101, as replyCommentId.
        assertTrue(asked.stream().anyMatch(a -> a.startsWith("/api/comment/submit?") && a.contains("replyCommentId=5101")));
        // a long press offers the moderator's deletions, each showing the server's answer
        View replyGroup = comment.findViewById(R.id.rl_group);
        replyGroup.performLongClick();
        // Items 1 and 2 are the second and third entries of the long-press menu; each toast is the
        // server's answer for that deletion.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals("头像已删除", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        replyGroup.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        assertEquals("评论已删除", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        // The main window still holds the home tiles, so 精选合集 is found there after the
        // recommendation screens.
        tap(find(main.getWindow().getDecorView(), "精选合集"));
        UpCollectionDetailsActivity featured = Robolectric.buildActivity(UpCollectionDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("仙侠情怀合集", ((TextView) featured.findViewById(R.id.tvTitle)).getText().toString());
        // the collection's back arrow leads to the collection list, whose first tab shows the featured ones
        ViewGroup bar = featured.findViewById(R.id.simpleToolbar);
        // Every ImageButton directly in the toolbar is clicked, the back arrow among them, and the
        // collection list it starts is built next.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
            }
        }
        UpCollectionActivity collections = Robolectric.buildActivity(UpCollectionActivity.class,
                shadowOf(featured).getNextStartedActivity()).setup().get();
        idle();
        assertNotNull(find(collections.getWindow().getDecorView(), "国风策略游戏精选"));
        // Tab 1 is the hot tab; its list fragment must hold the two served collections.
        collections.tabLayout.getTabAt(1).select();
        idle();
        UpCollectionListFragment listPage = page(collections, UpCollectionListFragment.class);
        assertEquals(2, listPage.mAdapter.getItems().size());
        RecyclerView cards = listPage.getView().findViewById(R.id.recyclerView);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        UpCollectionDetailsActivity collection = Robolectric.buildActivity(UpCollectionDetailsActivity.class,
                shadowOf(collections).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("仙侠情怀合集", ((TextView) collection.findViewById(R.id.tvTitle)).getText().toString());
        // The game tab lists the two served games, one of them 轩辕剑; tab 1 then shows the served
        // comment.
        assertEquals(2, page(collection, UpCollectionGameListFragment.class).mAdapter.getItems().size());
        assertNotNull(find(collection.getWindow().getDecorView(), "轩辕剑"));
        collection.tabLayout.getTabAt(1).select();
        idle();
        assertNotNull(find(collection.getWindow().getDecorView(), "经典之作，情怀满分，推荐大家试试"));
        server.stop();
    }

    /** Signed in as 8801, opens 我的 → 我的发布 on the given server. */
    private static MyRecommendListActivity openMyRecommendations(GameBoxServer server) throws InterruptedException {
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(main, user);
        main.findViewById(R.id.rbTab5).performClick();
        idle();
        tap(find(main.getWindow().getDecorView(), "我的发布"));
        MyRecommendListActivity mine = Robolectric.buildActivity(MyRecommendListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return mine;
    }

    @Test
    public void myRecommendationWithoutCommentsShowsEmptyRow() throws Exception {
        // Serves the recommend-no-comments variant, whose first recommendation has no comments.
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("recommend-no-comments", data.getRoot()), 0);
        MyRecommendListActivity mine = openMyRecommendations(server);
        RecyclerView rows = mine.findViewById(R.id.recyclerView);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlItem).performClick();
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        idle();
        // The empty-comment row must be laid out with height, not merely present.
        assertTrue(find(detail.getWindow().getDecorView(), detail.getString(R.string.no_comment)).getHeight() > 0);
        server.stop();
    }

    @Test
    public void myRejectedRecommendationShowsItsReasonWithoutMarkup() throws Exception {
        GameBoxServer server = GameBoxServer.start(ServedApp.dataWith("recommend-rejected", data.getRoot()), 0);
        MyRecommendListActivity mine = openMyRecommendations(server);
        // find compares the whole text, so the exact reason label, full-width colon and served
        // reason prove the shown text holds nothing else around the reason.
        assertNotNull(find(mine.getWindow().getDecorView(), mine.getString(R.string.reason) + "：内容含有广告链接"));
        server.stop();
    }
}
