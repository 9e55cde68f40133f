/*
 * Looks up the LinearLayout that holds a welfare row's prize entries, stores it on the holder, and
 * nulls it again on unbind. A second unbind throws once the stored target has been cleared.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoldShopAdapter$WelfareHolder_ViewBinding implements Unbinder {
  public GoldShopAdapter.WelfareHolder target;

  @UiThread
  public GoldShopAdapter$WelfareHolder_ViewBinding(GoldShopAdapter.WelfareHolder target,
      View source) {
    this.target = target;

    // The typed lookup also checks that the view found under layoutItem really is a LinearLayout.
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layoutItem, "field 'layoutItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldShopAdapter.WelfareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutItem = null;
  }
}
