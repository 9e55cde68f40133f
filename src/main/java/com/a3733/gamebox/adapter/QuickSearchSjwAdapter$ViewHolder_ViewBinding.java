/*
 * Binds the icon, search-icon, title and description views of QuickSearchSjwAdapter.ViewHolder
 * from a row view, with the same lookups as the simple holder's binding, and clears them again on
 * unbind.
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

public class QuickSearchSjwAdapter$ViewHolder_ViewBinding implements Unbinder {
  public QuickSearchSjwAdapter.ViewHolder target;

  @UiThread
  public QuickSearchSjwAdapter$ViewHolder_ViewBinding(QuickSearchSjwAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSearchSjwAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating,
    // and the nulling stops the holder keeping references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.icSearch = null;
    target.tvTitle = null;
    target.tvDescribe = null;
  }
}
