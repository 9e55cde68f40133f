/*
 * Drives the app under Robolectric through adding two installed games to the sandbox and then
 * managing them. install puts packages into the shadow package manager, and idle lets real threads
 * and the main looper run. shows and editPopup search the view tree and open a game's long-press
 * menu. Before each tap that opens a screen, the started-activity queue is emptied, so the next
 * queued intent belongs to that screen. ClickGuard's static last-click time is cleared before each
 * long press and at the end, because it outlives one tap sequence.
 */
package com.a3733.cwbgamebox.ui.gameLibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.ui.MainActivity;

import java.time.Duration;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.ToastUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the game library the user adds games to the sandbox: allows reading the installed apps,
 * picks two games and imports them while the library stays open; its sandbox row then lists
 * both, and so does the manage screen that the header's sandbox icon opens, each with its mark to
 * select; a long press on a game in the row pins it first (置顶) or deletes it (删除).
 */
@RunWith(RobolectricTestRunner.class)
public class AddSandBoxGameActivityTest {

    @Rule
    public ServedApp served = new ServedApp();

    @Test
    public void twoGamesGoIntoTheSandbox() throws Exception {
        // Two labelled packages give the two games the app list will offer.
        install("com.example.starsea", "星海远征");
        install("com.example.xiantu", "仙途问道");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.rlMainGold).performClick();
        idle();
        RecyclerView library = main.findViewById(R.id.fl).findViewById(R.id.recyclerView);
        // Scrolling to the last row binds the library's final rows, so the add button and the
        // sandbox row can be found.
        library.scrollToPosition(library.getAdapter().getItemCount() - 1);
        idle();
        // Emptied so that the next intent taken is the one the add tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start-up opened
        }
        library.findViewById(R.id.tvAdd).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        AddSandBoxGameActivity add = Robolectric.buildActivity(AddSandBoxGameActivity.class, next).setup().get();
        idle();
        // The latest dialog is the permission prompt; its commit button allows reading the
        // installed apps.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        idle();
        ViewGroup apps = null;
        // The local app list sits in UpLocalAppFragment. If that fragment is missing, apps stays
        // null and the click below throws.
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpLocalAppFragment) apps = f.getView().findViewById(R.id.recyclerView);
        }
        // Tapping rows 0 and 1 picks both games before the import.
        apps.getChildAt(0).performClick();
        idle();
        apps.getChildAt(1).performClick();
        idle();
        add.findViewById(R.id.tvLeadInto).performClick();
        idle();
        // The confirmation is read from ToastUtil's current toast.
        assertEquals("安装成功", ((TextView) ToastUtil.currentToast.getView()).getText().toString());
        assertTrue(add.isFinishing());
        // The library screen, still open, now shows both names.
        assertTrue(shows(library, "星海远征") && shows(library, "仙途问道"));

        main.findViewById(R.id.ivSandBoxManage).performClick();
        next = shadowOf(main).getNextStartedActivity();
        SandBoxManageActivity manage = Robolectric.buildActivity(SandBoxManageActivity.class, next).setup().get();
        idle();
        ViewGroup games = manage.findViewById(R.id.recyclerView);
        assertTrue(shows(games, "星海远征") && shows(games, "仙途问道"));
        // in the manage screen's edit mode each game shows its mark, selected by a tap
        ImageView mark = games.getChildAt(0).findViewById(R.id.ivSelect);
        assertTrue(mark.isShown() && mark.getWidth() > 0 && mark.getDrawable() != null);
        games.getChildAt(0).performClick();
        idle();
        assertTrue(games.getChildAt(0).findViewById(R.id.ivSelect).isSelected());

        // a long press on a sandbox game offers 置顶 and 删除
        ViewGroup sandbox = (ViewGroup) ServedApp.find(library, "仙途问道").getParent().getParent().getParent();
        TextView pin = editPopup(sandbox, "仙途问道").findViewById(R.id.tvTop);
        assertEquals("置顶", pin.getText().toString());
        pin.performClick();
        idle();
        // After pinning, the row's first child is the pinned game.
        assertEquals("仙途问道", ((TextView) sandbox.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        TextView delete = editPopup(sandbox, "星海远征").findViewById(R.id.tvDel);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();
        idle();
        assertFalse(shows(library, "星海远征"));
        assertTrue(shows(library, "仙途问道"));
        ClickGuard.lastClickTime = 0; // the clock starts anew in the next test
    }

    /** Long-presses the sandbox game shown with this name and gives its edit popup's content. */
    private static View editPopup(ViewGroup sandbox, String name) throws InterruptedException {
        // Cleared so that the long press is not taken for a too-fast tap.
        ClickGuard.lastClickTime = 0;
        ((View) ServedApp.find(sandbox, name).getParent()).performLongClick();
        idle();
        // The popup is the latest one the application has shown, and it must be showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        View pin = content.findViewById(R.id.tvTop);
        View delete = content.findViewById(R.id.tvDel);
        // Non-zero widths show that both entries were laid out, not just inflated.
        assertTrue(pin.getWidth() > 0 && delete.getWidth() > 0);
        return content;
    }

    /**
     * Depth-first search. It returns true when any TextView with exactly this text is shown; a
     * hidden match does not end the search.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * nonLocalizedLabel gives the label directly, without a string resource, and sourceDir gives
     * the package a file path.
     */
    static void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + ".apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Six rounds of a 150 ms real sleep plus 1 s of main-looper time. That is about 0.9 s for
     * background threads and 6 s for posted and delayed work.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(150);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
