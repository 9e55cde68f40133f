/*
 * Connects the nine view fields of UpResAdapter.ViewHolder to a row's views, and releases them
 * again. Its constructor is marked for the UI thread; it looks up each id under the source view
 * and casts the result to the field's declared type. unbind nulls all nine fields and allows only
 * one successful call per instance.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpResAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpResAdapter.ViewHolder target;

  @UiThread
  public UpResAdapter$ViewHolder_ViewBinding(UpResAdapter.ViewHolder target, View source) {
    this.target = target;

    // Here clContentLayout is cast to ConstraintLayout, so the view with this id in the layout
    // must be one, or the lookup throws.
    target.clContentLayout = Utils.findRequiredViewAsType(source, R.id.clContentLayout, "field 'clContentLayout'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // scrollViewTag and layoutTag are bound separately because bind shows or hides both of them
    // together.
    target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpResAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, any later call to unbind throws the exception above.
    this.target = null;

    target.clContentLayout = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.scrollViewTag = null;
    target.layoutTag = null;
    target.tvSize = null;
    target.btnDown = null;
    target.tvUserName = null;
    target.ivAvatar = null;
  }
}
