/*
 * Finds the wallpaper row's image, picture-count, comment-count and title views and stores them in
 * the holder's fields, then nulls all four in unbind so the holder no longer references those
 * views.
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

public class HomeWallPaperAdapter$WallHolder_ViewBinding implements Unbinder {
  public HomeWallPaperAdapter.WallHolder target;

  @UiThread
  public HomeWallPaperAdapter$WallHolder_ViewBinding(HomeWallPaperAdapter.WallHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of a different type, with the field
    // name in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvPicNumber = Utils.findRequiredViewAsType(source, R.id.tvPicNumber, "field 'tvPicNumber'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tvComments, "field 'tvComments'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWallPaperAdapter.WallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat unbind throws at the check above.
    this.target = null;

    target.ivImg = null;
    target.tvPicNumber = null;
    target.tvComments = null;
    target.tvTitle = null;
  }
}
