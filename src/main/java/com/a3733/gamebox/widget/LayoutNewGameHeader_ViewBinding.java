/*
 * Fills LayoutNewGameHeader's btnBack and tabLayout fields by id from a source view, and unbind
 * clears them again.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class LayoutNewGameHeader_ViewBinding implements Unbinder {
  public LayoutNewGameHeader target;

  @UiThread
  public LayoutNewGameHeader_ViewBinding(LayoutNewGameHeader target) {
    // With one argument, the header itself is searched for the views.
    this(target, target);
  }

  @UiThread
  public LayoutNewGameHeader_ViewBinding(LayoutNewGameHeader target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, naming the field in the message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutNewGameHeader target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tabLayout = null;
  }
}
