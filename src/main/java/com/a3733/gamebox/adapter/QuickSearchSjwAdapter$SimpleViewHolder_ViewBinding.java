/*
 * Wires the four views of a QuickSearchSjwAdapter.SimpleViewHolder to their layout ids and later
 * releases them. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs the constructor, which fills the holder's fields; unbind reverses that.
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

public class QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  public QuickSearchSjwAdapter.SimpleViewHolder target;

  @UiThread
  public QuickSearchSjwAdapter$SimpleViewHolder_ViewBinding(QuickSearchSjwAdapter.SimpleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and fails with an exception quoting the field
    // description if the view is absent or not of the given type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.icSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'icSearch'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSearchSjwAdapter.SimpleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.icSearch = null;
    target.tvTitle = null;
    target.tvDescribe = null;
  }
}
