/*
 * Looks up the game holder's three views by id in its item view, the ivGameIcon ImageView and the
 * tvGameRebate and tvGameTitle TextViews, and assigns them to the holder's fields. unbind nulls
 * all three and can run only once, because it clears target first and throws if target is already
 * empty.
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

public class HomePageFootAdapter$GameHolder_ViewBinding implements Unbinder {
  public HomePageFootAdapter.GameHolder target;

  @UiThread
  public HomePageFootAdapter$GameHolder_ViewBinding(HomePageFootAdapter.GameHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type, so the item layout
    // must provide all three.
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameRebate = Utils.findRequiredViewAsType(source, R.id.tvGameRebate, "field 'tvGameRebate'", TextView.class);
    target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFootAdapter.GameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGameIcon = null;
    target.tvGameRebate = null;
    target.tvGameTitle = null;
  }
}
