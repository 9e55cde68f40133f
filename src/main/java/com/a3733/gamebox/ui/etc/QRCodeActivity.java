/*
 * Scans QR codes with the back camera. start first asks for the camera permission with a rationale
 * and launches the screen only when granted, offering the settings dialog on denial. A read stops
 * the preview and vibrates; empty text offers retry or leave, other text goes to ScanRecorder,
 * then text starting with http opens WebViewActivity and closes the scanner while anything else
 * appears in a dialog that can copy it. The scan-line animation follows the reader's start and
 * stop callbacks.
 */
package com.a3733.gamebox.ui.etc;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ConfirmDialog;
import cn.melsavio.libraries.widget.qrcodereaderview.QRCodeReaderView;
import cn.melsavio.libraries.widget.qrcodereaderview.ScanBoxView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseActivity;

import lu.torrarix.foza.SleepyFox.ActivityNavigator;
import lu.torrarix.foza.SleepyFox.DialogUtils;
import lu.torrarix.foza.SleepyFox.LogUtils;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionManager;
import lu.torrarix.foza.SleepyFox.ScanRecorder;
import lu.torrarix.foza.SleepyFox.SystemUtils;

public class QRCodeActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {

    public static void start(Activity activity) {
        PermissionManager.requestWithRationale(activity, new String[]{Manifest.permission.CAMERA},
                activity.getString(R.string.camera_permission_is_required_to_scan_qr_code), new PermissionCallback() {
            @Override
            public void onGranted(boolean allGranted) {
                ActivityNavigator.launch(activity, QRCodeActivity.class);
            }

            @Override
            public void onDenied() {
                PermissionManager.showSettingsDialog(activity,
                        activity.getString(R.string.authorization_denied),
                        activity.getString(R.string.can_not_trace_qr_code_without_permission));
            }
        });
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qrCodeReaderView)
    QRCodeReaderView qrCodeReaderView;
    @BindView(R.id.scanBoxView)
    ScanBoxView scanBoxView;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.qr_code);
        super.setupToolbar(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_etc_qrcode;
    }

    @Override
    public void initView2() {

    }

    /**
     * Set by long-clicking the dialog title and never reset here, so it blocks copying for every
     * later scan in this activity.
     */
    public boolean copyDisabled;

    /**
     * The "confirm" button closes the dialog and the screen, while the "copy all" button arrives
     * as onCancel and copies the text.
     */
    public final void showConfirmDialog(String scannedText) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, scannedText, getString(R.string.confirm), getString(R.string.copy_all));
        confirmDialog.show();
        // Not cancelable, so only the two buttons close the dialog.
        confirmDialog.setCancelable(false);
        confirmDialog.setClicklistener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // The activity is finished only when ActivityNavigator reports it as alive.
                if (ActivityNavigator.isAlive(activity)) {
                    activity.finish();
                }
            }

            @Override
            public void onTitleLongClick(boolean longClick) {
                copyDisabled = longClick;
            }

            @Override
            public void onCancel() {
                if (!copyDisabled) {
                    // 将二维码内容复制到剪切版
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(getString(R.string.qr_code_information), scannedText);
                    // 将ClipData内容放到系统剪贴板里
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(activity, R.string.qr_code_information_copied, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        // Autofocus is retried every 2000 ms while previewing.
        qrCodeReaderView.setAutofocusInterval(2000L);
        qrCodeReaderView.setBackCamera();
    }

    @Override
    public void onQRCodeError() {
        qrCodeReaderView.setVisibility(View.GONE);
        DialogUtils.showMessageDialog(activity,
                getString(R.string.camera_failure), getString(R.string.qr_code_error));
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        LogUtils.debug(simpleName, "onQRCodeRead -> " + text);
        // Preview stops first so no further reads arrive while a dialog is open.
        qrCodeReaderView.stopPreview();
        // Vibrates for 100 ms as feedback for a read.
        SystemUtils.vibrate2(activity, 100L);

        if (isTextEmpty(text)) {
            // Retry restarts the preview, the other choice leaves the screen
            DialogUtils.showChoiceDialog(activity, getString(R.string.read_error), (dialog, which) -> qrCodeReaderView.startPreview(), (dialog, which) -> finish());
        } else {
            ScanRecorder.getInstance().record(text);
            if (text.toLowerCase().startsWith("http")) {
                WebViewActivity.start(activity, text, true);
                finish();
            } else {
                showConfirmDialog(text);
            }
        }
    }

    @Override
    public void onQRCodeStart() {
        // unbind sets this field to null, so a callback arriving afterwards does nothing.
        if (scanBoxView != null) {
            scanBoxView.setEnableScanLine(true);
        }
    }

    @Override
    public void onQRCodeStop() {
        if (scanBoxView != null) {
            scanBoxView.setEnableScanLine(false);
        }
    }
}
