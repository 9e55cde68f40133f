/*
 * Asks the server whether a newer app version exists and acts on the answer. A manual check gets a
 * loading dialog. A returned download URL brings up the upgrade dialog, and a download to one
 * fixed APK path ends in the system installer. PopupCallback lets a caller chain start-up popups,
 * and each server answer leads to exactly one onShow or onHide. The dialogs are built on the
 * activity given to the constructor, so its window must still be alive when the answer arrives.
 */
package lu.torrarix.foza.SleepyFox;

import android.app.Activity;
import android.app.Dialog;

import com.a3733.gamebox.bean.JBeanUpdateCheck;
import com.a3733.gamebox.widget.dialog.UpgradeDialog;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;

/**
 * The app's own update: asks the server for a newer version, offers it in an UpgradeDialog, then
 * downloads the APK with {@link Downloader} and hands it to the installer. A forced update cannot
 * be put off. The screens call it under several names: VersionChecker.checkVersion,
 * PageLoader.load and the web shell's AppManager.init at start-up are {@link #check(boolean, boolean)} here.
 */
public class UpdateChecker {

    public final Activity activity;

    /**
     * Optional. When it is null, reportHidden and showUpgradeDialog skip the call and nobody waits
     * on the check.
     */
    public PopupCallback callback;

    /** At start-up the popup chain goes on once the check has shown its dialog or found none. */
    public interface PopupCallback {
        void onShow();

        void onHide();
    }

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }

    /**
     * Tells a waiting caller that no dialog is coming, so its popup chain can move on.
     */
    public final void reportHidden() {
        if (callback != null) {
            callback.onHide();
        }
    }

    /**
     * The user's own check (settings, mine page): a loading dialog while asking, and a toast
     * when there is nothing newer.
     */
    public void check() {
        // Manual and with the dialog: the loading dialog shows, "up to date" is toasted, and a
        // newer version is offered.
        check(true, true);
    }

    public void checkUpdate() {
        check();
    }

    public void checkForUpdate() {
        check();
    }

    /**
     * @param manual     asked for by the user: the server is told, and "up to date" is shown
     * @param showDialog offer a newer version in the dialog
     */
    public void check(final boolean manual, final boolean showDialog) {
        // Only checks the user starts get a loading dialog. The automatic start-up check runs
        // without one.
        if (manual) {
            LoadingDialog.show(activity);
        }
        GameBoxApi.getInstance().checkUpdate(manual, activity, new HttpCallback<JBeanUpdateCheck>() {
            @Override
            public void onError(int code, String msg) {
                if (manual) {
                    LoadingDialog.dismiss();
                }
                // An error is handled as "no update". The loading dialog closes, the chain goes
                // on, and the user sees no message.
                reportHidden();
            }

            @Override
            public void onSuccess(JBeanUpdateCheck bean) {
                if (manual) {
                    LoadingDialog.dismiss();
                }
                JBeanUpdateCheck.DataBean data = bean.getData();
                // A missing data block and a missing URL both mean there is nothing to download,
                // so both count as up to date.
                if (data == null || data.getUrl() == null) {
                    if (manual) {
                        ToastUtil.show(activity, "已是最新版本");
                    }
                    reportHidden();
                    return;
                }
                // With showDialog false, a newer version is found but not offered. A finishing
                // activity also skips the dialog because it has no window to show it on. Both
                // cases report hidden.
                if (showDialog && !ActivityNavigator.isFinishing(activity)) {
                    showUpgradeDialog(data);
                } else {
                    reportHidden();
                }
            }
        });
    }

    public final void showUpgradeDialog(final JBeanUpdateCheck.DataBean data) {
        // The last argument is the negation of the forced flag, so it is true only for an optional
        // update.
        UpgradeDialog dialog = new UpgradeDialog(activity, data.getSize(), data.getVersion(), data.getContent(), !data.isForce());
        dialog.setOnClickCallback(new UpgradeDialog.UpgradeListener() {
            @Override
            public void onUpdate(Dialog dialog) {
                // A forced update keeps its dialog on screen while the download runs. An optional
                // update closes the dialog first.
                if (!data.isForce()) {
                    dialog.dismiss();
                }
                download(data);
            }

            @Override
            public void onLater(Dialog dialog) {
            }
        });
        dialog.show();
        // onShow comes right after the dialog is shown. Nothing here calls onHide when the dialog
        // later closes.
        if (callback != null) {
            callback.onShow();
        }
    }

    public final void download(final JBeanUpdateCheck.DataBean data) {
        // The download is logged to the server before it starts. The install is logged only once
        // the file has arrived.
        GameBoxApi.getInstance().logUpdateDownload(data);
        File dir = activity.getExternalFilesDir(null);
        // Uses the app's external files directory, or internal files when that is null. Every
        // update goes to the same update.apk path.
        File apk = new File(dir == null ? activity.getFilesDir() : dir, "update.apk");
        Downloader.getInstance()
                .setContext(activity)
                .setTitle(null)
                .setUrl(data.getUrl())
                .setFilePath(apk.getAbsolutePath())
                .setListener(new Downloader.DownloadListener() {
                    // Progress and errors are ignored. A failed download shows no message and
                    // leaves the dialog as it was.
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onSuccess(File file) {
                        GameBoxApi.getInstance().logUpdateInstall(data);
                        // Hands the finished file to the system installer through AppUtils.
                        AppUtils.installApp(file);
                    }
                })
                .start();
    }
}
