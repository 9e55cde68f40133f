/*
 * Binds the views of an AuthenticationActivity to its nine fields by resource id and clears them
 * again through ButterKnife's Unbinder. The two-argument constructor finds each id under the given
 * root with Utils.findRequiredViewAsType, which throws if a view is absent or has another type.
 * unbind may run once; a second call throws because target is already null.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  public AuthenticationActivity target;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The window's decor view is used as the root so any id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    // The target is kept so unbind can reach the same activity later.
    this.target = target;

    target.ivPhotoFaceCamera = Utils.findRequiredViewAsType(source, R.id.ivPhotoFaceCamera, "field 'ivPhotoFaceCamera'", ImageView.class);
    target.ivPhotoCountryCamera = Utils.findRequiredViewAsType(source, R.id.ivPhotoCountryCamera, "field 'ivPhotoCountryCamera'", ImageView.class);
    target.ivPhotoFace = Utils.findRequiredViewAsType(source, R.id.ivPhotoFace, "field 'ivPhotoFace'", ImageView.class);
    target.flPhotoFace = Utils.findRequiredViewAsType(source, R.id.flPhotoFace, "field 'flPhotoFace'", FrameLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tvPeople, "field 'tvPeople'", TextView.class);
    target.ivPhotoCountry = Utils.findRequiredViewAsType(source, R.id.ivPhotoCountry, "field 'ivPhotoCountry'", ImageView.class);
    target.flPhotoCountry = Utils.findRequiredViewAsType(source, R.id.flPhotoCountry, "field 'flPhotoCountry'", FrameLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", RadiusTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A repeated unbind fails here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this binding stops holding it.
    this.target = null;

    // Clearing the fields lets the views be collected while the activity object may still be
    // referenced.
    target.ivPhotoFaceCamera = null;
    target.ivPhotoCountryCamera = null;
    target.ivPhotoFace = null;
    target.flPhotoFace = null;
    target.tvPeople = null;
    target.ivPhotoCountry = null;
    target.flPhotoCountry = null;
    target.tvCountry = null;
    target.tvCommit = null;
  }
}
