package com.a3733.cwbgamebox.ui.home.upRes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import server.GameBoxServer;

/**
 * J29: the UP resources screen builds its served tabs and its featured tab lists the served
 * resources; a resource's page (as a game page hands an UP game over) shows its intro, comment
 * and resource tabs, the intro holding the served text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpResourcesActivityTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void resourcesTabsAndResourcePage() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        UpResourcesActivity resources = Robolectric.buildActivity(UpResourcesActivity.class).setup().get();
        idle();
        assertEquals(2, resources.tabLayout.getTabCount());
        BeanGame game = page(resources, UpResSelectFragment.class).mAdapter.getItem(0);
        assertEquals("仙剑奇侠传", game.getTitle());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpGameDetailActivity.class);
        intent.putExtra("item", game);
        intent.putExtra(UpGameDetailActivity.EXTRA_IS_DOWNLOAD, "0");
        UpGameDetailActivity detail = Robolectric.buildActivity(UpGameDetailActivity.class, intent).setup().get();
        idle();
        assertEquals(3, detail.tabLayout.getTabCount());
        UpResDetailsFragment intro = page(detail, UpResDetailsFragment.class);
        assertEquals("经典仙侠角色扮演游戏", intro.getBinding().etv.getText().toString());
        server.stop();
    }
}
