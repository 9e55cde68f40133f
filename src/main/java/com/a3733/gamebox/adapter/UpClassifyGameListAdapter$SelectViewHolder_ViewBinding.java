/*
 * Looks up the six views of a SelectViewHolder row by id and stores them in the holder's fields,
 * then clears them on unbind. The constructor needs the inflated selection row as source. unbind
 * nulls its own target first, so a repeated call throws.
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

public class UpClassifyGameListAdapter$SelectViewHolder_ViewBinding implements Unbinder {
  public UpClassifyGameListAdapter.SelectViewHolder target;

  @UiThread
  public UpClassifyGameListAdapter$SelectViewHolder_ViewBinding(
      UpClassifyGameListAdapter.SelectViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different type throws, naming the
    // quoted field.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
    target.btnTry = Utils.findRequiredViewAsType(source, R.id.btnTry, "field 'btnTry'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpClassifyGameListAdapter.SelectViewHolder target = this.target;
    // Guards against a double unbind; the same holder cannot be released twice through this
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvType = null;
    target.tvSize = null;
    target.btnTry = null;
    target.tvScore = null;
  }
}
