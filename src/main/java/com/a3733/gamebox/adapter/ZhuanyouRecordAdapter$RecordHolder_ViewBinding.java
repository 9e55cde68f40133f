/*
 * Fills the four view fields of ZhuanyouRecordAdapter.RecordHolder from a transfer record row by
 * id, throwing if a view is missing or of another type. unbind clears the fields once; a second
 * call throws IllegalStateException.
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

public class ZhuanyouRecordAdapter$RecordHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  public ZhuanyouRecordAdapter.RecordHolder target;

  @UiThread
  public ZhuanyouRecordAdapter$RecordHolder_ViewBinding(ZhuanyouRecordAdapter.RecordHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuanyouRecordAdapter.RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable.
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvDetail = null;
  }
}
