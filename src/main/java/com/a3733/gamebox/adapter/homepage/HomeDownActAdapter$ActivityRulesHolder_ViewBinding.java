/*
 * Assigns the rules holder's tvRules field from the TextView with id tvRules in the given item
 * view, and nulls it on unbind. Because target is emptied before the field, any second unbind
 * throws.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomeDownActAdapter$ActivityRulesHolder_ViewBinding implements Unbinder {
  public HomeDownActAdapter.ActivityRulesHolder target;

  @UiThread
  public HomeDownActAdapter$ActivityRulesHolder_ViewBinding(HomeDownActAdapter.ActivityRulesHolder target,
      View source) {
    this.target = target;

    // A missing tvRules id, or a view of another type, makes this lookup throw with the field
    // named in the message.
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tvRules, "field 'tvRules'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeDownActAdapter.ActivityRulesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRules = null;
  }
}
