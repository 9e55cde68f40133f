/*
 * Connects the GameViewHolder of TuijianAdapter to its item layout: the constructor looks up seven
 * views under the given root and stores them in the holder's fields, and unbind clears those same
 * fields so the holder no longer references the views. The constructor must run on the UI thread
 * before the holder is bound, and unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianAdapter$GameViewHolder_ViewBinding implements Unbinder {
  public TuijianAdapter.GameViewHolder target;

  @UiThread
  public TuijianAdapter$GameViewHolder_ViewBinding(TuijianAdapter.GameViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class;
    // the quoted text names the field in that error.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    target.tvAD = Utils.findRequiredViewAsType(source, R.id.tvAD, "field 'tvAD'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.layoutCover = Utils.findRequiredViewAsType(source, R.id.layoutCover, "field 'layoutCover'", RelativeLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuijianAdapter.GameViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvFrom = null;
    target.tvAD = null;
    target.tvTitle = null;
    target.ivCover = null;
    target.layoutCover = null;
    target.tvSubTitle = null;
  }
}
