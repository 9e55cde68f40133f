/*
 * Wires the category header row's image, text and button fields to the views in its inflated
 * layout, then clears them. The constructor looks each view up by id; unbind releases the holder
 * and nulls the fields, and works only once per binding.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CategoryHeaderAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryHeaderAdapter.ViewHolder target;

  @UiThread
  public CategoryHeaderAdapter$ViewHolder_ViewBinding(CategoryHeaderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent from
    // the layout or the view has another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryHeaderAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.button = null;
  }
}
