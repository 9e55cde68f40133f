/*
 * Follows one download through its lifecycle callbacks. Each add, progress, error and finish posts
 * the DownloadInfo to RxBus, while a single notification is shown, updated or cancelled under an
 * id taken from the digits of the download id. The constructor parses that id, creates the channel
 * before building, and clears any notification left under the same id. When the download finishes,
 * the file may be installed automatically and completion is reported to analytics and the server.
 * An id of -1 turns all notification calls into no-ops.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.a3733.gamebox.download.DownloadHelper;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.fxwff.yxh02.R;

import java.io.File;
import java.io.IOException;

public class DownloadNotifier extends DownloadListener {

    public static final String TAG = "bs";
    public String channelId = "CHANNEL_ID";
    public final Activity activity;
    public final NotificationCompat.Builder builder;
    public final NotificationManagerCompat notificationManager;
    /**
     * Holds -1 when the download id gives no parsable number, and in that case no notification is
     * ever shown or cancelled.
     */
    public final int notificationId;

    public DownloadNotifier(Activity activity, DownloadInfo downloadInfo) {
        this.activity = activity;
        notificationId = parseNotificationId(downloadInfo);
        createChannel();
        builder = new NotificationCompat.Builder(activity, channelId);
        builder.setContentIntent(TaskStackBuilder.create(activity)
                        .addParentStack(AppManagerActivity.class)
                        .addNextIntent(new Intent(activity, AppManagerActivity.class))
                        .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(),
                        R.mipmap.ic_launcher_logo))
                .setTicker(String.format(activity.getString(R.string.start_downloading_placeholder),
                        downloadInfo.getName()))
                .setOngoing(true);
        notificationManager = NotificationManagerCompat.from(activity);
        // Clears any notification already shown under this id before new progress arrives.
        cancelNotification();
    }

    public final void createChannel() {
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channelId, "Notify_name", NotificationManager.IMPORTANCE_LOW);
            mChannel.setDescription("Notify_description");
            activity.getSystemService(NotificationManager.class).createNotificationChannel(mChannel);
        }
    }

    @Override
    public void onAdd(DownloadInfo downloadInfo) {
        Logger2.d(TAG, "onAdd -> " + downloadInfo.getStatus());
        RxBus.getInstance().post(downloadInfo);
    }

    @Override
    public void onError(DownloadInfo downloadInfo, String errorMsg, Exception e) {
        String msg = errorMsg;
        Logger2.e(TAG, "onError -> " + downloadInfo.getStatus());
        // Only an IOException whose message mentions ENOSPC (no space left on the device) is
        // replaced with a fixed message. Any other error text is shown as given.
        if (e instanceof IOException && !TextUtils.isEmpty(e.getMessage())
                && e.getMessage().contains("ENOSPC")) {
            msg = "内存不足";
        }
        ToastUtil.showToast(activity,msg);

        RxBus.getInstance().post(downloadInfo);

        cancelNotification();
    }

    @Override
    public void onFinish(DownloadInfo downloadInfo) {
        Logger2.i(TAG, "onFinish -> " + downloadInfo.getStatus());

        RxBus.getInstance().post(downloadInfo);

        cancelNotification();

        // Installation is started only when the auto-install preference is on. The completion
        // report below runs either way.
        if (AppPreferences.getInstance().isAutoInstall()) {
            DownloadHelper.installPackage(activity, new File(downloadInfo.getFilePath()), downloadInfo);
        }

        //下载完成上报
        notifyDownloadDone(downloadInfo);
    }

    @Override
    public void onRemove(DownloadInfo downloadInfo) {
        Logger2.w(TAG, "onRemove -> " + downloadInfo.getStatus());
        cancelNotification();
    }

    @Override
    public void onProgress(DownloadInfo downloadInfo) {
        Logger2.v(TAG, "onProgress -> " + downloadInfo.getStatus());

        RxBus.getInstance().post(downloadInfo);

        switch (downloadInfo.getStatus()) {
            // Statuses 1 and 4 remove the notification. Status 2 shows an indeterminate bar, and
            // status 3 shows real byte progress. Any other status only posts to RxBus.
            case 1: {
                cancelNotification();
                break;
            }
            case 2: {
                builder.setProgress(100, 0, true)
                        .setContentTitle(String.format(activity.getString(R.string.download_placeholder),
                                downloadInfo.getName()))
                        .setContentText(activity.getString(R.string.in_preparation));
                showNotification(builder);
                break;
            }
            case 3: {
                // The total and current byte counts serve directly as the bar's maximum and
                // position, each cast to int.
                builder.setProgress((int) downloadInfo.getTotalBytes(),
                                (int) downloadInfo.getCurrentBytes(), false)
                        .setContentTitle(String.format(activity.getString(R.string.download_placeholder),
                                downloadInfo.getName()))
                        .setContentText(formatSpeed(downloadInfo));
                showNotification(builder);
                break;
            }
            case 4: {
                cancelNotification();
                break;
            }
        }
    }

    public final void cancelNotification() {
        if (notificationId != -1) {
            notificationManager.cancel(notificationId);
        }
    }

    public final int parseNotificationId(DownloadInfo downloadInfo) {
        int id = -1;
        try {
            String idStr = downloadInfo.getId();
            // Strips every non-digit, so "ab12c3" becomes 123. A null id, an id with no digits, or
            // a number too large for an int throws, and the catch leaves -1.
            idStr = idStr.replaceAll("\\D", "");
            id = Integer.parseInt(idStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public String formatSpeed(DownloadInfo downloadInfo) {
        String speed = "";
        // Stays empty until some bytes have arrived. After that it is the formatted speed followed
        // by "/s".
        if (downloadInfo.getCurrentBytes() > 0) {
          speed = SpeedFormatter.format(downloadInfo.getSpeed())+"/s";
        }
        return speed;
    }

    public final void notifyDownloadDone(DownloadInfo downloadInfo) {
        String packageName = downloadInfo.getPackageName();
        // The package name is appended with no separator, which gives one analytics event id per
        // package.
        String eventId = "download_done" + packageName;
        Analytics.getInstance().onEvent(activity, eventId);

        GameBoxApi.getInstance().reportDownloadDone(downloadInfo.getId(), packageName);
    }

    public final void showNotification(NotificationCompat.Builder builder){
        if (notificationId != -1) {
            notificationManager.notify(notificationId, builder.build());
        }
    }
}
