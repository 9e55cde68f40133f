/*
 * Looks up the four views of a game row by id and assigns them to the game holder's fields, then
 * clears them on unbind. Construction must come before unbind, which may be called only once.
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

public class HomeCollectionGameAdapter$GameHolder_ViewBinding implements Unbinder {
  public HomeCollectionGameAdapter.GameHolder holder;

  @UiThread
  public HomeCollectionGameAdapter$GameHolder_ViewBinding(HomeCollectionGameAdapter.GameHolder holder, View source) {
    // Held only so unbind can reach the holder; set to null there.
    this.holder = holder;

    // Any custom layout passed to the game adapter must contain these four ids with matching view
    // types, or binding fails with the quoted field name.
    holder.ivGameThumb = Utils.findRequiredViewAsType(source, R.id.ivGameThumb, "field 'ivGameThumb'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    holder.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCollectionGameAdapter.GameHolder holder = this.holder;
    // Unbinding twice throws instead of being ignored.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.ivGameThumb = null;
    holder.tvName = null;
    holder.tvScore = null;
    holder.tvType = null;
  }
}
