/*
 * Binds the four child views of one game row to the fields of a GameHolder and releases them
 * again. The constructor looks up each view by id under the row's root view. unbind drops its own
 * holder link before nulling the holder's fields.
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

public class AddCollectionSelectAdapter$GameHolder_ViewBinding implements Unbinder {
  public AddCollectionSelectAdapter.GameHolder holder;

  @UiThread
  public AddCollectionSelectAdapter$GameHolder_ViewBinding(AddCollectionSelectAdapter.GameHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class, and puts the quoted field name in that error.
    holder.ivGameThumb = Utils.findRequiredViewAsType(source, R.id.ivGameThumb, "field 'ivGameThumb'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    holder.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCollectionSelectAdapter.GameHolder holder = this.holder;
    // A null link means unbind has already run, so a second call fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    
    this.holder = null;

    holder.ivGameThumb = null;
    holder.tvName = null;
    holder.tvType = null;
    holder.btn = null;
  }
}
