/*
 * Connects a GameListImageHolder to the seven views of its image row by required, type-checked
 * lookups in the source view: background, container, mask, icon, title, score and type. unbind
 * clears all seven again. The ivMask field filled here is the view the adapter tags and draws the
 * blurred strip into.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class UpGameLibraryGameListAdapter$GameListImageHolder_ViewBinding implements Unbinder {
  public UpGameLibraryGameListAdapter.GameListImageHolder target;

  @UiThread
  public UpGameLibraryGameListAdapter$GameListImageHolder_ViewBinding(
      UpGameLibraryGameListAdapter.GameListImageHolder target, View source) {
    this.target = target;

    // Each lookup puts its field name in the failure message, so a layout without one of these ids
    // fails when the row is bound, not later at first use.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.ivMask, "field 'ivMask'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpGameLibraryGameListAdapter.GameListImageHolder target = this.target;
    // Target is dropped before the fields are nulled, so a repeated call throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.cl = null;
    target.ivMask = null;
    target.ivGameIcon = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvType = null;
  }
}
