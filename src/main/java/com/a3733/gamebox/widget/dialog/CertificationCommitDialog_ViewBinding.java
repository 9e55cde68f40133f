/*
 * Binds the two views of the certification commit dialog onto its fields from a given root view,
 * and clears them again on unbind. The one-argument constructor uses the dialog window's decor
 * view as the root, so the dialog's content view must already be set. A missing view or one of the
 * wrong type makes the lookup throw.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CertificationCommitDialog_ViewBinding implements Unbinder {
  public CertificationCommitDialog target;

  @UiThread
  public CertificationCommitDialog_ViewBinding(CertificationCommitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationCommitDialog_ViewBinding(CertificationCommitDialog target, View source) {
    this.target = target;

    target.tvCertificationKnow = Utils.findRequiredViewAsType(source, R.id.tvCertificationKnow, "field 'tvCertificationKnow'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationCommitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCertificationKnow = null;
    target.ivImg = null;
  }
}
