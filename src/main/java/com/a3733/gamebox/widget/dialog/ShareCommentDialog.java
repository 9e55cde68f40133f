/*
 * Renders a comment as a shareable image in a full-width dialog, then shares or saves that image
 * depending on whether ShareUtil reports sharing as supported. When sharing is supported, the
 * target row stays visible and each throttled tap posts a runnable that calls showSaveOrShare with
 * that target's id. When it is not supported, the row is hidden and the save prompt opens right
 * away. showSaveOrShare leads to checkStoragePermissionAndShare, which asks for write permission
 * and then either saves a fresh image to the album or writes shareFile once and hands it to
 * ShareUtil.share. shareBitmap and shareFile are shared across these calls, and dismiss releases
 * both.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.widget.ShareCommentView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.BitmapUtil;
import lu.torrarix.foza.SleepyFox.FileUtil;
import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionUtil;
import lu.torrarix.foza.SleepyFox.ShareUtil;
import lu.torrarix.foza.SleepyFox.ToastUtil;

public class ShareCommentDialog extends Dialog {

    /**
     * PNG written by saveShareImage and reused by every later share tap once set. The album-save
     * branch never assigns it, so only files made for sharing are deleted in dismiss.
     */
    public File shareFile;
    /**
     * Last rendered image, replaced on each album save and by saveShareImage; dismiss recycles it.
     */
    public Bitmap shareBitmap;

    @BindView(R.id.rlDialog)
    RelativeLayout rlDialog;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @BindView(R.id.shareGameView)
    ShareCommentView shareGameView;

    @BindView(R.id.llQQ)
    LinearLayout llQQ;
    @BindView(R.id.llQZone)
    LinearLayout llQZone;
    @BindView(R.id.llWechat)
    LinearLayout llWechat;
    @BindView(R.id.llWechatMoments)
    LinearLayout llWechatMoments;

    /**
     * Order matters here. initWindow calls requestWindowFeature, which Android only accepts before
     * content is set, and ButterKnife.bind needs the inflated view to exist.
     */
    public ShareCommentDialog(@NonNull final Context context, BeanComment beanComment, JBeanShareInfo.Data shareInfoData) {
        super(context, R.style.DialogStyle);

        initWindow();

        final View view = View.inflate(context, R.layout.dialog_share_comment, null);
        setContentView(view);

        ButterKnife.bind(this, view);

        shareGameView.setInfo(context, beanComment, shareInfoData);
        // Hiding llQQ and llQZone inside the supported branch only affects the target row; with
        // sharing unsupported, the whole row is already gone.
        if (ShareUtil.isShareSupported()) {
            ll_share.setVisibility(View.VISIBLE);

            // QQ and QZone are only offered in the main package
            if (!getContext().getPackageName().equals("com.a3733.gamebox")) {
                llQQ.setVisibility(View.GONE);
                llQZone.setVisibility(View.GONE);
            }
        } else {
            ll_share.setVisibility(View.GONE);
            // A zero delay still defers the call to a later pass of the main message queue, so the
            // save prompt opens after this constructor has returned.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The id -1 never reaches ShareUtil.share, because
                    // checkStoragePermissionAndShare takes the album-save branch whenever sharing
                    // is unsupported.
                    showSaveOrShare(context, -1);
                }
            }, 0);
        }

        bindClickListeners(context);
    }

    /**
     * The transparent background and MATCH_PARENT width let the layout's own rlDialog draw the
     * full-width backdrop that dismisses the dialog when tapped.
     */
    public final void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
    }

    /**
     * Sets both shared fields in one step; the bitmap is rendered from shareGameView's current
     * content, so it reflects whatever setInfo drew.
     */
    public final void saveShareImage() {
        shareBitmap = shareGameView.createImage();
        shareFile = BitmapUtil.saveBitmap(shareBitmap, Bitmap.CompressFormat.PNG);
    }

    /**
     * throttleFirst(500 ms) passes only the first click of any half-second window, so a double tap
     * starts at most one share or dismiss.
     */
    public final void bindClickListeners(final Context context) {
        RxView.clicks(shareGameView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(rlDialog).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });

        RxView.clicks(llQQ).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new QQClickConsumer(ShareCommentDialog.this, context));

        RxView.clicks(llQZone).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new QZoneClickConsumer(ShareCommentDialog.this, context));

        RxView.clicks(llWechat).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new WechatClickConsumer(ShareCommentDialog.this, context));

        RxView.clicks(llWechatMoments).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new WechatMomentsClickConsumer(ShareCommentDialog.this, context));
    }

    /**
     * context is cast to Activity, so callers must pass an Activity. tips picks the share or save
     * label and is inserted into both the rationale and the denial message.
     */
    public final void checkStoragePermissionAndShare(final Context context, final int shareId) {
        String[] permissions = {
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };

        final String tips = context.getString(ShareUtil.isShareSupported() ? R.string.share : R.string.preservation);
        String message = String.format(context.getString(R.string.need_storage_permission_to_share), tips);
        PermissionUtil.requestPermissions((Activity) context, permissions, message,
                new PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (!isShowing()) // 检测对话框是否关闭了，关闭了就直接返回不继续执行
                            return;

                        // Denial is handled by onDenied, so a false result here just stops.
                        if (!granted)
                            return;

                        // In the album-save branch, each grant renders and saves a new image. The
                        // saved file is not kept in shareFile, so dismiss leaves it in place.
                        if (!ShareUtil.isShareSupported()) {
                            shareBitmap = shareGameView.createImage();
                            BitmapUtil.saveBitmap(shareBitmap, Bitmap.CompressFormat.PNG);
                            ToastUtil.show(context, context.getString(R.string.saved_to_album));
                        } else {
                            // Lazily creates the file on the first share only; later taps on other
                            // targets reuse the same PNG.
                            if (shareFile == null)
                                saveShareImage();

                            ShareUtil.share(context, shareId, shareFile, new ShareUtil.ShareCallback() {
                                @Override
                                public void onShareFinished() {
                                    // Closing on completion also triggers dismiss's cleanup, which
                                    // deletes shareFile.
                                    dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied() {
                        PermissionUtil.showDeniedDialog((Activity) context, context.getString(R.string.authorization_denied1),
                                String.format(context.getString(R.string.no_permission_no_way_to_share), tips));
                    }
                });
    }

    /**
     * When sharing is unsupported, the user must confirm in ShareCommentSaveDialog before
     * permission is requested; cancelling there ends the flow with nothing saved.
     */
    public final void showSaveOrShare(final Context context, final int shareId) {
        if (!ShareUtil.isShareSupported()) {
            ShareCommentSaveDialog dialog = new ShareCommentSaveDialog((Activity) context, new ShareCommentSaveDialog.SaveCallback() {
                @Override
                public void onSaveClicked() {
                    checkStoragePermissionAndShare(context, shareId);
                }
            });
            dialog.show();
        } else {
            checkStoragePermissionAndShare(context, shareId);
        }
    }

    /**
     * A static nested class that holds the dialog and context explicitly rather than capturing
     * them implicitly. Its accept posts QQDelayRunnable on llQQ with no delay, so the share starts
     * on a later main-loop pass.
     */
    private static class QQClickConsumer implements Consumer<Object> {
        private final ShareCommentDialog dialog;
        private final Context context;

        private QQClickConsumer(ShareCommentDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void accept(Object o) throws Exception {
            dialog.llQQ.postDelayed(new QQDelayRunnable(this), 0);
        }
    }

    /**
     * Runs the deferred share with id 0; the other target runnables differ only in their id.
     */
    private static class QQDelayRunnable implements Runnable {
        private final QQClickConsumer consumer;

        private QQDelayRunnable(QQClickConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void run() {
            consumer.dialog.showSaveOrShare(consumer.context, 0);
        }
    }

    /**
     * Same deferral as QQClickConsumer, posted on llQZone and leading to id 1.
     */
    private static class QZoneClickConsumer implements Consumer<Object> {
        private final ShareCommentDialog dialog;
        private final Context context;

        private QZoneClickConsumer(ShareCommentDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void accept(Object o) throws Exception {
            dialog.llQZone.postDelayed(new QZoneDelayRunnable(this), 0);
        }
    }

    private static class QZoneDelayRunnable implements Runnable {
        private final QZoneClickConsumer consumer;

        private QZoneDelayRunnable(QZoneClickConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void run() {
            consumer.dialog.showSaveOrShare(consumer.context, 1);
        }
    }

    /**
     * Same deferral as QQClickConsumer, posted on llWechat and leading to id 2.
     */
    private static class WechatClickConsumer implements Consumer<Object> {
        private final ShareCommentDialog dialog;
        private final Context context;

        private WechatClickConsumer(ShareCommentDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void accept(Object o) throws Exception {
            dialog.llWechat.postDelayed(new WechatDelayRunnable(this), 0);
        }
    }

    private static class WechatDelayRunnable implements Runnable {
        private final WechatClickConsumer consumer;

        private WechatDelayRunnable(WechatClickConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void run() {
            consumer.dialog.showSaveOrShare(consumer.context, 2);
        }
    }

    /**
     * Same deferral as QQClickConsumer, posted on llWechatMoments and leading to id 3.
     */
    private static class WechatMomentsClickConsumer implements Consumer<Object> {
        private final ShareCommentDialog dialog;
        private final Context context;

        private WechatMomentsClickConsumer(ShareCommentDialog dialog, Context context) {
            this.dialog = dialog;
            this.context = context;
        }

        @Override
        public void accept(Object o) throws Exception {
            dialog.llWechatMoments.postDelayed(new WechatMomentsDelayRunnable(this), 0);
        }
    }

    private static class WechatMomentsDelayRunnable implements Runnable {
        private final WechatMomentsClickConsumer consumer;

        private WechatMomentsDelayRunnable(WechatMomentsClickConsumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void run() {
            consumer.dialog.showSaveOrShare(consumer.context, 3);
        }
    }

    /**
     * This runs for background taps, image taps and share completion alike, so cleanup happens on
     * every dismiss path that goes through this override.
     */
    @Override
    public void dismiss() {
        if (shareBitmap != null) {
            // The isRecycled check skips bitmaps that were already released.
            if (!shareBitmap.isRecycled())
                shareBitmap.recycle();
        }

        FileUtil.deleteFile(shareFile);
        super.dismiss();
    }
}
