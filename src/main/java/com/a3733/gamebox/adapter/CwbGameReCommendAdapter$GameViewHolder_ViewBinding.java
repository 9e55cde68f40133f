/*
 * Binds the icon, title and download button fields of a recommended-game holder to views looked up
 * by id, and nulls them on unbind. Unbind may run only once, since it clears the holder reference
 * first and throws on any later call.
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
import com.a3733.gamebox.download.DownloadButton;

public class CwbGameReCommendAdapter$GameViewHolder_ViewBinding implements Unbinder {
  public CwbGameReCommendAdapter.GameViewHolder holder;

  @UiThread
  public CwbGameReCommendAdapter$GameViewHolder_ViewBinding(CwbGameReCommendAdapter.GameViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    // The title field is bound to tv_game_title, so any layout the adapter is given must use that
    // id.
    holder.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'tvGameName'", TextView.class);
    holder.downloadButton = Utils.findRequiredViewAsType(source, R.id.download_button, "field 'downloadButton'", DownloadButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameReCommendAdapter.GameViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference before the fields is what makes a repeated unbind fail at the check
    // above.
    this.holder = null;

    holder.ivGameIcon = null;
    holder.tvGameName = null;
    holder.downloadButton = null;
  }
}
