/*
 * Connects the ten child views of one bargain row to the fields of BargainAdapter.ViewHolder and
 * later releases them. The constructor resolves each view by id from the row root, including the
 * ExpIcon and RichIcon widgets and three LinearLayout containers. unbind first clears its link to
 * the holder and then nulls every one of those fields.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;

public class BargainAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BargainAdapter.ViewHolder holder;

  @UiThread
  public BargainAdapter$ViewHolder_ViewBinding(BargainAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if its id is missing from the inflated layout or the view is not of the
    // stated class. The quoted field name goes into that message, so a mismatch between layout and
    // holder fails here, when the row is created, and not later as a null view.
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    holder.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
    holder.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
    holder.ivBargainMyself = Utils.findRequiredViewAsType(source, R.id.ivBargainMyself, "field 'ivBargainMyself'", ImageView.class);
    holder.tvAppoint = Utils.findRequiredViewAsType(source, R.id.tvAppoint, "field 'tvAppoint'", TextView.class);
    holder.llExpIcon = Utils.findRequiredViewAsType(source, R.id.llExpIcon, "field 'llExpIcon'", LinearLayout.class);
    holder.llRichIcon = Utils.findRequiredViewAsType(source, R.id.llRichIcon, "field 'llRichIcon'", LinearLayout.class);
    holder.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainAdapter.ViewHolder holder = this.holder;
    // After a first unbind this link is null, so any further call ends in an
    // IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.holder = null;

    holder.ivAvatar = null;
    holder.tvTitle = null;
    holder.tvPrice = null;
    holder.expIcon = null;
    holder.richIcon = null;
    holder.ivBargainMyself = null;
    holder.tvAppoint = null;
    holder.llExpIcon = null;
    holder.llRichIcon = null;
    holder.llTitle = null;
  }
}
