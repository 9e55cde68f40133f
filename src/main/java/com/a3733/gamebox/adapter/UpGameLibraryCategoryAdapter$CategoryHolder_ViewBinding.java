/*
 * Finds the category text view of a CategoryHolder row by id, storing it in the holder, and clears
 * it on unbind. The lookup throws if the view is missing or not a TextView. unbind nulls its
 * target first, so calling it twice throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameLibraryCategoryAdapter$CategoryHolder_ViewBinding implements Unbinder {
  public UpGameLibraryCategoryAdapter.CategoryHolder target;

  @UiThread
  public UpGameLibraryCategoryAdapter$CategoryHolder_ViewBinding(
      UpGameLibraryCategoryAdapter.CategoryHolder target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameLibraryCategoryAdapter.CategoryHolder target = this.target;
    // Guards against a repeated unbind after the binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
  }
}
