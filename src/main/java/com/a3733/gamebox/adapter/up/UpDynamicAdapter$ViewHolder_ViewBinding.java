/*
 * Binds a feed row holder to its layout. The constructor looks up ten required views by id in the
 * row root and assigns them to the holder; nine are checked against their expected widget type.
 * unbind releases the holder reference and nulls the same ten fields.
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

public class UpDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UpDynamicAdapter.ViewHolder target;

  @UiThread
  public UpDynamicAdapter$ViewHolder_ViewBinding(UpDynamicAdapter.ViewHolder target, View source) {
    this.target = target;

    // This view is looked up as a plain View with no type check. Utils throws
    // IllegalStateException naming the field if any id is missing or a view has the wrong type.
    target.clCollectLayout = Utils.findRequiredView(source, R.id.clCollectLayout, "field 'clCollectLayout'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tvReplyNum, "field 'tvReplyNum'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tvIp, "field 'tvIp'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDynamicAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCollectLayout = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvDescribe = null;
    target.tvReplyNum = null;
    target.tvLike = null;
    target.tvIp = null;
    target.tvDate = null;
  }
}
