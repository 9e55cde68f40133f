/*
 * Offers a choice between camera and gallery for an identity-verification photo, reusing the
 * avatar-picker layout with its own title. Each row's clicks are throttled, close the dialog, and
 * then call a picker method on the hosting activity. The host is found by type checks on the
 * `activity` field inherited from `BaseDialog`. Only `AuthStatusActivity` and
 * `AuthenticationActivity` get a picker. With any other host the dialog just closes.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.account.AuthStatusActivity;
import com.a3733.gamebox.ui.account.AuthenticationActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserAuthenticationDialog extends BaseDialog {
    @BindView(R.id.llCamera)
    LinearLayout llCamera;
    @BindView(R.id.llGallery)
    LinearLayout llGallery;

    public UserAuthenticationDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        // Shares the avatar dialog layout, so the `llCamera`/`llGallery` ids come from there.
        return R.layout.dialog_set_avatar;
    }

    @Override
    public String getDialogTitle() {
        return "身份认证";
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        // `throttleFirst` lets only the first click in each 1000 ms window through, so a double
        // tap opens one camera, not two.
        RxView.clicks(llCamera)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog closes before the activity is called, so it is already gone
                        // when the camera screen opens.
                        dismiss();

                        if (activity instanceof AuthStatusActivity) {
                            AuthStatusActivity authStatusActivity = (AuthStatusActivity) activity;
                            authStatusActivity.openCamera();
                        }else if (activity instanceof AuthenticationActivity) {
                            AuthenticationActivity authenticationActivity = (AuthenticationActivity) activity;
                            authenticationActivity.openCamera();
                        }
                    }
                });
        RxView.clicks(llGallery)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();

                        // The two hosts use different gallery entry points: `openGalleryTwo` on
                        // the status screen and `openGallerySingle` on the authentication screen.
                        if (activity instanceof AuthStatusActivity) {
                            AuthStatusActivity authStatusActivity = (AuthStatusActivity) activity;
                            authStatusActivity.openGalleryTwo();
                        }else if (activity instanceof AuthenticationActivity) {
                            AuthenticationActivity authenticationActivity = (AuthenticationActivity) activity;
                            authenticationActivity.openGallerySingle();
                        }
                    }
                });
    }

}
