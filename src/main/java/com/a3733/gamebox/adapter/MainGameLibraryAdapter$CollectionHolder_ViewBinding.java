/*
 * Looks up the header link container, link text, title and inner list of a collection row by id
 * and assigns them to a CollectionHolder; unbind reverses this by nulling the four fields.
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

public class MainGameLibraryAdapter$CollectionHolder_ViewBinding implements Unbinder {
  public MainGameLibraryAdapter.CollectionHolder holder;

  @UiThread
  public MainGameLibraryAdapter$CollectionHolder_ViewBinding(MainGameLibraryAdapter.CollectionHolder holder,
      View source) {
    this.holder = holder;
    // A missing id or a view of another class makes the lookup throw, so the shared row layout
    // must provide all four ids.
    holder.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
    holder.tvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'tvMore'", TextView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGameLibraryAdapter.CollectionHolder holder = this.holder;
    // Throws on a second unbind, because the holder reference is already cleared.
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
