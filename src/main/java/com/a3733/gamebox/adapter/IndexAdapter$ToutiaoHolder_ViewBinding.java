/*
 * Binds the ImagePager from the item view into the holder and clears it on unbind, which may be
 * called only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.ImagePager;

import com.a3733.gamebox.R;

public class IndexAdapter$ToutiaoHolder_ViewBinding implements Unbinder {
  public IndexAdapter.ToutiaoHolder target;

  @UiThread
  public IndexAdapter$ToutiaoHolder_ViewBinding(IndexAdapter.ToutiaoHolder target, View source) {
    // Kept so that unbind can reach the holder later.
    this.target = target;

    // Fails with IllegalStateException if imagePager is missing or is not an ImagePager.
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.imagePager, "field 'imagePager'", ImagePager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.ToutiaoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePager = null;
  }
}
