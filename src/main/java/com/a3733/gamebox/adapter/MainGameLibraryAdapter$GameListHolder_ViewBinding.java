/*
 * Assigns the header link container, link text, title and horizontal list of a game list row,
 * found by id, to a GameListHolder; unbind nulls the four fields and forgets the holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainGameLibraryAdapter$GameListHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.GameListHolder holder;

  @UiThread
  public MainGameLibraryAdapter$GameListHolder_ViewBinding(MainGameLibraryAdapter.GameListHolder holder,
      View source) {
    this.holder = holder;
    // Uses the same ids as the collection binding, since both holders inflate the same row layout;
    // any lookup throws if its view is missing or of another class.
    holder.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.GameListHolder holder = this.holder;
    // The reference is cleared first, so calling unbind twice throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.llMore = null;
    holder.tvMore = null;
    holder.tvTitle = null;
    holder.rv = null;
  }
}
