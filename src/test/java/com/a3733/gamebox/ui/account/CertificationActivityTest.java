/*
 * Two tests each start a GameBoxServer on the stub data, save user 8801 through UserManager2,
 * drive a real-name screen to submission, and read the last toast. open asserts that an intent
 * names the expected activity, builds it and idles, so every screen transition is checked before
 * the screen is used. idle alternates real sleeps with main-looper time so answers from network
 * threads reach the UI. In the picture path, the album pick is replaced by calling the picture
 * library's static result listener directly with two temporary PNG files.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.GameBoxServer;

/**
 * Settings, account safety, real-name: a signed-in user fills in a name and ID number and
 * the server's answer to api/user/certification is shown. By picture (图片认证): two ID photos
 * picked from the album, name and number are submitted and the server's answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    @Test
    public void settingsLeadToCertification() throws Exception {
        // Port 0 gives a free port; GameBoxApi is pointed at the URL the server reports.
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // The user is saved through the settings screen's context before any tap, so account
        // safety and certification open signed in.
        UserManager2.getInstance().saveUser(settings, user);

        settings.findViewById(R.id.itemAccountSafe).performClick();
        // open verifies that the intent Settings started targets AccountSafeActivity, then builds
        // it and lets it load.
        Activity safe = open(shadowOf(settings).getNextStartedActivity(), AccountSafeActivity.class);
        safe.findViewById(R.id.itemCertification).performClick();
        Activity certification = open(shadowOf(safe).getNextStartedActivity(), CertificationActivity.class);
        ((EditText) certification.findViewById(R.id.etRealName)).setText("张三");
        ((EditText) certification.findViewById(R.id.etIdCard)).setText("110101199001011234");
        // Submits the name and ID number to api/user/certification.
        certification.findViewById(R.id.btnOk).performClick();
        idle();
        // The server stops only after idle, so the answer has already been shown.
        server.stop();

        // getLatestToast returns only the most recent toast, so only the final answer is checked.
        assertEquals("认证成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void pictureCertificationIsSubmitted() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        // A plain Activity is built just to give saveUser a context; this path needs no settings
        // screen.
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // The intent names AuthStatusActivity explicitly, so open's component check holds by
        // construction here.
        Activity auth = open(new Intent(RuntimeEnvironment.getApplication(), AuthStatusActivity.class), AuthStatusActivity.class);
        auth.findViewById(R.id.llCameraLayout).performClick();
        // The gallery choice comes before the listener call below, in the same order a user's pick
        // would follow.
        ShadowDialog.getLatestDialog().findViewById(R.id.llGallery).performClick();
        List<LocalMedia> picked = new ArrayList<>();
        // Two files, one for each of the two ID photos the picture path takes.
        for (int i = 0; i < 2; i++) {
            File photo = File.createTempFile("idcard", ".png");
            // Only the first bytes of a PNG signature are written, so each file is tiny rather
            // than a full image.
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            picked.add(media);
        }
        // Calling the static listener delivers the two files as if the album had returned them,
        // with no gallery involved.
        PictureSelectionConfig.listener.onResult(picked);
        ((EditText) auth.findViewById(R.id.etRealName)).setText("张三");
        ((EditText) auth.findViewById(R.id.etIdCard)).setText("110101199001011234");
        // tvCommit sends the photos together with the typed name and ID number.
        auth.findViewById(R.id.tvCommit).performClick();
        idle();
        server.stop();

        assertEquals("提交成功，请等待审核", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /**
     * Fails at once if the intent targets a different screen; otherwise builds the screen from
     * that intent, so any extras it carries reach it, and idles so its first requests are
     * answered.
     */
    private static Activity open(Intent intent, Class<? extends Activity> screen) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Eight rounds of a 250 ms sleep plus one second of looper time: about two seconds of wall
     * time and eight seconds of main-looper time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }
}
