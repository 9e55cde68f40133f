package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The tab shell's 动态 and 视频 tabs on the shipped data, opened from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommunityVideoTabsTest {

    @Rule
    public ServedApp app = new ServedApp();
    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    /**
     * 视频 lists the served videos (api/ios_data/aList on an outside host, reaching the stand-in as
     * the JVM's proxy); a tap on a card's play button (past the not-on-Wi-Fi tip) starts its player.
     */
    @Test
    public void videoTabListsServedVideosAndPlaysOnTap() throws Exception {
        MainTabActivity main = app.openTabShell(data.getRoot(), "[{\"name\":\"video\",\"title\":\"视频\",\"style\":1},{\"name\":\"mine\",\"title\":\"我的\",\"style\":2}]");
        ((ViewGroup) main.findViewById(R.id.rgTab)).getChildAt(0).performClick();
        View tab = main.videoTabFragment.getView();
        ServedApp.waitFor(() -> ServedApp.find(tab, "仙剑奇侠传 实机演示") != null);
        assertNotNull(ServedApp.find(tab, "仙剑奇侠传 剧情预告"));
        JCVideoPlayerInner player = ((RecyclerView) tab.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.videoPlayer);
        player.startButton.performClick();
        AlertDialog wifiTip = ShadowAlertDialog.getLatestAlertDialog();
        if (wifiTip != null && wifiTip.isShowing()) {
            wifiTip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        ServedApp.waitFor(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PREPARING);
        assertEquals("http://img.gamebox.test/video/101-1.mp4", JCMediaManager.CURRENT_PLAYING_URL);
        // the library's release path needs the pre-AndroidX support classes: just forget the player
        JCVideoPlayerManager.setFirstFloor(null);
    }
}
