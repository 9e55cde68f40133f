/*
 * Binds the welfare holder's layoutItem field to the LinearLayout with id layoutItem inside the
 * item view, and clears that field again on unbind. The constructor must run first, and a second
 * unbind call throws.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.LimitTimeWelfareAdapter.WelfareHolder;

public class LimitTimeWelfareAdapter$WelfareHolder_ViewBinding implements Unbinder {
  public WelfareHolder target;

  @UiThread
  public LimitTimeWelfareAdapter$WelfareHolder_ViewBinding(WelfareHolder target, View source) {
    this.target = target;

    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field is what makes any later unbind call fail the
    // already-cleared check.
    this.target = null;

    target.layoutItem = null;
  }
}
