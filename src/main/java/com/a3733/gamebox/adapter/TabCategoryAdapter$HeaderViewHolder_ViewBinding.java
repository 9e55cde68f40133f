/*
 * Binds a category header holder's tag group from its inflated view in the constructor and clears
 * that field on unbind. Unbind may run only once per instance.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class TabCategoryAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

  public TabCategoryAdapter.HeaderViewHolder target;

  @UiThread
  public TabCategoryAdapter$HeaderViewHolder_ViewBinding(TabCategoryAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a TagGroup, naming the field
    // in the message.
    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabCategoryAdapter.HeaderViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagGroup = null;
  }
}
