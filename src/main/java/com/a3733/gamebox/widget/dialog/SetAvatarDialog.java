/*
 * Lets the user choose a camera or gallery source for a profile avatar, inside the shared
 * BaseDialog frame. Each option closes the dialog and then calls the matching method on the host,
 * so the host Activity must be a MyProfileActivity. requestCameraPermission is a separate route.
 * It asks for camera and storage permissions, starts the system capture screen with
 * REQUEST_CODE_CAMERA, and closes the dialog whether permission is granted or denied.
 */
package com.a3733.gamebox.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import lu.torrarix.foza.SleepyFox.PermissionCallback;
import lu.torrarix.foza.SleepyFox.PermissionHelper;

public class SetAvatarDialog extends BaseDialog {

    /**
     * Returned to the Activity's onActivityResult, so that code can tell that the result came from
     * this camera capture.
     */
    public static final int REQUEST_CODE_CAMERA = 0xabcd;
    @BindView(R.id.llCamera)
    LinearLayout llCamera;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;

    public SetAvatarDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_avatar;
    }

    @Override
    public String getDialogTitle() {
        return activity.getString(R.string.avatar_settings);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Throttled to one click per second; dismiss runs first, then the cast to
        // MyProfileActivity throws ClassCastException for any other host.
        RxView.clicks(llCamera).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                ((MyProfileActivity)activity).openCamera();
            }
        });
        RxView.clicks(llGallery).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                ((MyProfileActivity)activity).openGallerySingle();
            }
        });
    }

    public final void requestCameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        String tip = activity.getString(R.string.camera_and_storage_permission_are_required_to_take_photos);
        // onGranted ignores its isAlwaysDenied argument, and a successful grant always launches
        // the capture intent.
        PermissionHelper.request(activity, permissions, tip, new PermissionCallback() {
            @Override
            public void onGranted(boolean isAlwaysDenied) {
                // 打开相机的Intent
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The result goes to the Activity, not the dialog, so the Activity must handle
                // REQUEST_CODE_CAMERA.
                activity.startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
                dismiss();
            }

            @Override
            public void onDenied() {
                dismiss();
                // The dialog closes before the denied notice appears, so the notice is not drawn
                // under it.
                PermissionHelper.showDeniedDialog(activity, activity.getString(R.string.authorization_denied1), activity.getString(R.string.no_permission_no_way_to_take_photos));
            }
        });
    }

}
