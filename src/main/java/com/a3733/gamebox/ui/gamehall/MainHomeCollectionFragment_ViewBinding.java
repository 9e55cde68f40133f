/*
 * Links the fragment's four @BindView fields to views found under a layout root, and clears them
 * on unbind. The constructor fills the fields; unbind nulls them and drops the target, so a
 * binding can be cleared only once.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeCollectionFragment_ViewBinding implements Unbinder {
  public MainHomeCollectionFragment target;

  @UiThread
  public MainHomeCollectionFragment_ViewBinding(MainHomeCollectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", NestedScrollView.class);
    target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHomeCollectionFragment target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.rootLayout = null;
    target.rvContainer = null;
    target.ivAdd = null;
  }
}
