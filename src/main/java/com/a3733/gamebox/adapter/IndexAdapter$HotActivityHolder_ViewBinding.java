/*
 * Binds the holder's banner and text view from its item view, and clears both in unbind, which
 * throws if called a second time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class IndexAdapter$HotActivityHolder_ViewBinding implements Unbinder {
  public IndexAdapter.HotActivityHolder target;

  @UiThread
  public IndexAdapter$HotActivityHolder_ViewBinding(IndexAdapter.HotActivityHolder target,
                                                    View source) {
    this.target = target;

    // Both lookups are required: a missing id or a view of another class throws
    // IllegalStateException while the holder is being built.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAdapter.HotActivityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the holder release the views.
    target.convenientBanner = null;
    target.textView = null;
  }
}
