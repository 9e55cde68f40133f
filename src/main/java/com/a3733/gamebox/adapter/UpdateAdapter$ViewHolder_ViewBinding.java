/*
 * Looks up the eight views of a game update row by id and assigns them to the holder's fields.
 * Unbind nulls each field again, and it can be called only once. Each lookup throws if its id is
 * absent from the row layout or the view has the wrong type, so the layout must contain every one
 * of them.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class UpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpdateAdapter.ViewHolder target;

  @UiThread
  public UpdateAdapter$ViewHolder_ViewBinding(UpdateAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is the text used in the exception when this view cannot be found or
    // cast.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", TextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.downloadButton, "field 'downloadButton'", DownloadButton.class);
    target.btnUninstall = Utils.findRequiredViewAsType(source, R.id.btnUninstall, "field 'btnUninstall'", TextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAdapter.ViewHolder target = this.target;
    // The target is nulled right after this check, so a second unbind call always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.progressBar = null;
    target.downloadButton = null;
    target.btnUninstall = null;
    target.btnMore = null;
  }
}
