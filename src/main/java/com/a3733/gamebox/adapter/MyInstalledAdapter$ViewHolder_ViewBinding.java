/*
 * Binds each view of one installed-app row to its matching ViewHolder field by ID, and clears
 * those fields on unbind. The constructor must run first, and unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyInstalledAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyInstalledAdapter.ViewHolder target;

  @UiThread
  public MyInstalledAdapter$ViewHolder_ViewBinding(MyInstalledAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the ID is missing from source
    // or the view is not of the given class.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.tvInfo3 = Utils.findRequiredViewAsType(source, R.id.tvInfo3, "field 'tvInfo3'", TextView.class);
    // btnOpen is looked up as a TextView, so the layout's btnOpen must be a TextView or a subclass
    // of it.
    target.btnOpen = Utils.findRequiredViewAsType(source, R.id.btnOpen, "field 'btnOpen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInstalledAdapter.ViewHolder target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvInfo3 = null;
    target.btnOpen = null;
  }
}
