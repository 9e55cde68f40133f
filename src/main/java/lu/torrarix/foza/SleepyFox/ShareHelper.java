/*
 * All three share methods end in start, which can open an activity from any context. Text shares
 * go through the system chooser. Image shares go straight to one target app, picked by index into
 * TARGETS, after checking that the app can take the intent.
 */
package lu.torrarix.foza.SleepyFox;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.File;

import cn.sharesdk.ShareInfo;

/**
 * Shares a link, or an image to QQ (0), QZone (1), WeChat (2) or WeChat Moments (3). ShareSDK is
 * not served, so the share is handed to the target app through the system send intent.
 */
public class ShareHelper {

    public static final int QQ = 0;
    public static final int QZONE = 1;
    public static final int WECHAT = 2;
    public static final int WECHAT_MOMENTS = 3;

    /** Package and, where one app has two targets, activity of each share target. */
    private static final String[][] TARGETS = {
            {"com.tencent.mobileqq", null, "QQ"},
            {"com.qzone", null, "QQ空间"},
            {"com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "微信"},
            {"com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", "微信"},
    };

    public interface ShareCallback {
        void onShareFinished();
    }

    public static boolean isShareSupported() {
        return true;
    }

    /**
     * Opens the system share sheet with the title, text and link.
     */
    public static void share(Context context, ShareInfo shareInfo) {
        if (shareInfo == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{shareInfo.getTitle(), shareInfo.getText(), shareInfo.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                // Non-empty parts are joined with line breaks, so title "T", empty text and link
                // "U" give "T\nU"; the subject extra gets the title alone.
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        start(context, Intent.createChooser(intent, shareInfo.getTitle()));
    }

    /**
     * Shares the server's ready-made share text (title and link in one string).
     */
    public static void share(Context context, String shareText) {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setText(shareText);
        share(context, shareInfo);
    }

    /**
     * Sends the image to the target app; when it is not installed a toast says so. The send intent
     * never tells when the target app is done with the image, so the callback is not run: its
     * caller deletes the image then, while the target app may still be reading it.
     */
    public static void share(Context context, int target, File image, ShareCallback callback) {
        // The target constant is the row index, so a value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException; the row's third entry is the app name shown in the
        // not-installed toast.
        String[] t = TARGETS[target];
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Naming the activity class makes each of one app's two targets open its own share screen;
        // otherwise the package alone is enough.
        if (t[1] != null) {
            intent.setClassName(t[0], t[1]);
        } else {
            intent.setPackage(t[0]);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtil.show(context, "未安装" + t[2]);
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, FileUtils.getUriForFile(context, image));
        // The stream is a content URI from FileUtils, and this flag lets the target app read it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            // Android requires a new task when an activity is started from a context that is not
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可分享的应用");
        }
    }
}
