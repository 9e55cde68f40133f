/*
 * Binds the views of an AuthStatusActivity to its fields by resource id and clears them again
 * through ButterKnife's Unbinder. The two-argument constructor looks up each id under the given
 * root with Utils.findRequiredViewAsType, which throws if a view is absent or of another type. The
 * field name string in each lookup is used only in that error message. unbind must run at most
 * once per binding, since a second call finds target already null and throws.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RadiusTextView;

public class AuthStatusActivity_ViewBinding implements Unbinder {
  public AuthStatusActivity target;

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthStatusActivity_ViewBinding(AuthStatusActivity target, View source) {
    // The target is kept so unbind can reach the same activity later.
    this.target = target;

    target.tvAuthTips = Utils.findRequiredViewAsType(source, R.id.tvAuthTips, "field 'tvAuthTips'", TextView.class);
    target.ivFrontImage = Utils.findRequiredViewAsType(source, R.id.ivFrontImage, "field 'ivFrontImage'", ImageView.class);
    target.ivFrontDelete = Utils.findRequiredViewAsType(source, R.id.ivFrontDelete, "field 'ivFrontDelete'", ImageView.class);
    target.flFrontLayout = Utils.findRequiredViewAsType(source, R.id.flFrontLayout, "field 'flFrontLayout'", RadiusFrameLayout.class);
    target.ivBackImage = Utils.findRequiredViewAsType(source, R.id.ivBackImage, "field 'ivBackImage'", ImageView.class);
    target.ivBackDelete = Utils.findRequiredViewAsType(source, R.id.ivBackDelete, "field 'ivBackDelete'", ImageView.class);
    target.flBackLayout = Utils.findRequiredViewAsType(source, R.id.flBackLayout, "field 'flBackLayout'", RadiusFrameLayout.class);
    target.llCameraLayout = Utils.findRequiredViewAsType(source, R.id.llCameraLayout, "field 'llCameraLayout'", LinearLayout.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvCommit, "field 'tvCommit'", RadiusTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthStatusActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity even if a later step fails.
    this.target = null;

    // Nulling each field lets the views be collected while the activity object itself may still be
    // referenced elsewhere.
    target.tvAuthTips = null;
    target.ivFrontImage = null;
    target.ivFrontDelete = null;
    target.flFrontLayout = null;
    target.ivBackImage = null;
    target.ivBackDelete = null;
    target.flBackLayout = null;
    target.llCameraLayout = null;
    target.etRealName = null;
    target.etIdCard = null;
    target.tvCommit = null;
  }
}
