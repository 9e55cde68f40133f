/*
 * Wires each view of a collection row holder to its field by looking it up by id in the row's root
 * view, and later drops those references again. The constructor fills all seven fields at once,
 * and unbind must come after it and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeCollectionAdapter$CollectionHolder_ViewBinding implements Unbinder {
  public HomeCollectionAdapter.CollectionHolder holder;

  @UiThread
  public HomeCollectionAdapter$CollectionHolder_ViewBinding(HomeCollectionAdapter.CollectionHolder holder,
      View source) {
    // Kept so unbind can reach the holder again; set to null there, which marks the binding as
    // spent.
    this.holder = holder;

    // Each lookup fails at once with the quoted field name if the layout lacks the id or the view
    // has another type, so both row layouts the adapter can inflate must carry all seven ids.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    holder.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    holder.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    holder.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    holder.cvThumb = Utils.findRequiredViewAsType(source, R.id.cvThumb, "field 'cvThumb'", CardView.class);
    holder.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    holder.rvGames = Utils.findRequiredViewAsType(source, R.id.rvGames, "field 'rvGames'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCollectionAdapter.CollectionHolder holder = this.holder;
    // A second call throws instead of silently doing nothing.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvTitle = null;
    holder.tvSubtitle = null;
    holder.ivAvatar = null;
    holder.tvNickname = null;
    holder.cvThumb = null;
    holder.ivThumb = null;
    holder.rvGames = null;
  }
}
