/*
 * Binds rootLayout in HomePageFootLayout to its view by id and clears it again on unbind. The
 * single-argument constructor uses the layout itself as the search root.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageFootLayout_ViewBinding implements Unbinder {
  public HomePageFootLayout target;

  @UiThread
  public HomePageFootLayout_ViewBinding(HomePageFootLayout target) {
    this(target, target);
  }

  @UiThread
  public HomePageFootLayout_ViewBinding(HomePageFootLayout target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout, naming the field in the
    // message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFootLayout target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
