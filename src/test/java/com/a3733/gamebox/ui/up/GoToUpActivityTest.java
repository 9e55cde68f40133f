/*
 * Walks a signed-in user through publishing an installed app against a local GameBoxServer, from
 * the UP resources screen to my resources. Each screen is built with Robolectric from the intent
 * the step before queued. The pick result is handed back to the form with receiveResult, and the
 * form's fields (apkUrl, iconUrl, tvCate) are checked after the uploads. The two failure tests
 * overlay a test case's files on the shipped data and submit a form filled in directly, then read
 * the toast the background submit leaves.
 */
package com.a3733.gamebox.ui.up;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.upRes.UpResourcesActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.ServedApp;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.magic.GalleryMagic;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lu.torrarix.foza.SleepyFox.ClickGuard;
import lu.torrarix.foza.SleepyFox.GameBoxApi;
import lu.torrarix.foza.SleepyFox.UserManager2;
import server.GameBoxServer;

/**
 * A signed-in user publishes an app from the UP resources screen: the up button opens the
 * publish form, which picks an installed app, uploads its icon and file, takes the served
 * categories, a text and a tag, and on submit ends on my resources with the served list; a photo
 * upload or the submit itself that fails in the background tells the user so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GoToUpActivityTest {

    /**
     * Eight rounds of a 200 ms real sleep and one second of looper time; the uploads run off the
     * main thread, so they need the real waits.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string exactly;
     * returns null when none matches.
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

    @Test
    public void publishAnInstalledApp() throws Exception {
        GameBoxServer server = GameBoxServer.start(new File("stubs/server/data"), 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // an installed app, its file a small one written here
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "xianjian.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }
        PackageInfo app = new PackageInfo();
        app.packageName = "com.pal.xianjian";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.nonLocalizedLabel = "仙剑奇侠传";
        // Both source paths point at that file, so whichever one the form reads finds it.
        app.applicationInfo.publicSourceDir = apk.getPath();
        app.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);

        UpResourcesActivity resources = Robolectric.buildActivity(UpResourcesActivity.class).setup().get();
        idle();
        // The up button starts GoToUpActivity, which is then built from the queued intent.
        resources.binding.ivUp.performClick();
        idle();
        GoToUpActivity form = Robolectric.buildActivity(GoToUpActivity.class,
                shadowOf(resources).getNextStartedActivity()).setup().get();
        idle();
        form.rlUpload.performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        UpChooseAppActivity choose = Robolectric.buildActivity(UpChooseAppActivity.class, pick).setup().get();
        idle();
        // the installed-app list asks once for leave to read it
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        idle();
        View row = find(choose.getWindow().getDecorView(), "仙剑奇侠传");
        ((View) row.getParent().getParent()).findViewById(R.id.btnSelect).performClick();
        // Delivers the chooser's result to the form by hand, since the two activities were built
        // separately.
        shadowOf(form).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        idle();
        form.tvCate.performClick();
        idle();
        Dialog cates = ShadowDialog.getLatestDialog();
        RecyclerView rvCate = cates.findViewById(R.id.rvCate);
        // Picks the first two served categories; the form shows their names joined with a comma.
        rvCate.getChildAt(0).performClick();
        rvCate.getChildAt(1).performClick();
        cates.findViewById(R.id.tvSure).performClick();
        form.etContent.setText("御剑飞行，重温经典剧情的仙侠名作。");
        form.etTag.setText("仙侠");
        idle();
        assertEquals("角色扮演,动作冒险", form.tvCate.getText().toString());
        // Both URLs come from the server's upload answers, so the file and the icon were uploaded.
        assertEquals("http://127.0.0.1/apk/up-3001.apk", form.apkUrl);
        assertEquals("http://127.0.0.1/img/upload-trade.png", form.iconUrl);
        form.findViewById(R.id.btnSubmit).performClick();
        idle();
        // Submitting shows a confirmation dialog; committing it starts MyResActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCommit).performClick();
        idle();
        MyResActivity mine = Robolectric.buildActivity(MyResActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        idle();
        assertEquals("资源扫描排队上传中\n上传完毕后您将收到站内信提示消息",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The served list for my resources holds two items, the first named after the picked app.
        assertEquals(2, mine.adapter.getItemCount());
        assertEquals("仙剑奇侠传.apk", ((TextView) mine.recyclerView.getChildAt(0).findViewById(R.id.tvGameName)).getText().toString());
        server.stop();
    }

    @Test
    public void failedPhotoUploadIsShown() throws Exception {
        // up-image-fail names the test case whose files make the photo upload fail.
        submitOnePhotoOn("up-image-fail");
        assertEquals("图片上传失败", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void failedSubmitIsShown() throws Exception {
        // up-submit-fail keeps the photo upload working but makes the submit answer with the
        // server's refusal text.
        submitOnePhotoOn("up-submit-fail");
        assertEquals("内容含有违规词，请修改后重新提交", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /**
     * On the shipped data with the given test case's files over it, a signed-in user whose app is
     * already picked and uploaded adds one photo, fills the form in and submits to the background.
     */
    private static void submitOnePhotoOn(String testCase) throws Exception {
        // Copies the shipped data into a new temporary folder with the test case's files over it.
        File data = ServedApp.dataWith(testCase, Files.createTempDirectory(testCase).toFile());
        GameBoxServer server = GameBoxServer.start(data, 0);
        System.setProperty("gamebox.server", server.getBaseUrl());
        GameBoxApi.getInstance().init(RuntimeEnvironment.getApplication(), server.getBaseUrl());
        BeanUser user = new BeanUser();
        user.setUserId("8801");
        user.setToken("tk-8801");
        UserManager2.getInstance().saveUser(Robolectric.buildActivity(Activity.class).setup().get(), user);
        // A small file is written to stand in as the picked photo.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }

        GoToUpActivity form = Robolectric.buildActivity(GoToUpActivity.class).setup().get();
        idle();
        // Sets the app, its uploaded URL, one photo and one category straight on the form, so no
        // picker or upload screen runs.
        form.appPath = photo.getPath();
        form.appName = "仙剑奇侠传";
        form.apkUrl = "http://127.0.0.1/apk/up-3001.apk";
        form.selectedImages.add(new GalleryMagic.BeanImage(photo.getPath(), photo.getPath()));
        JBeanUpCate.BeanUpCateItem cate = new JBeanUpCate.BeanUpCateItem();
        cate.setId("1");
        form.selectedCates.add(cate);
        form.etContent.setText("御剑飞行，重温经典剧情的仙侠名作。");
        form.etTag.setText("仙侠");
        // Clears the time of the last accepted tap, so ClickGuard does not drop this submit as a
        // quick repeat of an earlier test's tap.
        ClickGuard.lastClickTime = 0;
        form.findViewById(R.id.btnSubmitBack).performClick();
        idle();
        // The server stops before the caller reads the toast, so the toast must already be shown
        // by now.
        server.stop();
    }
}
