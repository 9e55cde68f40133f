/*
 * Calls ShareUtil directly with an empty image in the cache folder and reads each share intent
 * from the activity's started-activity queue. install registers a component for a target app with
 * an image share filter, and shareTo sends to one target number and returns what started, or null.
 * forgetFileProviderRoots runs in each setUp here and is also called by ShareCommentDialogTest
 * before its own setup.
 */
package com.a3733.gamebox.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import cn.sharesdk.ShareInfo;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import lu.torrarix.foza.SleepyFox.ShareUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

/** The share sheet's four targets (QQ 0, QZone 1, WeChat 2, Moments 3) and the link share. */
@RunWith(RobolectricTestRunner.class)
public class ShareTargetsTest {

    private Activity activity;
    private File image;

    /**
     * FileProvider keeps its roots in a static cache, which outlives a test's temporary folders;
     * each test starts without it.
     */
    static void forgetFileProviderRoots() {
        try {
            // sCache is private and static, so it is reached by reflection; a lookup failure
            // becomes an AssertionError so the test fails instead of running with stale roots.
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void setUp() throws IOException {
        forgetFileProviderRoots();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        image = new File(activity.getCacheDir(), "share.png");
        // Opening and closing the stream creates an empty file, enough here since no test reads
        // its bytes.
        new FileOutputStream(image).close();
    }

    private void install(String pkg, String cls) {
        ComponentName component = new ComponentName(pkg, cls);
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // The MIME type is a constant, so the checked exception is only rethrown as an
            // assertion error.
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        pm.addIntentFilterForActivity(component, filter);
    }

    private Intent shareTo(int target) {
        // A one-element array lets the lambda set a flag that this method reads afterwards.
        boolean[] finished = new boolean[1];
        ShareUtil.share(activity, target, image, () -> finished[0] = true);
        // the callback would delete the image while the target app may still read it
        assertFalse(finished[0]);
        // null when no activity was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachTargetOpensItsAppWithTheImage() {
        install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        install("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
        install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");

        // QQ and QZone are told apart by package; the two WeChat targets share a package, so their
        // class names are checked instead.
        assertEquals("com.tencent.mobileqq", shareTo(0).getPackage());
        assertEquals("com.qzone", shareTo(1).getPackage());
        assertEquals("com.tencent.mm.ui.tools.ShareImgUI", shareTo(2).getComponent().getClassName());
        Intent moments = shareTo(3);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", moments.getComponent().getClassName());

        assertEquals(Intent.ACTION_SEND, moments.getAction());
        Uri stream = moments.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image goes as a content URI under the app's FileProvider authority, with a read
        // grant so the receiving app may open it.
        assertEquals("com.a3733.gamebox.fileProvider", stream.getAuthority());
        assertTrue((moments.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void missingAppOpensNothing() {
        // With nothing installed, target 0 starts nothing, while isShareSupported still reports
        // true.
        assertNull(shareTo(0));
        assertTrue(ShareUtil.isShareSupported());
    }

    @Test
    public void linkGoesToTheSystemSheetWithTitleTextAndUrl() {
        ShareInfo info = new ShareInfo();
        info.setTitle("好游戏");
        info.setText("一起来玩");
        info.setUrl("https://example.com/g/1");
        ShareUtil.share(activity, info);

        ShadowActivity shadow = shadowOf(activity);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text joins title, text and URL with newlines; the subject is the title alone.
        assertEquals("好游戏\n一起来玩\nhttps://example.com/g/1", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("好游戏", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
