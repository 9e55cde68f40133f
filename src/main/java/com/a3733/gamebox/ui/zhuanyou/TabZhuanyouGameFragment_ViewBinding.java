/*
 * Connects TabZhuanyouGameFragment's etSearch field to the EditText in the inflated layout and
 * clears it on unbind. A missing or wrongly typed view fails in the constructor, and unbinding
 * twice throws IllegalStateException.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabZhuanyouGameFragment_ViewBinding implements Unbinder {
  public TabZhuanyouGameFragment target;

  @UiThread
  public TabZhuanyouGameFragment_ViewBinding(TabZhuanyouGameFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabZhuanyouGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
