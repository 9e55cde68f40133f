/*
 * Shows ShareCommentDialog for a one-line comment in an activity where only a Moments share
 * component is registered, taps Moments, and checks the intent that starts and the life of the
 * picture file. Setup clears FileProvider's cached roots and moves external storage so the saved
 * picture can be given a FileProvider URI.
 */
package com.a3733.gamebox.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.cy.BeanComment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The comment share sheet sends its picture to the target that was tapped. */
@RunWith(RobolectricTestRunner.class)
public class ShareCommentDialogTest {

    private Activity activity;

    @Before
    public void setUp() throws IntentFilter.MalformedMimeTypeException {
        // Must run before any FileProvider lookup, or roots built from an earlier test's folders
        // would be reused.
        ShareTargetsTest.forgetFileProviderRoots();
        // Robolectric puts the public Pictures folder outside its external storage folder; a
        // device keeps it inside, where the FileProvider's external root finds it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Grants storage write so the picture can be saved during the test.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName moments = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        pm.addActivityIfNotPresent(moments);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        pm.addIntentFilterForActivity(moments, filter);
    }

    @Test
    public void momentsTapSendsTheRenderedCommentToMoments() {
        BeanComment comment = new BeanComment();
        comment.setContent("这游戏不错");
        ShareCommentDialog dialog = new ShareCommentDialog(activity, comment, null);
        dialog.show();
        // The share row and the QQ entry are expected to be visible even though no QQ component is
        // registered.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_share).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.llQQ).getVisibility());

        dialog.findViewById(R.id.llWechatMoments).performClick();
        // Idling runs what the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", sent.getComponent().getClassName());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        // The picture exists while the target may read it, and the shared URI names that same
        // file.
        assertTrue(dialog.shareFile.exists());
        assertTrue(stream.getPath().endsWith(dialog.shareFile.getName()));

        dialog.dismiss();
        // Dismissing removes the picture.
        assertFalse(dialog.shareFile.exists());
    }
}
