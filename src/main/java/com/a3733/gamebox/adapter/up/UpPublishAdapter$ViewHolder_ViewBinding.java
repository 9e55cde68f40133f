/*
 * Connects the six view fields of UpPublishAdapter.ViewHolder to the views of an inflated row, and
 * later clears them. The constructor looks up each id under the source view and writes the result
 * into the holder. unbind nulls the same fields and can succeed only once per binding.
 */
package com.a3733.gamebox.adapter.up;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpPublishAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpPublishAdapter.ViewHolder target;

  @UiThread
  public UpPublishAdapter$ViewHolder_ViewBinding(UpPublishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, and the message names the
    // quoted field. clContentLayout is kept as a plain View; the other fields are cast to their
    // declared widget types.
    target.clContentLayout = Utils.findRequiredView(source, R.id.clContentLayout, "field 'clContentLayout'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpPublishAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and throws
    // instead of running again.
    this.target = null;

    target.clContentLayout = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvVersion = null;
    target.tvSize = null;
    target.btnDown = null;
  }
}
