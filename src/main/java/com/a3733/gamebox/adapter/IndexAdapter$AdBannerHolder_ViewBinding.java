/*
 * Looks up the holder's banner widget in the item view and assigns it to the holder. unbind later
 * drops that reference, and it may run only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexAdapter$AdBannerHolder_ViewBinding implements Unbinder {
  public IndexAdapter.AdBannerHolder target;

  @UiThread
  public IndexAdapter$AdBannerHolder_ViewBinding(IndexAdapter.AdBannerHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming this field if the id is absent or the view is not a
    // ConvenientBanner.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.AdBannerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
