/*
 * Assigns the image holder's five views by id from its item view: the ivGameBigIcon and
 * ivGameSmallIcon ImageViews and the tvGameName, tvGameInfo and tvGameTime TextViews. unbind nulls
 * all five.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageImageAdapter$ImageItemHolder_ViewBinding implements Unbinder {
  public HomePageImageAdapter.ImageItemHolder target;

  @UiThread
  public HomePageImageAdapter$ImageItemHolder_ViewBinding(HomePageImageAdapter.ImageItemHolder target, View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or wrongly typed view throws, so the fields
    // after it are never set.
    target.ivGameBigIcon = Utils.findRequiredViewAsType(source, R.id.ivGameBigIcon, "field 'ivGameBigIcon'", ImageView.class);
    target.ivGameSmallIcon = Utils.findRequiredViewAsType(source, R.id.ivGameSmallIcon, "field 'ivGameSmallIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tvGameInfo, "field 'tvGameInfo'", TextView.class);
    target.tvGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'tvGameTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageImageAdapter.ImageItemHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameBigIcon = null;
    target.ivGameSmallIcon = null;
    target.tvGameName = null;
    target.tvGameInfo = null;
    target.tvGameTime = null;
  }
}
